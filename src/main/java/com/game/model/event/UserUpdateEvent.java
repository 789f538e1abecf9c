package com.game.model.event;

import com.lanvalix.eventbus.EventBusManager;

/**
 * Bus event carrying a user's id together with the updated name and fid.
 */
public class UserUpdateEvent {
    public long userId;
    public String name;
    public String fid;

    public UserUpdateEvent(long userId, String name, String fid) {
        this.userId = userId;
        this.name = name;
        this.fid = fid;
    }

    public static void post(long userId, String name, String fid){
        EventBusManager.postEvent(new UserUpdateEvent(userId, name, fid));
    }
}
