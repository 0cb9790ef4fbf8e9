/*
 * Holds one team's profile as Gson decodes it: Gson matches each JSON key named in @SerializedName
 * to the field below it and fills the public fields directly, and the getters and setters
 * afterwards only read and write those same fields. Nothing is checked or derived. A key missing
 * from the JSON leaves its field null, and every value except id stays as text exactly as sent. A
 * field read through its getter and the same field read directly always give the same value.
 */
package com.galdara.cricket.model.comon;

import com.google.gson.annotations.SerializedName;

public class TeamProfileModel {
    /**
     * id is the only Integer in the class. Unboxing it, as in int key = profile.getId(), throws
     * NullPointerException when the JSON had no id or had null.
     */
    @SerializedName("id") public Integer id;
    @SerializedName("team") public String team;
    /**
     * The JSON key is team_full_nam and the Java name is teamFullNam. Renaming the field does no
     * harm because the annotation pins the key. Editing the quoted string stops the value
     * arriving, with no error, and the field simply stays null.
     */
    @SerializedName("team_full_nam") public String teamFullNam;
    @SerializedName("team_short_name") public String teamShortName;
    @SerializedName("logo_name") public String logoName;
    @SerializedName("caption") public String caption;
    @SerializedName("owner") public String owner;
    @SerializedName("coach") public String coach;
    @SerializedName("vanue") public String vanue;
    @SerializedName("trofy") public String trofy;
    @SerializedName("team_bg_1") public String teamBg1;
    @SerializedName("player_bg") public String playerBg;
    @SerializedName("discription_1") public String discription1;
    @SerializedName("discription_2") public String discription2;
    @SerializedName("banner_img_1") public String bannerImg1;
    @SerializedName("banner_img_2") public String bannerImg2;
    @SerializedName("slug") public String slug;
    /**
     * created_at and updated_at are kept as raw strings with no date parsing here, so any ordering
     * or comparison by time must parse them first.
     */
    @SerializedName("created_at") public String createdAt;
    @SerializedName("updated_at") public String updatedAt;

    /**
     * The accessors below pass straight through to the public fields and add no checks, so every
     * setter accepts null or empty text.
     */
    public String getBannerImg1() {
        return bannerImg1;
    }

    public String getBannerImg2() {
        return bannerImg2;
    }

    public String getCaption() {
        return caption;
    }

    public String getCoach() {
        return coach;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDiscription1() {
        return discription1;
    }

    public String getDiscription2() {
        return discription2;
    }

    public Integer getId() {
        return id;
    }

    public String getLogoName() {
        return logoName;
    }

    public String getOwner() {
        return owner;
    }

    public String getPlayerBg() {
        return playerBg;
    }

    public String getSlug() {
        return slug;
    }

    public String getTeam() {
        return team;
    }

    public String getTeamBg1() {
        return teamBg1;
    }

    public String getTeamFullNam() {
        return teamFullNam;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public String getTrofy() {
        return trofy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVanue() {
        return vanue;
    }

    public void setBannerImg1(String bannerImg1) {
        this.bannerImg1 = bannerImg1;
    }

    public void setBannerImg2(String bannerImg2) {
        this.bannerImg2 = bannerImg2;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscription1(String discription1) {
        this.discription1 = discription1;
    }

    public void setDiscription2(String discription2) {
        this.discription2 = discription2;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogoName(String logoName) {
        this.logoName = logoName;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPlayerBg(String playerBg) {
        this.playerBg = playerBg;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setTeamBg1(String teamBg1) {
        this.teamBg1 = teamBg1;
    }

    public void setTeamFullNam(String teamFullNam) {
        this.teamFullNam = teamFullNam;
    }

    public void setTeamShortName(String teamShortName) {
        this.teamShortName = teamShortName;
    }

    public void setTrofy(String trofy) {
        this.trofy = trofy;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVanue(String vanue) {
        this.vanue = vanue;
    }
}
