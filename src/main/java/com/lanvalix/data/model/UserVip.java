/*
 * Serializable data holder for a VIP price offer: a float price, a currency string and a nested
 * QuarterVip object, each read and written through a plain getter and setter.
 */
package com.lanvalix.data.model;

import java.io.Serializable;

public class UserVip implements Serializable {
    /**
     * Stays 0.0 until setVip4Price is called.
     */
    private float vip4Price;
    private String currency;
    private QuarterVip quarterVip;

    public String getCurrency() {
        return currency;
    }

    public QuarterVip getQuarterVip() {
        return quarterVip;
    }

    public float getVip4Price() {
        return vip4Price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setQuarterVip(QuarterVip quarterVip) {
        this.quarterVip = quarterVip;
    }

    public void setVip4Price(float vip4Price) {
        this.vip4Price = vip4Price;
    }
}
