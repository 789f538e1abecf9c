/*
 * Serializable notice of a user's quarter VIP state, with uid, name, level and flags, and without
 * the shared header.
 */
package com.game.net.rspmodel;

import java.io.Serializable;

public class VipLevelChangeRsp implements Serializable {
    public long uid;
    public int quarterVipLevel;
    public String name;
    public boolean isQuarterVip;
    /**
     * The one field toString leaves out.
     */
    public boolean isUpdate;

    @Override
    public String toString() {
        return "VipLevelChangeRsp{" +
                "uid=" + uid +
                ", quarterVipLevel=" + quarterVipLevel +
                ", name='" + name + '\'' +
                ", isQuarterVip=" + isQuarterVip +
                '}';
    }
}
