/*
 * Groups a player's parsed details: the player_info object plus separate batting and bowling
 * career lists. Gson fills each one, and matching getters and setters expose them.
 */
package com.galdara.cricket.model.playerdetail;

import com.google.gson.annotations.SerializedName;

import com.galdara.cricket.model.comon.PlayerModel;

import java.util.List;

public class PlayerDetailModel {

    /**
     * Both lists stay null, not empty, when their keys are missing. The getters return the same
     * list object, so changes made through it change this model.
     */
    @SerializedName("player_batting_career")
    public List<PlayerBattingCareer> playerBattingCareer = null;
    @SerializedName("player_bowling_career")
    public List<PlayerBowlingCareer> playerBowlingCareer = null;
    @SerializedName("player_info")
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
