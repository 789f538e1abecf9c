/*
 * Binds the lantern dialog: the constructor assigns its three views and routes container clicks to
 * onAddViewClick, and unbind clears all of them once.
 */
package com.game.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class LargeNumberLanternOptDialog_ViewBinding implements Unbinder {
    private LargeNumberLanternOptDialog target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View containerView;

    public LargeNumberLanternOptDialog_ViewBinding(final LargeNumberLanternOptDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.id_tip_content_tv, "field 'tipContentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_container_linear, "method 'onAddViewClick'");
        containerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LargeNumberLanternOptDialog target = this.target;
        // A second unbind throws here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAvatarIv = null;
        target.userNameTv = null;
        target.tipContentTv = null;

        // Clearing the listener removes the captured dialog reference from the view.
        containerView.setOnClickListener(null);
        containerView = null;
    }
}
