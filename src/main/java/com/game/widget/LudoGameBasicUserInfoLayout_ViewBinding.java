/*
 * Looks up each of the nine view fields of LudoGameBasicUserInfoLayout by ID in a source view and
 * assigns them, then nulls them all on unbind. A missing view or a wrong type fails at bind time
 * rather than later, when the badge or medal is drawn.
 */
package com.game.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class LudoGameBasicUserInfoLayout_ViewBinding implements Unbinder {
    private LudoGameBasicUserInfoLayout target;

    public LudoGameBasicUserInfoLayout_ViewBinding(LudoGameBasicUserInfoLayout target) {
        // Uses the layout itself as the search root, which matches binding against the view it
        // inflated into.
        this(target, target);
    }

    public LudoGameBasicUserInfoLayout_ViewBinding(LudoGameBasicUserInfoLayout target, View
            source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the ID is absent or the
        // view has another type.
        target.ludoShieldFrame = Utils.findRequiredViewAsType(source, R.id.id_ludo_my_shield_frame, "field 'ludoShieldFrame'", FrameLayout.class);
        target.ludoGuardImg = Utils.findRequiredViewAsType(source, R.id.id_ludo_guard_img, "field 'ludoGuardImg'", MicoImageView.class);
        target.ludoGuardHeadImg = Utils.findRequiredViewAsType(source, R.id.id_ludo_my_guard_head_iv, "field 'ludoGuardHeadImg'", MicoImageView.class);
        target.ludoShieldImg = Utils.findRequiredViewAsType(source, R.id.id_ludo_my_shield_img, "field 'ludoShieldImg'", MicoImageView.class);
        target.ludoGameMedalEmptyText = Utils.findRequiredViewAsType(source, R.id.id_user_ludo_game_medal_empty_view, "field 'ludoGameMedalEmptyText'", TextView.class);
        target.ludoGameMedalFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_ludo_game_medal_layout, "field 'ludoGameMedalFrameLayout'", FrameLayout.class);
        target.ludoTopshowImg = Utils.findRequiredViewAsType(source, R.id.id_ludo_toptop_show, "field 'ludoTopshowImg'", MicoImageView.class);
        target.ludoUserIdText = Utils.findRequiredViewAsType(source, R.id.id_ludo_useid_text, "field 'ludoUserIdText'", MicoTextView.class);
        target.reportText = Utils.findRequiredViewAsType(source, R.id.id_report_text, "field 'reportText'", MicoTextView.class);
    }

    @Override
    public void unbind() {
        LudoGameBasicUserInfoLayout target = this.target;
        // A second unbind throws. After the first unbind the layout's fields are null, so the
        // layout must not be refreshed through initInfo after that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ludoShieldFrame = null;
        target.ludoGuardImg = null;
        target.ludoGuardHeadImg = null;
        target.ludoShieldImg = null;
        target.ludoGameMedalEmptyText = null;
        target.ludoGameMedalFrameLayout = null;
        target.ludoTopshowImg = null;
        target.ludoUserIdText = null;
        target.reportText = null;
    }
}
