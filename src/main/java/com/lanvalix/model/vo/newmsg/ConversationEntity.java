/*
 * Serializable holder of one conversation's id, type, sequence bounds, unread total and local
 * sequence, read and written through public fields.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

public class ConversationEntity implements Serializable {

    public long convId;// 会话ID
    public int talk_type;// 会话类型
    public int max_seq;
    public int min_seq;
    public int total;// 未读消息
    public int localSeq;

    /**
     * localSeq is left out of this text.
     */
    @Override
    public String toString() {
        return "ConversationEntity{" +
                "convId=" + convId +
                ", talk_type=" + talk_type +
                ", total=" + total +
                ", max_seq=" + max_seq +
                ", min_seq=" + min_seq +
                '}';
    }
}
