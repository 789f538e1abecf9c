/*
 * Serializable record of a finished run of continuous gift giving in a room: sender, receiver,
 * gift icon, id and count.
 */
package com.game.model.goods;

import com.game.model.user.GameUserInfo;

import java.io.Serializable;

public class ContinueGiveFunnyGiftEndEntity implements Serializable {
    public long roomId;
    public GameUserInfo gameSenderInfo;//赠送人userInfo
    public GameUserInfo gameGetterInfo;//被赠送人userInfo
    public String giftIcon;
    public long giftId;
    public int giftNum;

}
