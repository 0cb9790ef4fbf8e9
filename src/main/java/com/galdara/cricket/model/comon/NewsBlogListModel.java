/*
 * Gson fills each public field from its @SerializedName key, and the getters return the fields
 * unchanged. Because the class is Serializable, a whole instance can be put into an Intent or
 * Bundle.
 */
package com.galdara.cricket.model.comon;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One news or blog entry in a list. Only the fields the list screens read are mapped; the
 * detail screens load the rest by id. Every field may be null.
 */
public class NewsBlogListModel implements Serializable {

    /**
     * Integer rather than int, so a missing id stays null instead of 0.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("title")
    public String title;
    @SerializedName("image")
    public String image;
    @SerializedName("tag")
    public String tag;
    /**
     * Kept as the server's raw text; nothing here parses it as a date.
     */
    @SerializedName("created_at")
    public String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
