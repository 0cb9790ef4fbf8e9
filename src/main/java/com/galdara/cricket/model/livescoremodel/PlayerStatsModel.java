package com.galdara.cricket.model.livescoremodel;

import c.b.c.b0.b_2;

/**
 * One row type holds both batting figures (the *Batsman fields) and bowling figures (the *Bowler
 * fields). Nothing requires either set to be filled, so any of them may be null.
 */
public class PlayerStatsModel {
    @b_2("msg")public String msg;
    @b_2("roll")public String roll;
    @b_2("rollPosition")public String rollPosition;
    @b_2("status")public String status;
    @b_2("team")public String team;
    @b_2("erBowler")public String erBowler;
    @b_2("nBowler")public String nBowler;
    @b_2("bBowler")public String bBowler;
    @b_2("rBowler")public String rBowler;
    @b_2("wBowler")public String wBowler;
    @b_2("playerName")public String playerName;
    @b_2("wdBowler")public String wdBowler;
    /**
     * playerId is a String, not a number. Compare it with equals, not ==, and do not expect
     * numeric ordering.
     */
    @b_2("playerId")public String playerId;
    @b_2("rBatsman")public String rBatsman;
    @b_2("bBatsman")public String bBatsman;
    @b_2("fourBatsman")public String fourBatsman;
    @b_2("sixBatsman")public String sixBatsman;
    @b_2("srBatsman")public String srBatsman;
    @b_2("ovBatsman")public String ovBatsman;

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

    /**
     * These accessors keep the lowercase letter after get/set (getbBatsman, setrBowler), matching
     * the field names. A caller that writes getBBatsman will not compile.
     */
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
