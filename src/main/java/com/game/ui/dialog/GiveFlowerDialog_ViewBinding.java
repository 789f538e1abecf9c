/*
 * Connects a GiveFlowerDialog to its inflated layout. The constructor finds each required view by
 * id under source, stores it in the dialog's fields, and routes clicks on six views to the
 * dialog's single onclick(View) handler, which must tell them apart by view id. The clickable
 * views are also kept in this binder's own fields so that unbind can later detach their listeners
 * and drop every reference. The constructor needs the layout to exist already. unbind may succeed
 * only once per binder; a second call throws.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class GiveFlowerDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled here. unbind sets it to null, and that null is also how a
     * second unbind is detected.
     */
    private GiveFlowerDialog target;
    /**
     * Each view* field holds a clicked view only so that unbind can remove its listener. None of
     * them is read anywhere else.
     */
    private View viewArrowImg;
    private View viewConfirmTv;
    private View viewRootLayout;
    private View viewCloseImg;
    private View viewSelectNum;
    private View viewCancel;

    public GiveFlowerDialog_ViewBinding(final GiveFlowerDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing from source or the view has another type, so a layout mismatch fails at bind
        // time rather than as a null later.
        target.freeTimeTv = Utils.findRequiredViewAsType(source, R.id.id_free_time_tv, "field 'freeTimeTv'", TextView.class);
        target.inputRelative = Utils.findRequiredViewAsType(source, R.id.id_input_relatve, "field 'inputRelative'", RelativeLayout.class);
        target.inputNumEdit = Utils.findRequiredViewAsType(source, R.id.id_input_num_edit, "field 'inputNumEdit'", EditText.class);
        // Views that are both fields and click targets are first found untyped and then cast. This
        // lets the same View object receive the listener and be remembered in viewArrowImg.
        View viewArrowImg = Utils.findRequiredView(source, R.id.id_arrow_img, "field 'arrowImg' and method 'onclick'");
        target.arrowImg = Utils.castView(viewArrowImg, R.id.id_arrow_img, "field 'arrowImg'", ImageView.class);
        this.viewArrowImg = viewArrowImg;
        // DebouncingOnClickListener collapses rapid repeated taps. Every listener in this
        // constructor forwards to the same target.onclick, so the handler must branch on
        // view.getId().
        viewArrowImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        target.needCoinsTv = Utils.findRequiredViewAsType(source, R.id.id_need_coins_tv, "field 'needCoinsTv'", TextView.class);
        View viewConfirmTv = Utils.findRequiredView(source, R.id.id_confirm_tv, "field 'confirmTv' and method 'onclick'");
        target.confirmTv = Utils.castView(viewConfirmTv, R.id.id_confirm_tv, "field 'confirmTv'", TextView.class);
        this.viewConfirmTv = viewConfirmTv;
        viewConfirmTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        target.progressView = Utils.findRequiredViewAsType(source, R.id.id_progress_view, "field 'progressView'", ProgressBar.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.id_card_view, "field 'cardView'", CardView.class);
        target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_num_recycler, "field 'extendRecycleView'", ExtendRecyclerView.class);
        // The root layout is clickable too, so taps on it reach onclick with R.id.id_root_layout
        // as the view id.
        View viewRootLayout = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootlayout' and method 'onclick'");
        target.rootlayout = Utils.castView(viewRootLayout, R.id.id_root_layout, "field 'rootlayout'", RelativeLayout.class);
        this.viewRootLayout = viewRootLayout;
        viewRootLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        target.rootFrame = Utils.findRequiredViewAsType(source, R.id.id_frame_root, "field 'rootFrame'", FrameLayout.class);
        target.guideToptopLinear = Utils.findRequiredViewAsType(source, R.id.id_guide_toptop_Linear, "field 'guideToptopLinear'", LinearLayout.class);
        target.guideFingerImg = Utils.findRequiredViewAsType(source, R.id.id_guide_finger_img, "field 'guideFingerImg'", MicoImageView.class);
        View viewCloseImg = Utils.findRequiredView(source, R.id.id_close_img, "field 'flowerGuideCloseImg' and method 'onclick'");
        target.flowerGuideCloseImg = Utils.castView(viewCloseImg, R.id.id_close_img, "field 'flowerGuideCloseImg'", ImageView.class);
        this.viewCloseImg = viewCloseImg;
        viewCloseImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        View viewSelectNum = Utils.findRequiredView(source, R.id.id_select_give_flower_num_view, "field 'selectGiveFlowerNumCLickView' and method 'onclick'");
        // Stored without a castView step, so the field receives the View exactly as it was found.
        target.selectGiveFlowerNumCLickView = viewSelectNum;
        this.viewSelectNum = viewSelectNum;
        viewSelectNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        // The cancel view has no field in the dialog; only its listener is bound, and viewCancel
        // is the sole reference this binder keeps to it.
        View viewCancel = Utils.findRequiredView(source, R.id.id_cancel, "method 'onclick'");
        this.viewCancel = viewCancel;
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
    }

    @Override
    public void unbind() {
        GiveFlowerDialog target = this.target;
        // target doubles as the bound flag: once it has been cleared, any later unbind fails with
        // this exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the dialog's fields, so the binder itself no longer holds the dialog.
        this.target = null;
        target.freeTimeTv = null;
        target.inputRelative = null;
        target.inputNumEdit = null;
        target.arrowImg = null;
        target.needCoinsTv = null;
        target.confirmTv = null;
        target.progressView = null;
        target.cardView = null;
        target.extendRecycleView = null;
        target.rootlayout = null;
        target.rootFrame = null;
        target.guideToptopLinear = null;
        target.guideFingerImg = null;
        target.flowerGuideCloseImg = null;
        target.selectGiveFlowerNumCLickView = null;
        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target and would otherwise keep the dialog reachable from its views.
        this.viewArrowImg.setOnClickListener(null);
        this.viewArrowImg = null;
        this.viewConfirmTv.setOnClickListener(null);
        this.viewConfirmTv = null;
        this.viewRootLayout.setOnClickListener(null);
        this.viewRootLayout = null;
        this.viewCloseImg.setOnClickListener(null);
        this.viewCloseImg = null;
        this.viewSelectNum.setOnClickListener(null);
        this.viewSelectNum = null;
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;
    }
}
