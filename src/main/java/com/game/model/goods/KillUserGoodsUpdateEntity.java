/*
 * Serializable update pairing a GameUserInfo with the room id it applies to.
 */
package com.game.model.goods;

import com.game.model.user.GameUserInfo;

import java.io.Serializable;

public class KillUserGoodsUpdateEntity implements Serializable {
    public GameUserInfo gameUserInfo;
    public long roomId;

    @Override
    public String toString() {
        return "KillUserGoodsUpdateEntity{" +
                "gameUserInfo=" + gameUserInfo +
                ", roomId=" + roomId +
                '}';
    }
}
