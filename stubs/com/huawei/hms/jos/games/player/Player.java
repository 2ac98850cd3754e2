package com.huawei.hms.jos.games.player;

/** Stand-in for the HMS game player. */
public class Player {
    private final String playerId;

    Player(String playerId) {
        this.playerId = playerId;
    }

    public String getPlayerId() {
        return playerId;
    }
}
