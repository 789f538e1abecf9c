/*
 * Serializable draw result. isShow starts true, so a result counts as shown unless a caller clears
 * it.
 */
package com.game.model;

import java.io.Serializable;

/**
 * 星点亮的，抽奖结果显示界面
 */

public class StarLightPrizeResultBean implements Serializable {


    public String prizeName;
    public String prizePic;
    public int count;
    public int level;
    public boolean isForever;

    public boolean isShow = true;
}
