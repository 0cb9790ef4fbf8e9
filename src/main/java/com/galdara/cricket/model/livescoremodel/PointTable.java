/*
 * Holds one standings row that Gson decodes from the PointTable array of ResultDetailModel. Its
 * getters and setters only pass the public fields through.
 */
package com.galdara.cricket.model.livescoremodel;

import com.google.gson.annotations.SerializedName;

public class PointTable {
    /**
     * id and sr are Integer while the rest are String. Unboxing a missing id or sr into an int
     * throws NullPointerException.
     */
    @SerializedName("id") public Integer id;
    @SerializedName("team") public String team;
    /**
     * pts and pld are text, so sorting rows by them compares characters: "10" sorts before "9"
     * unless the values are parsed first.
     */
    @SerializedName("pts") public String pts;
    /**
     * net_rr maps to netRr. A value such as "-0.25" must be parsed, for example with
     * Double.parseDouble, before rows can be compared numerically.
     */
    @SerializedName("net_rr") public String netRr;
    @SerializedName("pld") public String pld;
    @SerializedName("sr") public Integer sr;

    @SerializedName("logo") public String logo;
    @SerializedName("created_at") public String createdAt;
    @SerializedName("updated_at") public String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getNetRr() {
        return netRr;
    }

    public String getPld() {
        return pld;
    }

    public String getPts() {
        return pts;
    }

    public Integer getSr() {
        return sr;
    }

    public String getTeam() {
        return team;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNetRr(String netRr) {
        this.netRr = netRr;
    }

    public void setPld(String pld) {
        this.pld = pld;
    }

    public void setPts(String pts) {
        this.pts = pts;
    }

    public void setSr(Integer sr) {
        this.sr = sr;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
