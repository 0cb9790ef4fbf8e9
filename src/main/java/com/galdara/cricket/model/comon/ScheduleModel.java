/*
 * Gson fills each public field from its @SerializedName key, and the getters return the fields
 * unchanged. Nothing is parsed, so sorting or comparing by date or time needs parsing first.
 */
package com.galdara.cricket.model.comon;

import com.google.gson.annotations.SerializedName;

/**
 * One scheduled match. team holds the format ("IPL", "ODI", "TEST", "T20"); the date, times and
 * days are kept as text.
 */
public class ScheduleModel {

    @SerializedName("team")
    public String team;
    @SerializedName("days")
    public String days;
    /**
     * The JSON keys are spelled shedule_… here and …_flage below. The annotations must keep those
     * spellings, or the fields stay null and no error is raised.
     */
    @SerializedName("shedule_date")
    public String sheduleDate;
    /**
     * The two times arrive as separate fields, and this class never joins them.
     */
    @SerializedName("shedule_time_1")
    public String sheduleTime1;
    @SerializedName("shedule_time_2")
    public String sheduleTime2;
    @SerializedName("place")
    public String place;
    @SerializedName("team1_name")
    public String team1Name;
    @SerializedName("team2_name")
    public String team2Name;
    @SerializedName("team1_flage")
    public String team1Flage;
    @SerializedName("team2_flage")
    public String team2Flage;

    public String getDays() {
        return days;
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

    public String getTeam() {
        return team;
    }

    public String getTeam1Flage() {
        return team1Flage;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Flage() {
        return team2Flage;
    }

    public String getTeam2Name() {
        return team2Name;
    }
}
