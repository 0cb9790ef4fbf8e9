/*
 * Holds one batting career row for a player as Gson maps it from JSON, with accessors over public
 * fields. Apart from id and pid, every statistic is a String. Any arithmetic or sorting on them
 * needs parsing first and must cope with null or non-numeric text. Unlike the news models, the
 * class does not implement Serializable.
 */
package com.galdara.cricket.model.playerdetail;

import com.google.gson.annotations.SerializedName;

public class PlayerBattingCareer {

    @SerializedName("id")
    public Integer id;
    /**
     * pid is an Integer separate from id. Both are read as whole numbers and stay null when
     * absent.
     */
    @SerializedName("pid")
    public Integer pid;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    /**
     * matches_num and matches are two distinct keys held in two fields, and neither is derived
     * from the other here.
     */
    @SerializedName("matches_num")
    public String matchesNum;
    @SerializedName("matches")
    public String matches;
    @SerializedName("inn")
    public String inn;
    @SerializedName("no")
    public String no;
    /**
     * hs is text, so a value with non-digit characters is kept verbatim, and Integer.parseInt on
     * it would throw NumberFormatException.
     */
    @SerializedName("hs")
    public String hs;
    /**
     * avg and sr are strings too. Comparing them with compareTo sorts by text, so "9.5" sorts
     * after "45.2"; convert them before ordering.
     */
    @SerializedName("avg")
    public String avg;
    @SerializedName("runs")
    public String runs;
    @SerializedName("sr")
    public String sr;
    /**
     * value_100, value_200 and value_50 map to value100, value200 and value50. The field order
     * here does not follow the numeric order, and Gson does not depend on it.
     */
    @SerializedName("value_100")
    public String value100;
    @SerializedName("value_200")
    public String value200;
    @SerializedName("value_50")
    public String value50;
    @SerializedName("bf")
    public String bf;
    /**
     * value_4s and value_6s follow the same valueN naming. Gson also accepts a JSON number here
     * and stores its text, so 12 becomes "12".
     */
    @SerializedName("value_4s")
    public String value4s;
    @SerializedName("value_6s")
    public String value6s;
    @SerializedName("status")
    public String status;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;

    public String getAvg() {
        return avg;
    }

    public String getBf() {
        return bf;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHs() {
        return hs;
    }

    public Integer getId() {
        return id;
    }

    public String getInn() {
        return inn;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMatches() {
        return matches;
    }

    public String getMatchesNum() {
        return matchesNum;
    }

    public String getNo() {
        return no;
    }

    public Integer getPid() {
        return pid;
    }

    public String getRuns() {
        return runs;
    }

    public String getSr() {
        return sr;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getValue100() {
        return value100;
    }

    public String getValue200() {
        return value200;
    }

    public String getValue4s() {
        return value4s;
    }

    public String getValue50() {
        return value50;
    }

    public String getValue6s() {
        return value6s;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setBf(String bf) {
        this.bf = bf;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHs(String hs) {
        this.hs = hs;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public void setMatchesNum(String matchesNum) {
        this.matchesNum = matchesNum;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValue100(String value100) {
        this.value100 = value100;
    }

    public void setValue200(String value200) {
        this.value200 = value200;
    }

    public void setValue4s(String value4s) {
        this.value4s = value4s;
    }

    public void setValue50(String value50) {
        this.value50 = value50;
    }

    public void setValue6s(String value6s) {
        this.value6s = value6s;
    }
}
