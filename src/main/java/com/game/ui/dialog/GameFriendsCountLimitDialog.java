/*
 * Tells the user a friends limit applies, formatting limitCount into string_game_friends_limit,
 * and closes on the OK button or a tap on the root view. newInstance sets limitCount before
 * showDialog so initViews can read it.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.logger.TopLogger;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.BindingDialog;

import widget.ui.view.utils.TextViewUtils;

public class GameFriendsCountLimitDialog extends BindingDialog {
    @BindView(R.id.id_game_friends_limit_desc_tv)
    TextView limitDescTv;

    protected int limitCount;

    public static GameFriendsCountLimitDialog newInstance(FragmentManager fragmentManager, int limitCount) {
        // Any Throwable from construction or showDialog is logged and swallowed. The caller gets
        // null if the constructor failed, or a dialog that was never shown if showDialog threw.
        GameFriendsCountLimitDialog dialog = null;
        try {
            dialog = new GameFriendsCountLimitDialog();
            dialog.limitCount = limitCount;
            dialog.showDialog(fragmentManager);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        return dialog;
    }

    @Override
    public void initViews(View view) {
        // The count goes in as a string, so for limitCount 50 the format argument is "50".
        TextViewUtils.setText(limitDescTv, ResourceUtils.getStringFormatted(R.string.string_game_friends_limit, String.valueOf(limitCount)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.id_game_ok_tv, R.id.id_root_view})
    public void onViewClick(View view) {
        int id = view.getId();

        if (id == R.id.id_game_ok_tv) {
            dismiss();
        } else if (id == R.id.id_root_view) {
            dismiss();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.game_dialog_friends_count_limit_layout;
    }
}
