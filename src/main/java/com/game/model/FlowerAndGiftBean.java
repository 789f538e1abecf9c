/*
 * Carries flower and gift state: two flags record whether each part was loaded from a JSON cache,
 * alongside counts and availability flags; toString prints all seven fields for logging.
 */
package com.game.model;

import java.io.Serializable;

public class FlowerAndGiftBean implements Serializable {
    /**
     * The flower-side and gift-side cache flags are separate, so each half can be loaded and
     * checked on its own.
     */
    public boolean haveFlowerJsonCache;  //是否从json缓存中获取过数据
    public boolean canPresentFlower;    //是否可以赠送花枝
    public int sentFlowerCount;     //送出的花的数量
    public int unlockGiftNeedSentCount;   //礼物解锁的花的需求数
    public boolean haveGiftJsonCache; //是否从json缓存中获取过数据
    public boolean presented;   //是否可赠送过礼物(true:赠送过|false:未赠送过)
    public boolean haveFreeGift;  //是否拥有免费礼物(true:拥有|false:未拥有)

    @Override
    public String toString() {
        return "FlowerAndGiftBean{" +
                "haveFlowerJsonCache=" + haveFlowerJsonCache +
                ", canPresentFlower=" + canPresentFlower +
                ", sentFlowerCount=" + sentFlowerCount +
                ", unlockGiftNeedSentCount=" + unlockGiftNeedSentCount +
                ", haveGiftJsonCache=" + haveGiftJsonCache +
                ", presented=" + presented +
                ", haveFreeGift=" + haveFreeGift +
                '}';
    }
}
