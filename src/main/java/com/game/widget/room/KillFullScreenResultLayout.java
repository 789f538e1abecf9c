/*
 * Shows a full-screen result once a vote turn ends: either the player who is out, with avatar,
 * seat number, optional nameplate and highlighted description, or a "no one out" day or night
 * picture. voteTurnEnd is the single entry point. It binds views lazily through initView, plays
 * the matching background sound, fills the views, and then schedules hideRunnable to hide the
 * whole layout after the given delay. Views are reused from call to call, so every branch resets
 * the name styling and visibility it depends on.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.util.KillGameViewUtils;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.KillSoundType;
import com.game.util.NinePatchLoader;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillFullScreenResultLayout extends FrameLayout {
    @BindView(R.id.id_kill_full_result_top_tv)
    public TextView resultTipTv;
    @BindView(R.id.id_kill_full_result_desc_tv)
    public TextView resultDescTipTv;
    @BindView(R.id.id_kill_full_result_user_view)
    public View userView;
    @BindView(R.id.id_kill_full_result_user_avatar_tv)
    public MicoImageView userAvatarIv;
    @BindView(R.id.id_head_frame_iv)
    public MicoImageView headFrameIv;
    @BindView(R.id.id_kill_full_user_number_iv)
    public ImageView userNumIv;
    @BindView(R.id.id_kill_full_result_you_iv)
    public ImageView youIv;

    /**
     * Like the public fields above, these are package-private rather than private so the generated
     * binding class in the same package can assign them.
     */
    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;
    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;

    @BindView(R.id.id_user_name_tv)
    public TextView userNameTv;
    @BindView(R.id.id_kill_full_result_no_user_iv)
    public ImageView noUserIv;// 没有人被处决图标

    /**
     * Kept as one instance so removeCallbacks can find and cancel a pending hide before a new one
     * is posted.
     */
    private Runnable hideRunnable = () -> ViewVisibleUtils.setVisibleGone(KillFullScreenResultLayout.this, false);

    /**
     * None of the constructors binds views, so initView must run before any bound field is used;
     * voteTurnEnd does this itself.
     */
    public KillFullScreenResultLayout(Context context) {
        super(context);
    }

    public KillFullScreenResultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KillFullScreenResultLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KillFullScreenResultLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A null resultTipTv marks the views as not yet bound, so repeat calls do nothing. After the
     * binding is unbound that field is null again, and the next call binds afresh. The cast
     * assumes the parent gives this view FrameLayout.LayoutParams; any other params type throws
     * ClassCastException. With no params, new MATCH_PARENT ones are created.
     */
    public void initView() {
        if (CheckUtils.isNull(resultTipTv)) {
            ButterKnife.bind(this);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
            if (CheckUtils.isNull(layoutParams)) {
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            setLayoutParams(layoutParams);
        }
    }

    /**
     * 投票结束处决某个人的全屏显示
     *
     * @param seatInfo
     * @param isDayIn      true:白天处决结束，false：晚上处决结束
     * @param hasLastWords true 遗言，false 未遗言
     */
    public void voteTurnEnd(int turn, GameSeatInfo seatInfo, final boolean isDayIn, final boolean hasLastWords, final long delayMs) {
        initView();
        ViewVisibleUtils.setVisibleGone(this, true);
        // A non-null seat means a player is out; null takes the peaceful-turn branch below.
        if (CheckUtils.isNotNull(seatInfo)) {
            KillGameController.playVoiceSound(KillSoundType.BG_OUT);
            ViewVisibleUtils.setVisibleGone(true, resultTipTv, resultDescTipTv, userView);
            // All four nameplate parts start hidden. After that only the loader callback decides
            // what happens to them.
            ViewVisibleUtils.setVisibleGone(false, noUserIv, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
            // The nameplate path is taken only when the background icon string is valid; the left,
            // right and top icons are passed on without being checked here.
            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo) && CheckUtils.isValidString(seatInfo.gameUserInfo.newBgNameplateIcon)) {
                GameUserInfo gameUserInfo = seatInfo.gameUserInfo;
                NinePatchLoader.showNinePatchImages(
                    gameUserInfo.newLeftNameplateIcon,
                    gameUserInfo.newRightNameplateIcon,
                    gameUserInfo.newTopNameplateIcon,
                    gameUserInfo.newBgNameplateIcon,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg,
                    new NinePatchLoader.ShowCallback() {
                        @Override
                        public void showed(boolean success) {
                            // On success the name is styled to sit inside the plate: bold, 12sp,
                            // 8dp side padding, 50dp minimum width. On failure it returns to the
                            // plain 15sp, unpadded style and the plate parts are hidden again.
                            if (success){
                                userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                                userNameTv.setTextSize(12);
                                userNameTv.setPadding(ResourceUtils.dpToPxRounded(8f), 0, ResourceUtils.dpToPxRounded(8f), 0);
                                userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(50f));
                            } else {
                                userNameTv.setTypeface(Typeface.DEFAULT);
                                userNameTv.setTextSize(15);
                                userNameTv.setPadding(0, 0, 0, 0);
                                userNameTv.setMinWidth(0);

                                ViewVisibleUtils.setVisibleGone(false,
                                    nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                            }
                        }
                    });
            } else {
                // The view is reused, so a bold, padded style left by an earlier nameplate call
                // has to be undone here as well.
                userNameTv.setTypeface(Typeface.DEFAULT);
                userNameTv.setTextSize(15);
                ViewVisibleUtils.setVisibleGone(false,
                    nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                userNameTv.setPadding(0, 0, 0, 0);
                userNameTv.setMinWidth(0);
            }
            // The "you" badge uses a separate drawable for right-to-left layouts.
            if (MeService.isMe(seatInfo.gameUserInfo.uid)) {
                BitmapViewUtils.setResource(youIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_you_ar : R.drawable.kill_you_en);
                ViewVisibleUtils.setVisibleGone(youIv, true);
            } else {
                ViewVisibleUtils.setVisibleGone(youIv, false);
            }

            // A positive vipLevel colours the name red, anything else white; it is set on every
            // call so no colour carries over from a previous player.
            if (CheckUtils.isNotNull(seatInfo) &&
                CheckUtils.isNotNull(seatInfo.gameUserInfo) &&
                seatInfo.gameUserInfo.vipLevel > 0) {
                userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
            } else {
                userNameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
            }

            TextViewUtils.setText(resultTipTv, R.string.kill_game_be_killed_user_title);
            // Passes seatNum minus one, so seat 3 becomes 2.
            KillGameViewUtils.showKillNumber(userNumIv, seatInfo.seatNum - 1);
            String killGameFullResultDesc;
            // There are four texts: voted out by day or killed at night, each with or without last
            // words. Every one gets the out player's position (turn) plus one, his seat number.
            if (isDayIn) {
                if (hasLastWords) {
                    killGameFullResultDesc = ResourceUtils.getStringFormatted(R.string.string_out_today_have_last_words, String.valueOf(turn + 1));
                } else {
                    killGameFullResultDesc = ResourceUtils.getStringFormatted(R.string.string_out_today_no_last_words, String.valueOf(turn + 1));
                }
            } else {
                if (hasLastWords) {
                    killGameFullResultDesc = ResourceUtils.getStringFormatted(R.string.kill_game_full_result_tip, String.valueOf(turn + 1));
                } else {
                    killGameFullResultDesc = ResourceUtils.getStringFormatted(R.string.string_out_last_night_no_last_words, String.valueOf(turn + 1));
                }
            }
            SpannableString spannableString = new SpannableString(killGameFullResultDesc);
            String dayStr = String.valueOf(turn + 1);
            // Only the first match of the number is colored. For example, position 9 gives "10", and
            // the span covers 2 characters from that index.
            int index = killGameFullResultDesc.indexOf(dayStr);
            // Equals dayStr.length(): "10" gives 2.
            int len = String.valueOf(turn + 1).length();
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#F9F700"));
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span is coloured and
            // text inserted at its end is not.
            spannableString.setSpan(fcs, index, index + len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            TextViewUtils.setText(resultDescTipTv, spannableString);
            // Runs after the name styling and colour are set, so it fills avatar, frame and name
            // text on views that are already configured.
            KillGameViewUtils.bindSeatInfo(seatInfo, userAvatarIv, headFrameIv, userNameTv);
        } else {
            // No one is out, so the sound, title, description and picture all depend only on
            // isDayIn.
            if (isDayIn) {
                KillGameController.playVoiceSound(KillSoundType.BG_PEACE_DAY);
            } else {
                KillGameController.playVoiceSound(KillSoundType.BG_PEACE_NIGHT);
            }
            ViewVisibleUtils.setVisibleGone(false, userView);
            ViewVisibleUtils.setVisibleGone(true, resultTipTv, resultDescTipTv, noUserIv);
            TextViewUtils.setText(resultTipTv, isDayIn ? R.string.kill_game_full_result_safe_day : R.string.kill_game_full_result_safe_night);
            TextViewUtils.setText(resultDescTipTv, isDayIn ? R.string.kill_game_full_result_day_no_one_desc : R.string.kill_game_full_result_night_no_one_desc);
            BitmapViewUtils.setResource(noUserIv, isDayIn ? R.drawable.kill_safe_day : R.drawable.kill_safe_night);
        }

        // Cancelling first means a second call restarts the countdown from now instead of letting
        // the earlier timer hide the new content.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, delayMs);
    }
}
