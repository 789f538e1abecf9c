/*
 * Serializable notice of a room type or name change, holding the new type value and topic plus a
 * uid and nickname.
 */
package com.game.msg.model;

import java.io.Serializable;

/**
* @Description:游戏房间名称实体类
*/
public class PrivateChatRoomModifyTypeEntity implements Serializable {

    public int roomTypeValue;//房间类型值

    public String topic;//房间名称

    public long uid;
    public String nickName;

    @Override
    public String toString() {
        // The int roomTypeValue is quoted while the String fields are not, giving output such as
        // roomTypeValue='3', topic=null.
        return "PrivateChatRoomModifyTypeEntity{" +
                "roomTypeValue='" + roomTypeValue + '\'' +
                ", topic=" + topic +
                ", uid=" + uid +
                ", nickName=" + nickName +
                '}';
    }
}
