/*
 * Gson data class for one team's ranking row. Each field takes the JSON key named in its
 * @SerializedName, and the accessors only read or write the public fields. Compared with the
 * player entry it has no name, role, status or image fields, and it adds a year.
 */
package com.galdara.cricket.model.ranking;

import com.google.gson.annotations.SerializedName;

public class TeamRankingPlayerDetail {

    @SerializedName("category")
    public String category;
    @SerializedName("created_at")
    public String createdAt;
    /**
     * id is a boxed Integer, so an absent "id" leaves it null instead of 0.
     */
    @SerializedName("id")
    public Integer id;
    /**
     * position, rating and year arrive as strings and are neither validated nor parsed, so any
     * numeric ordering is up to the caller.
     */
    @SerializedName("position")
    public String position;
    @SerializedName("rating")
    public String rating;
    @SerializedName("team_flag")
    public String teamFlag;
    @SerializedName("team_name")
    public String teamName;
    @SerializedName("team_type")
    public String teamType;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * Gson maps by key name, not by field order, so a new JSON key needs its own annotated field
     * here. Keys with no matching field are skipped.
     */
    @SerializedName("year")
    public String year;

    public String getCategory() {
        return category;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getPosition() {
        return position;
    }

    public String getRating() {
        return rating;
    }

    public String getTeamFlag() {
        return teamFlag;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamType() {
        return teamType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getYear() {
        return year;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setTeamFlag(String teamFlag) {
        this.teamFlag = teamFlag;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamType(String teamType) {
        this.teamType = teamType;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
