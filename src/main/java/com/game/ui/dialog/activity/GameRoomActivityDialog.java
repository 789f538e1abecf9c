package com.game.ui.dialog.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ToggleFullScreenDialog;

/**
 * <p> activity dialog </p>
 */
public abstract class GameRoomActivityDialog extends ToggleFullScreenDialog {

    /**
     * Public bound fields. The close icon and the root layout share one handler that takes no
     * view, so the two clicks cannot be told apart.
     */
    @BindView(R.id.id_game_room_activity_title_iv)
    public ImageView activityTitleIv;
    @BindView(R.id.id_activity_desc_tv)
    public TextView activityDescTv;

    // Always throws; this dialog's click handling is not usable in this build.
    @OnClick({R.id.id_game_close_iv, R.id.id_root_layout})
    public void onViewClick() {
        throw null;
    }
}
