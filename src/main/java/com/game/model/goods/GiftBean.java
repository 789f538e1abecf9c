/*
 * Serializable gift definition: level, coin price, id, icon, effect zip, continuous-send support,
 * image and webp paths, long and short audio, a count and a display flag. Subclasses such as
 * FunnyGiftAnimEntity build their file paths from the effect field.
 */
package com.game.model.goods;

import java.io.Serializable;

/**
 * 礼物实体类
 */
public class GiftBean implements Serializable {
    /**
     * Static, so this shared file name is not written out with each serialized instance.
     */
    public static final String animJson = "animation_android.json";
    public int level; //等级
    public int coins;//礼物价格
    public long giftId;
    public String icon;//礼物icon
    public String effect;//礼物动画zip
    public boolean isSupportConti;//是否支持连送
    public String png;//png path
    public String webp1;
    public String webp2;
    public String webp3;
    public String mp3;//长音频
    public String shortMp3;//短音频
    public int count;
    public boolean isShowGiftFlag;



    @Override
    public String toString() {
        return "GiftBean{" +
                ", giftId=" + giftId +
                ", isSupportConti=" + isSupportConti +
                '}';
    }
}
