/*
 * Routes clicks on the cancel and OK views of a GameQuestionDialog layout to its onViewClick
 * through debouncing listeners, and keeps both views so unbind can detach them. The dialog has no
 * bound fields, so unbind only clears target and the two listeners.
 */
package com.game.ui.dialog.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameQuestionDialog_ViewBinding implements Unbinder {
    private GameQuestionDialog target;

    private View cancelView;
    private View okView;

    public GameQuestionDialog_ViewBinding(final GameQuestionDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.id_game_cancel_tv, "method 'onViewClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_game_ok_tv, "method 'onViewClick'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null; there are no dialog fields to
        // reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
