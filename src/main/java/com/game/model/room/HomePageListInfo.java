/*
 * Serializable row of the home page list. homePageTypeEnum selects the adapter style, and the row
 * also carries activity banner data and game room data in public fields set by callers.
 */
package com.game.model.room;

import com.game.model.ActivityInfoBean;
import com.game.model.HomePageTypeEnum;

import java.io.Serializable;

public class HomePageListInfo implements Serializable {

    public HomePageTypeEnum homePageTypeEnum;      // 不同款式，不同类型 的适配器
    public ActivityInfoBean activityInfoBean;     // Banner, 活动入口 数据
    public GameRoomInfo gameRoomInfo;             // 游戏房间数据

    @Override
    public String toString() {
        return "HomePageListInfo{" +
                "homePageTypeEnum=" + homePageTypeEnum +
                ", activityInfoBean=" + activityInfoBean +
                ", gameRoomInfo=" + gameRoomInfo +
                '}';
    }
}
