/*
 * Connects the dialog's annotated fields and its click handler to views found in the inflated
 * layout, and undoes this on unbind. The constructor looks up each required view and fails if one
 * is missing. It routes confirm-view clicks through a debouncing listener to the dialog's onclick.
 * unbind may run only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class FriendNumtooManyFragment_ViewBinding implements Unbinder {
    private FriendNumtooManyFragment target;

    private View confirmView;

    public FriendNumtooManyFragment_ViewBinding(final FriendNumtooManyFragment target, View source) {
        this.target = target;

        View view;
        target.confirmBg = Utils.findRequiredViewAsType(source, R.id.id_confirm_bg, "field 'confirmBg'", ImageView.class);
        target.tooManyFriendzTv = Utils.findRequiredViewAsType(source, R.id.id_too_many_friends_tips, "field 'tooManyFriendzTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onclick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FriendNumtooManyFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirmBg = null;
        target.tooManyFriendzTv = null;

        // Detaching the listener drops the reference it holds to the dialog.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
