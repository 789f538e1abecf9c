/*
 * Shows an in-room overlay for two night results: who the killers took out, and what identity the
 * police check revealed. Each result falls back to a "no one" panel when the seat is null. Both
 * paths first hide every view their panel does not use, then show and fill their own, switch the
 * content background, and post the shared hideRunnable, which hides the layout after 5000 ms for
 * kills and 4300 ms for checks. Views are bound when the object is constructed, and the public
 * methods call initView again, where a non-null userOutTipTv turns the call into a no-op.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.killgame.KillPoliceTurnEndEntity;
import com.game.model.room.GameSeatInfo;
import com.game.ui.gameroom.util.KillGameViewUtils;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.KillSoundType;
import com.game.ui.util.ViewAnimUtils;
import com.game.widget.StreamerTextView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameDialogTipLayout extends FrameLayout {

    @BindView(R.id.id_check_result_bg)
    public View contentBgView;
    @BindView(R.id.id_check_result_content_view)
    public View contentView;
    @BindView(R.id.id_kill_user_out_tip_tv)
    public TextView userOutTipTv;// 谁出局了的提示
    @BindView(R.id.id_kill_dialog_name_view)
    public View userNameView;
    @BindView(R.id.id_container_frame)
    public View headFrameView;
    @BindView(R.id.id_game_user_avatar_iv)
    public MicoImageView userAvatarIv;
    @BindView(R.id.id_headframe_img)
    public MicoImageView headFrameIv;
    @BindView(R.id.id_kill_user_identity_iv)
    public ImageView userIdentityIv; // 用户身份图标
    @BindView(R.id.id_kill_user_number_iv)
    public ImageView userNumberIv; // 处决谁的序号
    @BindView(R.id.id_user_name_tv)
    public StreamerTextView userNameTv; // 用户昵称
    @BindView(R.id.id_kill_check_tip_tv)
    public TextView checkTipTv;

    /**
     * Package-private rather than private so a ButterKnife binding class in this package can
     * assign them.
     */
    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;

    @BindView(R.id.id_kill_check_tip_identity_tv)
    public TextView checkTipIdentity;// 身份信息显示

    @BindView(R.id.id_killed_user_identity_iv)
    public ImageView checkIdentityIv;// 某个用户查验时候图标
    @BindView(R.id.id_game_user_self_view)
    public ImageView userSelfIv;// 是不是自己
    @BindView(R.id.id_killed_user_result_iv)
    public MicoImageView killedUserResultIv;// 查验结果
    @BindView(R.id.id_killed_user_kill_result_iv)
    public MicoImageView killedUserKillResultIv;// 刀人，查验结果
    @BindView(R.id.id_kill_user_out_tip_iv)
    public ImageView noPeopleOutTipIv;// 没有人被杀的显示图标
    @BindView(R.id.id_kill_no_user_tip_view)
    public View noUserTipView;// 没有人被杀的显示视图
    @BindView(R.id.id_kill_no_user_out_tip_tv)
    public TextView noPeopleOutTv;// 没有人被杀的显示文字描述

    /**
     * A single instance so each result can cancel the previous result's pending hide before
     * posting its own.
     */
    private Runnable hideRunnable = () -> ViewVisibleUtils.setVisibleGone(KillGameDialogTipLayout.this, false);

    /**
     * Every constructor binds at once; later initView calls from the public methods do nothing
     * while userOutTipTv is non-null.
     */
    public KillGameDialogTipLayout(Context context) {
        super(context);
        initView();
    }

    public KillGameDialogTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KillGameDialogTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public KillGameDialogTipLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        if (CheckUtils.isNull(userOutTipTv)) {
            ButterKnife.bind(this);
        }
    }

    /**
     * A null beKilledSeatInfo selects the "no one was killed" panel.
     */
    private void showBeKilledView(KillPlayerIdentity identity, int beKilledNumber, GameSeatInfo beKilledSeatInfo) {
        initView();

        // Set on every call because policeTurnEnd switches contentView to a black background.
        BitmapViewUtils.setBackgroundResourceSafely(contentView, R.drawable.bg_kill_dialog_bg);
        if (CheckUtils.isNotNull(beKilledSeatInfo)) {
            KillGameController.playVoiceSound(KillSoundType.BG_KILL_RESULT);

            // First hides everything left over from a police check or a "no one" panel, then shows
            // only what the kill panel needs.
            ViewVisibleUtils.setVisibleGone(false, noUserTipView, noPeopleOutTv, noPeopleOutTipIv, nameplateRightImg,
                    nameplateLeftImg, checkTipTv, checkTipIdentity,
                    headFrameView, userAvatarIv, headFrameIv, checkIdentityIv, contentBgView, killedUserResultIv);

            if (MeService.isMe(beKilledSeatInfo.gameUserInfo.uid)) {
                ViewVisibleUtils.setVisibleGone(userSelfIv, true);
                BitmapViewUtils.setResource(userSelfIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_you_ar : R.drawable.kill_you_en);
            } else {
                ViewVisibleUtils.setVisibleGone(userSelfIv, false);
            }
            ViewVisibleUtils.setVisibleGone(true, userNameView, userNameTv, headFrameView, nameplateRightImg,
                    nameplateLeftImg);

            // The tip is set but made invisible, then shown 600 ms later. That runnable is posted
            // on the tip view and is not cancelled by removeCallbacks(hideRunnable).
            TextViewUtils.setText(userOutTipTv, R.string.kill_game_out_text_default);
            ViewVisibleUtils.setVisibleInVisible(userOutTipTv, false);
            userOutTipTv.postDelayed(()->ViewVisibleUtils.setVisibleGone(userOutTipTv, true), 600L);
            // Clears any slide offset left by policeTurnEnd's slide-in animation.
            headFrameView.setTranslationX(0);
            userNameView.setTranslationX(0);

            // beKilledNumber is passed as given, with no adjustment.
            KillGameViewUtils.showKillNumber(userNumberIv, beKilledNumber);
            KillGameViewUtils.bindPlayerNameInfo(beKilledSeatInfo, userAvatarIv, headFrameIv, userNameTv, nameplateLeftImg, nameplateRightImg,
                    nameplateTopImg, nameplateBgImg);
            ViewVisibleUtils.setVisibleGone(killedUserKillResultIv, true);
            // The result image is loaded 400 ms after its view is made visible.
            killedUserKillResultIv.postDelayed(() -> ViewImageLoader.showTransparentResourceId(R.drawable.kill_game_killed_result, killedUserKillResultIv), 400L);
        } else {
            ViewVisibleUtils.setVisibleGone(false, userOutTipTv, userNameView, nameplateRightImg,
                    nameplateLeftImg, userNameTv, checkTipTv, checkTipIdentity,
                    headFrameView, userAvatarIv, headFrameIv, userIdentityIv, userNumberIv,
                    userSelfIv, checkIdentityIv, contentBgView, killedUserResultIv, killedUserKillResultIv);
            ViewVisibleUtils.setVisibleGone(true, noUserTipView, noPeopleOutTv, noPeopleOutTipIv);
            TextViewUtils.setText(noPeopleOutTv, R.string.kill_game_out_text_no);
            BitmapViewUtils.setResource(noPeopleOutTipIv, R.drawable.kill_no_one_was_killed);
        }

        // Kill results stay up for 5 seconds from the latest call.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 5000L);
    }

    /**
     * 杀人阶段结束
     *
     * @param beKilledSeatInfo
     * @param beKilledNumber
     */
    public void killTurnEnd(GameSeatInfo beKilledSeatInfo, int beKilledNumber) {
        // Passes null for the identity, which showBeKilledView does not read.
        showBeKilledView(null, beKilledNumber, beKilledSeatInfo);
    }

    /**
     * 警察查人阶段结束
     *
     * @param policeTurnEndEntity
     * @param seatInfo
     */
    public void policeTurnEnd(KillPoliceTurnEndEntity policeTurnEndEntity, GameSeatInfo seatInfo) {
        initView();
        // A null seat selects the "no one was checked" panel.
        if (CheckUtils.isNotNull(seatInfo)) {
            KillGameController.playVoiceSound(KillSoundType.BG_POLICE_CHECK_RESULT);

            ViewVisibleUtils.setVisibleGone(false, noUserTipView, noPeopleOutTv, noPeopleOutTipIv, nameplateRightImg,
                    nameplateLeftImg, checkTipTv, checkTipIdentity,
                    headFrameView, userAvatarIv, headFrameIv, userOutTipTv, checkIdentityIv, contentBgView,
                    killedUserKillResultIv);
            // The black background marks a check result; both the kill panel and the empty-check
            // branch put the dialog background back.
            BitmapViewUtils.setBackgroundResourceSafely(contentView, R.drawable.bg_common_black_r4);
            if (MeService.isMe(seatInfo.gameUserInfo.uid)) {
                ViewVisibleUtils.setVisibleGone(userSelfIv, true);
                BitmapViewUtils.setResource(userSelfIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_you_ar : R.drawable.kill_you_en);
            } else {
                ViewVisibleUtils.setVisibleGone(userSelfIv, false);
            }
            ViewVisibleUtils.setVisibleGone(true, userNameView, userNameTv, nameplateRightImg,
                    nameplateLeftImg);

            // The identity word is found inside the formatted sentence by its first match and
            // coloured red for Killer and green for any other identity.
            String checkResult = KillGameViewUtils.getIdentityText(policeTurnEndEntity.killPlayerIdentity);
            final String checkResultTotalResult = ResourceUtils.getStringFormatted(R.string.kill_game_check_result_tip, checkResult);
            SpannableString spannableString = new SpannableString(checkResultTotalResult);
            int index = checkResultTotalResult.indexOf(checkResult);
            int len = checkResult.length();
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor(KillPlayerIdentity.Killer == policeTurnEndEntity.killPlayerIdentity
                    ? "#FF2900" : "#62E508"));
            spannableString.setSpan(fcs, index, index + len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            TextViewUtils.setText(userOutTipTv, spannableString);
            // The tip and the content background both use fade values 300 and 2200, while the
            // identity icon uses 500 and 2400.
            ViewVisibleUtils.setVisibleInVisible(userOutTipTv, false);
            ViewAnimUtils.fadeInAnimate(userOutTipTv, 300, 2200);
            BitmapViewUtils.setResource(checkIdentityIv, KillGameViewUtils.getIdentityIconRes(policeTurnEndEntity.killPlayerIdentity));
            ViewAnimUtils.fadeInAnimate(checkIdentityIv, 500, 2400);
            ViewVisibleUtils.setVisibleGone(killedUserResultIv, true);
            ViewImageLoader.showTransparentResourceId(R.drawable.kill_game_checked_result_icon, killedUserResultIv);
            // A positive vipLevel colours the name red, otherwise white.
            TextViewUtils.setTextColor(userNameTv, ResourceUtils.getColor2(seatInfo.gameUserInfo.vipLevel > 0 ? R.color.colorF64B5D : R.color.white));
            // policeTurnEndEntity.pos is passed as given.
            KillGameViewUtils.showKillNumber(userNumberIv, policeTurnEndEntity.pos);
            KillGameViewUtils.bindPlayerNameInfo(seatInfo, userAvatarIv, headFrameIv, userNameTv, nameplateLeftImg, nameplateRightImg,
                    nameplateTopImg, nameplateBgImg);

            // Hidden and moved back to zero offset so playSlideIn starts each view from its
            // resting position.
            ViewVisibleUtils.setVisibleGone(false, headFrameView, userNameView);
            headFrameView.setTranslationX(0);
            userNameView.setTranslationX(0);
            KillGameViewUtils.playSlideIn(headFrameView);
            KillGameViewUtils.playSlideIn(userNameView);

            // The background drawable is chosen by the checked identity.
            BitmapViewUtils.setBackgroundResourceSafely(contentBgView, KillGameViewUtils.getIdentityBgRes(policeTurnEndEntity.killPlayerIdentity));
            ViewAnimUtils.fadeInAnimate(contentBgView, 300, 2200);
        } else {
            // Unlike the kill panel's empty branch, this one also hides the top and background
            // nameplate parts.
            ViewVisibleUtils.setVisibleGone(false, userOutTipTv, userNameView, nameplateRightImg,
                    nameplateLeftImg, userNameTv, checkTipTv, checkTipIdentity,
                    headFrameView, userAvatarIv, headFrameIv, userIdentityIv, userNumberIv,
                    userSelfIv, killedUserResultIv, checkIdentityIv, contentBgView, killedUserKillResultIv,
                    nameplateTopImg, nameplateBgImg);
            // Restores the dialog background in case an earlier check turned it black.
            BitmapViewUtils.setBackgroundResourceSafely(contentView, R.drawable.bg_kill_dialog_bg);
            ViewVisibleUtils.setVisibleGone(true, noUserTipView, noPeopleOutTv, noPeopleOutTipIv);
            TextViewUtils.setText(noPeopleOutTv, R.string.kill_game_checked_text_no);
            BitmapViewUtils.setResource(noPeopleOutTipIv, R.drawable.kill_no_one_was_checked);
        }

        // 查验结果延时
        removeCallbacks(hideRunnable);
        // Check results stay up for 4.3 seconds from the latest call.
        postDelayed(hideRunnable, 4300L);
    }
}
