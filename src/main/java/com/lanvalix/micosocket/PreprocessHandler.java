/*
 * Runs side effects for each incoming message before it is stored: a sticker message posts a
 * sticker event keyed by its message id as a string, and a voice message that has a payload starts
 * an audio download. Other types pass through unchanged, and no message is taken out of the list.
 */
package com.lanvalix.micosocket;

import com.game.model.StickersPostEvent;
import com.lanvalix.api.AudioDownloader;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;

import java.util.List;

import app.util.CheckUtils;

public class PreprocessHandler {
    private static void preprocessMsg(MsgEntity msgEntity) {
        ChatType msgType = msgEntity.msgType;
        switch (msgType) {
            case PASTER_IMG:
                //添加表情
                MsgStickerEntity stickerEntity = (MsgStickerEntity) msgEntity.extensionData;
                StickersPostEvent.postStickersEvent(stickerEntity.stickersEntity, ""+msgEntity.msgId);
                break;
            case VOICE:
                // Voice messages without a payload are skipped, so no download starts for them.
                if (!CheckUtils.isNull(msgEntity.extensionData)) {
                    AudioDownloader.downloadVoice(msgEntity,false);
                }
                break;
        }
    }

    public static void preprocessMsgs(List<MsgEntity> msgEntityList) {
        SocketLog.d("需要提前处理的消息");
        if(CheckUtils.isCollectionEmpty(msgEntityList)){
            return;
        }
        for(int i = 0;i < msgEntityList.size(); i ++){
            preprocessMsg(msgEntityList.get(i));
        }
    }
}
