/*
 * Attaches StarActivityPrizeListDialog to its layout. The constructor finds the eleven showcase
 * views and the prize RecyclerView by id and assigns them to the dialog's fields. It also sets
 * debounced listeners on the cancel view and the root layout that forward to the dialog's onClick.
 * unbind clears the target, nulls those twelve fields and removes both listeners; because the
 * target is cleared first, a repeat call throws. Keep both methods in step with the dialog's bound
 * fields.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class StarActivityPrizeListDialog_ViewBinding implements Unbinder {
    private StarActivityPrizeListDialog target;

    /**
     * Kept only to remove their listeners in unbind.
     */
    private View cancelView;
    private View rootLayoutView;

    public StarActivityPrizeListDialog_ViewBinding(StarActivityPrizeListDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with its quoted description if the id is absent or the view has a
        // different type, so a layout missing any of these views fails here and not later in
        // initPrizeList.
        target.topIdImg = Utils.findRequiredViewAsType(source, R.id.id_top_id_img, "field 'topIdImg'", MicoImageView.class);
        target.topIDTitle = Utils.findRequiredViewAsType(source, R.id.id_topid_title, "field 'topIDTitle'", TextView.class);
        target.topidIntro = Utils.findRequiredViewAsType(source, R.id.id_topid_intro, "field 'topidIntro'", TextView.class);
        target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
        target.headframeValidImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_valid_img, "field 'headframeValidImg'", MicoImageView.class);
        target.headframeTitle = Utils.findRequiredViewAsType(source, R.id.id_headframe_title, "field 'headframeTitle'", TextView.class);
        target.headframeIntro = Utils.findRequiredViewAsType(source, R.id.id_headframe_intro_tv, "field 'headframeIntro'", TextView.class);
        target.carImg = Utils.findRequiredViewAsType(source, R.id.id_car_img, "field 'carImg'", MicoImageView.class);
        target.carValidImg = Utils.findRequiredViewAsType(source, R.id.id_car_valid_img, "field 'carValidImg'", MicoImageView.class);
        target.carTitle = Utils.findRequiredViewAsType(source, R.id.id_car_title, "field 'carTitle'", TextView.class);
        target.carIntro = Utils.findRequiredViewAsType(source, R.id.id_car_intro_tv, "field 'carIntro'", TextView.class);
        // The grid host; initPrizeList later sets its layout manager, decoration and adapter.
        target.prizeRecycler = Utils.findRequiredViewAsType(source, R.id.id_prize_recycler, "field 'prizeRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.id_cancel_view, "method 'onClick'");
        cancelView = view;
        // Quick repeated taps collapse into one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The root layout shares the same onClick, so a tap anywhere on it closes the dialog.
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
        StarActivityPrizeListDialog target = this.target;
        // Reached on a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topIdImg = null;
        target.topIDTitle = null;
        target.topidIntro = null;
        target.headframeImg = null;
        target.headframeValidImg = null;
        target.headframeTitle = null;
        target.headframeIntro = null;
        target.carImg = null;
        target.carValidImg = null;
        target.carTitle = null;
        target.carIntro = null;
        target.prizeRecycler = null;

        // Removing the listeners stops taps from reaching the unbound dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
