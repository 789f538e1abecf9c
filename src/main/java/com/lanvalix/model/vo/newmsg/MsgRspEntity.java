package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

/**
 * The server's answer to a sent message: its result, and the seq and time the server gave it.
 * localId matches it to the message that was sent.
 */
public class MsgRspEntity implements Serializable {

    public RspHeadEntity rspHeadEntity;
    public long formId;
    public long toId;
    public int seq;
    public int localId;
    public long timestamp;
    public boolean hasBalance;
    public int balance;

    @Override
    public String toString() {
        return "MsgRspEntity{rspHeadEntity=" + rspHeadEntity + ", formId=" + formId + ", toId=" + toId + ", seq=" + seq
                + ", localId=" + localId + ", timestamp=" + timestamp + ", hasBalance=" + hasBalance + ", balance=" + balance + '}';
    }
}
