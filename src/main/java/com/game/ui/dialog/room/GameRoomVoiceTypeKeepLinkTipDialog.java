/*
 * Tip dialog with no view setup of its own. show creates it on the given fragment manager, and a
 * click on the OK view or the root layout dismisses it.
 */
package com.game.ui.dialog.room;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ToggleFullScreenDialog;

public class GameRoomVoiceTypeKeepLinkTipDialog extends ToggleFullScreenDialog {

    public static void show(FragmentManager fragmentManager) {
        GameRoomVoiceTypeKeepLinkTipDialog gameRoomVoiceTypeKeepLinkTipDialog = new GameRoomVoiceTypeKeepLinkTipDialog();
        gameRoomVoiceTypeKeepLinkTipDialog.showDialog(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_layout_voice_type_keep_link_tip;
    }

    @Override
    public void initViews(View view) {

    }

    /**
     * A tap on the background closes the tip just as the OK button does.
     */
    @OnClick({R.id.id_game_type_ok_view, R.id.id_root_layout})
    public void onViewClick() {
        dismiss();
    }
}
