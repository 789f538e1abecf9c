/*
 * Holds one avatar image view and loads a user's avatar into it at MID size when showAvatar is
 * called.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.vo.user.UserInfo;

public class AvatarSimpleViewHolder extends BindingViewHolder {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView avatarIv;

    public AvatarSimpleViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * user is dereferenced without a check, so a null user throws NullPointerException.
     */
    public void showAvatar(UserInfo user) {
        ImageLoader.showImage(user.getAvatar(), GameImageSource.MID, avatarIv);
    }
}
