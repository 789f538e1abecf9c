/*
 * Shows a single winner over a slowly spinning light background. newInstance stores the user in
 * the argument bundle under "user", and onCreate reads it back into userInfo. initViews then fills
 * the avatar and name from userInfo, so onCreate must have run before it for them to appear. Taps
 * on the close frame or the root dismiss.
 */
package com.game.ui.dialog.room;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.user.GameUserInfo;
import com.game.ui.util.GameViewUtils;
import com.game.ui.util.ViewAnimUtils;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;

public class GameResultVictoryDialogFragment extends BaseGameResultDialog {

    @BindView(R.id.id_dialog_light_iv)
    public ImageView dialogLightIv;
    @BindView(R.id.id_user_avatar_iv)
    public MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    public TextView userNameTv;

    /**
     * Set from the arguments in onCreate; stays null when no arguments are present, and initViews
     * then skips the user views.
     */
    public GameUserInfo userInfo;

    /**
     * Passes the user through the argument bundle as a Serializable, which the fragment framework
     * keeps across recreation.
     */
    public static GameResultVictoryDialogFragment newInstance(GameUserInfo userInfo){
        GameResultVictoryDialogFragment fragment = new GameResultVictoryDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", userInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        BitmapViewUtils.setResource(dialogLightIv, R.drawable.bg_dialog_light);
        ViewAnimUtils.spinSlowly(dialogLightIv);
        // With no user, the name and avatar are left as laid out, but the shown event is still
        // posted.
        if(CheckUtils.isNotNull(userInfo)) {
            // Name and avatar load only when this check returns true.
            if(GameViewUtils.checkBlockedUserWithAvatar(userInfo.uid, userNameTv, userAvatarIv)){
                ImageLoader.showImage(userInfo.userAvatar, GameImageSource.MID, userAvatarIv);
                TextViewUtils.setText(userNameTv, userInfo.userName);
            }
        }
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_RESULT_DIALOG_SHOWN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(CheckUtils.isNotNull(arguments)){
            // The cast expects the Serializable stored by newInstance; a missing key yields null.
            userInfo = (GameUserInfo) arguments.getSerializable("user");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_result_victory_dialog;
    }

    @OnClick({R.id.id_game_result_dialog_close, R.id.id_root_view})
    public void onViewClick(){
        dismiss();
    }
}
