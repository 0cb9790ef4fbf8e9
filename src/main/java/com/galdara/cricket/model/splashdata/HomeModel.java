/*
 * Gson data class for the home payload: one ConfigApp under "config" plus six lists. Four of them
 * hold NewsBlogListModel entries ("banner", "trandeing", "latets_news", "latest_blog"), one holds
 * PlayerModel entries under "player" and one holds ResultModel entries under "result". The
 * accessors store and return the lists directly, with no copying or null handling.
 */
package com.galdara.cricket.model.splashdata;

import com.google.gson.annotations.SerializedName;

import com.galdara.cricket.model.comon.NewsBlogListModel;
import com.galdara.cricket.model.comon.PlayerModel;
import com.galdara.cricket.model.comon.ResultModel;

import java.util.ArrayList;

public class HomeModel {

    /**
     * configApp stays null if the payload lacks "config", so reading its fields needs a null check
     * first.
     */
    @SerializedName("config")
    public ConfigApp configApp;
    @SerializedName("banner")
    public ArrayList<NewsBlogListModel> banner = null;
    /**
     * The key strings must match the JSON exactly as written here. The field and getter names
     * reuse the same spelling, so renaming them means updating every caller as well.
     */
    @SerializedName("trandeing")
    public ArrayList<NewsBlogListModel> trandeing = null;
    /**
     * playerModel holds a whole list, mapped from the "player" key.
     */
    @SerializedName("player")
    public ArrayList<PlayerModel> playerModel = null;
    @SerializedName("latets_news")
    public ArrayList<NewsBlogListModel> latetsNews = null;
    @SerializedName("latest_blog")
    public ArrayList<NewsBlogListModel> latestBlog = null;
    @SerializedName("result")
    public ArrayList<ResultModel> resultList = null;

    public ArrayList<NewsBlogListModel> getBanner() {
        return banner;
    }

    public ConfigApp getConfigApp() {
        return configApp;
    }

    public ArrayList<NewsBlogListModel> getLatestBlog() {
        return latestBlog;
    }

    public ArrayList<NewsBlogListModel> getLatetsNews() {
        return latetsNews;
    }

    public ArrayList<PlayerModel> getPlayerModel() {
        return playerModel;
    }

    public ArrayList<ResultModel> getResultList() {
        return resultList;
    }

    public ArrayList<NewsBlogListModel> getTrandeing() {
        return trandeing;
    }

    public void setBanner(ArrayList<NewsBlogListModel> banner) {
        this.banner = banner;
    }

    public void setConfigApp(ConfigApp configApp) {
        this.configApp = configApp;
    }

    public void setLatestBlog(ArrayList<NewsBlogListModel> latestBlog) {
        this.latestBlog = latestBlog;
    }

    public void setLatetsNews(ArrayList<NewsBlogListModel> latetsNews) {
        this.latetsNews = latetsNews;
    }

    public void setPlayerModel(ArrayList<PlayerModel> playerModel) {
        this.playerModel = playerModel;
    }

    public void setResultList(ArrayList<ResultModel> resultList) {
        this.resultList = resultList;
    }

    public void setTrandeing(ArrayList<NewsBlogListModel> trandeing) {
        this.trandeing = trandeing;
    }
}
