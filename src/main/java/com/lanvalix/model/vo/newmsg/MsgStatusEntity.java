package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

/**
 * How far the other side of a chat has received and read this user's messages (by seq).
 */
public class MsgStatusEntity implements Serializable {

    public long chatUid;
    public int readedSeq;
    public int recvUnreadSeq;

    @Override
    public String toString() {
        return "MsgStatusEntity{chatUid=" + chatUid + ", readedSeq=" + readedSeq + ", recvUnreadSeq=" + recvUnreadSeq + '}';
    }
}
