/*
 * Dialog fragment whose avatar, name and tip text views are injected by its binding class, with a
 * click handler wired to the container layout.
 */
package com.game.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ConfigurableDialogFragment;

public class LargeNumberLanternOptDialog extends ConfigurableDialogFragment {
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_tip_content_tv)
    TextView tipContentTv;

    @OnClick(R.id.id_container_linear)
    public void onAddViewClick(View view) {
        throw null;
    }
}
