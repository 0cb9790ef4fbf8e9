/*
 * Gson copies each JSON key named in @SerializedName into the public field below it, and the
 * getters return those fields unchanged; nothing is computed or checked. Keys missing from a
 * response leave their fields null, which is how short list rows and the full detail share this
 * one class. Fields can be read directly or through the getters, as both are public.
 */
package com.galdara.cricket.model.comon;

import com.google.gson.annotations.SerializedName;

/**
 * One player, both in lists and as "player_info" of the player detail. Every field is a
 * String except id, and any of them may be null.
 */
public class PlayerModel {

    /**
     * Integer rather than int, so a row without an id keeps null rather than 0; getId can then
     * return null, and unboxing that throws.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("role")
    public String role;
    /**
     * The jersey number is text, so a value such as "07" keeps its leading zero.
     */
    @SerializedName("jersey_no")
    public String jerseyNo;
    @SerializedName("country_name")
    public String countryName;
    @SerializedName("country_flag")
    public String countryFlag;
    @SerializedName("image")
    public String image;
    /**
     * Dates stay as the server's text with no format check, so any code that parses them must
     * accept whatever the server sends.
     */
    @SerializedName("date_of_birth")
    public String dateOfBirth;
    /**
     * The JSON key is spelled "hight", and the field and getter use the same spelling. Changing
     * the annotation's key without changing the server leaves this field null, and nothing reports
     * it.
     */
    @SerializedName("hight")
    public String hight;
    @SerializedName("place_of_birth")
    public String placeOfBirth;
    @SerializedName("batting_style")
    public String battingStyle;
    @SerializedName("bowling_style")
    public String bowlingStyle;
    /**
     * The three intro paragraphs come from separate keys, so any one of them can be null on its
     * own.
     */
    @SerializedName("intro_para_1")
    public String introPara1;
    @SerializedName("intro_para_2")
    public String introPara2;
    @SerializedName("intro_para_3")
    public String introPara3;
    @SerializedName("early_signs")
    public String earlySigns;
    /**
     * The career, trophy and debut fields below are free text, not numbers, so sorting or
     * comparing them by value needs parsing first.
     */
    @SerializedName("odi_career")
    public String odiCareer;
    @SerializedName("test_career")
    public String testCareer;
    @SerializedName("ipl_career")
    public String iplCareer;
    @SerializedName("icc_trophies")
    public String iccTrophies;
    @SerializedName("test_debut")
    public String testDebut;
    @SerializedName("odi_debut")
    public String odiDebut;
    @SerializedName("t20_debut")
    public String t20Debut;
    @SerializedName("team_info")
    public String teamInfo;
    /**
     * The social fields hold whatever text the server stores; nothing here checks their form.
     */
    @SerializedName("instagram")
    public String instagram;
    @SerializedName("twitter")
    public String twitter;
    @SerializedName("current_team_roll")
    public String currentTeamRoll;
    @SerializedName("current_team_image")
    public String currentTeamImage;

    public String getBattingStyle() {
        return battingStyle;
    }

    public String getBowlingStyle() {
        return bowlingStyle;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCurrentTeamImage() {
        return currentTeamImage;
    }

    public String getCurrentTeamRoll() {
        return currentTeamRoll;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEarlySigns() {
        return earlySigns;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHight() {
        return hight;
    }

    public String getIccTrophies() {
        return iccTrophies;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getIntroPara1() {
        return introPara1;
    }

    public String getIntroPara2() {
        return introPara2;
    }

    public String getIntroPara3() {
        return introPara3;
    }

    public String getIplCareer() {
        return iplCareer;
    }

    public String getJerseyNo() {
        return jerseyNo;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOdiCareer() {
        return odiCareer;
    }

    public String getOdiDebut() {
        return odiDebut;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getRole() {
        return role;
    }

    public String getT20Debut() {
        return t20Debut;
    }

    public String getTeamInfo() {
        return teamInfo;
    }

    public String getTestCareer() {
        return testCareer;
    }

    public String getTestDebut() {
        return testDebut;
    }

    public String getTwitter() {
        return twitter;
    }
}
