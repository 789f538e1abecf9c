/*
 * Serializable gift box offer holding a GiftInfo list, a ProductPayModel for purchase, a show
 * flag, a coin amount and effect details (URL, name, music fid, effect time). It holds data only,
 * and toString prints every field except coins.
 */
package com.game.model.activity;

import com.lanvalix.model.vo.pay.ProductPayModel;

import java.io.Serializable;
import java.util.List;

/**
 * 2周年活动豪华的礼盒
 */
public class TwoYearsGorgeousBox implements Serializable{
    public List<GiftInfo> topShowInfoList;
    public ProductPayModel productPayModel;
    public boolean isShowGorgeousBox;
    public int coins;
    public String effectUrl;
    public String effectName;
    public String effectMusicFid;
    public int effectTime;

    @Override
    public String toString() {
        return "TwoYearsGorgeousBox{" +
                "topShowInfoList=" + topShowInfoList +
                ", productPayModel=" + productPayModel +
                ", isShowGorgeousBox=" + isShowGorgeousBox +
                ", effectUrl='" + effectUrl + '\'' +
                ", effectName='" + effectName + '\'' +
                ", effectMusicFid='" + effectMusicFid + '\'' +
                ", effectTime=" + effectTime +
                '}';
    }
}
