/*
 * Formats the two SDK version strings with a "zg_" prefix; ZegoRoomService logs them during
 * initialisation.
 */
package com.game.ui.gameroom.service;

import com.zego.zegoliveroom.ZegoLiveRoom;

public class ZegoVersions {


    /**
     * 获取Zego的SDK版本
     */
    public static String getSdkVersion() {
        return String.format("zg_%s", ZegoLiveRoom.version());
    }

    /**
     * 获取Zego的SDK版本2
     */
    public static String getSdkVersion2(){
        return String.format("zg_%s",ZegoLiveRoom.version2());
    }
}
