/*
 * Holds one parsed news or blog detail response. Gson fills the three fields from the keys named
 * in their annotations, and the getters and setters read and replace those same references.
 */
package com.galdara.cricket.model.newsblogdetail;

import com.google.gson.annotations.SerializedName;

import com.galdara.cricket.model.comon.NewsBlogListModel;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsBlogDetailModel implements Serializable {

    /**
     * A field stays null when its key is absent or JSON null, so callers must check before
     * iterating.
     */
    @SerializedName("news_content")
    public ArrayList<NewsContent> newsContent = null;
    @SerializedName("latest_news")
    public ArrayList<NewsBlogListModel> latestNews = null;
    @SerializedName("news_info")
    public NewsInfo newsInfo;

    public ArrayList<NewsBlogListModel> getLatestNews() {
        return latestNews;
    }

    public ArrayList<NewsContent> getNewsContent() {
        return newsContent;
    }

    public NewsInfo getNewsInfo() {
        return newsInfo;
    }

    public void setLatestNews(ArrayList<NewsBlogListModel> latestNews) {
        this.latestNews = latestNews;
    }

    public void setNewsContent(ArrayList<NewsContent> newsContent) {
        this.newsContent = newsContent;
    }

    public void setNewsInfo(NewsInfo newsInfo) {
        this.newsInfo = newsInfo;
    }
}
