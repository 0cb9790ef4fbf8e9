package com.galdara.cricket.model.playerdetail;

import c.b.c.b0.b_2;

import com.galdara.cricket.model.comon.PlayerModel;

import java.util.List;

public class PlayerDetailModel {

    /**
     * Both career lists start as null rather than empty, so an unset list reaches callers as null.
     * Check for null before iterating or calling size().
     */
    @b_2("player_batting_career")
    public List<PlayerBattingCareer> playerBattingCareer = null;
    @b_2("player_bowling_career")
    public List<PlayerBowlingCareer> playerBowlingCareer = null;
    /**
     * playerInfo has no default either and may be null.
     */
    @b_2("player_info")
    public PlayerModel playerInfo;

    public List<PlayerBattingCareer> getPlayerBattingCareer() {
        return playerBattingCareer;
    }

    public List<PlayerBowlingCareer> getPlayerBowlingCareer() {
        return playerBowlingCareer;
    }

    public PlayerModel getPlayerInfo() {
        return playerInfo;
    }

    public void setPlayerBattingCareer(List<PlayerBattingCareer> playerBattingCareer) {
        this.playerBattingCareer = playerBattingCareer;
    }

    public void setPlayerBowlingCareer(List<PlayerBowlingCareer> playerBowlingCareer) {
        this.playerBowlingCareer = playerBowlingCareer;
    }

    public void setPlayerInfo(PlayerModel playerInfo) {
        this.playerInfo = playerInfo;
    }
}
