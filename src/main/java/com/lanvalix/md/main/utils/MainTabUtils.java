package com.lanvalix.md.main.utils;

import com.lanvalix.md.base.event.MDMainTabEvent;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvVO;

import app.util.CheckUtils;

import widget.md.view.layout.CommonToolbar;

/**
 * Main tab refreshes and the chat screen's title, which carries the unread count of the other
 * conversations.
 */
public class MainTabUtils {

    public static void postMainTabEvent(MDMainTabEvent tab) {
        MDMainTabEvent.post(tab);
    }

    public static void setToolbarTitle(CommonToolbar toolbar, String title) {
        if (CheckUtils.isNotNull(toolbar)) {
            toolbar.setTitle(CheckUtils.nullToEmpty(title));
        }
    }

    /**
     * Title "name(n)" where n is the unread count outside conversation convId; plain name when n is
     * 0. onResume is true when the chat screen comes to the front.
     */
    public static void updateChatHeaderCount(CommonToolbar toolbar, String title, long convId, boolean onResume) {
        if (CheckUtils.isNull(toolbar)) {
            return;
        }
        int unread = NewMessageService.getInstance().getConvHasUnread(false);
        ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
        if (CheckUtils.isNotNull(convVO) && CheckUtils.isNotNull(convVO.getUnreadCount())) {
            unread -= convVO.getUnreadCount();
        }
        setToolbarTitle(toolbar, unread > 0 ? CheckUtils.nullToEmpty(title) + "(" + unread + ")" : title);
    }
}
