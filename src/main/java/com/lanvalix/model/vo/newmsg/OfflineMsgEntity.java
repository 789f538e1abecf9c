/*
 * Holds a batch of offline messages for one chat: the talk type, both uin values, count, current
 * sequence and direction, and the messages themselves, with a toString that appends each message's
 * text.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 获取离线消息实体
 */

public class OfflineMsgEntity implements Serializable {

    public int talk_type;

    public long uin;

    public long chat_uin;

    public int count;

    public int cur_seq;

    public int direction;

    public List<MsgEntity> msg_list;

    @Override
    public String toString() {
        String msg_list_str = "OfflineMsgEntity{" + "talk_type=" + talk_type + ", uin=" + uin + ", chat_uin=" + chat_uin + ", count=" + count + ", cur_seq=" + cur_seq + ", direction=" + direction;
        // A null or empty msg_list leaves only the header fields, so the text ends with
        // "direction=0}" when direction is unset.
        if (msg_list != null && msg_list.size() > 0) {
            for (MsgEntity msgEntity : msg_list) {
                msg_list_str = msg_list_str + "," + msgEntity.toString();
            }
        }
        msg_list_str = msg_list_str + "}";
        return msg_list_str;
    }
}
