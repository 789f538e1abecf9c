package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

public class RecommendGameUserViewHolder extends BindingViewHolder {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;

    /**
     * Only subclasses or this package can call this; the base binds the avatar from the item view.
     */
    protected RecommendGameUserViewHolder(View itemView) {
        super(itemView);
    }
}
