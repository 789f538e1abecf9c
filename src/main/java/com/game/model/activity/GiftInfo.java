/*
 * Serializable gift entry holding an icon reference and a count, both printed by toString.
 */
package com.game.model.activity;

import java.io.Serializable;

public class GiftInfo implements Serializable {
    public String icon;
    public int count;

    @Override
    public String toString() {
        return "GiftInfo{" +
                "icon='" + icon + '\'' +
                ", count=" + count +
                '}';
    }
}
