/*
 * Binds the level-up dialog's two text fields and its confirm button, whose debounced click calls
 * onViewClick. unbind nulls the fields and removes the listener.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameUserLevelUpDialogFragment_ViewBinding implements Unbinder {
    private GameUserLevelUpDialogFragment target;

    private View iKnowView;

    public GameUserLevelUpDialogFragment_ViewBinding(final GameUserLevelUpDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not a TextView.
        target.levelTv = Utils.findRequiredViewAsType(source, R.id.id_game_user_level_tv, "field 'levelTv'", TextView.class);
        target.levelTipTv = Utils.findRequiredViewAsType(source, R.id.id_game_user_level_tip_tv, "field 'levelTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_btn_i_know_tv, "method 'onViewClick'");
        iKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fields can still be nulled; a
        // second unbind finds null and throws.
        GameUserLevelUpDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.levelTv = null;
        target.levelTipTv = null;

        // Removing the listener stops the button from holding a reference back to the dialog.
        iKnowView.setOnClickListener(null);
        iKnowView = null;
    }
}
