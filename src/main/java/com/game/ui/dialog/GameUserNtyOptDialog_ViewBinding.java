/*
 * Binds the notification banner's six views and routes clicks on the accept frame, the link row
 * and the close view to onAddViewClick through debounced listeners. unbind nulls the six fields
 * and removes the three listeners.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameUserNtyOptDialog_ViewBinding implements Unbinder {
    private GameUserNtyOptDialog target;

    private View acceptTipView;
    private View tipOptView;
    private View closeView;

    public GameUserNtyOptDialog_ViewBinding(final GameUserNtyOptDialog target, View source) {
        this.target = target;

        View view;
        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.id_tip_content_tv, "field 'tipContentTv'", TextView.class);
        target.tipOptTv = Utils.findRequiredViewAsType(source, R.id.id_tip_opt_tv, "field 'tipOptTv'", TextView.class);
        // The accept view is both a field and a click target, so it is looked up once and then
        // cast to FrameLayout; castView throws if it has another type.
        view = Utils.findRequiredView(source, R.id.id_tip_accept_view, "field 'acceptTipFrame' and method 'onAddViewClick'");
        target.acceptTipFrame = Utils.castView(view, R.id.id_tip_accept_view, "field 'acceptTipFrame'", FrameLayout.class);
        acceptTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddViewClick(v);
            }
        });
        target.acceptOptTv = Utils.findRequiredViewAsType(source, R.id.id_tip_accept_tv, "field 'acceptOptTv'", TextView.class);
        // The link row and close view are not fields on the dialog; only the view is kept here so
        // unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.id_tip_opt_view, "method 'onAddViewClick'");
        tipOptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_dialog_close_view, "method 'onAddViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local and then cleared, so a second unbind call throws.
        GameUserNtyOptDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled fields make setNotify's userAvatarIv check see that no views exist, so it stops
        // calling updateViews.
        target.userAvatarIv = null;
        target.userNameTv = null;
        target.tipContentTv = null;
        target.tipOptTv = null;
        target.acceptTipFrame = null;
        target.acceptOptTv = null;

        // Clearing each listener drops the view's reference back to the dialog.
        acceptTipView.setOnClickListener(null);
        acceptTipView = null;
        tipOptView.setOnClickListener(null);
        tipOptView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
