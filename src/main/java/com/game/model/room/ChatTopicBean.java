/*
 * Immutable-by-use holder that pairs a topic's display name with its GameType and an int resource
 * id. The constructor sets all three, and afterwards they are only read through getters or printed
 * by toString.
 */
package com.game.model.room;

import com.lanvalix.data.model.GameType;

public class ChatTopicBean {

    private String name;
    private GameType gameType;
    private int resourceId;

    public ChatTopicBean(String name, GameType gameType, int resourceId) {
        this.name = name;
        this.gameType = gameType;
        this.resourceId = resourceId;
    }

    public GameType getGameType() {
        return gameType;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    @Override
    public String toString() {
        return "ChatTopicBean{" +
                "name='" + name + '\'' +
                ", gameType=" + gameType +
                ", resourceId=" + resourceId +
                '}';
    }
}
