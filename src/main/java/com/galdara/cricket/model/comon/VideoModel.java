/*
 * Gson fills title and videoUrl from their keys. VideoWebViewPlayer passes videoUrl to
 * VideoAdapter.extractYoutubeId to get the id it plays.
 */
package com.galdara.cricket.model.comon;

import com.google.gson.annotations.SerializedName;

/**
 * One video entry: a title and the YouTube link the thumbnail id is taken from.
 */
public class VideoModel {

    @SerializedName("title")
    public String title;
    @SerializedName("video_url")
    public String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
