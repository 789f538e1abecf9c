/*
 * Wires the star-light screen's layout to StarLightMainActivity with ButterKnife. The constructor
 * looks up each view by id inside the given source view and stores it in a field of the activity.
 * It also attaches click listeners that all forward to the activity's single onViewClick method,
 * and keeps the eleven clickable views in this object's own fields so unbind can detach their
 * listeners. The constructor needs the layout already present under source, and unbind may run
 * only once, because a second call throws. Since every click reaches one method, onViewClick has
 * to tell the views apart itself, for example by view id.
 */
package com.game.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.LuckyLightView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.StarActivityCarouselLayout;

public class StarLightMainActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. Unbind sets it to null, which also marks the bindings as
     * already cleared.
     */
    private StarLightMainActivity target;

    // click targets, kept so their listeners can be cleared on unbind
    private View starCountView;
    private View level1BgView;
    private View level10BgView;
    private View level30BgView;
    private View backImgView;
    private View topIdImgView;
    private View luckyValueView;
    private View shareImgView;
    private View ruleImgView;
    private View recordImgView;
    private View prizeBgImgView;

    /**
     * Each findRequiredView call throws an IllegalStateException carrying the description string
     * when the id is absent under source. The typed variants also throw when the view has another
     * class. A layout change that drops or retypes one of these ids therefore fails here at bind
     * time, not later as a null field.
     */
    public StarLightMainActivity_ViewBinding(StarLightMainActivity target, View source) {
        this.target = target;

        // Bound as a plain View, so no type check is made and any view with this id is accepted.
        target.carouselBg = Utils.findRequiredView(source, R.id.id_activity_carouse_bg, "field 'carouselBg'");
        target.titleImg = Utils.findRequiredViewAsType(source, R.id.id_title_img, "field 'titleImg'", ImageView.class);
        target.activityCarouselLayout = Utils.findRequiredViewAsType(source, R.id.id_activity_carouse_layout, "field 'activityCarouselLayout'", StarActivityCarouselLayout.class);
        target.luckyLightView1 = Utils.findRequiredViewAsType(source, R.id.id_lucky_light_1_view, "field 'luckyLightView1'", LuckyLightView.class);
        target.luckyLightView2 = Utils.findRequiredViewAsType(source, R.id.id_lucky_light_2_view, "field 'luckyLightView2'", LuckyLightView.class);
        target.luckyLightView3 = Utils.findRequiredViewAsType(source, R.id.id_lucky_light_3_view, "field 'luckyLightView3'", LuckyLightView.class);
        target.luckyLightView4 = Utils.findRequiredViewAsType(source, R.id.id_lucky_light_4_view, "field 'luckyLightView4'", LuckyLightView.class);
        target.luckyLightView5 = Utils.findRequiredViewAsType(source, R.id.id_lucky_light_5_view, "field 'luckyLightView5'", LuckyLightView.class);
        target.luckyLightView6 = Utils.findRequiredViewAsType(source, R.id.id_lucky_light_6_view, "field 'luckyLightView6'", LuckyLightView.class);
        // The star count view is fetched once as a View, cast for the activity field, and kept in
        // starCountView for its listener. The description names both the field and the method, so
        // a missing id reports both uses.
        View view = Utils.findRequiredView(source, R.id.id_star_count_tv, "field 'statCountTv' and method 'onViewClick'");
        target.statCountTv = Utils.castView(view, R.id.id_star_count_tv, "field 'statCountTv'", TextView.class);
        starCountView = view;
        // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs
        // the re-enable step posted by the previous click, so a fast double tap reaches
        // onViewClick once. The anonymous listener captures target, which is why unbind must clear
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.activityDateTv = Utils.findRequiredViewAsType(source, R.id.id_date_tv, "field 'activityDateTv'", TextView.class);
        target.luckCountTv = Utils.findRequiredViewAsType(source, R.id.id_star_light_luck, "field 'luckCountTv'", TextView.class);
        // The three level blocks (1, 10 and 30) follow one pattern: a clickable background kept as
        // a plain View, plus a title text and a value text.
        view = Utils.findRequiredView(source, R.id.id_level_1_bg, "field 'level1Bg' and method 'onViewClick'");
        target.level1Bg = view;
        level1BgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.level1TitleTv = Utils.findRequiredViewAsType(source, R.id.id_level_1_title_tv, "field 'level1TitleTv'", TextView.class);
        target.level1Tv = Utils.findRequiredViewAsType(source, R.id.id_level_1_tv, "field 'level1Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_level_10_bg, "field 'level10Bg' and method 'onViewClick'");
        target.level10Bg = view;
        level10BgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.level10TitleTv = Utils.findRequiredViewAsType(source, R.id.id_level_10_title_tv, "field 'level10TitleTv'", TextView.class);
        target.level10Tv = Utils.findRequiredViewAsType(source, R.id.id_level_10_tv, "field 'level10Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_level_30_bg, "field 'level30Bg' and method 'onViewClick'");
        target.level30Bg = view;
        level30BgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.level30TitleTv = Utils.findRequiredViewAsType(source, R.id.id_level_30_title_tv, "field 'level30TitleTv'", TextView.class);
        target.level30Tv = Utils.findRequiredViewAsType(source, R.id.id_level_30_tv, "field 'level30Tv'", TextView.class);
        // The back button is stored as a plain View and, like every clickable here, goes to
        // onViewClick rather than to a handler of its own.
        view = Utils.findRequiredView(source, R.id.id_back_img, "field 'backView' and method 'onViewClick'");
        target.backView = view;
        backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Binds the content Group, the progress bar, the failure image and text, and the load
        // layout; this class does not decide which of them is shown.
        target.mainGroup = Utils.findRequiredViewAsType(source, R.id.id_main_data_group, "field 'mainGroup'", Group.class);
        target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.id_loading_progress, "field 'loadingProgress'", ProgressBar.class);
        target.failedImg = Utils.findRequiredViewAsType(source, R.id.id_failed_img, "field 'failedImg'", ImageView.class);
        target.failedText = Utils.findRequiredViewAsType(source, R.id.id_failed_text, "field 'failedText'", TextView.class);
        target.loadLayout = Utils.findRequiredViewAsType(source, R.id.id_load_layout, "field 'loadLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.id_top_id_img, "field 'topidImg' and method 'onViewClick'");
        target.topidImg = Utils.castView(view, R.id.id_top_id_img, "field 'topidImg'", ImageView.class);
        topIdImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.topidText = Utils.findRequiredViewAsType(source, R.id.id_top_id_text, "field 'topidText'", TextView.class);
        target.ssrImg1 = Utils.findRequiredViewAsType(source, R.id.id_prize_1_ssr_img, "field 'ssrImg1'", ImageView.class);
        target.ssrImg2 = Utils.findRequiredViewAsType(source, R.id.id_prize_2_ssr_img, "field 'ssrImg2'", ImageView.class);
        target.ssrImg3 = Utils.findRequiredViewAsType(source, R.id.id_prize_3_ssr_img, "field 'ssrImg3'", ImageView.class);
        target.guideImg = Utils.findRequiredViewAsType(source, R.id.id_guide_img, "field 'guideImg'", MicoImageView.class);
        // The activity field gets the view cast to LinearLayout, while the uncast reference goes
        // to luckyValueView for unbinding.
        view = Utils.findRequiredView(source, R.id.id_lucky_value_layout, "field 'luckyValueLayout' and method 'onViewClick'");
        target.luckyValueLayout = Utils.castView(view, R.id.id_lucky_value_layout, "field 'luckyValueLayout'", LinearLayout.class);
        luckyValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Share, rule, record and prize background get only a click listener and no activity
        // field, so this object's fields are the only way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.id_share_img, "method 'onViewClick'");
        shareImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_rule_img, "method 'onViewClick'");
        ruleImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_record_img, "method 'onViewClick'");
        recordImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_prize_bg_img, "method 'onViewClick'");
        prizeBgImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Clears in two phases. First every view field on the activity is nulled, so the activity no
     * longer holds the inflated views. Then each of the eleven click views has its listener
     * removed, dropping the listener's captured reference to the activity.
     */
    @Override
    public void unbind() {
        StarLightMainActivity target = this.target;
        // Reads and clears this.target before anything else, so a second unbind fails here at once
        // instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carouselBg = null;
        target.titleImg = null;
        target.activityCarouselLayout = null;
        target.luckyLightView1 = null;
        target.luckyLightView2 = null;
        target.luckyLightView3 = null;
        target.luckyLightView4 = null;
        target.luckyLightView5 = null;
        target.luckyLightView6 = null;
        target.statCountTv = null;
        target.activityDateTv = null;
        target.luckCountTv = null;
        target.level1Bg = null;
        target.level1TitleTv = null;
        target.level1Tv = null;
        target.level10Bg = null;
        target.level10TitleTv = null;
        target.level10Tv = null;
        target.level30Bg = null;
        target.level30TitleTv = null;
        target.level30Tv = null;
        target.backView = null;
        target.mainGroup = null;
        target.loadingProgress = null;
        target.failedImg = null;
        target.failedText = null;
        target.loadLayout = null;
        target.topidImg = null;
        target.topidText = null;
        target.ssrImg1 = null;
        target.ssrImg2 = null;
        target.ssrImg3 = null;
        target.guideImg = null;
        target.luckyValueLayout = null;

        // The constructor assigns these fields on every path that completes, so they are non-null
        // here.
        starCountView.setOnClickListener(null);
        starCountView = null;
        level1BgView.setOnClickListener(null);
        level1BgView = null;
        level10BgView.setOnClickListener(null);
        level10BgView = null;
        level30BgView.setOnClickListener(null);
        level30BgView = null;
        backImgView.setOnClickListener(null);
        backImgView = null;
        topIdImgView.setOnClickListener(null);
        topIdImgView = null;
        luckyValueView.setOnClickListener(null);
        luckyValueView = null;
        shareImgView.setOnClickListener(null);
        shareImgView = null;
        ruleImgView.setOnClickListener(null);
        ruleImgView = null;
        recordImgView.setOnClickListener(null);
        recordImgView = null;
        prizeBgImgView.setOnClickListener(null);
        prizeBgImgView = null;
    }
}
