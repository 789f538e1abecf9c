/*
 * Serializable pairing of an avatar position in the vote dialog with the user shown at that
 * position.
 */
package com.game.model.room;

import com.game.model.user.GameUserInfo;

import java.io.Serializable;

/**
 * 封装头像 位置 用户信息
 */
public class KillGameVoteAvatarBean implements Serializable {

    public int userPosition;
    public GameUserInfo gameUserInfo;

    @Override
    public String toString() {
        return "KillGameVoteAvatarBean{" +
                "userPosition=" + userPosition +
                ", gameUserInfo=" + gameUserInfo +
                '}';
    }
}
