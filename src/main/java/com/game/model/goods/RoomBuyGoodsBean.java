/*
 * Serializable record of a user buying goods in a room: uid, nickname, GoodsType and an icon.
 */
package com.game.model.goods;

import com.game.model.GoodsType;

import java.io.Serializable;

/**
 * 房间购买商品实体类
 */
public class RoomBuyGoodsBean implements Serializable {
    //用户ID
    public long uid;

    //用户昵称
    public String nickName;

    //用户购买商品类型
    public GoodsType type;

    /**
     * No comment is given for this field; only toString reads it here.
     */
    public String icon;

    @Override
    public String toString() {
        return "RoomGoodsConsumeBean{" +
                "uid=" + uid +
                ", nickName='" + nickName + '\'' +
                ", type=" + type +
                ", icon='" + icon + '\'' +
                '}';
    }
}
