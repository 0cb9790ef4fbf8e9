/*
 * Maps the top level of a result response. Gson fills one MatchDetail and lists of PointTable and
 * PlayerStatsModel rows from the capitalised keys shown, and the accessors only pass those fields
 * through.
 */
package com.galdara.cricket.model.livescoremodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResultDetailModel {
    @SerializedName("MatchDetail") public MatchDetail matchDetail;
    /**
     * The lists start as null and stay null when their key is absent or JSON null. An empty JSON
     * array gives an empty ArrayList instead, so callers must check for null before iterating.
     */
    @SerializedName("PointTable") public ArrayList<PointTable> pointTable = null;
    @SerializedName("InningFirst") public ArrayList<PlayerStatsModel> inningFirst = null;
    @SerializedName("InningSecond") public ArrayList<PlayerStatsModel> inningSecond = null;
    @SerializedName("TeamList") public ArrayList<PlayerStatsModel> TeamList = null;

    public ArrayList<PlayerStatsModel> getInningFirst() {
        return inningFirst;
    }

    public ArrayList<PlayerStatsModel> getInningSecond() {
        return inningSecond;
    }

    public MatchDetail getMatchDetail() {
        return matchDetail;
    }

    public ArrayList<PointTable> getPointTable() {
        return pointTable;
    }

    public ArrayList<PlayerStatsModel> getTeamList() {
        return TeamList;
    }

    public void setInningFirst(ArrayList<PlayerStatsModel> inningFirst) {
        this.inningFirst = inningFirst;
    }

    public void setInningSecond(ArrayList<PlayerStatsModel> inningSecond) {
        this.inningSecond = inningSecond;
    }

    public void setMatchDetail(MatchDetail matchDetail) {
        this.matchDetail = matchDetail;
    }

    public void setPointTable(ArrayList<PointTable> pointTable) {
        this.pointTable = pointTable;
    }

    public void setTeamList(ArrayList<PlayerStatsModel> teamList) {
        // The parameter teamList differs from the field TeamList only in case, so this assignment
        // reaches the field without needing this.
        TeamList = teamList;
    }
}
