/*
 * Carries one content block of a news item as Gson reads it from JSON, with plain accessors over
 * public fields. The class is Serializable, and each field type here (Integer, String) is too.
 */
package com.galdara.cricket.model.newsblogdetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsContent implements Serializable {

    /**
     * Integer rather than int, so a missing or null id stays null instead of 0. Gson also parses a
     * quoted number, so "12" becomes 12, but a value such as 12.5 fails the whole parse.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("post_id")
    public Integer postId;
    @SerializedName("paragraph_1")
    public String paragraph1;
    @SerializedName("image_1")
    public String image1;
    @SerializedName("image_source")
    public String imageSource;
    @SerializedName("status")
    public String status;
    /**
     * Timestamps keep the raw JSON text, and nothing here turns them into dates.
     */
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getImage1() {
        return image1;
    }

    public String getImageSource() {
        return imageSource;
    }

    public String getParagraph1() {
        return paragraph1;
    }

    public Integer getPostId() {
        return postId;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public void setParagraph1(String paragraph1) {
        this.paragraph1 = paragraph1;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
