/*
 * Connects the dialog's annotated fields and click handler to the inflated layout. The constructor
 * finds each required view by id and stores it in the target's fields. It also wraps the two
 * buttons' clicks in debouncing listeners that forward to onViewClickListener. unbind reverses all
 * of this by nulling the target's view fields and detaching the listeners, and it may be called
 * only once.
 */
package com.game.ui.dialog.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class TowYearsFreeTopShowDialog_ViewBinding implements Unbinder {
    private TowYearsFreeTopShowDialog target;

    /**
     * Kept so that unbind can detach the listeners set on them.
     */
    private View cancelView;
    private View thanksBtnView;

    public TowYearsFreeTopShowDialog_ViewBinding(TowYearsFreeTopShowDialog target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the field when the id is missing from the
        // layout, so a layout lacking any of these views cannot be bound.
        target.giftAnimationIv = Utils.findRequiredViewAsType(source, R.id.id_gift_animation_iv, "field 'giftAnimationIv'", MicoImageView.class);
        target.topShowGiftView = Utils.findRequiredView(source, R.id.id_top_show_gift_view, "field 'topShowGiftView'");
        target.topShowIv = Utils.findRequiredViewAsType(source, R.id.id_gift_top_show_iv, "field 'topShowIv'", MicoImageView.class);
        target.giftLightView = Utils.findRequiredView(source, R.id.id_gift_light_view, "field 'giftLightView'");
        target.toppyIv = Utils.findRequiredView(source, R.id.id_two_years_toppy_iv, "field 'toppyIv'");
        View view;
        view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onViewClickListener'");
        cancelView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_thanks_btn_view, "method 'onViewClickListener'");
        thanksBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
    }

    @Override
    public void unbind() {
        TowYearsFreeTopShowDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null; the dialog's dismiss checks
        // giftAnimationIv for null before using it.
        target.giftAnimationIv = null;
        target.topShowGiftView = null;
        target.topShowIv = null;
        target.giftLightView = null;
        target.toppyIv = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        thanksBtnView.setOnClickListener(null);
        thanksBtnView = null;
    }
}
