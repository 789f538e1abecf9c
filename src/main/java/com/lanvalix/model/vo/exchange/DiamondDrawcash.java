/*
 * Serializable withdrawal option that pairs a diamond amount with a cash price in a currency. The
 * constructor fixes id, diamond, price and currency. The isMeDiamond flag and minPrice are filled
 * later through setters, and until then they stay false and 0.
 */
package com.lanvalix.model.vo.exchange;

import java.io.Serializable;

public class DiamondDrawcash implements Serializable {
    private int id;
    private long diamond; //砖石
    private long price;   //钱

    /**
     * Has no constructor argument, so it is false until setMeDiamond is called.
     */
    private boolean isMeDiamond;
    private String currency;
    /**
     * Stays 0 unless setMinPrice is called after construction.
     */
    private long minPrice;

    public DiamondDrawcash(int id, long diamond, long price, String currency) {
        this.id = id;
        this.diamond = diamond;
        this.price = price;
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public long getDiamond() {
        return diamond;
    }

    public int getId() {
        return id;
    }

    public long getMinPrice() {
        return minPrice;
    }

    public long getPrice() {
        return price;
    }

    public boolean isMeDiamond() {
        return isMeDiamond;
    }

    public void setMeDiamond(boolean meDiamond) {
        isMeDiamond = meDiamond;
    }

    public void setMinPrice(long minPrice) {
        this.minPrice = minPrice;
    }
}
