/*
 * Wires the reward dialog's two text views from the inflated layout and routes clicks on the
 * button to the dialog's onclick, and unbind reverses this.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class ActivityRewardDialog_ViewBinding implements Unbinder {

    private ActivityRewardDialog target;
    private View view;

    public ActivityRewardDialog_ViewBinding(final ActivityRewardDialog target, View source) {
        this.target = target;

        target.activityTitleText = Utils.findRequiredViewAsType(source, R.id.id_activity_title_text, "field 'activityTitleText'", TextView.class);
        View outView = Utils.findRequiredView(source, R.id.id_see_it_text, "field 'seeItText' and method 'onclick'");
        target.seeItText = Utils.castView(outView, R.id.id_see_it_text, "field 'seeItText'", TextView.class);
        this.view = outView;
        // The debounced listener suppresses rapid repeat taps on the button.
        outView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityRewardDialog target = this.target;
        // Because target is cleared first, a second unbind fails fast instead of touching the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.activityTitleText = null;
        target.seeItText = null;
        // Detaching the listener drops the anonymous class's reference to the dialog.
        view.setOnClickListener(null);


        view = null;
    }
}
