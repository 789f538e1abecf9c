/*
 * One prize exchange entry, built from JSON by InviteHome.toExchangeRecords, which keeps it only
 * if check() passes.
 */
package com.game.model.activity;

import app.util.CheckUtils;

import java.io.Serializable;

public class InviteExchangeRecord implements Serializable {

    public String name;
    public String avatar;
    public String count;
    public String prizeIcon;
    public long exchangeTime;
    /**
     * Server time minus device time at the moment the record was parsed, set by InviteHome;
     * toString leaves it out.
     */
    public long correctingTime;

    public boolean check() {
        return CheckUtils.isNotEmptyString(avatar) && exchangeTime > 0;
    }

    @Override
    public String toString() {
        return "InviteExchangeRecord{" +
                "name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", count='" + count + '\'' +
                ", prizeIcon='" + prizeIcon + '\'' +
                ", exchangeTime=" + exchangeTime +
                '}';
    }
}
