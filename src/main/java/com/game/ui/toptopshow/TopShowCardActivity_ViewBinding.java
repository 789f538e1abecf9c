/*
 * Binds TopShowCardActivity's annotated fields to the views in its layout by id, and routes clicks
 * on the close view to onViewsClickListener through a debouncing listener. The constructor needs
 * the content view already set, because each required lookup throws if the id is missing or the
 * view has the wrong type. unbind clears every field and the listener and may run only once.
 */
package com.game.ui.toptopshow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class TopShowCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, so a null target there means unbind has already run.
     */
    private TopShowCardActivity target;

    /**
     * Kept so that unbind can remove the listener set on it.
     */
    private View closeView;

    public TopShowCardActivity_ViewBinding(TopShowCardActivity target, View source) {
        this.target = target;

        // The quoted name identifies the field in the exception thrown when the view is missing.
        target.bgIv = Utils.findRequiredViewAsType(source, R.id.id_bg_iv, "field 'bgIv'", ImageView.class);
        target.textTv = Utils.findRequiredViewAsType(source, R.id.id_top_show_card_text_tv, "field 'textTv'", TextView.class);
        target.closeIv = Utils.findRequiredViewAsType(source, R.id.id_top_show_card_close_iv, "field 'closeIv'", ImageView.class);
        target.leftBgView = Utils.findRequiredView(source, R.id.id_top_show_card_left_bg_view, "field 'leftBgView'");
        target.rightBgView = Utils.findRequiredView(source, R.id.id_top_show_card_right_bg_view, "field 'rightBgView'");
        target.hotTopShowLeftIv = Utils.findRequiredViewAsType(source, R.id.id_top_show_card_left_iv, "field 'hotTopShowLeftIv'", MicoImageView.class);
        target.hotTopShowRightIv = Utils.findRequiredViewAsType(source, R.id.id_top_show_card_right_iv, "field 'hotTopShowRightIv'", MicoImageView.class);
        target.boxIv = Utils.findRequiredViewAsType(source, R.id.top_show_shopping_box_iv, "field 'boxIv'", ImageView.class);
        target.countDownView = Utils.findRequiredView(source, R.id.id_free_time_count_down_view, "field 'countDownView'");
        target.countDownTv = Utils.findRequiredViewAsType(source, R.id.id_free_time_count_down_tv, "field 'countDownTv'", MicoTextView.class);
        target.topshowCardBottomBtnLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_topshow_card_bottom_btn_layout_vs, "field 'topshowCardBottomBtnLayoutVs'", GameViewStub.class);
        target.topshowCardAnimationLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_topshow_card_top_show_animation_layout_vs, "field 'topshowCardAnimationLayoutVs'", GameViewStub.class);
        closeView = Utils.findRequiredView(source, R.id.id_top_show_card_close_view, "method 'onViewsClickListener'");
        // DebouncingOnClickListener drops a second click that arrives before the next frame, so a
        // double tap on close calls onBackKey once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClickListener(v);
            }
        });
    }

    @Override
    public void unbind() {
        TopShowCardActivity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgIv = null;
        target.textTv = null;
        target.closeIv = null;
        target.leftBgView = null;
        target.rightBgView = null;
        target.hotTopShowLeftIv = null;
        target.hotTopShowRightIv = null;
        target.boxIv = null;
        target.countDownView = null;
        target.countDownTv = null;
        target.topshowCardBottomBtnLayoutVs = null;
        target.topshowCardAnimationLayoutVs = null;

        // Removing the listener drops the view's reference to this binding and, through it, to the
        // activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
