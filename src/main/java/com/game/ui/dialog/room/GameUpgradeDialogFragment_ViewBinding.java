/*
 * Connects a GameUpgradeDialogFragment to its layout by storing four views in its fields. It also
 * wires the button with id id_btn_i_know_tv to call onViewClick. unbind clears those fields and
 * the listener, and throws on a second call.
 */
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameUpgradeDialogFragment_ViewBinding implements Unbinder {
    private GameUpgradeDialogFragment target;
    /**
     * Kept so that unbind can remove its click listener; the button is not a field of the dialog.
     */
    private View iKnowBtnView;

    public GameUpgradeDialogFragment_ViewBinding(final GameUpgradeDialogFragment target, View source) {
        this.target = target;
        target.dialogLightIv = Utils.findRequiredViewAsType(source, R.id.id_dialog_light_iv, "field 'dialogLightIv'", ImageView.class);
        target.gradeIconCurrIv = Utils.findRequiredViewAsType(source, R.id.id_grade_icon_curr_iv, "field 'gradeIconCurrIv'", MicoImageView.class);
        target.gradeTv = Utils.findRequiredViewAsType(source, R.id.id_game_grade_tv, "field 'gradeTv'", TextView.class);
        target.gradeRankTv = Utils.findRequiredViewAsType(source, R.id.id_game_grade_rank_tv, "field 'gradeRankTv'", TextView.class);
        // The description names only the method because this view is not stored in the dialog; a
        // missing id throws an IllegalStateException at bind time.
        View view = Utils.findRequiredView(source, R.id.id_btn_i_know_tv, "method 'onViewClick'");
        this.iKnowBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means the binding was already cleared, which leads to the exception below.
        GameUpgradeDialogFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.dialogLightIv = null;
            target.gradeIconCurrIv = null;
            target.gradeTv = null;
            target.gradeRankTv = null;
            // Removing the listener releases the anonymous class's reference to the dialog.
            this.iKnowBtnView.setOnClickListener(null);
            this.iKnowBtnView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
