/*
 * Serializable mute state: isForbiddenSpeak applies to the given uid in the given roomId. toString
 * prints uid first.
 */
package com.game.model;

import java.io.Serializable;

public class UserForbiddenSpeak implements Serializable {

    public boolean isForbiddenSpeak;
    public long uid;
    public long roomId;

    @Override
    public String toString() {
        return "UserForbiddenSpeak{" +
                "uid=" + uid +
                ", roomId=" + roomId +
                ", isForbiddenSpeak=" + isForbiddenSpeak +
                '}';
    }
}
