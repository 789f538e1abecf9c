/*
 * Refreshes a user list adapter when a user update event concerns a user that the adapter shows.
 */
package com.lanvalix.md.chat.utils;

import com.lanvalix.data.store.MDDataUserType;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.md.base.ui.BaseUserRecyclerAdapter;

import app.util.CheckUtils;

/**
 * 用户更新刷新数据
 */
public class ChatUserUpdateUtils {

    public static void refreshOnUserUpdate(BaseUserRecyclerAdapter adapter, UserUpdateEvent event, MDDataUserType type) {

        // The event must not be null, the adapter must contain the event's user id, and the data
        // type must be DATA_CONV_UIDS. Only name, avatar or level updates then trigger a full
        // notifyDataSetChanged; other update types are ignored.
        if(CheckUtils.allNotNull(adapter, event)
                && adapter.containsUserId(event.getUserId())
                && MDDataUserType.DATA_CONV_UIDS == type) {

            if (event.hasAnyType(MDUpdateUserType.USER_NAME_UPDATE, MDUpdateUserType.USER_AVATAR_UPDATE, MDUpdateUserType.USER_LEVEL_UPDATE)) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
