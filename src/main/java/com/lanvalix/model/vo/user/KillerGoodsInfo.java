/*
 * Serializable holder that pairs a goods id and an image fid with a KillerGoodsType and a Gendar
 * value. Both enum fields stay null until they are set, and toString prints all four fields.
 */
package com.lanvalix.model.vo.user;

import java.io.Serializable;

//1:头像框；2:顶部秀；3:身份证；4:麦皮
public class KillerGoodsInfo implements Serializable {
    public KillerGoodsType killerGoodsType;
    public Gendar gendar;
    public long goodsId;
    public String imgFid;

    @Override
    public String toString() {
        return "KillerGoodsInfo{" +
                "killerGoodsType=" + killerGoodsType +
                ", gendar=" + gendar +
                ", goodsId=" + goodsId +
                ", imgFid='" + imgFid + '\'' +
                '}';
    }
}
