/*
 * Records, for one user id, the set of user-info parts that changed. A producer calls addType once
 * per changed part, and each call is logged. Receivers use isUserUpdated or hasAnyType to react
 * only to their own user and fields.
 */
package com.lanvalix.event.model;

import app.util.CheckUtils;
import com.lanvalix.common.logger.EventLog;

import java.util.HashSet;

/**
 * Signals which parts of a user's info were updated.
 */
public class UserUpdateEvent {

    private HashSet<MDUpdateUserType> types;
    private long userId;

    public UserUpdateEvent(long userId) {
        types = new HashSet<>();
        this.userId = userId;
    }

    /**
     * Checks run in order and stop at the first failure: a null event, a different user id, or no
     * matching type each yield false. For example, an event built for user 7 returns false for
     * userId 8 before any type is checked.
     */
    public static boolean isUserUpdated(UserUpdateEvent event, long userId, MDUpdateUserType... types) {
        return CheckUtils.isNotNull(event) && userId == event.userId && event.hasAnyType(types);
    }

    public long getUserId() {
        return userId;
    }

    public boolean hasUpdates() {
        return !types.isEmpty();
    }

    /**
     * Calling with no arguments returns false.
     */
    public boolean hasAnyType(MDUpdateUserType... typeArr) {
        for (MDUpdateUserType type : typeArr) {
            if (types.contains(type))
                return true;
        }
        return false;
    }

    public void addType(MDUpdateUserType type) {
        EventLog.eventD("MDUserUpdateEvent setUserUpdateType:" + userId + "," + type);
        types.add(type);
    }
}
