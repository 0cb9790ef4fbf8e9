package com.galdara.cricket.model.newsblogdetail;

import c.b.c.b0.b_2;

/**
 * Every field except id is a String and none has a default, so any getter may return null. Each
 * field carries its own annotation key, and the key keeps underscores the field name drops.
 */
public class NewsInfo {

    /**
     * This is a boxed Integer that is null when unset. Assigning getId() to an int then throws
     * NullPointerException.
     */
    @b_2("id")
    public Integer id;
    @b_2("title")
    public String title;
    @b_2("slug")
    public String slug;
    @b_2("subtitle")
    public String subtitle;
    @b_2("image_alt")
    public String imageAlt;
    /**
     * This uses the same annotation key as NewsContent.imageSource, but the two classes hold it
     * separately. Nothing here copies one value into the other.
     */
    @b_2("image_source")
    public String imageSource;
    @b_2("meta_title")
    public String metaTitle;
    @b_2("meta_description")
    public String metaDescription;
    @b_2("meta_keyword")
    public String metaKeyword;
    @b_2("tag")
    public String tag;
    /**
     * thumbImage and image are separate fields with no fallback between them, so a null thumbImage
     * stays null.
     */
    @b_2("thumb_image")
    public String thumbImage;
    @b_2("thumb_image_alt")
    public String thumbImageAlt;
    @b_2("image")
    public String image;
    /**
     * contentType and template are free text rather than an enum. Any value is accepted, and
     * checks must match the exact string, case included.
     */
    @b_2("content_type")
    public String contentType;
    /**
     * There are exactly two fixed iframe slots. A third needs a new field and annotation, since
     * nothing here holds a list.
     */
    @b_2("iframe_1")
    public String iframe1;
    @b_2("iframe_2")
    public String iframe2;
    @b_2("published_by")
    public String publishedBy;
    @b_2("category")
    public String category;
    @b_2("template")
    public String template;
    /**
     * The four social fields are independent strings, and any subset of them may be null.
     */
    @b_2("facebook")
    public String facebook;
    @b_2("linkedin")
    public String linkedin;
    @b_2("instagram")
    public String instagram;
    @b_2("twitter")
    public String twitter;
    @b_2("status")
    public String status;
    /**
     * These are unparsed strings. Sorting them as text gives date order only when every value
     * shares one fixed-width format.
     */
    @b_2("created_at")
    public String createdAt;
    @b_2("updated_at")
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

    public Integer getId() {
        return id;
    }

    public String getIframe1() {
        return iframe1;
    }

    public String getIframe2() {
        return iframe2;
    }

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
