/*
 * Holds a conversation list reply: a result code, its description and the conversations, with a
 * toString that appends each conversation's own text.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 获取会话列表
 */

public class OfflineConversationsEntity implements Serializable {
    public List<ConversationEntity> conversationEntities;

    public int code;

    public String desc;

    @Override
    public String toString() {
        String str = "OfflineConversationsEntity{"+"code="+code+", desc='"+ desc +"'";
        // Entries are joined with a full-width comma, and a null or empty list adds nothing before
        // the closing brace.
        if(conversationEntities != null && conversationEntities.size()> 0) {
            for (ConversationEntity conversationEntity : conversationEntities) {
                str = str +"，"+conversationEntity.toString();
            }
        }
        str = str + "}";
        return str;
    }
}
