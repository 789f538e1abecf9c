/*
 * Binds the profile header layout's fields to views found by id, and clears them again on unbind.
 * Each lookup gets the source view, the id, a field description and the expected type. A missing
 * required view makes ButterKnife throw an exception that names the field, while the optional head
 * frame is simply left null. unbind gives up the target first and then nulls every field it set.
 */
package com.game.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.RCFrameLayout;

/**
 * ButterKnife.bind in the layout's initView creates an instance of this class and keeps the target
 * only until unbind.
 */
public class JpAndBrGameBasicUserInfoLayout_ViewBinding implements Unbinder {
    private JpAndBrGameBasicUserInfoLayout target;

    @UiThread
    public JpAndBrGameBasicUserInfoLayout_ViewBinding(JpAndBrGameBasicUserInfoLayout target) {
        // The layout inflated its children into itself, so the target also serves as the root to
        // search.
        this(target, target);
    }

    @UiThread
    public JpAndBrGameBasicUserInfoLayout_ViewBinding(JpAndBrGameBasicUserInfoLayout target, View source) {
        this.target = target;

        // Each required lookup checks both that the id exists and that the view has the given
        // type, so a mismatch fails during binding rather than at first use.
        target.usernameAndIdLayoutForJp = Utils.findRequiredViewAsType(source, R.id.id_user_name_id_jp_layout, "field 'usernameAndIdLayoutForJp'", ViewGroup.class);
        target.userSexIvForJp = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv_jp, "field 'userSexIvForJp'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_text_jp, "field 'userNameTv'", StreamerTextView.class);
        target.nameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img_jp, "field 'nameplateLeftImg'", MicoImageView.class);
        target.nameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img_jp, "field 'nameplateRightImg'", MicoImageView.class);
        target.nameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img_jp, "field 'nameplateTopImg'", MicoImageView.class);
        target.nameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img_jp, "field 'nameplateBgImg'", MicoImageView.class);
        target.userAgeTvForJp = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv_jp, "field 'userAgeTvForJp'", TextView.class);
        target.sexAgeLayoutJp = Utils.findRequiredViewAsType(source, R.id.id_sex_age_layout_jp, "field 'sexAgeLayoutJp'", LinearLayout.class);
        target.sexAgeEmptyViewJp = Utils.findRequiredView(source, R.id.id_sex_age_empty_view_jp, "field 'sexAgeEmptyViewJp'");
        target.officialImgForJp = Utils.findRequiredViewAsType(source, R.id.id_official_img_jp, "field 'officialImgForJp'", ImageView.class);
        target.vipImgForJp = Utils.findRequiredViewAsType(source, R.id.id_vip_img_jp, "field 'vipImgForJp'", ImageView.class);
        target.vipFrameForJp = Utils.findRequiredViewAsType(source, R.id.id_vip_frame_jp, "field 'vipFrameForJp'", FrameLayout.class);
        target.userInfoIdTvForJp = Utils.findRequiredViewAsType(source, R.id.id_user_info_id_tv_jp, "field 'userInfoIdTvForJp'", TextView.class);
        target.nameplateArrowIvJp = Utils.findRequiredViewAsType(source, R.id.id_nameplate_arrow_iv_jp, "field 'nameplateArrowIvJp'", ImageView.class);
        // This is the only optional lookup, matching the @Nullable field, so layouts without this
        // id still bind.
        target.headFrameForJp = Utils.findOptionalViewAsType(source, R.id.id_jp_head_frame, "field 'headFrameForJp'", RCFrameLayout.class);
        target.gameGradeContainerLayout = Utils.findRequiredViewAsType(source, R.id.id_user_jp_game_grade_container, "field 'gameGradeContainerLayout'", ViewGroup.class);
        target.gameMedalEmptyText = Utils.findRequiredViewAsType(source, R.id.id_user_jp_game_medal_empty_view, "field 'gameMedalEmptyText'", TextView.class);
        target.gameMedalFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_jp_game_medal_layout, "field 'gameMedalFrameLayout'", FrameLayout.class);
        target.shieldedTv = Utils.findRequiredViewAsType(source, R.id.id_user_info_report_iv, "field 'shieldedTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JpAndBrGameBasicUserInfoLayout target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so once this method has started a
        // repeated call fails at the check above.
        this.target = null;

        target.usernameAndIdLayoutForJp = null;
        target.userSexIvForJp = null;
        target.userNameTv = null;
        target.nameplateLeftImg = null;
        target.nameplateRightImg = null;
        target.nameplateTopImg = null;
        target.nameplateBgImg = null;
        target.userAgeTvForJp = null;
        target.sexAgeLayoutJp = null;
        target.sexAgeEmptyViewJp = null;
        target.officialImgForJp = null;
        target.vipImgForJp = null;
        target.vipFrameForJp = null;
        target.userInfoIdTvForJp = null;
        target.nameplateArrowIvJp = null;
        target.headFrameForJp = null;
        target.gameGradeContainerLayout = null;
        target.gameMedalEmptyText = null;
        target.gameMedalFrameLayout = null;
        target.shieldedTv = null;
    }
}
