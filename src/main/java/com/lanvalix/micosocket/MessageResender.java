/*
 * Rebuilds an outgoing send from a stored message. It loads the entity by ID and conversation
 * type, then picks a MessageSender call by message type, casting the extension data to the
 * matching class. After most resends a SENDING chat event is posted.
 */
package com.lanvalix.micosocket;

import app.file.FileOps;
import app.util.CheckUtils;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;

public class MessageResender {

	/**
	 * 重发消息
	 */
	public static boolean resend(String msgID, ConvType type) {
		MsgEntity entity = NewMessageService.getInstance().getMsgEntity(msgID, type);
		// A message no longer in storage yields true, the same result as a completed resend.
		if (CheckUtils.isNull(entity)) {
			return true;
		}

		ChatType msgType = entity.msgType;

		// Text is resent with its mention list and sensitivity flag and an empty second text
		// argument. Unlike the other branches, it posts no SENDING event.
		if (ChatType.TEXT == msgType) {
			MsgTextEntity entitiyDB = (MsgTextEntity) entity.extensionData;
			MessageSender.getInstance().sendTextWithAt(entity.talkType, entity.convId, entitiyDB.content, "", entitiyDB.atUinListList, entitiyDB.isSensitiveText);
		} else if (ChatType.VOICE == msgType) {
			MsgVoiceEntity msgVoiceEntity = (MsgVoiceEntity) entity.extensionData;
			String voicePath = AudioStore.getAudioPath(entity.convId, msgVoiceEntity.name);
			// Voice needs the local audio file; if the file is gone, the method returns false
			// without sending or posting an event.
			if (FileOps.fileExists(voicePath)) {
				MessageSender.getInstance().sendVoice(entity.talkType, entity.convId, voicePath, msgVoiceEntity.name, msgVoiceEntity.duration);
				ChattingEventUtils.send(ChattingEventType.SENDING);
			} else {
				return false;
			}
		} else if (ChatType.PIC_FILE == msgType) {
			MsgPictureEntity msgPictureEntity = (MsgPictureEntity) entity.extensionData;

			String picPath;
			// GIFs and still images use different store paths keyed by the same fileId; unlike
			// voice, the picture file is not checked for existence.
			if (entity.isGifPic()) {
				picPath = ImageStore.getOriginGifFullPathFixed(msgPictureEntity.fileId);
			} else {
				picPath = ImageStore.getOriginImageFullPath(msgPictureEntity.fileId);
			}
			MessageSender.getInstance().sendPic(entity.talkType, entity.convId, picPath, msgPictureEntity.picType);

			ChattingEventUtils.send(ChattingEventType.SENDING);
		} else if (ChatType.PASTER_IMG == msgType) {
			MsgStickerEntity msgStickerEntity = (MsgStickerEntity) entity.extensionData;
			MessageSender.getInstance().sendSticker(entity.talkType, entity.convId, msgStickerEntity.stickersEntity.stickerUrl, msgStickerEntity.stickersEntity.stickerName);

			ChattingEventUtils.send(ChattingEventType.SENDING);
		} else if (ChatType.ACTIVITY_REWARD_INFO  == msgType || ChatType.ACTIVITY_REWARD_GIFT == msgType) {
			NewMsgRewardInfo msgRewardInfo = (NewMsgRewardInfo) entity.extensionData;
			// Reward messages are resent as C2C talk in a single conversation, whatever talkType
			// was stored.
			MessageSender.getInstance().sendExtensionMsg(TalkType.C2CTalk, msgType, entity.convId, ConvType.SINGLE, msgRewardInfo);

			ChattingEventUtils.send(ChattingEventType.SENDING);
		} else if(ChatType.INVITE_CHECKING == msgType){
			MessageSender.getInstance().sendInviteChecking(TalkType.C2CTalk, entity.convId);

			ChattingEventUtils.send(ChattingEventType.SENDING);
		} else {
			// Any other message type cannot be resent here and yields false.
			return false;
		}
		

		return true;
	}
}
