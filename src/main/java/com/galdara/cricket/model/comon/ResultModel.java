/*
 * Gson fills these public fields from the keys in @SerializedName, and the getters return them
 * unchanged. Each side of the match has its own name, logo, score and over fields, one set for
 * team1 and one for team2.
 */
package com.galdara.cricket.model.comon;

import com.google.gson.annotations.SerializedName;

/**
 * Summary of one finished match. Scores and overs are text, shown as received.
 */
public class ResultModel {

    /**
     * Integer so that a missing id is null; ApiService.getMatchResultDetail takes the id as text.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("date")
    public String date;
    /**
     * The team1 fields and the team2 fields mirror each other, so code that shows or changes one
     * side must treat the other the same way.
     */
    @SerializedName("team1name")
    public String team1name;
    @SerializedName("team1logo")
    public String team1logo;
    @SerializedName("team1score")
    public String team1score;
    @SerializedName("team1over")
    public String team1over;
    @SerializedName("team2name")
    public String team2name;
    @SerializedName("team2logo")
    public String team2logo;
    @SerializedName("team2score")
    public String team2score;
    @SerializedName("team2over")
    public String team2over;
    @SerializedName("msg1")
    public String msg1;
    @SerializedName("place")
    public String place;

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public String getMsg1() {
        return msg1;
    }

    public String getPlace() {
        return place;
    }

    public String getTeam1logo() {
        return team1logo;
    }

    public String getTeam1name() {
        return team1name;
    }

    public String getTeam1over() {
        return team1over;
    }

    public String getTeam1score() {
        return team1score;
    }

    public String getTeam2logo() {
        return team2logo;
    }

    public String getTeam2name() {
        return team2name;
    }

    public String getTeam2over() {
        return team2over;
    }

    public String getTeam2score() {
        return team2score;
    }
}
