/*
 * Click handler that opens the chat screen for the conversation in the view's id_tag_convinfo tag,
 * but only when that conversation's view type is CONV or SYS.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import app.util.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.listener.BaseActivityClickListener;
import com.lanvalix.navigation.ChatNavigator;

public class ConvOpenAction extends BaseActivityClickListener {

    public ConvOpenAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void onBaseClick(View v, BaseActivity activity) {

        MDConvInfo convInfo = (MDConvInfo) v.getTag(R.id.id_tag_convinfo);
        // Views without conversation info are ignored.
        if (CheckUtils.isNull(convInfo)) {
            return;
        }

        MDConvViewType convViewType = convInfo.getConvViewType();
        long convId = convInfo.getConvId();

        // Any other view type falls through with no action.
        if (MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType ||
                MDConvViewType.CONV_VIEW_TYPE_SYS == convViewType) {
            ChatNavigator.openChat(activity, convId);
        }

    }
}
