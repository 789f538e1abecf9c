/*
 * Links a room id and tags to a GameInfo; validate() returns this only when roomInfo is set, and
 * null otherwise, so callers can drop incomplete entries in one step.
 */
package com.game.model.activity;

import com.game.model.room.GameInfo;

import app.util.CheckUtils;

import java.util.List;

public class ActivityRoomInfo {
    public GameInfo roomInfo;
    public String roomId;
    public List<String> tags;

    public ActivityRoomInfo validate() {
        return CheckUtils.isNotNull(roomInfo) ? this : null;
    }
}
