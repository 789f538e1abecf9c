/*
 * Shows one choice in a set of selectable avatars. Both bind methods set the click listener on the
 * whole item, tag the item with the avatar URL so the listener can read which one was tapped, and
 * load the image at LARGE size. bindSelectableAvatar also shows the selection overlay when the URL
 * matches the chosen one.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameDefaultSelectViewHolder extends BindingViewHolder {

    @BindView(R.id.id_avatar_iv)
    MicoImageView gameAvatarIv;
    @BindView(R.id.id_user_avatar_selected_view)
    View selectedView;

    public GameDefaultSelectViewHolder(View itemView) {
        super(itemView);
        // The overlay starts hidden, and bindAvatar never touches it, so it stays hidden for
        // holders bound only through bindAvatar.
        ViewVisibleUtils.setVisibleGone(selectedView, false);
    }

    public void bindAvatar(String url, View.OnClickListener listener) {
        ViewUtil.setOnClickListener(itemView, listener);
        ViewUtil.setTag(itemView, url, R.id.info_tag);
        ViewImageLoader.showSource(url, GameImageSource.LARGE, gameAvatarIv);
    }

    public void bindSelectableAvatar(String url, View.OnClickListener listener, String selectedAvatar) {
        ViewUtil.setOnClickListener(itemView, listener);
        ViewUtil.setTag(itemView, url, R.id.info_tag);
        ViewImageLoader.showSource(url, GameImageSource.LARGE, gameAvatarIv);

        // The match ignores letter case, so a url ending in .PNG matches a selected value ending
        // in .png. url must not be null, while a null selectedAvatar simply gives no match and
        // hides the overlay.
        ViewVisibleUtils.setVisibleGone(selectedView, url.equalsIgnoreCase(selectedAvatar));
    }
}
