/*
 * Gson-mapped holder for player rankings grouped under the JSON keys "test", "odi" and "t20", each
 * key holding a list of PlayerRankingPlayerDetail entries.
 */
package com.galdara.cricket.model.ranking;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayerRankingModel {


    /**
     * A list stays null when its key is absent from the JSON, so callers must null-check before
     * iterating. The getters return the stored list itself, so changes made by a caller show up in
     * this model.
     */
    @SerializedName("test")
    public ArrayList<PlayerRankingPlayerDetail> test = null;
    @SerializedName("odi")
    public ArrayList<PlayerRankingPlayerDetail> odi = null;
    @SerializedName("t20")
    public ArrayList<PlayerRankingPlayerDetail> t20 = null;

    public ArrayList<PlayerRankingPlayerDetail> getOdi() {
        return odi;
    }

    public ArrayList<PlayerRankingPlayerDetail> getT20() {
        return t20;
    }

    public ArrayList<PlayerRankingPlayerDetail> getTest() {
        return test;
    }

    public void setOdi(ArrayList<PlayerRankingPlayerDetail> odi) {
        this.odi = odi;
    }

    public void setT20(ArrayList<PlayerRankingPlayerDetail> t20) {
        this.t20 = t20;
    }

    public void setTest(ArrayList<PlayerRankingPlayerDetail> test) {
        this.test = test;
    }

}
