/*
 * Binds one row of a blocked-user list, showing avatar, name, an ID line and a remove button. The
 * constructor attaches the shared click listener to the remove button once. bindUser then stores
 * the current user on that button as a tag, so the listener can read the row's user from the
 * clicked view.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.user.UserBrief;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.CheckUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameBlacklistViewHolder extends BindingViewHolder {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_id_tv)
    TextView userIdTV;
    @BindView(R.id.id_remove_text)
    TextView removeTv;

    public GameBlacklistViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        ViewUtil.setOnClickListener(removeTv, listener);
    }

    public void bindUser(UserBrief brief) {
        // A null brief leaves every view as it was, so the row keeps whatever the previous binding
        // put there.
        if (CheckUtils.isNotNull(brief)) {
            ViewUtil.setTag(removeTv, brief, R.id.info_tag);
            ViewImageLoader.showSource(brief.userAvatar, GameImageSource.MID, userAvatarIv);
            TextViewUtils.setText(userNameTv, brief.userName);
            // The ID line is a literal prefix followed by uid, so uid 1024 shows as "ID: 1024".
            TextViewUtils.setText(userIdTV, "ID: " + brief.uid);
        }
    }
}
