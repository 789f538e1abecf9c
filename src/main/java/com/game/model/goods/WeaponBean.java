/*
 * Serializable weapon goods item with a price, an hp value, a category and display strings derived
 * lazily from them. Each getShow method formats its string on first use and caches it in a private
 * field. Once a string is cached, later changes to price or hp no longer show. check reports
 * whether the item has a non-zero id and a known category.
 */
package com.game.model.goods;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 武器实体
 */

public class WeaponBean implements Serializable {
    public long price;  //价格
    public String imgPath; //图片地址
    public long shieldId; //武器id
    public long hp; //盾牌血量
    public WeaponType category;
    public String level; //武器等级
    private String priceMall; //商城展示的价钱
    private String priceDetail; //自定义商城的展示价格
    private String hpDetail; //血量详情

    /**
     * True only when CheckUtils judges shieldId non-zero and category is not UNKNOWN.
     */
    public boolean check() {
        return !CheckUtils.isZeroLong(shieldId) && WeaponType.UNKNOWN != category;
    }

    public String getShowHpDetail() {
        if (CheckUtils.isStringEmpty(hpDetail)) {
            try {
                // English symbols force comma grouping whatever the device locale: hp 1234567
                // becomes 1,234,567, and 0 becomes 0.
                hpDetail = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(hp);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
                // Fallback is the plain number with no separators.
                hpDetail = String.valueOf(hp);
            }
        }
        return hpDetail;
    }

    public String getShowPriceDetail() {
        if (CheckUtils.isStringEmpty(priceDetail)) {
            try {
                priceDetail = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(price);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
                priceDetail = String.valueOf(price);
            }
        }
        return priceDetail;
    }

    public String getShowPriceMall() {
        if (CheckUtils.isStringEmpty(priceMall)) {
            StringBuilder builder = new StringBuilder();
            // Prices from 1000 up to 999999 use a k suffix. Exact thousands drop the fraction, so
            // 2000 gives 2k. Other prices use double division, so 1500 gives 1.5k and 1234 gives
            // 1.234k.
            if (1000 <= price && price < 1000000) {
                if (price % 1000 == 0) {
                    builder.append(price / 1000);
                    builder.append("k");
                } else {
                    builder.append(price / 1000.0);
                    builder.append("k");
                }
            } else if (price >= 1000000) {
                if (price % 1000000 == 0) {
                    builder.append(price / 1000000);
                    builder.append("m");
                } else {
                    builder.append(price / 1000000.0);
                    builder.append("m");
                }
            } else {
                // Below 1000, including zero and negative prices, the raw number is shown.
                builder.append(price);
            }
            priceMall = builder.toString();
        }
        return priceMall;
    }

    @Override
    public String toString() {
        return "WeaponBean{" +
                "price=" + price +
                ", imgPath='" + imgPath + '\'' +
                ", shieldId=" + shieldId +
                ", hp=" + hp +
                ", category=" + category +
                ", level='" + level + '\'' +
                ", priceMall='" + priceMall + '\'' +
                ", priceDetail='" + priceDetail + '\'' +
                '}';
    }
}
