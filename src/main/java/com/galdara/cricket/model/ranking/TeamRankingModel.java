/*
 * Gson-mapped holder for team rankings, using the same "test", "odi" and "t20" keys as the player
 * model but holding TeamRankingPlayerDetail entries.
 */
package com.galdara.cricket.model.ranking;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeamRankingModel {


    /**
     * A list stays null when its key is missing. The getters hand back the same list instance, so
     * a caller's edits change this model.
     */
    @SerializedName("test")
    public ArrayList<TeamRankingPlayerDetail> test = null;
    @SerializedName("odi")
    public ArrayList<TeamRankingPlayerDetail> odi = null;
    @SerializedName("t20")
    public ArrayList<TeamRankingPlayerDetail> t20 = null;

    public ArrayList<TeamRankingPlayerDetail> getOdi() {
        return odi;
    }

    public ArrayList<TeamRankingPlayerDetail> getT20() {
        return t20;
    }

    public ArrayList<TeamRankingPlayerDetail> getTest() {
        return test;
    }

    public void setOdi(ArrayList<TeamRankingPlayerDetail> odi) {
        this.odi = odi;
    }

    public void setT20(ArrayList<TeamRankingPlayerDetail> t20) {
        this.t20 = t20;
    }

    public void setTest(ArrayList<TeamRankingPlayerDetail> test) {
        this.test = test;
    }

}
