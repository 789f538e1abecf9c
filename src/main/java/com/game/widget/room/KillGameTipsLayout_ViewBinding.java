/*
 * Connects a KillGameTipsLayout's tip, timer, speaker and nameplate views to its fields, and wires
 * one click handler. Every lookup is optional, so any of these fields can end up null when source
 * lacks that id. Callers must check for null before use. The end-speak view is the only one that
 * gets a listener, and its reference is kept in endSpeakClickView until unbind detaches it. unbind
 * nulls all fields and throws if it is called a second time.
 */
package com.game.widget.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

public class KillGameTipsLayout_ViewBinding implements Unbinder {
    private KillGameTipsLayout target;

    @UiThread
    public KillGameTipsLayout_ViewBinding(KillGameTipsLayout target) {
        this(target, target);
    }

    @UiThread
    public KillGameTipsLayout_ViewBinding(KillGameTipsLayout target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null for a missing id instead of throwing, but it still
        // checks the type of a view it does find.
        target.killingGuideTipTv = Utils.findOptionalViewAsType(source, R.id.id_game_kill_killing_guide_tip_tv, "field 'killingGuideTipTv'", TextView.class);
        target.killingTipTv = Utils.findOptionalViewAsType(source, R.id.id_game_kill_killing_tip_tv, "field 'killingTipTv'", TextView.class);
        target.inviteTv = Utils.findOptionalViewAsType(source, R.id.id_invite_everyone_tv, "field 'inviteTv'", TextView.class);
        target.killWaitingTv = Utils.findOptionalViewAsType(source, R.id.id_game_kill_waiting_tv, "field 'killWaitingTv'", TextView.class);
        target.killTipBigTv = Utils.findOptionalViewAsType(source, R.id.id_game_kill_tip_big_tv, "field 'killTipBigTv'", TextView.class);
        // These container views are taken as plain View, so no type check is needed and a missing
        // id simply leaves the field null.
        target.actTimeTipView = source.findViewById(R.id.id_kill_game_act_time_tip_view);
        target.actIdentityIv = Utils.findOptionalViewAsType(source, R.id.id_kill_user_act_identity_iv, "field 'actIdentityIv'", ImageView.class);
        target.actTimeTipTv = Utils.findOptionalViewAsType(source, R.id.id_kill_game_act_time_tip_tv, "field 'actTimeTipTv'", TextView.class);
        target.actTimeTv = Utils.findOptionalViewAsType(source, R.id.id_kill_game_act_time_tv, "field 'actTimeTv'", TextView.class);
        // The raw view is kept in a local so it can be both type-checked for the field and given
        // the click listener.
        View view = source.findViewById(R.id.id_game_kill_end_speak_tv);
        // castView only checks and converts the type, so a missing end-speak view leaves
        // endSpeakTv null with no error.
        target.endSpeakTv = Utils.castView(view, R.id.id_game_kill_end_speak_tv, "field 'endSpeakTv'", TextView.class);
        // The listener is attached, and the view remembered, only when the view exists, so the
        // removal in unbind is skipped when there is nothing to detach.
        if (view != null) {
            // This reference is kept so that unbind can remove the listener even after
            // target.endSpeakTv has been nulled.
            endSpeakClickView = view;
            // Butter Knife's debouncing listener drops rapid repeat clicks, so a quick double tap
            // does not call the handler twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    // The click is passed back to the layout with the view that was clicked, so
                    // one handler can tell its sources apart by id.
                    target.onViewClick(clickedView);
                }
            });
        }
        // speakingNumView and speakingUserInfoView act as containers for the image and text views
        // bound after them.
        target.speakingNumView = source.findViewById(R.id.id_game_kill_speak_num_view);
        target.speakingNumBgIv = Utils.findOptionalViewAsType(source, R.id.id_game_kill_speak_num_bg_iv, "field 'speakingNumBgIv'", MicoImageView.class);
        target.speakingNumIv = Utils.findOptionalViewAsType(source, R.id.id_game_kill_speak_num_iv, "field 'speakingNumIv'", ImageView.class);
        target.speakingUserInfoView = source.findViewById(R.id.id_kill_speaking_user_info_view);
        target.speakingOutIconIv = Utils.findOptionalViewAsType(source, R.id.id_game_user_default_add_icon_iv, "field 'speakingOutIconIv'", ImageView.class);
        target.speakingUserIdentityIv = Utils.findOptionalViewAsType(source, R.id.id_kill_user_identity_iv, "field 'speakingUserIdentityIv'", ImageView.class);
        target.speakingUserNumIv = Utils.findOptionalViewAsType(source, R.id.id_kill_bottom_user_number_iv, "field 'speakingUserNumIv'", ImageView.class);
        target.speakingUserSelfTagIv = Utils.findOptionalViewAsType(source, R.id.id_game_user_self_view, "field 'speakingUserSelfTagIv'", ImageView.class);
        target.userAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_game_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        target.headFrameIv = Utils.findOptionalViewAsType(source, R.id.id_headframe_img, "field 'headFrameIv'", MicoImageView.class);
        target.nameplateRightImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
        target.nameplateLeftImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
        target.nameplateTopImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
        target.nameplateBgImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
        target.userNameTv = Utils.findOptionalViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", StreamerTextView.class);
    }

    @Override
    public void unbind() {
        KillGameTipsLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.killingGuideTipTv = null;
        target.killingTipTv = null;
        target.inviteTv = null;
        target.killWaitingTv = null;
        target.killTipBigTv = null;
        target.actTimeTipView = null;
        target.actIdentityIv = null;
        target.actTimeTipTv = null;
        target.actTimeTv = null;
        target.endSpeakTv = null;
        target.speakingNumView = null;
        target.speakingNumBgIv = null;
        target.speakingNumIv = null;
        target.speakingUserInfoView = null;
        target.speakingOutIconIv = null;
        target.speakingUserIdentityIv = null;
        target.speakingUserNumIv = null;
        target.speakingUserSelfTagIv = null;
        target.userAvatarIv = null;
        target.headFrameIv = null;
        target.nameplateRightImg = null;
        target.nameplateLeftImg = null;
        target.nameplateTopImg = null;
        target.nameplateBgImg = null;
        target.userNameTv = null;

        // The listener is removed only when the view was found at bind time, which mirrors the
        // null check in the constructor.
        if (endSpeakClickView != null) {
            endSpeakClickView.setOnClickListener(null);
            endSpeakClickView = null;
        }
    }

    /**
     * The field is non-null only while a bound end-speak view carries the listener.
     */
    private View endSpeakClickView;
}
