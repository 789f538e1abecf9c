/*
 * Connects BalootGameResultVictoryDialogFragment to its inflated layout. The constructor fills the
 * six view fields and wires the close button and the root view to onViewClick through debouncing
 * listeners. unbind reverses all of this, and may be called only once.
 */
package com.game.ui.dialog.room;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public class BalootGameResultVictoryDialogFragment_ViewBinding implements Unbinder {
    private BalootGameResultVictoryDialogFragment target;

    /**
     * These two view references are kept only so unbind can remove their click listeners.
     */
    private View rootView;
    private View dialogCloseView;

    public BalootGameResultVictoryDialogFragment_ViewBinding(final BalootGameResultVictoryDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found, naming the field in the message.
        // findRequiredViewAsType also checks the view's class.
        target.winUserLayout1 = Utils.findRequiredView(source, R.id.id_win_user_1_layout, "field 'winUserLayout1'");
        target.winUserLayout2 = Utils.findRequiredView(source, R.id.id_win_user_2_layout, "field 'winUserLayout2'");
        target.loseUserLayout1 = Utils.findRequiredView(source, R.id.id_lose_user_3_layout, "field 'loseUserLayout1'");
        target.loseUserLayout2 = Utils.findRequiredView(source, R.id.id_lose_user_4_layout, "field 'loseUserLayout2'");
        target.winScoreText = Utils.findRequiredViewAsType(source, R.id.id_win_score_text, "field 'winScoreText'", MicoTextView.class);
        target.loseScoreText = Utils.findRequiredViewAsType(source, R.id.id_lose_score_text, "field 'loseScoreText'", MicoTextView.class);
        view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onViewClick'");
        dialogCloseView = view;
        // A debouncing listener ignores a click that arrives right after another, so rapid taps
        // reach onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClick'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        BalootGameResultVictoryDialogFragment target = this.target;
        // A second call throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled so it no longer points at this layout's views.
        target.winUserLayout1 = null;
        target.winUserLayout2 = null;
        target.loseUserLayout1 = null;
        target.loseUserLayout2 = null;
        target.winScoreText = null;
        target.loseScoreText = null;

        // Listeners are removed before the references are dropped; otherwise the views would keep
        // calling into the fragment.
        dialogCloseView.setOnClickListener(null);
        dialogCloseView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
