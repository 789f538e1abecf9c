/*
 * Wires the add-friend card's profile views, button and spinner from the inflated layout. It
 * routes debounced clicks on both the button and the root layout to the dialog's single onClick,
 * which tells them apart by view id. unbind clears every bound field and detaches both listeners.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class AddFriendTipsDialog_ViewBinding implements Unbinder {

    /**
     * The clickable views are kept so unbind can remove their listeners, while the other bound
     * views only need their target fields nulled.
     */
    private AddFriendTipsDialog target;
    private View addFriendView;
    private View rootView;

    public AddFriendTipsDialog_ViewBinding(final AddFriendTipsDialog target, View source) {
        this.target = target;

        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        target.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'userAgeTv'", TextView.class);
        target.userGenderImg = Utils.findRequiredViewAsType(source, R.id.id_user_gender_img, "field 'userGenderImg'", ImageView.class);
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.id_tips_tv, "field 'tipsTv'", TextView.class);
        // The button is both a field and a click source, so it is looked up once and then cast.
        View outView = Utils.findRequiredView(source, R.id.id_add_friend_btn, "field 'addFriendBtn' and method 'onClick'");
        target.addFriendBtn = Utils.castView(outView, R.id.id_add_friend_btn, "field 'addFriendBtn'", TextView.class);
        this.addFriendView = outView;
        outView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_tv, "field 'userAvatarImg'", MicoImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_user_relation_modify_pb, "field 'progressBar'", ProgressBar.class);
        // The root layout has no field, and its click reaches onClick's root-layout case, which
        // dismisses.
        View outView1 = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        this.rootView = outView1;
        outView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddFriendTipsDialog target = this.target;
        if (target == null) {
            // Calling unbind a second time throws, since target is cleared on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.userNameTv = null;
        target.userAgeTv = null;
        target.userGenderImg = null;
        target.tipsTv = null;
        target.addFriendBtn = null;
        target.userAvatarImg = null;
        target.progressBar = null;
        // Removing both listeners drops the anonymous classes' references to the dialog.
        addFriendView.setOnClickListener(null);


        addFriendView = null;
        rootView.setOnClickListener(null);


        rootView = null;
    }
}
