/*
 * Plain serializable holder for a lantern count with user and room details and two room title
 * strings, roomTitleEn and roomTitleAr; it has no toString.
 */
package com.game.net.rspmodel;

import java.io.Serializable;

public class LargeNumberLanternNotifyRsp implements Serializable {
    public int lanternNum;
    public long uid;
    public long roomId;
    public String avatar;
    public String nickname;
    public String roomTitleEn;
    public String roomTitleAr;
    public boolean isToppy;
}
