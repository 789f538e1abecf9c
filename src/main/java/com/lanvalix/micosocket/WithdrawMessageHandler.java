/*
 * Turns a received one-to-one message into a withdraw tip when the sender recalls it. The message
 * is found by sender and seq, rewritten, saved, and then chat events and a notification are
 * raised.
 */
package com.lanvalix.micosocket;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.micosocket.notify.MessageNotifier;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.newmsg.WithdrawChatMsgNty;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;

public class WithdrawMessageHandler {

	public static void handleWithdraw(WithdrawChatMsgNty withdrawChatMsgNty, long timestamp) {
		// Only C2C withdrawals are handled; other talk types are ignored.
		if (TalkType.C2CTalk == withdrawChatMsgNty.talkType) {
			MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntityForCookie(withdrawChatMsgNty.fromUin, withdrawChatMsgNty.seq, ChatDirection.RECV);
			TopLogger.logDebug("processWithDrawMsg withdrawChatMsgNty:" + withdrawChatMsgNty + ",msgEntity:" + msgEntity);
			// A withdraw for a message not stored locally does nothing.
			if (CheckUtils.isNotNull(msgEntity)) {
				WithdrawEntity withdrawEntity = new WithdrawEntity();
				withdrawEntity.withdrawTime = timestamp;
				// Only text messages keep their original content as withdrawText; other types get
				// a tip that carries just the time.
				if (ChatType.TEXT == msgEntity.msgType) {
					MsgExtensionData extensionData = msgEntity.extensionData;
					if (extensionData instanceof MsgTextEntity) {
						MsgTextEntity textEntity = (MsgTextEntity) extensionData;
						withdrawEntity.withdrawText = textEntity.content;
					}
				}
				msgEntity.msgType = ChatType.WITHDRAW_TIP;
				msgEntity.extensionData = withdrawEntity;

				// Saving comes before the events, so anything that reads the stored message after
				// an event sees the rewritten tip.
				NewMessageService.getInstance().updateChatMessage(msgEntity);

				ChattingEventUtils.sendUpdatePartById(msgEntity.convId, msgEntity.msgId);
				// 广播刷新
				ChattingEventUtils.send(ChattingEventType.CONV_UPDATE);
				//弹出通知
				MessageNotifier.showNotification(msgEntity, false, false);
			}
		}
	}
}
