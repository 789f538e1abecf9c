/*
 * Serializable description of a game reward popup, with the owning uid and bid, a list of reward
 * items, text, a link, a button label and three image URLs. check decides whether the popup data
 * is complete. toImageJson packs only the image URLs into a small JSON object.
 */
package com.lanvalix.model.vo.info;

import app.json.JsonBuilder;
import app.util.CheckUtils;

import java.io.Serializable;
import java.util.List;

public class GameReward implements Serializable {
    public long uid;
    public long bid;
    public List<RewardDetailBean> rewardDetailBeanList;
    public String link;
    public String text;
    public String btnText;
    public String bgImage;
    public String boxCloseImage;
    public String boxOpenImage;

    /**
     * All four conditions must hold: text is non-empty, uid and bid are nonzero, and
     * rewardDetailBeanList has at least one entry. link, btnText and the images are not checked.
     */
    public boolean check() {
        return CheckUtils.isNotEmptyString(text) && !CheckUtils.isZeroLong(uid) && !CheckUtils.isZeroLong(bid) && CheckUtils.isNotEmptyCollection(rewardDetailBeanList);
    }

    /**
     * Writes only the three image fields. Text, link and reward items are left out.
     */
    public String toImageJson() {
        JsonBuilder jB = new JsonBuilder();
        jB.putString("bgImage", bgImage);
        jB.putString("boxOpenImage", boxOpenImage);
        jB.putString("boxCloseImage", boxCloseImage);
        jB.close();
        return jB.toString();
    }

    @Override
    public String toString() {
        return "GameReward{" +
                "uid=" + uid +
                ", bid=" + bid +
                ", rewardDetailBeanList=" + rewardDetailBeanList +
                ", link='" + link + '\'' +
                ", text='" + text + '\'' +
                ", btnText='" + btnText + '\'' +
                ", bgImage='" + bgImage + '\'' +
                ", boxCloseImage='" + boxCloseImage + '\'' +
                ", boxOpenImage='" + boxOpenImage + '\'' +
                '}';
    }
}
