/*
 * Serializable prize description made of four strings: title, picture, introduction and
 * validImgPath.
 */
package com.game.model;

import java.io.Serializable;

/**
 * 星点亮时候会飘过来的奖品信息
 */

public class StarLightPrizeBean implements Serializable {

    public String prizeTitle;
    public String prizePic;
    public String prizeIntro;
    public String validImgPath;

}
