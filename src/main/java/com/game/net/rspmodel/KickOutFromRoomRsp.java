/*
 * Serializable notice naming who kicked whom, with both uids and names, the target's avatar and a
 * coin amount; toString prints only the two uids.
 */
package com.game.net.rspmodel;

import java.io.Serializable;

public class KickOutFromRoomRsp implements Serializable {
    public long fromUin;
    public String fromName;
    public long toUin;
    public String toName;
    public String toAtatar;
    public long coins;

    @Override
    public String toString() {
        return "KickOutFromRoomRsp{" +
                "fromUin=" + fromUin +
                ", toUin=" + toUin +
                '}';
    }
}
