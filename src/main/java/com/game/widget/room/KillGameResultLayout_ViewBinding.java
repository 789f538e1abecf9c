/*
 * Connects a KillGameResultLayout's six result views to its fields and later disconnects them. The
 * one-argument constructor searches the layout itself; the two-argument constructor searches the
 * given source view. Every lookup uses findRequiredViewAsType, which throws at bind time if an id
 * is missing or has the wrong type. unbind nulls the same six fields and works only once per
 * binding.
 */
package com.game.widget.room;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class KillGameResultLayout_ViewBinding implements Unbinder {
    private KillGameResultLayout target;

    @UiThread
    public KillGameResultLayout_ViewBinding(KillGameResultLayout target) {
        this(target, target);
    }

    @UiThread
    public KillGameResultLayout_ViewBinding(KillGameResultLayout target, View source) {
        // The target is stored before the lookups so that unbind can later reach the same layout.
        this.target = target;

        target.winnerCampText = Utils.findRequiredViewAsType(source, R.id.id_winner_camp_text, "field 'winnerCampText'", TextView.class);
        target.winnerCampRecycler = Utils.findRequiredViewAsType(source, R.id.id_winner_camp_recycler, "field 'winnerCampRecycler'", RecyclerView.class);
        target.failedCampText = Utils.findRequiredViewAsType(source, R.id.id_failed_camp_text, "field 'failedCampText'", TextView.class);
        target.failedCampRecycler = Utils.findRequiredViewAsType(source, R.id.id_failed_camp_recycler, "field 'failedCampRecycler'", RecyclerView.class);
        target.continueText = Utils.findRequiredViewAsType(source, R.id.id_continue_text, "field 'continueText'", TextView.class);
        target.countdownText = Utils.findRequiredViewAsType(source, R.id.id_count_down_text, "field 'countdownText'", TextView.class);
    }

    @Override
    public void unbind() {
        KillGameResultLayout target = this.target;
        // A second unbind throws here, because the previous call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that the binding cannot be reused, even
        // though the local copy still nulls the views below.
        this.target = null;

        target.winnerCampText = null;
        target.winnerCampRecycler = null;
        target.failedCampText = null;
        target.failedCampRecycler = null;
        target.continueText = null;
        target.countdownText = null;
    }
}
