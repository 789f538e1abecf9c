package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

/**
 * A system notice from the socket server. content depends on biz and classify: text, a withdrawn
 * message, a log upload request or raw bytes.
 */
public class MsgSysNotifyEntity implements Serializable {

    public int seq;
    public long timestamp;
    public MsgSysBiz biz;
    public int classify;
    public Object content;

    @Override
    public String toString() {
        return "MsgSysNotifyEntity{seq=" + seq + ", timestamp=" + timestamp + ", biz=" + biz + ", classify=" + classify
                + ", content=" + content + '}';
    }
}
