/*
 * Connects the gift dialog to its inflated layout. The constructor looks up six views into the
 * dialog's fields and routes clicks on the cancel, inner-panel and root views to the dialog's
 * onClick through debouncing listeners. unbind reverses both, and it may run only once because it
 * clears target as it goes.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.ui.textview.MicoTextView;

public class KillGameGiveGiftDialog_ViewBinding implements Unbinder {
    private KillGameGiveGiftDialog target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View rootLayoutView;
    private View cancelView;
    private View linearRootView;

    public KillGameGiveGiftDialog_ViewBinding(final KillGameGiveGiftDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, and it puts the quoted name into that error message.
        target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_img, "field 'userAvatarImg'", MicoImageView.class);
        target.userRecycler = Utils.findRequiredViewAsType(source, R.id.id_user_recycler, "field 'userRecycler'", RecyclerView.class);
        target.userNameText = Utils.findRequiredViewAsType(source, R.id.id_user_name_text, "field 'userNameText'", MicoTextView.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        target.giftLayout = Utils.findRequiredViewAsType(source, R.id.id_gift_frame, "field 'giftLayout'", FrameLayout.class);
        target.failedView = Utils.findRequiredView(source, R.id.id_load_failed_view, "field 'failedView'");
        view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
        cancelView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_linear_root, "method 'onClick'");
        linearRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws rather than silently
        // doing nothing.
        KillGameGiveGiftDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAvatarImg = null;
        target.userRecycler = null;
        target.userNameText = null;
        target.pullRefreshLayout = null;
        target.giftLayout = null;
        target.failedView = null;

        // Clearing the listeners drops the anonymous classes' reference to target, so the views no
        // longer keep the dialog reachable.
        cancelView.setOnClickListener(null);
        cancelView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
        linearRootView.setOnClickListener(null);
        linearRootView = null;
    }
}
