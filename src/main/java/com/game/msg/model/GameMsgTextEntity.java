/*
 * Serializable received text message holding raw and real content, sensitive and welcome flags,
 * the sensitive word, a target uid and a force-show flag.
 */
package com.game.msg.model;

import java.io.Serializable;

/**
 *
 * @Description: 接收到的文本消息实体
 */
public class GameMsgTextEntity implements Serializable {

    public String content; // 原始内容
    
    public String originContent; // 真实内容

    public boolean isSensitive; // 是否是敏感消息
    public boolean isWelcomeMsg; // 是否是欢迎消息

    public String sensitiveStr;	// 敏感词

    public long toUid; // 文本消息发给谁的用户id

    public boolean forceShow; // 是否强制显示

    @Override
    public String toString() {
        // sensitiveStr is left out, so logging a sensitive message does not print the matched
        // word.
        return "GameMsgTextEntity{" +
                "content='" + content + '\'' +
                ", originContent='" + originContent + '\'' +
                ", isSensitive=" + isSensitive +
                ", isWelcomeMsg=" + isWelcomeMsg +
                ", toUid=" + toUid +
                ", forceShow=" + forceShow +
                '}';
    }
}
