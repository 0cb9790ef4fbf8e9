/*
 * Carries the match summary that Gson decodes from the MatchDetail key of ResultDetailModel, one
 * public String per JSON key, with getters and setters that only pass those fields through. Every
 * member is a String, including runs, overs, run rates and ball counts, so the class does no
 * arithmetic and keeps no rule tying the totals together. Gson stores a JSON number given for a
 * String field as its text, so 145 arrives as "145". Each side's fields (the TeamA and TeamB
 * suffixes, teamName1 and teamName2, team1Flage and team2Flage) are filled independently, so one
 * side can be present while the other is null.
 */
package com.galdara.cricket.model.livescoremodel;

import com.google.gson.annotations.SerializedName;

public class MatchDetail {
    /**
     * Each field name equals its JSON key. Changing an annotation string without changing what the
     * server sends leaves that field null after decoding, with no error raised.
     */
    @SerializedName("tossMsg")public String tossMsg;
    /**
     * Scores arrive as text, so arithmetic needs parsing first. For example,
     * Integer.parseInt(getTotalTeamARun()) turns "145" into 145, but it throws
     * NumberFormatException on null or on any text that is not a plain integer.
     */
    @SerializedName("totalTeamARun")public String totalTeamARun;
    @SerializedName("totalTeamAOver")public String totalTeamAOver;
    /**
     * Run rates need parsing too. Double.parseDouble("6.45") gives 6.45, while
     * Double.parseDouble(null) throws NullPointerException, so check for a missing key first.
     */
    @SerializedName("totalTeamARunRate")public String totalTeamARunRate;
    @SerializedName("totalTeamABall")public String totalTeamABall;
    @SerializedName("totalTeamBRun")public String totalTeamBRun;
    @SerializedName("totalTeamBOver")public String totalTeamBOver;
    @SerializedName("totalTeamBRunRate")public String totalTeamBRunRate;
    @SerializedName("totalTeamBBall")public String totalTeamBBall;
    /**
     * bowling, team and batting are single values for the whole match, unlike the TeamA and TeamB
     * pairs around them.
     */
    @SerializedName("bowling")public String bowling;
    @SerializedName("team")public String team;
    @SerializedName("batting")public String batting;
    /**
     * The commentary and over-description fields hold text for each side, stored unchanged. A side
     * with no entry in the JSON leaves its field null rather than empty.
     */
    @SerializedName("commentaryMsgTeamA")public String commentaryMsgTeamA;
    @SerializedName("commentaryMsgTeamB")public String commentaryMsgTeamB;
    @SerializedName("overTeamBDescription")public String overTeamBDescription;
    @SerializedName("overTeamADescription")public String overTeamADescription;
    /**
     * extraRunTeamA and extraTeamA are separate keys decoded on their own. Nothing here keeps them
     * consistent with each other or with the team totals.
     */
    @SerializedName("extraRunTeamA")public String extraRunTeamA;
    @SerializedName("wicketTeamA")public String wicketTeamA;
    /**
     * inning, status and type are free text. Code that branches on them must compare exact
     * strings, since Gson neither trims nor changes case.
     */
    @SerializedName("inning")public String inning;
    @SerializedName("extraTeamA")public String extraTeamA;
    @SerializedName("extraTeamB")public String extraTeamB;
    @SerializedName("extraRunTeamB")public String extraRunTeamB;
    @SerializedName("wicketTeamB")public String wicketTeamB;
    @SerializedName("status")public String status;
    @SerializedName("type")public String type;
    @SerializedName("teamName1")public String teamName1;
    @SerializedName("teamName2")public String teamName2;
    /**
     * sheduleDate, sheduleTime1 and sheduleTime2 are kept exactly as sent. This class does no
     * parsing or time-zone handling of them.
     */
    @SerializedName("sheduleDate")public String sheduleDate;
    @SerializedName("sheduleTime1")public String sheduleTime1;
    @SerializedName("sheduleTime2")public String sheduleTime2;
    @SerializedName("place")public String place;
    @SerializedName("days")public String days;
    /**
     * team2Flage is declared before team1Flage. Gson matches by key, not position, so the order of
     * declarations has no effect on decoding.
     */
    @SerializedName("team2Flage")public String team2Flage;
    @SerializedName("team1Flage")public String team1Flage;

    /**
     * Getters and setters add nothing beyond the public fields. Setters accept any String, null
     * included, and a later read through either path sees the last write.
     */
    public String getBatting() {
        return batting;
    }

    public String getBowling() {
        return bowling;
    }

    public String getCommentaryMsgTeamA() {
        return commentaryMsgTeamA;
    }

    public String getCommentaryMsgTeamB() {
        return commentaryMsgTeamB;
    }

    public String getDays() {
        return days;
    }

    public String getExtraRunTeamA() {
        return extraRunTeamA;
    }

    public String getExtraRunTeamB() {
        return extraRunTeamB;
    }

    public String getExtraTeamA() {
        return extraTeamA;
    }

    public String getExtraTeamB() {
        return extraTeamB;
    }

    public String getInning() {
        return inning;
    }

    public String getOverTeamADescription() {
        return overTeamADescription;
    }

    public String getOverTeamBDescription() {
        return overTeamBDescription;
    }

    public String getPlace() {
        return place;
    }

    public String getSheduleDate() {
        return sheduleDate;
    }

    public String getSheduleTime1() {
        return sheduleTime1;
    }

    public String getSheduleTime2() {
        return sheduleTime2;
    }

    public String getStatus() {
        return status;
    }

    public String getTeam() {
        return team;
    }

    public String getTeam1Flage() {
        return team1Flage;
    }

    public String getTeam2Flage() {
        return team2Flage;
    }

    public String getTeamName1() {
        return teamName1;
    }

    public String getTeamName2() {
        return teamName2;
    }

    public String getTossMsg() {
        return tossMsg;
    }

    public String getTotalTeamABall() {
        return totalTeamABall;
    }

    public String getTotalTeamAOver() {
        return totalTeamAOver;
    }

    public String getTotalTeamARun() {
        return totalTeamARun;
    }

    public String getTotalTeamARunRate() {
        return totalTeamARunRate;
    }

    public String getTotalTeamBBall() {
        return totalTeamBBall;
    }

    public String getTotalTeamBOver() {
        return totalTeamBOver;
    }

    public String getTotalTeamBRun() {
        return totalTeamBRun;
    }

    public String getTotalTeamBRunRate() {
        return totalTeamBRunRate;
    }

    public String getType() {
        return type;
    }

    public String getWicketTeamA() {
        return wicketTeamA;
    }

    public String getWicketTeamB() {
        return wicketTeamB;
    }

    public void setBatting(String batting) {
        this.batting = batting;
    }

    public void setBowling(String bowling) {
        this.bowling = bowling;
    }

    public void setCommentaryMsgTeamA(String commentaryMsgTeamA) {
        this.commentaryMsgTeamA = commentaryMsgTeamA;
    }

    public void setCommentaryMsgTeamB(String commentaryMsgTeamB) {
        this.commentaryMsgTeamB = commentaryMsgTeamB;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setExtraRunTeamA(String extraRunTeamA) {
        this.extraRunTeamA = extraRunTeamA;
    }

    public void setExtraRunTeamB(String extraRunTeamB) {
        this.extraRunTeamB = extraRunTeamB;
    }

    public void setExtraTeamA(String extraTeamA) {
        this.extraTeamA = extraTeamA;
    }

    public void setExtraTeamB(String extraTeamB) {
        this.extraTeamB = extraTeamB;
    }

    public void setInning(String inning) {
        this.inning = inning;
    }

    public void setOverTeamADescription(String overTeamADescription) {
        this.overTeamADescription = overTeamADescription;
    }

    public void setOverTeamBDescription(String overTeamBDescription) {
        this.overTeamBDescription = overTeamBDescription;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setSheduleDate(String sheduleDate) {
        this.sheduleDate = sheduleDate;
    }

    public void setSheduleTime1(String sheduleTime1) {
        this.sheduleTime1 = sheduleTime1;
    }

    public void setSheduleTime2(String sheduleTime2) {
        this.sheduleTime2 = sheduleTime2;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setTeam1Flage(String team1Flage) {
        this.team1Flage = team1Flage;
    }

    public void setTeam2Flage(String team2Flage) {
        this.team2Flage = team2Flage;
    }

    public void setTeamName1(String teamName1) {
        this.teamName1 = teamName1;
    }

    public void setTeamName2(String teamName2) {
        this.teamName2 = teamName2;
    }

    public void setTossMsg(String tossMsg) {
        this.tossMsg = tossMsg;
    }

    public void setTotalTeamABall(String totalTeamABall) {
        this.totalTeamABall = totalTeamABall;
    }

    public void setTotalTeamAOver(String totalTeamAOver) {
        this.totalTeamAOver = totalTeamAOver;
    }

    public void setTotalTeamARun(String totalTeamARun) {
        this.totalTeamARun = totalTeamARun;
    }

    public void setTotalTeamARunRate(String totalTeamARunRate) {
        this.totalTeamARunRate = totalTeamARunRate;
    }

    public void setTotalTeamBBall(String totalTeamBBall) {
        this.totalTeamBBall = totalTeamBBall;
    }

    public void setTotalTeamBOver(String totalTeamBOver) {
        this.totalTeamBOver = totalTeamBOver;
    }

    public void setTotalTeamBRun(String totalTeamBRun) {
        this.totalTeamBRun = totalTeamBRun;
    }

    public void setTotalTeamBRunRate(String totalTeamBRunRate) {
        this.totalTeamBRunRate = totalTeamBRunRate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWicketTeamA(String wicketTeamA) {
        this.wicketTeamA = wicketTeamA;
    }

    public void setWicketTeamB(String wicketTeamB) {
        this.wicketTeamB = wicketTeamB;
    }
}
