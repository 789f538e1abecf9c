/*
 * Conversation list entry built on MDBaseUser that turns raw chat data into display fields as it
 * stores them. A timestamp becomes chat-time text, a ChatStatus becomes an MDConvMsgStateType, and
 * a conversation id pulls remind settings from ConvSettingService. prepareConvViewType must run
 * after setConvId, and setConvLastDataForStranger must run after setConvLastMsg, because each
 * reads a field set by the other.
 */
package com.lanvalix.data.model;

import app.util.CheckUtils;

import com.lanvalix.chat.util.TimeFormatter;
import com.lanvalix.model.service.ConvSettingService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvSettings;

public class MDConvInfo extends MDBaseUser {

	private long convId;
	private String convName;
	private String convLastMsg;
	private String convLastDate;
	private boolean isRemind;
	private MDConvMsgStateType convMsgStateType = MDConvMsgStateType.NONE;
	private MDConvViewType convViewType;
	private int unreadCount;

	public long getConvId() {
		return convId;
	}

	public String getConvLastDate() {
		return convLastDate;
	}

	public String getConvLastMsg() {
		return convLastMsg;
	}

	public MDConvMsgStateType getConvMsgStateType() {
		return convMsgStateType;
	}

	public String getConvName() {
		return convName;
	}

	public MDConvViewType getConvViewType() {
		return convViewType;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	/**
	 * isRemind defaults to false, so this returns true until settings are found.
	 */
	public boolean isNotRemind() {
		return !isRemind;
	}

	/**
	 * 区分会话类型
	 */
	public void prepareConvViewType() {
		// Only the exact id 10000000 is shown as a system conversation; every other id, including
		// 0, gets the normal view.
		if (10000000 == convId) {
			convViewType = MDConvViewType.CONV_VIEW_TYPE_SYS;
		} else {
			convViewType = MDConvViewType.CONV_VIEW_TYPE_CONV;
		}
	}

	public void setConvId(long convId) {
		this.convId = convId;
	}

	/**
	 * Prefixes the stored last message with the sender: sender "A" and message "hi" give "A:hi".
	 * Each call adds the prefix again, and when both are empty the message becomes an empty string
	 * rather than null.
	 */
	public void setConvLastDataForStranger(String senderName) {
		StringBuilder stringBuilder = new StringBuilder();
		if (!CheckUtils.isStringEmpty(senderName)) {
			stringBuilder.append(senderName);
			stringBuilder.append(":");
		}

		if (!CheckUtils.isStringEmpty(convLastMsg)) {
			stringBuilder.append(convLastMsg);
		}
		convLastMsg = stringBuilder.toString();
	}

	public void setConvLastDate(long convLastData) {
		// Zero means there is no message time, so the date shows as empty instead of being
		// formatted.
		if (CheckUtils.isZeroLong(convLastData)) {
			this.convLastDate = "";
		} else {
			this.convLastDate = TimeFormatter.formatChatTime(convLastData);
		}
	}

	public void setConvLastMsg(String convLastMsg) {
		this.convLastMsg = convLastMsg;
	}

	public void setConvMsgStateType(MDConvMsgStateType convMsgStateType) {
		this.convMsgStateType = convMsgStateType;
	}

	public void setConvName(String convName) {
		this.convName = convName;
	}

	public void setRemind(long convId) {
		// Reads settings for the id passed in; when none exist, isRemind keeps its previous value.
		ConvSettings convSettings = ConvSettingService.getConvSettings(convId);
		if (!CheckUtils.isNull(convSettings)) {
			this.isRemind = convSettings.isRemind();
		}
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	/**
	 * Maps the six listed statuses one to one. Any other status, or null, leaves the current state
	 * unchanged, and the state starts as NONE.
	 */
	public void setConvMsgStateType(ChatStatus chatStatus) {
		if (ChatStatus.RECV_UNREADED == chatStatus) {
			setConvMsgStateType(MDConvMsgStateType.RECV_UNREADED);
		} else if (ChatStatus.SENDING == chatStatus) {
			setConvMsgStateType(MDConvMsgStateType.SENDING);
		} else if (ChatStatus.SEND_READED == chatStatus) {
			setConvMsgStateType(MDConvMsgStateType.SEND_READED);
		} else if (ChatStatus.SEND_FAIL == chatStatus) {
			setConvMsgStateType(MDConvMsgStateType.SEND_FAIL);
		} else if (ChatStatus.SEND_SUCC == chatStatus) {
			setConvMsgStateType(MDConvMsgStateType.SEND_SUCC);
		} else if (ChatStatus.RECV_READED == chatStatus) {
			setConvMsgStateType(MDConvMsgStateType.RECV_READED);
		}
	}
}
