/*
 * Builds conversation rows for display. loadConvInfoList has NewMessageService fill a list of
 * conversation ids, fetches each conversation and converts it with toConvInfo. toConvInfo adds
 * user info, unread count, last time and a last-message preview only for CONV and SYS view types.
 * The preview comes from the stored last message, from a saved draft, or from the conversation's
 * own last update text.
 */
package com.lanvalix.user.profile;

import com.game.msg.MessageSummary;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvMsgStateType;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.draft.DraftManager;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.ui.user.store.UserInfoCache;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConvInfoLoader {
	/**
	 * Returns null only for a null input. Any other input yields an MDConvInfo, but for view types
	 * other than CONV and SYS only the id and view type are set.
	 */
	private static MDConvInfo toConvInfo(ConvVO convVO) {
		if (CheckUtils.isNull(convVO)) {
			return null;
		}

		MDConvInfo convInfo = new MDConvInfo();

		final long convId = convVO.getConvId();
		convInfo.setConvId(convId);

		convInfo.prepareConvViewType();
		final MDConvViewType convViewType = convInfo.getConvViewType();

		if ((MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType) || (MDConvViewType.CONV_VIEW_TYPE_SYS == convViewType)) {
			UserInfo userInfo = UserInfoCache.getUserInfo2(convId);
			if (!CheckUtils.isNull(userInfo)) {
				convInfo.setUserInfo(userInfo);
				convInfo.setConvName(userInfo.getDisplayName());
			}else{
				TopLogger.logDebug("convToConvInfo:"+convVO);
				userInfo = new UserInfo();
				userInfo.setUid(convId);
				convInfo.setUserInfo(userInfo);
			}
			convInfo.setRemind(convId);
			convInfo.setUnreadCount(convVO.getUnreadCount());

			convInfo.setConvLastDate(convVO.getLastUpdateTime());
			// When a last-message entity is found, its summary becomes the preview. For CONV views
			// a non-empty draft replaces it and sets the state to DRAFT. Otherwise a sent message
			// passes its status on as the state, and a received one leaves the state unset.
			MsgEntity convLastMsg = NewMessageService.getInstance().fixConvLastMsg(convId,convVO.getLastMessageId());
			if(!CheckUtils.isNull(convLastMsg)) {
				convInfo.setConvLastMsg(MessageSummary.getSummary(convLastMsg));
				if (MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType) {
					String draft = DraftManager.getDraft(convId);
					if (!CheckUtils.isStringEmpty(draft)) {
						convInfo.setConvLastMsg(draft);
						convInfo.setConvMsgStateType(MDConvMsgStateType.DRAFT);
					}else {
						ChatDirection direction = convLastMsg.direction;
						if(ChatDirection.SEND == direction) {
							convInfo.setConvMsgStateType(convLastMsg.status);
						}
					}
				}
			}
			else {
				// With no message entity, CONV views still prefer a non-empty draft. Without one,
				// and for SYS views, the stored last update text is shown.
				if (MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType) {
					String draft = DraftManager.getDraft(convId);
					if (CheckUtils.isNotEmptyString(draft)) {
						convInfo.setConvLastMsg(draft);
						convInfo.setConvMsgStateType(MDConvMsgStateType.DRAFT);
					}else {
						convInfo.setConvLastMsg(convVO.getLastUpdateMessage());
					}
				}else {
					convInfo.setConvLastMsg(convVO.getLastUpdateMessage());
				}
			}

		}
		return convInfo;
	}

	public static List<MDConvInfo> loadConvInfoList(boolean isHelloCountGreaterThanOne) {
		// Iterating a copy-on-write list walks a snapshot, so later changes the service makes to
		// it do not affect the loop below.
		CopyOnWriteArrayList<Long> topConvIds = new CopyOnWriteArrayList<Long>();
		NewMessageService.getInstance().initTopConvIndexList(topConvIds,isHelloCountGreaterThanOne);
		List<MDConvInfo> convList = new ArrayList<MDConvInfo>();
		// Ids whose conversation can't be found are skipped, so the result can be shorter than the
		// id list while keeping its order.
		for (Long convId : topConvIds) {
			ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
			if (CheckUtils.isNotNull(convVO)) {
				MDConvInfo convInfo = toConvInfo(convVO);
				if (!CheckUtils.isNull(convInfo)) {
					convList.add(convInfo);
				}
			}
		}
		return convList;
	}
}
