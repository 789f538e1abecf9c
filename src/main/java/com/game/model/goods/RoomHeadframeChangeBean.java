/*
 * Serializable notice that a user's avatar frame changed, holding the uid and the new frame fid.
 */
package com.game.model.goods;

import java.io.Serializable;

/**
 * 房间内头像框变化实体类
 */
public class RoomHeadframeChangeBean implements Serializable {
    //用户ID
    public long uid;

    //头像框fid
    public String headframeFid;

    @Override
    public String toString() {
        return "RoomHeadframeChangeBean{" +
                "uid=" + uid +
                ", headFrameFid='" + headframeFid + '\'' +
                '}';
    }
}
