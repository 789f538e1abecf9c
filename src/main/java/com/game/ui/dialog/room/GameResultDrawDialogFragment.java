/*
 * Shows a draw result between two users. newInstance puts both users in the arguments bundle, and
 * onCreate reads them back into fields. initViews then starts the slowly spinning light and fills
 * each side's avatar and name. It finishes by posting RESULT_DIALOG_SHOWN. Only the close button
 * dismisses this dialog.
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
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;

public class GameResultDrawDialogFragment extends BaseGameResultDialog {

    @BindView(R.id.id_dialog_light_iv)
    public ImageView dialogLightIv;
    private GameUserInfo userInfo;
    @BindView(R.id.id_user_avatar_1_iv)
    MicoImageView userAvatar1Iv;
    @BindView(R.id.id_user_name_1_tv)
    TextView userName1Tv;
    private GameUserInfo extendUserInfo;
    @BindView(R.id.id_user_avatar_2_iv)
    MicoImageView userAvatar2Iv;
    @BindView(R.id.id_user_name_2_tv)
    TextView userName2Tv;

    /**
     * Both users are stored as Serializable arguments under "user" and "user_extend". The Android
     * framework keeps a fragment's arguments when it is recreated.
     */
    public static GameResultDrawDialogFragment newInstance(GameUserInfo userInfo, GameUserInfo extendUserInfo) {
        GameResultDrawDialogFragment dialog = new GameResultDrawDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("user", userInfo);
        args.putSerializable("user_extend", extendUserInfo);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        BitmapViewUtils.setResource(dialogLightIv, R.drawable.bg_dialog_light);
        ViewAnimUtils.spinSlowly(dialogLightIv);


        if (CheckUtils.isNotNull(userInfo)) {
            // Only a true result loads this user's own avatar and name. On false, this code leaves
            // both views as the helper set them.
            if (GameViewUtils.checkBlockedUserWithAvatar(userInfo.uid, userName1Tv, userAvatar1Iv)) {
                ImageLoader.showImage(userInfo.userAvatar, GameImageSource.MID, userAvatar1Iv);
                TextViewUtils.setText(userName1Tv, userInfo.userName);
            }
        }

        // Same check as the first user, applied to the second slot. A null user leaves that side
        // unbound.
        if (CheckUtils.isNotNull(extendUserInfo)) {

            if (GameViewUtils.checkBlockedUserWithAvatar(extendUserInfo.uid, userName2Tv, userAvatar2Iv)) {
                ImageLoader.showImage(extendUserInfo.userAvatar, GameImageSource.MID, userAvatar2Iv);
                TextViewUtils.setText(userName2Tv, extendUserInfo.userName);
            }
        }

        // Posted after both sides are bound, each time initViews runs.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.RESULT_DIALOG_SHOWN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle leaves both users null, so initViews skips both sides.
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            userInfo = (GameUserInfo) bundle.getSerializable("user");
            extendUserInfo = (GameUserInfo) bundle.getSerializable("user_extend");
        }
    }

    @OnClick({R.id.id_game_result_dialog_close})
    public void onViewClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_result_draw_dialog;
    }
}
