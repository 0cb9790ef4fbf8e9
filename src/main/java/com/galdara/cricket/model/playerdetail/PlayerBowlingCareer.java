/*
 * Holds one bowling career row for a player, mapped by Gson from JSON in the same way as the
 * batting row but with a different set of statistic keys. Apart from id and pid, every statistic
 * is a String. Callers must parse before computing and handle null for any absent key.
 */
package com.galdara.cricket.model.playerdetail;

import com.google.gson.annotations.SerializedName;

public class PlayerBowlingCareer {

    /**
     * id and pid are the only Integer fields. A JSON value with a fraction or outside int range
     * fails the parse: 3.0 reads as 3, but 3.5 throws.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("pid")
    public Integer pid;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("matches_num")
    public String matchesNum;
    @SerializedName("matches")
    public String matches;
    @SerializedName("inn")
    public String inn;
    /**
     * This runs is a separate field from PlayerBattingCareer.runs, and the two rows come from
     * different lists in PlayerDetailModel.
     */
    @SerializedName("runs")
    public String runs;
    @SerializedName("avg")
    public String avg;
    /**
     * b, bbi and bbm are kept exactly as the JSON text, and nothing here checks their format.
     */
    @SerializedName("b")
    public String b;
    @SerializedName("bbi")
    public String bbi;
    @SerializedName("bbm")
    public String bbm;
    @SerializedName("bf")
    public String bf;
    /**
     * wkts, econ and sr are strings, so summing wkts across rows with + concatenates them: "3" +
     * "4" gives "34" unless each is parsed first.
     */
    @SerializedName("wkts")
    public String wkts;
    @SerializedName("econ")
    public String econ;
    @SerializedName("sr")
    public String sr;
    /**
     * w5 and w10 map to keys with the same names. The annotation keeps the mapping intact if a
     * Java field is renamed.
     */
    @SerializedName("w5")
    public String w5;
    @SerializedName("w10")
    public String w10;
    @SerializedName("status")
    public String status;
    /**
     * Timestamps are raw strings, and nothing here converts them.
     */
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;

    public String getAvg() {
        return avg;
    }

    public String getB() {
        return b;
    }

    public String getBbi() {
        return bbi;
    }

    public String getBbm() {
        return bbm;
    }

    public String getBf() {
        return bf;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEcon() {
        return econ;
    }

    public String getFirstName() {
        return firstName;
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

    public String getW10() {
        return w10;
    }

    public String getW5() {
        return w5;
    }

    public String getWkts() {
        return wkts;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setBbi(String bbi) {
        this.bbi = bbi;
    }

    public void setBbm(String bbm) {
        this.bbm = bbm;
    }

    public void setBf(String bf) {
        this.bf = bf;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEcon(String econ) {
        this.econ = econ;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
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

    public void setW10(String w10) {
        this.w10 = w10;
    }

    public void setW5(String w5) {
        this.w5 = w5;
    }

    public void setWkts(String wkts) {
        this.wkts = wkts;
    }
}
