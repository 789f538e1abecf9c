/*
 * Display row for one past withdrawal. The constructor converts raw inputs into display-ready
 * fields. The integer status becomes a DrawCashStatusType, and the timestamp becomes a month-day
 * string through TimeFormatter, so the raw numbers are not kept.
 */
package com.lanvalix.model.vo.exchange;

import base.common.time.TimeFormatter;

public class DiamondDrawcashRecord {


    private String currency;
    private long diamondAmount;
    private long price;
    /**
     * Resolved through DrawCashStatusType.valueOf, so a status code with no matching entry is
     * stored as transfer_failed.
     */
    private DrawCashStatusType drawCashStatusType;
    private String createTime;

    public DiamondDrawcashRecord(String currency, long diamondAmount, long price, int status, long createTime) {
        this.currency = currency;
        this.diamondAmount = diamondAmount;
        this.price = price;
        this.drawCashStatusType = DrawCashStatusType.valueOf(status);
        // The raw millisecond value is dropped after formatting, so getCreateTime can only return
        // the formatted text.
        this.createTime = TimeFormatter.formatMonthDay(createTime);
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public long getDiamondAmount() {
        return diamondAmount;
    }

    public DrawCashStatusType getDrawCashStatusType() {
        return drawCashStatusType;
    }

    public long getPrice() {
        return price;
    }
}
