/*
 * Connects GameBasicUserInfoLayout's @BindView fields to views, in the form ButterKnife.bind
 * locates by the target class name plus "_ViewBinding". The constructor looks up each view id in
 * the source view and assigns the result straight into the target's package-visible fields. Each
 * required lookup fails with an exception that carries the quoted field description when the view
 * is absent or of the wrong type. The one optional lookup leaves its field null instead. unbind
 * reverses this: it detaches the target and nulls every field that was assigned. A second unbind
 * throws, so each binding instance can be released only once.
 */
package com.game.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameBasicUserInfoLayout_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. This null state is the only record that the fields
     * have already been cleared.
     */
    private GameBasicUserInfoLayout target;

    /**
     * Uses the layout as its own source view. This fits GameBasicUserInfoLayout, where the
     * inflated content is attached under the layout itself.
     */
    public GameBasicUserInfoLayout_ViewBinding(GameBasicUserInfoLayout target) {
        this(target, target);
    }

    /**
     * The ids and types here have to match the annotations and field types on
     * GameBasicUserInfoLayout. A mismatch would make the typed lookup fail when binding runs.
     */
    public GameBasicUserInfoLayout_ViewBinding(GameBasicUserInfoLayout target, View source) {
        this.target = target;

        target.toptopShowImg = Utils.findRequiredViewAsType(source, R.id.id_toptop_show, "field 'toptopShowImg'", MicoImageView.class);
        target.gameGradeContainerLayout = Utils.findRequiredViewAsType(source, R.id.id_user_game_grade_container, "field 'gameGradeContainerLayout'", ViewGroup.class);
        target.gameMedalEmptyText = Utils.findRequiredViewAsType(source, R.id.id_user_game_medal_empty_view, "field 'gameMedalEmptyText'", TextView.class);
        target.gameMedalFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_game_medal_layout, "field 'gameMedalFrameLayout'", FrameLayout.class);
        target.shieldedTv = Utils.findRequiredViewAsType(source, R.id.id_user_info_report_iv, "field 'shieldedTv'", TextView.class);
        target.reportText = Utils.findRequiredViewAsType(source, R.id.id_report_text, "field 'reportText'", TextView.class);
        target.usernameLayout = Utils.findRequiredViewAsType(source, R.id.id_name_and_id_layout, "field 'usernameLayout'", ViewGroup.class);
        target.nameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_text, "field 'userNameTv'", StreamerTextView.class);
        target.nameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
        target.nameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
        target.nameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
        // Optional lookup, matching the @Nullable annotation on nameplateArrowIv. If the layout
        // lacks this id, the field is set to null rather than the binding failing.
        target.nameplateArrowIv = Utils.findOptionalViewAsType(source, R.id.id_nameplate_arrow_iv, "field 'nameplateArrowIv'", ImageView.class);
        target.vipFrame = Utils.findRequiredViewAsType(source, R.id.id_vip_frame, "field 'vipFrame'", FrameLayout.class);
        target.vipImg = Utils.findRequiredViewAsType(source, R.id.id_vip_img, "field 'vipImg'", ImageView.class);
        target.sexAgeLayout = Utils.findRequiredViewAsType(source, R.id.id_sex_age_layout, "field 'sexAgeLayout'", LinearLayout.class);
        // Untyped lookup, because the field's declared type is plain View, so no cast check is
        // needed.
        target.sexAgeEmptyView = Utils.findRequiredView(source, R.id.id_sex_age_empty_view, "field 'sexAgeEmptyView'");
        target.userSexIv = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv, "field 'userSexIv'", ImageView.class);
        target.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'userAgeTv'", TextView.class);
        target.userIdLayout = Utils.findRequiredViewAsType(source, R.id.id_user_id_layout, "field 'userIdLayout'", ViewGroup.class);
        target.userInfoIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_info_id_tv, "field 'userInfoIdTv'", TextView.class);
        target.officialImg = Utils.findRequiredViewAsType(source, R.id.id_official_img, "field 'officialImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        GameBasicUserInfoLayout target = this.target;
        // Reading target into a local and clearing this.target first lets a repeated call fail
        // here, before any field is touched again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the target's references to the bound views. This includes the
        // optional arrow field even when it was never found.
        target.toptopShowImg = null;
        target.gameGradeContainerLayout = null;
        target.gameMedalEmptyText = null;
        target.gameMedalFrameLayout = null;
        target.shieldedTv = null;
        target.reportText = null;
        target.usernameLayout = null;
        target.nameplateBgImg = null;
        target.userNameTv = null;
        target.nameplateLeftImg = null;
        target.nameplateRightImg = null;
        target.nameplateTopImg = null;
        target.nameplateArrowIv = null;
        target.vipFrame = null;
        target.vipImg = null;
        target.sexAgeLayout = null;
        target.sexAgeEmptyView = null;
        target.userSexIv = null;
        target.userAgeTv = null;
        target.userIdLayout = null;
        target.userInfoIdTv = null;
        target.officialImg = null;
    }
}
