/*
 * Serializable holder for flower-sending settings: the unit price, the user's own count and the
 * system's free count, a coin amount, and a list of flower image strings. Every getter returns its
 * field unchanged and every setter stores its argument as given, so the bean does no validation or
 * arithmetic between the price, counts and coins.
 */
package com.game.model.goods;

import java.io.Serializable;
import java.util.List;

/**
 * 送鲜花的全局信息
 */
public class FlowerInfoBean implements Serializable {
    /**
     * 鲜花单价
     */
    private int flowerUnitPrice;
    /**
     * 用户鲜花数量
     */
    private int ownFlowerCount;
    /**
     * 系统免费鲜花数量
     */
    private int sysFreeFlowerCount;
    /**
     * Kept as a long, wider than the int price and counts beside it.
     */
    private long coins;
    /**
     * 鲜花 图片列表
     */
    private List<String> flowerList;

    public long getCoins() {
        return coins;
    }

    public List<String> getFlowerList() {
        return flowerList;
    }

    public int getFlowerUnitPrice() {
        return flowerUnitPrice;
    }

    public int getOwnFlowerCount() {
        return ownFlowerCount;
    }

    public int getSysFreeFlowerCount() {
        return sysFreeFlowerCount;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    /**
     * Stores the list reference itself; no copy is made here.
     */
    public void setFlowerList(List<String> flowerList) {
        this.flowerList = flowerList;
    }

    public void setFlowerUnitPrice(int flowerUnitPrice) {
        this.flowerUnitPrice = flowerUnitPrice;
    }

    public void setOwnFlowerCount(int ownFlowerCount) {
        this.ownFlowerCount = ownFlowerCount;
    }

    public void setSysFreeFlowerCount(int sysFreeFlowerCount) {
        this.sysFreeFlowerCount = sysFreeFlowerCount;
    }
}
