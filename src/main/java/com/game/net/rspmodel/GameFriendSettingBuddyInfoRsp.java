/*
 * Serializable response holding per-buddy GameFriendSettingBuddyInfo entries, a separate
 * allSetting entry, a uid and the accept_sensitive flag, all printed by toString.
 */
package com.game.net.rspmodel;

import com.game.model.store.GameFriendSettingBuddyInfo;

import java.io.Serializable;
import java.util.List;

public class GameFriendSettingBuddyInfoRsp extends BaseGameRsp implements Serializable {
    /**
     * Stays false unless it is set after construction or filled in by deserialization.
     */
    public boolean accept_sensitive = false;
    public long uid;
    public List<GameFriendSettingBuddyInfo> gameFriendSettingBuddyInfoList;
    public GameFriendSettingBuddyInfo allSetting;

    @Override
    public String toString() {
        return "GameFriendSettingBuddyInfoRsp{" +
                "accept_sensitive=" + accept_sensitive +
                ", uid=" + uid +
                ", gameFriendSettingBuddyInfoList=" + gameFriendSettingBuddyInfoList +
                ", allSetting=" + allSetting +
                '}';
    }
}
