/*
 * Gson data class for the "config" object nested in HomeModel, holding five string values read by
 * key, with plain getters and setters.
 */
package com.galdara.cricket.model.splashdata;

import com.google.gson.annotations.SerializedName;

public class ConfigApp {

    @SerializedName("currentVersionName")
    public String currentVersionName;
    /**
     * The field livePanle maps to the JSON key "livepanle". Keep the annotation string unchanged
     * when renaming the field.
     */
    @SerializedName("livepanle")
    public String livePanle;
    @SerializedName("msg")
    public String msg;
    /**
     * shutdown and time are strings rather than boolean or numeric types, so any check on them
     * must compare or parse text. An absent key leaves the field null.
     */
    @SerializedName("shutdown")
    public String shutdown;
    @SerializedName("time")
    public String time;

    public String getCurrentVersionName() {
        return currentVersionName;
    }

    public void setCurrentVersionName(String currentVersionName) {
        this.currentVersionName = currentVersionName;
    }

    public String getLivePanle() {
        return livePanle;
    }

    public void setLivePanle(String livePanle) {
        this.livePanle = livePanle;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getShutdown() {
        return shutdown;
    }

    public void setShutdown(String shutdown) {
        this.shutdown = shutdown;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
