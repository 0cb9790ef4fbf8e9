package com.galdara.cricket.model.livescoremodel;

import c.b.c.b0.b_2;

/**
 * id and sr are boxed Integers and may be null. pts, pld and netRr are strings, so sorting them as
 * text puts "10" before "9"; parse them before comparing numerically.
 */
public class PointTable {
    @b_2("id") public Integer id;
    @b_2("team") public String team;
    @b_2("pts") public String pts;
    @b_2("net_rr") public String netRr;
    @b_2("pld") public String pld;
    @b_2("sr") public Integer sr;

    @b_2("logo") public String logo;
    @b_2("created_at") public String createdAt;
    @b_2("updated_at") public String updatedAt;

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
