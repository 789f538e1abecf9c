/*
 * Looks up a conversation's type through NewMessageService.
 */
package com.lanvalix.md.chat.utils;

import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.TalkType;

import app.util.CheckUtils;

public class ConvTypeUtils {

    public static ConvType resolveConvType(long convId, TalkType talkType){
        ConvVO conv= NewMessageService.getInstance().getConversation(convId);
        // A conversation that is not found defaults to SINGLE.
        if(!CheckUtils.isNull(conv)){
            return conv.getConvType();
        }
        return ConvType.SINGLE;
    }
}
