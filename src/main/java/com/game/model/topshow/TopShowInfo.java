/*
 * Describes one outfit item with its category, gendarCode, color, up to three SVG strings, price,
 * style and level. Equality and hashing both rest on topshowId alone, so hash-based collections
 * treat two entries with the same id as one item whatever their other fields hold.
 */
package com.game.model.topshow;

import java.io.Serializable;

public class TopShowInfo implements Serializable {

    public int categoryCode;
    public long topshowId;
    public String icon;
    public int gendarCode;
    public String color;
    public String svg1;
    public String svg2;
    public String svg3;
    public int price;
    public String link;
    public int styleCode;
    public int count;
    public boolean unUsed;
    public String styleCustomPic;
    public TopShowLevelEnum level;
    public boolean haveFragement;


    @Override
    public boolean equals(Object obj) {
        // Object.equals is reference identity, so the cast below runs only for distinct objects.
        boolean isSameObj = super.equals(obj);
        // Otherwise a non-null obj is cast without a type check, so callers must pass a TopShowInfo. Two
        // entries then match on topshowId alone.
        if (!isSameObj && obj != null) {
            TopShowInfo topShowInfo = (TopShowInfo) obj;
            isSameObj = this.topshowId == topShowInfo.topshowId;
        }
        return isSameObj;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves, the same result as
        // Long.hashCode; ids 5 and 1L<<32 give 5 and 1.
        return (int) (topshowId ^ (topshowId >>> 32));
    }

    @Override
    public String toString() {
        return "TopShowInfo{" +
                "categoryCode=" + categoryCode +
                ", topshowId=" + topshowId +
                ", icon='" + icon + '\'' +
                ", gendarCode=" + gendarCode +
                ", color='" + color + '\'' +
                ", svg1='" + svg1 + '\'' +
                ", svg2='" + svg2 + '\'' +
                ", svg3='" + svg3 + '\'' +
                ", price=" + price +
                ", link='" + link + '\'' +
                ", styleCode=" + styleCode +
                ", count=" + count +
                ", unUsed=" + unUsed +
                ", styleCustomPic='" + styleCustomPic + '\'' +
                ", level=" + level +
                '}';
    }
}
