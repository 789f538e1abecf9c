package com.game.model.event;

import com.lanvalix.eventbus.EventBusManager;

/**
 * Bus event carrying a user's id together with the updated name and avatar.
 */
public class UserUpdateEvent {
    public long userId;
    public String nickName;
    public String avatarUrl;

    public UserUpdateEvent(long userId, String nickName, String avatarUrl) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
    }

    public static void post(long userId, String nickName, String avatarUrl){
        EventBusManager.postEvent(new UserUpdateEvent(userId, nickName, avatarUrl));
    }
}
