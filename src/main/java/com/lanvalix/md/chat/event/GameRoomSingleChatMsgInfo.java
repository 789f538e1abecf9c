/*
 * Serializable holder of public fields for a chat event: cached adapter messages and their ids,
 * the event type, conversation and message ids, a user, conversations and counters. Serializing it
 * succeeds only if every non-null field value is itself serializable.
 */
package com.lanvalix.md.chat.event;

import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class GameRoomSingleChatMsgInfo implements Serializable {
    public List<MsgEntity> adapterCacheMsg;
    public List<String> adapterCacheMsgId;
    public ChattingEventType chattingEventType;

    public boolean isReportDelete;
    public long convId;
    public String msgId;
    public UserInfo userInfo;
    public boolean isCreate;
    public List<MDConvInfo> mdConvInfos;
    public Set<String> notSupportUserChat;
    public int recvSensitiveDialogWhich;

    public int unReadCount;
}
