/*
 * Serializable carrier of a user's uid, name and avatar for a sensitive-word notification.
 */
package com.game.model;

import java.io.Serializable;

public class SensitiveWordNtyBean implements Serializable {

    public long uid;
    public String userName;
    public String userAvatar;

}
