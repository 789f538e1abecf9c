/*
 * Opens the chat user-info dialog when a view tagged with a uid and the chat-avatar source is
 * clicked. Views with any other source tag do nothing. Quick-click filtering and exception logging
 * come from BaseActivityClickListener.
 */
package com.lanvalix.listener;

import android.view.View;

import base.sys.activity.BaseActivity;

import app.util.CheckUtils;

import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.game.ui.dialog.GameUserInfoBaseDialog;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.bigdata.ProfileSourceType;

public class AvatarClickListener extends BaseActivityClickListener {

    public AvatarClickListener(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected void onBaseClick(View v, BaseActivity baseActivity) {

        // Both tags are written by ViewBinder.setUidSourceClickListener, which stores the uid as a
        // boxed long and the source as ProfileSourceType.value().
        Long uid = (Long) v.getTag(R.id.id_tag_uid);
        String source = (String) v.getTag(R.id.tag_source);

        if (ProfileSourceType.CHAT_AVATAR.value().equalsIgnoreCase(source)) {
            UserInfo userInfo = UserInfoFacade.getUserInfo(uid);
            // Shows nothing when the user is not found locally or when its uid is 10000000.
            if (CheckUtils.isNotNull(userInfo) && 10000000L != userInfo.getUid()) {
                GameUserInfoBaseDialog.newChatInstance(new GameUserInfo(userInfo),false,true,baseActivity.getSupportFragmentManager());
            }
        }
    }
}
