/*
 * Connects InviteActivityMainActivity to its layout through ButterKnife. The constructor finds
 * each bound view by ID inside source, casts it to the field's type and assigns it to the target's
 * field. Five clickable views get a DebouncingOnClickListener that forwards the clicked view to
 * the target's onclick. Their references are kept here so that unbind can detach those listeners.
 * unbind clears every field and listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.game.ui.inviteactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;
import widget.ui.view.ActivityCarouselLayout;

public class InviteActivityMainActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null afterwards marks the binding as cleared.
     */
    private InviteActivityMainActivity target;
    /**
     * Views that carry click listeners, kept only so that unbind can remove those listeners.
     */
    private View backImgView;
    private View collectPrizesTvView;
    private View earnWheelTvView;
    private View shadowBgView;
    private View introductionImgView;

    public InviteActivityMainActivity_ViewBinding(final InviteActivityMainActivity target, View source) {
        this.target = target;
        // Every lookup here is required. The description string goes into the exception raised
        // when the ID is missing from the layout or the view has the wrong type.
        View view = Utils.findRequiredView(source, R.id.id_back_img, "field 'backImg' and method 'onclick'");
        target.backImg = Utils.castView(view, R.id.id_back_img, "field 'backImg'", ImageView.class);
        this.backImgView = view;
        // The debouncing listener drops a click that arrives right after another one, then passes
        // the view to onclick, which switches on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // Views without click handlers are looked up and cast in one step, with no reference kept
        // here.
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.id_date_tv, "field 'dateTv'", MicoTextView.class);
        target.inviteTitleImg = Utils.findRequiredViewAsType(source, R.id.id_invite_title_img, "field 'inviteTitleImg'", ImageView.class);
        target.introductionText1 = Utils.findRequiredViewAsType(source, R.id.id_content_1_text, "field 'introductionText1'", MicoTextView.class);
        target.introductionText2 = Utils.findRequiredViewAsType(source, R.id.id_content_2_text, "field 'introductionText2'", MicoTextView.class);
        target.introductionText3 = Utils.findRequiredViewAsType(source, R.id.id_content_3_text, "field 'introductionText3'", MicoTextView.class);
        target.wheelCountTv = Utils.findRequiredViewAsType(source, R.id.id_wheel_count_tv, "field 'wheelCountTv'", MicoTextView.class);
        target.beatUsersTv = Utils.findRequiredViewAsType(source, R.id.id_beat_users_tv, "field 'beatUsersTv'", MicoTextView.class);
        view = Utils.findRequiredView(source, R.id.id_collect_prizes_tv, "field 'collectPrizesTv' and method 'onclick'");
        target.collectPrizesTv = Utils.castView(view, R.id.id_collect_prizes_tv, "field 'collectPrizesTv'", MicoTextView.class);
        this.collectPrizesTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_earn_wheel_tv, "field 'earnWheelTv' and method 'onclick'");
        target.earnWheelTv = Utils.castView(view, R.id.id_earn_wheel_tv, "field 'earnWheelTv'", MicoTextView.class);
        this.earnWheelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.collectPrizesImg = Utils.findRequiredViewAsType(source, R.id.id_collect_prizes_Img, "field 'collectPrizesImg'", MicoImageView.class);
        target.earnWheelImg = Utils.findRequiredViewAsType(source, R.id.id_earn_wheel_img, "field 'earnWheelImg'", MicoImageView.class);
        view = Utils.findRequiredView(source, R.id.id_shadow_bg, "field 'shadowBg' and method 'onclick'");
        // Bound as a plain View, so no cast is needed.
        target.shadowBg = view;
        this.shadowBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_introduction_img, "field 'introductionImg' and method 'onclick'");
        target.introductionImg = Utils.castView(view, R.id.id_introduction_img, "field 'introductionImg'", ImageView.class);
        this.introductionImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // Also a plain View field, so it is assigned without a cast.
        target.carouselBg = Utils.findRequiredView(source, R.id.id_carousel_bg, "field 'carouselBg'");
        target.activityCarouselLayout = Utils.findRequiredViewAsType(source, R.id.id_activity_carouse_layout, "field 'activityCarouselLayout'", ActivityCarouselLayout.class);
        target.collectPrizesProgress = Utils.findRequiredViewAsType(source, R.id.id_collect_prizes_progress, "field 'collectPrizesProgress'", ProgressBar.class);
        target.earnWheelProgress = Utils.findRequiredViewAsType(source, R.id.id_earn_wheel_progress, "field 'earnWheelProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        InviteActivityMainActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Drops target first, then nulls every bound field so the activity no longer holds
            // views. Last, it detaches the five listeners and drops their view references.
            this.target = null;
            target.backImg = null;
            target.dateTv = null;
            target.inviteTitleImg = null;
            target.introductionText1 = null;
            target.introductionText2 = null;
            target.introductionText3 = null;
            target.wheelCountTv = null;
            target.beatUsersTv = null;
            target.collectPrizesTv = null;
            target.earnWheelTv = null;
            target.collectPrizesImg = null;
            target.earnWheelImg = null;
            target.shadowBg = null;
            target.introductionImg = null;
            target.carouselBg = null;
            target.activityCarouselLayout = null;
            target.collectPrizesProgress = null;
            target.earnWheelProgress = null;
            this.backImgView.setOnClickListener(null);
            this.backImgView = null;
            this.collectPrizesTvView.setOnClickListener(null);
            this.collectPrizesTvView = null;
            this.earnWheelTvView.setOnClickListener(null);
            this.earnWheelTvView = null;
            this.shadowBgView.setOnClickListener(null);
            this.shadowBgView = null;
            this.introductionImgView.setOnClickListener(null);
            this.introductionImgView = null;
        }
    }
}
