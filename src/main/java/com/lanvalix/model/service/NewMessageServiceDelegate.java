/*
 * Declares what a message service delegate provides. This covers keeping top, stranger and chat
 * index lists, tracking the current conversation, reading and updating ConvVO objects and unread
 * state, and sending or removing chat messages.
 */
package com.lanvalix.model.service;

import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.concurrent.CopyOnWriteArrayList;

public interface NewMessageServiceDelegate {
	
	void moveChildToTop(long convId);

	/**
	 * Index lists are passed as CopyOnWriteArrayList, so readers can iterate them while they are
	 * being changed.
	 */
	void initTopConvIndexList(CopyOnWriteArrayList<Long> topConvIndexList, boolean isFirstInit);

	void initChatIndexList(long currentConvId , CopyOnWriteArrayList<String> currentMsgIdList);

	void historyChatIndexList(long currentConvId, CopyOnWriteArrayList<String> currentMsgIdList);

	void initStrangerConvIndexList(CopyOnWriteArrayList<Long> strangerConvIndexList);

	int getConvHasUnread(boolean isUnMuteOnly);

	void clearAllChatMessage();

	void removeAllChatMessage(long convId);

	void removeChatMessage(long fromId, String collectionName, boolean isUpdateTop);

	long getCurrentConvId();

	boolean isThisConv(long convId);

	int getLastSeq(long convId, ConvType convType);

	ConvVO getConversation(long convId);

	void onResumeChatActivity(long convId);

	void onPauseChatActivity();

	void updateChildTop(ConvType convType, long convId, MsgEntity msgEntity, String collectionName);

	void removeConversation(long convId, boolean isUpdateTop);

	void updateConvToZero(long noticeId);

	void updateAllConvToZero();

	/**
	 * ConvSettingService saves settings by setting them on a ConvVO and passing it to an
	 * updateConvVO method of the same name on NewMessageService.
	 */
	void updateConvVO(ConvVO convVO);

	String localConvMsgReport(long convId);

	void sendChatMessage(ConvType convType, MsgEntity msgEntity, String collectionName);

	void updateSendChatMessage(MsgEntity tempMsgEntity);

	void updateConvMarkToUnread(long convId);
}
