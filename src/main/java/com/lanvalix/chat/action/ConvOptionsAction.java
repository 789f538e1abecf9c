/*
 * Long-click handler for a conversation row. For CONV or SYS view types it shows a popup with one
 * delete option, placed at the row's screen position. When an option is picked, it posts
 * GAME_DELETE_CONV_ITEM with the conversation id. It returns true only when the popup is shown.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.game.ui.dialog.GameOptTranslationDialog;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.listener.BaseActivityLongClickListener;

public class ConvOptionsAction extends BaseActivityLongClickListener {

    public ConvOptionsAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected boolean onBaseLongClick(View v, BaseActivity activity) {
        MDConvInfo convInfo = (MDConvInfo) v.getTag(R.id.id_tag_convinfo);
        if (CheckUtils.isNull(convInfo)) {
            return false;
        }

        MDConvViewType convViewType = convInfo.getConvViewType();

        if (MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType ||
                MDConvViewType.CONV_VIEW_TYPE_SYS == convViewType) {

            final long convId = convInfo.getConvId();

            // getLocationOnScreen fills this array with the view's x and y in screen pixels.
            int[] location = new int[2];
            v.getLocationOnScreen(location);

            GameOptTranslationDialog dialog = GameOptTranslationDialog.newInstance();
            dialog.setLocation(location);
            dialog.setPosition(10009);
            dialog.setWidth(v.getHeight(), v.getWidth());
            dialog.addOption(ResourceUtils.getString2(R.string.string_delete));
            dialog.showWithListener(activity.getSupportFragmentManager(),
                    (dialog1, which, ext) -> {
                        // The chosen index is not checked, since delete is the only option added.
                        GameEvent.postGameEvent(GameEventType.GAME_DELETE_CONV_ITEM, convId);
                    });

            return true;
        }
        // Returns false for other view types, as it does for missing conversation info.
        return false;
    }

}
