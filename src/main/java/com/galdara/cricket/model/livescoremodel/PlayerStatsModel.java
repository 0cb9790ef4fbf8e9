/*
 * Holds one row of player figures that Gson decodes from the InningFirst, InningSecond and
 * TeamList arrays of ResultDetailModel. Batting figures, bowling figures and row details are all
 * public Strings. The same class serves every list, so a given row may fill only some fields and
 * leave the rest null, and nothing here checks which group is filled. Getters and setters only
 * pass the fields through.
 */
package com.galdara.cricket.model.livescoremodel;

import com.google.gson.annotations.SerializedName;

public class PlayerStatsModel {
    @SerializedName("msg")public String msg;
    /**
     * roll and rollPosition are plain text. Sorting rows by rollPosition as strings puts "10"
     * before "2", so parse the values before ordering.
     */
    @SerializedName("roll")public String roll;
    @SerializedName("rollPosition")public String rollPosition;
    /**
     * status and team here belong to this one row. They are separate from the same-named fields of
     * MatchDetail.
     */
    @SerializedName("status")public String status;
    @SerializedName("team")public String team;
    @SerializedName("erBowler")public String erBowler;
    /**
     * Getters for fields with a one-letter lowercase prefix keep that letter lowercase after get,
     * as in getnBowler and getbBatsman, so callers must use that exact spelling.
     */
    @SerializedName("nBowler")public String nBowler;
    @SerializedName("bBowler")public String bBowler;
    @SerializedName("rBowler")public String rBowler;
    @SerializedName("wBowler")public String wBowler;
    @SerializedName("playerName")public String playerName;
    @SerializedName("wdBowler")public String wdBowler;
    /**
     * playerId is a String, so matching ids across rows compares text, and "7" and "07" count as
     * different ids.
     */
    @SerializedName("playerId")public String playerId;
    @SerializedName("rBatsman")public String rBatsman;
    @SerializedName("bBatsman")public String bBatsman;
    @SerializedName("fourBatsman")public String fourBatsman;
    @SerializedName("sixBatsman")public String sixBatsman;
    /**
     * srBatsman comes as text. Double.parseDouble(getSrBatsman()) yields a number, but it throws
     * NullPointerException when the row had no such key.
     */
    @SerializedName("srBatsman")public String srBatsman;
    @SerializedName("ovBatsman")public String ovBatsman;

    public String getErBowler() {
        return erBowler;
    }

    public String getFourBatsman() {
        return fourBatsman;
    }

    public String getMsg() {
        return msg;
    }

    public String getOvBatsman() {
        return ovBatsman;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getRoll() {
        return roll;
    }

    public String getRollPosition() {
        return rollPosition;
    }

    public String getSixBatsman() {
        return sixBatsman;
    }

    public String getSrBatsman() {
        return srBatsman;
    }

    public String getStatus() {
        return status;
    }

    public String getTeam() {
        return team;
    }

    public String getbBatsman() {
        return bBatsman;
    }

    public String getbBowler() {
        return bBowler;
    }

    public String getnBowler() {
        return nBowler;
    }

    public String getrBatsman() {
        return rBatsman;
    }

    public String getrBowler() {
        return rBowler;
    }

    public String getwBowler() {
        return wBowler;
    }

    public void setErBowler(String erBowler) {
        this.erBowler = erBowler;
    }

    public void setFourBatsman(String fourBatsman) {
        this.fourBatsman = fourBatsman;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOvBatsman(String ovBatsman) {
        this.ovBatsman = ovBatsman;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setRoll(String roll) {
        this.roll = roll;
    }

    public void setRollPosition(String rollPosition) {
        this.rollPosition = rollPosition;
    }

    public void setSixBatsman(String sixBatsman) {
        this.sixBatsman = sixBatsman;
    }

    public void setSrBatsman(String srBatsman) {
        this.srBatsman = srBatsman;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setbBatsman(String bBatsman) {
        this.bBatsman = bBatsman;
    }

    public void setbBowler(String bBowler) {
        this.bBowler = bBowler;
    }

    public void setnBowler(String nBowler) {
        this.nBowler = nBowler;
    }

    public void setrBatsman(String rBatsman) {
        this.rBatsman = rBatsman;
    }

    public void setrBowler(String rBowler) {
        this.rBowler = rBowler;
    }

    public void setwBowler(String wBowler) {
        this.wBowler = wBowler;
    }
}
