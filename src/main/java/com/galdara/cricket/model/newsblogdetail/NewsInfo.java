/*
 * Holds the header record of one news item as Gson maps it from JSON: titles, images, page meta
 * text, embed fields, social fields and timestamps. Every field is public, so code may bypass the
 * accessors. The getters return exactly what was parsed or last set, with no defaults or trimming,
 * and a key missing from the JSON leaves its field null.
 */
package com.galdara.cricket.model.newsblogdetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsInfo implements Serializable {

    /**
     * Only this field is numeric. A JSON value that is not a whole number within int range makes
     * Gson fail the whole parse rather than leave id null.
     */
    @SerializedName("id")
    public Integer id;
    /**
     * Text fields keep the JSON text as it is. Gson's string reading also accepts a JSON number or
     * boolean here, so 5 arrives as "5".
     */
    @SerializedName("title")
    public String title;
    @SerializedName("slug")
    public String slug;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("image_alt")
    public String imageAlt;
    /**
     * Shares its key with NewsContent.imageSource, but the two hold separate values from different
     * objects in the response.
     */
    @SerializedName("image_source")
    public String imageSource;
    /**
     * Each key maps to its own field. Renaming a Java field is harmless while the SerializedName
     * value stays the same, but changing that value breaks the mapping.
     */
    @SerializedName("meta_title")
    public String metaTitle;
    @SerializedName("meta_description")
    public String metaDescription;
    @SerializedName("meta_keyword")
    public String metaKeyword;
    @SerializedName("tag")
    public String tag;
    @SerializedName("thumb_image")
    public String thumbImage;
    @SerializedName("thumb_image_alt")
    public String thumbImageAlt;
    @SerializedName("image")
    public String image;
    @SerializedName("content_type")
    public String contentType;
    /**
     * Numbered keys map one to one, iframe_1 to iframe1 and iframe_2 to iframe2. Gson ignores a
     * JSON key that no field names.
     */
    @SerializedName("iframe_1")
    public String iframe1;
    @SerializedName("iframe_2")
    public String iframe2;
    @SerializedName("published_by")
    public String publishedBy;
    @SerializedName("category")
    public String category;
    @SerializedName("template")
    public String template;
    /**
     * Social fields are plain strings with no format check. An empty value and a missing key give
     * different results: "" versus null.
     */
    @SerializedName("facebook")
    public String facebook;
    @SerializedName("linkedin")
    public String linkedin;
    @SerializedName("instagram")
    public String instagram;
    @SerializedName("twitter")
    public String twitter;
    @SerializedName("status")
    public String status;
    /**
     * Timestamps stay as the JSON text with no date parsing, so any date logic must parse them
     * first.
     */
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;

    public String getCategory() {
        return category;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFacebook() {
        return facebook;
    }

    /**
     * May return null, so unboxing it into an int throws NullPointerException when the key was
     * missing.
     */
    public Integer getId() {
        return id;
    }

    public String getIframe1() {
        return iframe1;
    }

    public String getIframe2() {
        return iframe2;
    }

    /**
     * Returns the image value exactly as parsed; it is not derived from thumbImage or any other
     * field.
     */
    public String getImage() {
        return image;
    }

    public String getImageAlt() {
        return imageAlt;
    }

    public String getImageSource() {
        return imageSource;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public String getMetaKeyword() {
        return metaKeyword;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public String getPublishedBy() {
        return publishedBy;
    }

    public String getSlug() {
        return slug;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTag() {
        return tag;
    }

    public String getTemplate() {
        return template;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public String getThumbImageAlt() {
        return thumbImageAlt;
    }

    public String getTitle() {
        return title;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    /**
     * Accepts null, and Gson's default serialization then leaves the key out of the output JSON.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setIframe1(String iframe1) {
        this.iframe1 = iframe1;
    }

    public void setIframe2(String iframe2) {
        this.iframe2 = iframe2;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageAlt(String imageAlt) {
        this.imageAlt = imageAlt;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public void setMetaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public void setMetaKeyword(String metaKeyword) {
        this.metaKeyword = metaKeyword;
    }

    public void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public void setPublishedBy(String publishedBy) {
        this.publishedBy = publishedBy;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public void setThumbImageAlt(String thumbImageAlt) {
        this.thumbImageAlt = thumbImageAlt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
