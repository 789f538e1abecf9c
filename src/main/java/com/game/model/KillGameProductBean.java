/*
 * Describes one purchasable product: id and price, name and description text in four parallel
 * variants (En, Ar, Pt, Ja), icon and webp strings, purchase flags and counts, and an optional
 * expiry. It is a plain Serializable bean whose getters return exactly what the setters stored;
 * nothing is checked or derived.
 */
package com.game.model;

import java.io.Serializable;

public class KillGameProductBean implements Serializable {
    private boolean canContinueBuy;
    /**
     * A long, like the goodsId parameter of GoodsType.valueOf, isProp and the other GoodsType
     * helpers, so it can be passed to them directly.
     */
    private long goodsId;
    private long price;
    private String nameEn;
    private String nameAr;
    private String namePt;
    private String nameJa;
    private String descEn;
    private String descAr;
    private String descPt;
    private String descJa;
    private String icon;
    private String webp;
    /**
     * No method here ties buyCount or count to canBuyMulti or canContinueBuy; each is stored on
     * its own.
     */
    private boolean canBuyMulti;
    private int buyCount;
    private int count;
    /**
     * Boxed Long, so unlike the other numbers it stays null until setExpireTime is called;
     * unboxing a null result of getExpireTime into a long throws NullPointerException.
     */
    private Long expireTime;

    public int getBuyCount() {
        return buyCount;
    }

    public int getCount() {
        return count;
    }

    public String getDescAr() {
        return descAr;
    }

    public String getDescEn() {
        return descEn;
    }

    public String getDescJa() {
        return descJa;
    }

    public String getDescPt() {
        return descPt;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getIcon() {
        return icon;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameJa() {
        return nameJa;
    }

    public String getNamePt() {
        return namePt;
    }

    public long getPrice() {
        return price;
    }

    public String getWebp() {
        return webp;
    }

    /**
     * Boolean fields use is-prefixed getters such as isCanBuyMulti and isCanContinueBuy.
     */
    public boolean isCanBuyMulti() {
        return canBuyMulti;
    }

    public boolean isCanContinueBuy() {
        return canContinueBuy;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setCanBuyMulti(boolean canBuyMulti) {
        this.canBuyMulti = canBuyMulti;
    }

    public void setCanContinueBuy(boolean canContinueBuy) {
        this.canContinueBuy = canContinueBuy;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescAr(String descAr) {
        this.descAr = descAr;
    }

    public void setDescEn(String descEn) {
        this.descEn = descEn;
    }

    public void setDescJa(String descJa) {
        this.descJa = descJa;
    }

    public void setDescPt(String descPt) {
        this.descPt = descPt;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameJa(String nameJa) {
        this.nameJa = nameJa;
    }

    public void setNamePt(String namePt) {
        this.namePt = namePt;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setWebp(String webp) {
        this.webp = webp;
    }

}
