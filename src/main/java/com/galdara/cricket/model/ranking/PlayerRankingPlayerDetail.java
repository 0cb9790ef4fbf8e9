/*
 * Plain Gson data class for one ranked player. Each field is filled from the snake_case JSON key
 * named in its @SerializedName annotation. The getters and setters only read and write those
 * public fields, with no checks or conversion.
 */
package com.galdara.cricket.model.ranking;

import com.google.gson.annotations.SerializedName;

public class PlayerRankingPlayerDetail {

    /**
     * The annotation strings, not the Java field names, must match the JSON keys. Renaming a field
     * keeps the mapping working, but changing a key string breaks it.
     */
    @SerializedName("category")
    public String category;
    /**
     * Timestamps are kept as the raw JSON strings; no date parsing happens here.
     */
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("first_name")
    public String firstName;
    /**
     * id is a boxed Integer, so it is null rather than 0 when the JSON omits it, and unboxing it
     * into an int would then throw.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("last_name")
    public String lastName;
    /**
     * position and rating are stored as strings, so sorting or comparing them by number needs an
     * explicit parse by the caller. A missing key leaves the field null.
     */
    @SerializedName("position")
    public String position;
    @SerializedName("rating")
    public String rating;
    @SerializedName("role")
    public String role;
    @SerializedName("status")
    public String status;
    @SerializedName("team_flag")
    public String teamFlag;
    @SerializedName("team_name")
    public String teamName;
    @SerializedName("team_type")
    public String teamType;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("image")
    public String image;

    public String getCategory() {
        return category;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPosition() {
        return position;
    }

    public String getRating() {
        return rating;
    }

    public String getRole() {
        return role;
    }

    public String getStatus() {
        return status;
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

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
