/*
 * Holds a withdraw notice for a chat message, made of the talk type, sender and receiver uin,
 * sequence number and timestamp. Its toString prints these with talkType last.
 */
package com.lanvalix.model.vo.newmsg;

public class WithdrawChatMsgNty {
    public TalkType talkType;

    public long toUin;

    public long fromUin;

    public int seq;

    public long timestamp;

    @Override
    public String toString() {
        return "WithdrawChatMsgNty{" +
                "fromUin=" + fromUin +
                ", toUin=" + toUin +
                ", seq=" + seq +
                ", timestamp=" + timestamp +
                ", talkType=" + talkType +
                '}';
    }
}
