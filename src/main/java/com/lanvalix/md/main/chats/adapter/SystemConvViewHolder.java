/*
 * Shows a system conversation row. The avatar is always a fixed system icon, not the user's
 * picture, and the unread badge comes from the conversation info.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.model.vo.user.UserInfo;

public class SystemConvViewHolder extends MDConvViewHolder {

    public SystemConvViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindConvInfo(MDConvInfo mdConvInfo) {
        this.bindAvatar(mdConvInfo.getUserInfo(), false);
        this.updateTipsCount(mdConvInfo.getUnreadCount());
    }

    /**
     * Ignores both arguments, so neither the user info nor the mute flag changes what is shown.
     */
    protected void bindAvatar(UserInfo userInfo, boolean isMute) {
        ViewImageLoader.showResourceId(R.drawable.icon_chatlist_system_56, userAvatarIV);
    }
}
