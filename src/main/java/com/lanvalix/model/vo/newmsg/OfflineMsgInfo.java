/*
 * Carries the parameters of an offline message fetch, namely talk type, both uin values, count,
 * current sequence and direction, and prints them in toString.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

/**
 * <p>
 * 获取离线消息实体
 */

public class OfflineMsgInfo implements Serializable {

    /**
     * Each field starts at a preset value, 1 through 6 in declaration order, until it is assigned.
     */
    public int talk_type = 1;

    public long uin = 2;

    public long chat_uin = 3;

    public int count = 4;

    public int cur_seq = 5;

    public int direction = 6;

    @Override
    public String toString() {
        return "OfflineMsgInfo{" +
                "talk_type=" + talk_type +
                ", uin=" + uin +
                ", chat_uin=" + chat_uin +
                ", count=" + count +
                ", cur_seq=" + cur_seq +
                ", direction=" + direction +
                '}';
    }
}
