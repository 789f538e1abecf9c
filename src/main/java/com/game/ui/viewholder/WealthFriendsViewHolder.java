/*
 * Shows one friend in a wealth list with an avatar, a display name and an invite or apply button.
 * The three views are filled from the item view through the annotations below, which the companion
 * ViewBinding class resolves. bind attaches the listener to the button, tags the button with the
 * WealthUser, and chooses the button's label from the type argument and the user's invited state.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.user.WealthUser;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class WealthFriendsViewHolder extends BindingViewHolder {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_invite_state_tv)
    TextView inviteStateTv;

    public WealthFriendsViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(WealthUser wealthUser, View.OnClickListener listener, int type) {

        ViewUtil.setOnClickListener(inviteStateTv,listener);
        // The click listener has no other link to the user, so it must find the WealthUser through
        // this R.id.info_tag tag.
        ViewUtil.setTag(inviteStateTv,wealthUser,R.id.info_tag);
        // Once isInvited is true the button is disabled, so it stays unclickable while it shows
        // the past-tense label.
        ViewUtil.setEnabled(inviteStateTv,!wealthUser.isInvited);
        // type 0 uses the invite/invited strings; any other value, such as 1, uses apply/applied.
        // In both branches isInvited picks the past-tense string.
        if (type == 0) {
            TextViewUtils.setText(inviteStateTv,
                    ResourceUtils.getString2(wealthUser.isInvited ?
                            R.string.string_game_invited :
                            R.string.string_game_invite));
        } else {
            TextViewUtils.setText(inviteStateTv,
                    ResourceUtils.getString2(wealthUser.isInvited ?
                            R.string.string_game_wealth_applied :
                            R.string.string_game_wealth_apply));
        }

        // wealthUser and its getUserInfo() result are both dereferenced without a check, so
        // neither may be null.
        TextViewUtils.setText(userNameTv,wealthUser.getUserInfo().getDisplayName());
        ImageLoader.showImage(wealthUser.getUserInfo().getAvatar(),GameImageSource.MID,userAvatarIv);

    }
}
