/*
 * Serializable update about sensitive-word state in conversations, created through static
 * factories. Each factory fills only its own fields and leaves every other field null, so a reader
 * must check which fields are set.
 */
package com.game.model.room;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GameSensitiveInfo implements Serializable {

    public List<String> currentConvHasSensitiveMsg;
    /**
     * 忽略不接收敏感词的convId
     */
    public String ignorReveiveSensitiveConvId;

    public List<String> ignorReveiveSensitiveConvIds;

    public String resetSensitiveConvId;

    public String showNotTipMsgId;

    /**
     * Stores the caller's list itself, without copying, so later changes to that list show
     * through.
     */
    public static GameSensitiveInfo buildCurHasSensitiveMsg(List<String> convIds){
        GameSensitiveInfo gameSensitiveInfo = new GameSensitiveInfo();
        gameSensitiveInfo.currentConvHasSensitiveMsg = convIds;
        return gameSensitiveInfo;
    }


    /**
     * Sets the conversation id and the message id together; the other field groups stay null.
     */
    public static GameSensitiveInfo buildIgnorReveiveSensitiveConvId(String convId, String msgId){
        GameSensitiveInfo gameSensitiveInfo = new GameSensitiveInfo();
        gameSensitiveInfo.ignorReveiveSensitiveConvId = convId;
        gameSensitiveInfo.showNotTipMsgId = msgId;
        return gameSensitiveInfo;
    }

    /**
     * Copies the set into a new ArrayList in the set's iteration order, so later changes to the
     * set do not show through; a null set makes addAll throw NullPointerException.
     */
    public static GameSensitiveInfo buildIgnorSensitve( Set<String> convIds){
        GameSensitiveInfo gameSensitiveInfo = new GameSensitiveInfo();
        gameSensitiveInfo.ignorReveiveSensitiveConvIds = new ArrayList<>();
        gameSensitiveInfo.ignorReveiveSensitiveConvIds.addAll(convIds);
        return gameSensitiveInfo;
    }

    public static GameSensitiveInfo buildResetSensitive( String convId ){
        GameSensitiveInfo gameSensitiveInfo = new GameSensitiveInfo();
        gameSensitiveInfo.resetSensitiveConvId = convId;
        return gameSensitiveInfo;
    }
}
