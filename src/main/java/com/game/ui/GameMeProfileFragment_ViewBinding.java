/*
 * Binds GameMeProfileFragment's views from its root view and sends their clicks back to the
 * fragment, acting as a butterknife Unbinder. The constructor looks up each id under source and
 * stores the view in the fragment's field. For clickable views it also keeps the view in a field
 * of its own and attaches a debouncing listener that calls the fragment's onViewClick. unbind may
 * run only once, after construction: it clears the fragment's view fields, removes every listener
 * it attached and drops its own references.
 */
package com.game.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameMeProfileFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private GameMeProfileFragment target;

    /**
     * Each view that gets a click listener is kept here, whether or not the fragment also holds
     * it, so unbind can detach the listener. The sixteen fields match the sixteen
     * setOnClickListener calls in the constructor.
     */
    private View userLevelIconClickView;
    private View userLevelInfoRootClickView;
    private View profileLevelHelpClickView;
    private View auditClickView;
    private View userAvatarClickView;
    private View userEditClickView;
    private View profileInstructionsClickView;
    private View profileSettingClickView;
    private View levelInfoClickView;
    private View profileShareClickView;
    private View settingRuleClickView;
    private View qrCodeClickView;
    private View profileCoinsClickView;
    private View myHomeClickView;
    private View shoppingCenterClickView;
    private View garageClickView;

    /**
     * findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the quoted
     * field or method, when an id is absent or, for the typed lookup, the view has the wrong
     * class. A layout missing any of these ids therefore fails here, not at first use. target is
     * final because every anonymous listener below captures it.
     */
    public GameMeProfileFragment_ViewBinding(final GameMeProfileFragment target, View source) {
        this.target = target;

        // Reused for each click-bound view: it goes to the fragment field when there is one, then
        // to the matching click field, then gets its listener.
        View view;
        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        target.userSexIv = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv, "field 'userSexIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        target.userIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_id_tv, "field 'userIdTv'", TextView.class);
        target.userLevelView = Utils.findRequiredView(source, R.id.id_user_level_view, "field 'userLevelView'");
        // The level icon is needed both as a ViewGroup field and as a click source, so the untyped
        // view is fetched once and then cast with castView, which throws if it is not a ViewGroup.
        // The same instance is kept for unbinding.
        view = Utils.findRequiredView(source, R.id.id_user_level_icon_view, "field 'userLevelIconView' and method 'onViewClick'");
        target.userLevelIconView = Utils.castView(view, R.id.id_user_level_icon_view, "field 'userLevelIconView'", ViewGroup.class);
        userLevelIconClickView = view;
        // Every listener in this constructor forwards to the same onViewClick with the clicked
        // view, so that method has to tell the sixteen sources apart by the view it receives. The
        // debouncing base ignores further debounced clicks that arrive before clicking is
        // re-enabled after the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The level-info popup root is both a fragment field and a click source, so a tap on the
        // popup itself also reaches onViewClick.
        view = Utils.findRequiredView(source, R.id.id_level_info_root_view, "field 'userLevelInfoPopRootView' and method 'onViewClick'");
        target.userLevelInfoPopRootView = view;
        userLevelInfoRootClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The arrow and the three level text views are display-only. They get no listener, so
        // unbind only clears them as fields.
        target.userLevelInfoPopArrowView = Utils.findRequiredView(source, R.id.id_level_info_arrow_view, "field 'userLevelInfoPopArrowView'");
        target.userLevelInfoLevelTv = Utils.findRequiredViewAsType(source, R.id.id_level_info_level_tv, "field 'userLevelInfoLevelTv'", TextView.class);
        target.userLevelInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.id_level_info_time_tv, "field 'userLevelInfoTimeTv'", TextView.class);
        target.userLevelInfoFullDayTv = Utils.findRequiredViewAsType(source, R.id.id_level_info_full_day_tv, "field 'userLevelInfoFullDayTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_profile_level_help_view, "field 'profileLevelHelpView' and method 'onViewClick'");
        target.profileLevelHelpView = view;
        profileLevelHelpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.profileInstructionIconView = Utils.findRequiredView(source, R.id.id_profile_instructions_icon_view, "field 'profileInstructionIconView'");
        // id_my_home_view is held as a field, while the separate id_my_home further down is the
        // click source, so these are two different views.
        target.myHomeView = Utils.findRequiredView(source, R.id.id_my_home_view, "field 'myHomeView'");
        target.myHomeLineView = Utils.findRequiredView(source, R.id.id_my_home_line_view, "field 'myHomeLineView'");
        target.myHomePushRedView = Utils.findRequiredView(source, R.id.id_user_push_red_my_home_view, "field 'myHomePushRedView'");
        target.myHomePushGiftIv = Utils.findRequiredViewAsType(source, R.id.id_user_push_red_my_gift_iv, "field 'myHomePushGiftIv'", MicoImageView.class);
        target.myGarageLayout = Utils.findRequiredViewAsType(source, R.id.id_my_garage_layout, "field 'myGarageLayout'", ViewGroup.class);
        target.garageLineView = Utils.findRequiredView(source, R.id.id_garage_line_view, "field 'garageLineView'");
        // Like the level icon, the audit view is both kept by the fragment and made clickable. Its
        // line and count views below are display-only.
        view = Utils.findRequiredView(source, R.id.id_profile_audit_view, "field 'auditView' and method 'onViewClick'");
        target.auditView = view;
        auditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.auditLineView = Utils.findRequiredView(source, R.id.id_audit_line_view, "field 'auditLineView'");
        target.auditNumView = Utils.findRequiredViewAsType(source, R.id.id_audit_num_text, "field 'auditNumView'", TextView.class);
        // From here on the views are click-only: the fragment keeps no field for them, and this
        // binding's own field is the only reference used later to detach the listener.
        view = Utils.findRequiredView(source, R.id.id_user_avatar_view, "method 'onViewClick'");
        userAvatarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_edit_iv, "method 'onViewClick'");
        userEditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_instructions, "method 'onViewClick'");
        profileInstructionsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_setting_view, "method 'onViewClick'");
        profileSettingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_level_info_view, "method 'onViewClick'");
        levelInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_share_view, "method 'onViewClick'");
        profileShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_setting_rule_view, "method 'onViewClick'");
        settingRuleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qr_code, "method 'onViewClick'");
        qrCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_coins_view, "method 'onViewClick'");
        profileCoinsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_my_home, "method 'onViewClick'");
        myHomeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_shopping_center, "method 'onViewClick'");
        shoppingCenterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // id_garage is the click source, while myGarageLayout above is the separate layout the
        // fragment holds for display.
        view = Utils.findRequiredView(source, R.id.id_garage, "method 'onViewClick'");
        garageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GameMeProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment no longer holds any view from this hierarchy, and any fragment
        // code that reads these fields sees null.
        target.userAvatarIv = null;
        target.userSexIv = null;
        target.userNameTv = null;
        target.userIdTv = null;
        target.userLevelView = null;
        target.userLevelIconView = null;
        target.userLevelInfoPopRootView = null;
        target.userLevelInfoPopArrowView = null;
        target.userLevelInfoLevelTv = null;
        target.userLevelInfoTimeTv = null;
        target.userLevelInfoFullDayTv = null;
        target.profileLevelHelpView = null;
        target.profileInstructionIconView = null;
        target.myHomeView = null;
        target.myHomeLineView = null;
        target.myHomePushRedView = null;
        target.myHomePushGiftIv = null;
        target.myGarageLayout = null;
        target.garageLineView = null;
        target.auditView = null;
        target.auditLineView = null;
        target.auditNumView = null;

        // Each anonymous listener captures the fragment. Detaching the listeners stops the views
        // from reaching it, and nulling the click fields makes this binding drop the views as
        // well.
        userLevelIconClickView.setOnClickListener(null);
        userLevelIconClickView = null;
        userLevelInfoRootClickView.setOnClickListener(null);
        userLevelInfoRootClickView = null;
        profileLevelHelpClickView.setOnClickListener(null);
        profileLevelHelpClickView = null;
        auditClickView.setOnClickListener(null);
        auditClickView = null;
        userAvatarClickView.setOnClickListener(null);
        userAvatarClickView = null;
        userEditClickView.setOnClickListener(null);
        userEditClickView = null;
        profileInstructionsClickView.setOnClickListener(null);
        profileInstructionsClickView = null;
        profileSettingClickView.setOnClickListener(null);
        profileSettingClickView = null;
        levelInfoClickView.setOnClickListener(null);
        levelInfoClickView = null;
        profileShareClickView.setOnClickListener(null);
        profileShareClickView = null;
        settingRuleClickView.setOnClickListener(null);
        settingRuleClickView = null;
        qrCodeClickView.setOnClickListener(null);
        qrCodeClickView = null;
        profileCoinsClickView.setOnClickListener(null);
        profileCoinsClickView = null;
        myHomeClickView.setOnClickListener(null);
        myHomeClickView = null;
        shoppingCenterClickView.setOnClickListener(null);
        shoppingCenterClickView = null;
        garageClickView.setOnClickListener(null);
        garageClickView = null;
    }
}
