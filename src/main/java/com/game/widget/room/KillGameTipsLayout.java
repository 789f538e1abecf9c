/*
 * Shows the tips overlay for each phase of a kill game round. The phases are nightfall, daybreak,
 * the start countdown, the killer and police turns, identity selection, each player's speech,
 * voting and the wait for players to join. Every public phase method first hides the views that
 * belong to other phases and then shows its own text and animations, so the most recent call
 * decides what is on screen. Each method that starts a CountDownTimer first cancels the previous
 * one through releaseTipCountDown, because all timed phases share the single tipCountDown field.
 * userSpeak stores the speaker's gender as a tag on the number view, and hideSpeakingUser later
 * reads it to slide the same distance back out.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import base.sys.share.model.ShareSource;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.sys.share.GameShareLauncher;
import com.game.ui.gameroom.util.KillGameViewUtils;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.util.ViewAnimUtils;
import com.game.widget.StreamerTextView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.KillerGoodsInfo;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Child views come from ButterKnife binding in initView, which the constructors and many phase
 * methods call before touching any field.
 */
public class KillGameTipsLayout extends FrameLayout {

    /**
     * Holds the nightfall tip, which blackDayCome fades in and out.
     */
    @BindView(R.id.id_game_kill_killing_tip_tv)
    public TextView killingTipTv;
    /**
     * Guide line for the acting player in the killer and police turns, and for voting when the
     * captain is in the voting list. Its colour is set each time it is shown, because these phases
     * use different colours.
     */
    @BindView(R.id.id_game_kill_killing_guide_tip_tv)
    public TextView killingGuideTipTv;
    @BindView(R.id.id_game_kill_tip_big_tv)
    public TextView killTipBigTv;
    @BindView(R.id.id_game_kill_waiting_tv)
    public TextView killWaitingTv;//等待提示文本
    /**
     * Shown only while the local player is speaking. A tap asks the controller to end the speech,
     * and onViewClick disables it until userEndSpeakFailed or the next own speech re-enables it.
     */
    @BindView(R.id.id_game_kill_end_speak_tv)
    public TextView endSpeakTv;//结束发言
    @BindView(R.id.id_game_kill_speak_num_bg_iv)
    public MicoImageView speakingNumBgIv;//发言数字背景
    @BindView(R.id.id_game_kill_speak_num_iv)
    public ImageView speakingNumIv;//发言数字
    @BindView(R.id.id_game_kill_speak_num_view)
    public View speakingNumView;//发言数字容器
    @BindView(R.id.id_kill_speaking_user_info_view)
    public View speakingUserInfoView;//用户发言信息

    @BindView(R.id.id_game_user_avatar_iv)
    public MicoImageView userAvatarIv;//用户头像
    /**
     * Gets the kill_game_avatar_25_bg drawable in userSpeak and is hidden in every other phase.
     */
    @BindView(R.id.id_game_user_default_add_icon_iv)
    public ImageView speakingOutIconIv;
    @BindView(R.id.id_user_name_tv)
    public StreamerTextView userNameTv;//昵称

    @BindView(R.id.id_kill_user_identity_iv)
    public ImageView speakingUserIdentityIv;
    /**
     * Role icon for the current night action: the killer drawable in killerTurnBegin and the
     * police icon in policeTurnBegin.
     */
    @BindView(R.id.id_kill_user_act_identity_iv)
    public ImageView actIdentityIv;
    @BindView(R.id.id_kill_bottom_user_number_iv)
    public ImageView speakingUserNumIv;//座位号
    @BindView(R.id.id_game_user_self_view)
    public ImageView speakingUserSelfTagIv;//自己标识

    @BindView(R.id.id_kill_game_act_time_tip_view)
    public View actTimeTipView;//玩家行动时间view
    @BindView(R.id.id_kill_game_act_time_tip_tv)
    public TextView actTimeTipTv;//玩家行动时间tip
    @BindView(R.id.id_kill_game_act_time_tv)
    public TextView actTimeTv;//行动剩余时间

    @BindView(R.id.id_invite_everyone_tv)
    public TextView inviteTv; // 邀请所有人
    /**
     * Filled together with the avatar, name and nameplate images by
     * KillGameViewUtils.bindPlayerNameInfo in userSpeak.
     */
    @BindView(R.id.id_headframe_img)
    public MicoImageView headFrameIv;
    /**
     * Shared timer for whichever phase is counting down. Null means there is nothing to cancel,
     * and releaseTipCountDown checks exactly that before hiding the timer views and cancelling.
     */
    private CountDownTimer tipCountDown;
    /**
     * Together with the right, top and background plates below, filled by bindPlayerNameInfo for
     * the speaker and hidden again in every other phase.
     */
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;
    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;



    /**
     * Every constructor binds the child views at once through initView, so the public methods can
     * run right after inflation.
     */
    public KillGameTipsLayout(Context context) {
        super(context);
        initView();
    }

    public KillGameTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KillGameTipsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public KillGameTipsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    //隐藏玩家发言数字，信息
    private void hideSpeakingUser() {
        // The slide-out distance must match the slide-in from userSpeak. A Female tag gives 260,
        // and any other tag, including none at all, gives 236, each over 500 ms.
        Gendar tag = (Gendar) ViewUtil.getTag(speakingNumView, R.id.info_tag);
        if (CheckUtils.isNotNull(tag) && Gendar.Female == tag) {
            ViewAnimUtils.slideOutDown(speakingNumView, 500L, 260);
            ViewAnimUtils.slideOutDown(speakingUserInfoView, 500L, 260);
        } else {
            ViewAnimUtils.slideOutDown(speakingNumView, 500L, 236);
            ViewAnimUtils.slideOutDown(speakingUserInfoView, 500L, 236);
        }
    }

    /**
     * killWaitingTv serves as the marker of binding. Once it is non-null, later calls skip
     * ButterKnife.bind, so the phase methods can call this freely.
     */
    private void initView() {
        if (CheckUtils.isNull(killWaitingTv)) {
            ButterKnife.bind(this);
        }
    }

    /**
     * Runs only when a timer is held. Cancelling stops further onTick calls, so an old phase
     * cannot keep rewriting actTimeTv after a new phase has put its own text there.
     */
    private void releaseTipCountDown() {
        if (CheckUtils.isNotNull(tipCountDown)) {
            ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
            ViewVisibleUtils.setVisibleGone(false, killWaitingTv);
            tipCountDown.cancel();
            tipCountDown = null;
        }
    }

    //天黑了
    public void blackDayCome() {
        // Hides the speaker views at once, without the slide-out, and leaves tipCountDown
        // untouched. It then shows the nightfall text with a fade in and out.
        initView();
        ViewVisibleUtils.setVisibleGone(false, killingTipTv, killingGuideTipTv, killTipBigTv, actIdentityIv, actTimeTipView,
                endSpeakTv, speakingNumView, speakingUserInfoView,
                speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv, headFrameIv,
                nameplateRightImg,
                nameplateBgImg,
                nameplateTopImg,
                nameplateLeftImg,userNameTv,actTimeTipTv,actTimeTv);
        TextViewUtils.setText(killingTipTv, R.string.kill_game_black_begin_tip);
        KillGameViewUtils.playFadeInOut(killingTipTv);
    }

    //天亮了
    public void dayLight() {
        // Cancels the current timer and slides the speaker out. It then shows only the daybreak
        // text in actTimeTipTv, with actTimeTv hidden, and blinks the container once.
        initView();
        releaseTipCountDown();
        hideSpeakingUser();
        ViewVisibleUtils.setVisibleGone(false,killingGuideTipTv, killTipBigTv,
                endSpeakTv,speakingOutIconIv,
                actIdentityIv,speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv, headFrameIv,
                nameplateRightImg,
                nameplateBgImg,
                nameplateTopImg,
                nameplateLeftImg, userNameTv,
                killingTipTv,actTimeTv);
        // Resets to 14 because userSpeak shrinks both texts to 12.
        TextViewUtils.setTextSize(actTimeTipTv, 14);
        TextViewUtils.setTextSize(actTimeTv, 14);
        TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString2(R.string.string_daybreak));
        ViewVisibleUtils.setVisibleGone(actTimeTipTv, true);
        KillGameViewUtils.playBlinkOnce(actTimeTipView);
    }

    //游戏开始倒计时
    public void gameStartCountdown(long time) {
        // Here time is in seconds, since the timer below multiplies it by 1000. Every other phase
        // method takes milliseconds. The whole layout and the waiting text are made visible before
        // the branch.
        initView();
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv, actTimeTipView, actIdentityIv,
                actTimeTipTv, actTimeTv, endSpeakTv, speakingNumView,speakingNumBgIv,speakingNumIv, speakingUserInfoView,
                speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv, headFrameIv,
                nameplateRightImg,
                nameplateBgImg,
                nameplateTopImg,
                nameplateLeftImg, userNameTv);
        ViewVisibleUtils.setVisibleGone(this, true);
        ViewVisibleUtils.setVisibleGone(killWaitingTv, true);
        // Only 30 seconds or less start a visible countdown. For a larger value any running timer
        // is cancelled. If no timer existed, killWaitingTv stays visible with whatever text it
        // already had.
        if (time <= 30) {
            initView();
            releaseTipCountDown();

            // For time 20 the highlighted part is "20" plus the per-time suffix, and the colour
            // span covers the first place that string occurs in the formatted sentence.
            String timeStr = time + ResourceUtils.getString2(R.string.kill_game_time_per);
            String formatStr = ResourceUtils.getStringFormatted(R.string.kill_game_begin_countdown, timeStr);
            SpannableString ssb = new SpannableString(formatStr);
            int index = formatStr.indexOf(timeStr);
            ssb.setSpan(new ForegroundColorSpan(
                    Color.parseColor("#FFFD00")
            ), index, (index + timeStr.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            ViewVisibleUtils.setVisibleInVisible(killWaitingTv, true);
            TextViewUtils.setText(killWaitingTv, ssb);
            // For time 20 the timer runs 20,000 ms with one-second ticks. onTick divides by 1000
            // with truncation, so 19,600 ms left shows as 19.
            tipCountDown = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String timeStr = (millisUntilFinished / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per);
                    String formatStr = ResourceUtils.getStringFormatted(R.string.kill_game_begin_countdown, timeStr);
                    SpannableString ssb = new SpannableString(formatStr);
                    int index = formatStr.indexOf(timeStr);
                    ssb.setSpan(new ForegroundColorSpan(
                            Color.parseColor("#FFFD00")
                    ), index, (index + timeStr.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    ViewVisibleUtils.setVisibleInVisible(killWaitingTv, true);
                    TextViewUtils.setText(killWaitingTv, ssb);
                }

                @Override
                public void onFinish() {
                    // Clearing the field here means a later releaseTipCountDown finds no timer and
                    // leaves the views alone.
                    ViewVisibleUtils.setVisibleGone(killWaitingTv, false);
                    tipCountDown = null;
                }
            };
            tipCountDown.start();
        } else {
            releaseTipCountDown();
        }
    }

    /**
     * Slides the speaker out and hides the tip and action rows, but leaves the timer running and
     * the avatar and name views as they are.
     */
    public void hideTipView() {
        hideSpeakingUser();
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv, actTimeTipView, actTimeTipTv, actTimeTv, actIdentityIv,endSpeakTv);
    }

    //狼人出刀结束
    public void killTurnEnd() {
        // Hides every tip and speaker view at once, with no slide animation, and does not cancel
        // tipCountDown.
        ViewVisibleUtils.setVisibleGone(false,killingGuideTipTv, killingTipTv, killTipBigTv, actTimeTipView, actTimeTipTv, actTimeTv, actIdentityIv, endSpeakTv,
                speakingNumView, speakingUserInfoView, speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv, speakingUserSelfTagIv,
                userAvatarIv, headFrameIv,
                nameplateTopImg, nameplateLeftImg,
                nameplateBgImg,
                nameplateRightImg,
                userNameTv);
    }

    //狼人出刀开始
    public void killerTurnBegin(long time, boolean isMyTurn) {
        // time is in milliseconds. The previous timer is cancelled first, so only this turn's
        // timer writes to actTimeTv.
        initView();
        releaseTipCountDown();
        ViewVisibleUtils.setVisibleGone(false,killingGuideTipTv, killingTipTv,
                killTipBigTv,endSpeakTv,speakingNumView, speakingUserInfoView,
                speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv,
                headFrameIv,
                nameplateRightImg,
                nameplateBgImg,
                nameplateTopImg,
                nameplateLeftImg, userNameTv);
        // The row and identity icon are shown before the killer drawable is set, and the texts are
        // sized to 14 after userSpeak may have left them at 12.
        ViewVisibleUtils.setVisibleGone(true, actTimeTipTv, actTimeTv, actIdentityIv);
        BitmapViewUtils.setResource(actIdentityIv, R.drawable.kill_identity_killer);
        TextViewUtils.setTextSize(actTimeTipTv, 14);
        TextViewUtils.setTextSize(actTimeTv, 14);
        // Only the acting player gets the yellow guide line and the "please act" text. Everyone
        // else sees the in-action text, and the guide stays hidden because it was hidden above.
        if (isMyTurn) {
            TextViewUtils.setTextColor(killingGuideTipTv, ResourceUtils.getColor2(R.color.colorF9F700));
            TextViewUtils.setText(killingGuideTipTv, R.string.kill_game_kill_act_tip);
            ViewAnimUtils.fadeInAnimate(killingGuideTipTv, 300, 300);

            TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString2(R.string.kill_game_please_act));
        } else {

            TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString2(R.string.kill_game_in_act_tip));
        }

        ViewAnimUtils.fadeInAnimate(actTimeTipView, 300, 300);

        // Sets the initial number before the first tick. For 15,000 ms the text reads 15 followed
        // by the suffix.
        TextViewUtils.setText(actTimeTv, (time / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per));
        tipCountDown = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(actTimeTv, (millisUntilFinished / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per));
            }

            @Override
            public void onFinish() {
                // When time runs out only the action row is hidden. The identity icon and
                // tipCountDown stay as they are.
                ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
            }
        };
        tipCountDown.start();
    }

    @OnClick(R.id.id_game_kill_end_speak_tv)
    @Optional
    public void onViewClick(View view) {
        if (view.getId() == R.id.id_game_kill_end_speak_tv) {
            KillGameController controller = KillGameController.getInstance();
            if (CheckUtils.isNotNull(controller)) {
                ViewUtil.setClickable(endSpeakTv, false);
                controller.requestMySeatAction();
            }
        }
    }

    //警察出查验开始
    public void policeTurnBegin(long time, boolean isMyTurn) {
        // Mirrors killerTurnBegin, but the icon comes from showIdentityIcon for the Police role,
        // and the acting player's text asks to investigate an identity. time is in milliseconds.
        initView();
        releaseTipCountDown();
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv,
                killTipBigTv, endSpeakTv, speakingNumView, speakingUserInfoView,
                speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv,
                headFrameIv,
                nameplateTopImg, nameplateLeftImg,
                nameplateBgImg,
                nameplateRightImg,
                userNameTv);
        TextViewUtils.setTextSize(actTimeTipTv, 14);
        TextViewUtils.setTextSize(actTimeTv, 14);
        ViewVisibleUtils.setVisibleGone(true, actTimeTipTv, actTimeTv, actIdentityIv);
        KillGameViewUtils.showIdentityIcon(KillPlayerIdentity.Police, actIdentityIv, 0, false);
        if (isMyTurn) {
            TextViewUtils.setTextColor(killingGuideTipTv, ResourceUtils.getColor2(R.color.colorF9F700));
            TextViewUtils.setText(killingGuideTipTv, R.string.kill_game_police_act_tip);
            ViewAnimUtils.fadeInAnimate(killingGuideTipTv, 300, 300);

            TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString2(R.string.string_investigate_identity));
        } else {

            TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString2(R.string.kill_game_in_act_tip));
        }

        ViewAnimUtils.fadeInAnimate(actTimeTipView, 300, 300);
        TextViewUtils.setText(actTimeTv, (time / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per));
        // Same countdown as the killer turn: ticks rewrite the remaining whole seconds, and
        // finishing hides only the action row.
        tipCountDown = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(actTimeTv, (millisUntilFinished / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per));
            }

            @Override
            public void onFinish() {
                ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
            }
        };
        tipCountDown.start();
    }

    //警察出查验结束
    public void policeTurnEnd() {
        // Hides every tip and speaker view at once, the same set as killTurnEnd, and leaves the
        // timer alone.
        ViewVisibleUtils.setVisibleGone(false,killingGuideTipTv, killingTipTv, killTipBigTv, actTimeTipView, actTimeTipTv,
                actTimeTv, actIdentityIv, endSpeakTv, speakingNumView, speakingUserInfoView,
                speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv, speakingUserSelfTagIv,
                userAvatarIv, headFrameIv,
                nameplateRightImg,
                nameplateBgImg,
                nameplateTopImg,
                nameplateLeftImg, userNameTv);
    }

    /**
     * Only cancels and clears the shared timer, which also hides the action row and waiting text
     * when a timer was held.
     */
    public void release() {
        releaseTipCountDown();

    }

    // 等待选择身份
    public void selectIdentityCountDown(long time) {
        // Shows just the selection prompt and its countdown. No identity icon and no guide line
        // appear in this phase, and time is in milliseconds.
        initView();
        releaseTipCountDown();
        ViewVisibleUtils.setVisibleGone(false,killingGuideTipTv,killingTipTv,killTipBigTv,actIdentityIv,endSpeakTv,speakingNumView, speakingUserInfoView,
                speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv,
                headFrameIv,
                nameplateRightImg,
                nameplateBgImg,
                nameplateTopImg,
                nameplateLeftImg, userNameTv);
        TextViewUtils.setTextSize(actTimeTipTv, 14);
        TextViewUtils.setTextSize(actTimeTv, 14);
        ViewAnimUtils.fadeInAnimate(actTimeTipView, 300, 300);
        ViewVisibleUtils.setVisibleGone(true, actTimeTipTv, actTimeTv);
        TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString2(R.string.kill_game_select_identity_time));
        TextViewUtils.setText(actTimeTv, (time / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per));
        tipCountDown = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(actTimeTv, (millisUntilFinished / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per));
            }

            @Override
            public void onFinish() {
                ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
            }
        };
        tipCountDown.start();
    }

    /**
     * Re-enables the end-speak button that onViewClick disabled, so the player can tap it again
     * after a failed request.
     */
    public void userEndSpeakFailed() {
        ViewUtil.setClickable(endSpeakTv, true);
    }

    //用户开始发言
    public void userSpeak(GameSeatInfo gameSeatInfo, long time, int position, boolean isLastWords, Gendar gendar) {
        // Every speaker view is hidden first and then shown again with a slide-in. If gameSeatInfo
        // is null, the method ends with all of them hidden and no timer running.
        releaseTipCountDown();

        initView();
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv, speakingUserIdentityIv,
                speakingUserSelfTagIv, userAvatarIv,
                nameplateRightImg,
                nameplateBgImg,
                nameplateTopImg,
                nameplateLeftImg,
                speakingUserInfoView, speakingOutIconIv,
                speakingNumView, actTimeTipView, actTimeTipTv, actTimeTv, actIdentityIv);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            // The local player gets the clickable end-speak button and the self tag, chosen for
            // right-to-left or left-to-right layout. Other players get neither.
            if (MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
                ViewUtil.setClickable(endSpeakTv, true);
                ViewAnimUtils.fadeIn(endSpeakTv, 300, 500);
                BitmapViewUtils.setResource(speakingUserSelfTagIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_you_ar : R.drawable.kill_you_en);
                ViewVisibleUtils.setVisibleGone(speakingUserSelfTagIv, true);

                // name is the part to colour inside the chosen tip. The span covers its first
                // occurrence in the last-words or normal speaking sentence.
                String name = ResourceUtils.getString2(R.string.kill_game_out_last_word_you_color);
                String nickname = ResourceUtils.getString2(isLastWords
                        ? R.string.kill_game_out_last_word_you_tip
                        : R.string.kill_game_word_your_tip);

                SpannableString ssb = new SpannableString(nickname);
                int index = nickname.indexOf(name);
                ssb.setSpan(new ForegroundColorSpan(
                        Color.parseColor("#62E508")
                ), index, (index + name.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                TextViewUtils.setText(actTimeTipTv, ssb);
            } else {
                ViewVisibleUtils.setVisibleGone(endSpeakTv, false);
                ViewVisibleUtils.setVisibleGone(speakingUserSelfTagIv, false);

                // position counts from zero but is shown from one, so position 2 appears as seat 3
                // in either sentence.
                TextViewUtils.setText(actTimeTipTv, isLastWords
                        ? ResourceUtils.getStringFormatted(R.string.kill_game_out_last_word_tip, String.valueOf(position + 1))
                        : ResourceUtils.getStringFormatted(R.string.kill_game_word_tip, String.valueOf(position + 1)));
            }
            // A seat-number icon with a non-empty imgFid is loaded as the number background.
            // Otherwise the default drawable is used.
            KillerGoodsInfo killerGoodsInfo = gameSeatInfo.gameUserInfo.getSeatNumIcon();
            if (CheckUtils.isNotNull(killerGoodsInfo)
                    && CheckUtils.isNotEmptyString(killerGoodsInfo.imgFid)) {
                ViewImageLoader.showWithTransparent(killerGoodsInfo.imgFid, GameImageSource.ORIGIN_IMAGE,
                        speakingNumBgIv);
            } else {
                ViewImageLoader.showTransparentResourceId(R.drawable.kill_speak_number_default,
                        speakingNumBgIv);
            }
            ViewVisibleUtils.setVisibleGone(true, speakingNumBgIv);

            // The slide distance depends on gender: 260 for Female, 236 for any other value, null
            // included, as hideSpeakingUser slides them out.
            if (Gendar.Female == gendar) {
                ViewAnimUtils.slideInUp(speakingNumView, 500L, 260, 500);
                ViewAnimUtils.slideInUp(speakingUserInfoView, 500L, 260, 500);
            } else {
                ViewAnimUtils.slideInUp(speakingNumView, 500L, 236, 500);
                ViewAnimUtils.slideInUp(speakingUserInfoView, 500L, 236, 500);
            }
            // Stored after the slide-in so that hideSpeakingUser, dayLight, voteTurnBegin and
            // waitingDayLight slide out by the same distance.
            ViewUtil.setTag(speakingNumView, gendar, R.id.info_tag);
            ViewVisibleUtils.setVisibleGone(true, speakingOutIconIv);
            // The same zero-based position feeds both the small number and the large number image.
            KillGameViewUtils.showKillNumber(speakingUserNumIv, position);
            KillGameViewUtils.showKillNumber(speakingNumIv, position);
            BitmapViewUtils.setResource(speakingOutIconIv, R.drawable.kill_game_avatar_25_bg);
            // Players with vipLevel above 0 get the F64B5D colour, and the rest get white.
            // bindPlayerNameInfo then fills the avatar, frame, name and nameplates.
            TextViewUtils.setTextColor(userNameTv,
                    ResourceUtils.getColor2(gameSeatInfo.gameUserInfo.vipLevel > 0 ? R.color.colorF64B5D : R.color.white));
            KillGameViewUtils.bindPlayerNameInfo(gameSeatInfo,userAvatarIv,headFrameIv, userNameTv,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg);
            // Speech tips use 12 so the longer sentence fits. Every other timed phase sets both
            // texts back to 14.
            TextViewUtils.setTextSize(actTimeTipTv, 12);
            TextViewUtils.setTextSize(actTimeTv, 12);
            ViewVisibleUtils.setVisibleGone(true, actTimeTipTv, actTimeTv);
            ViewAnimUtils.fadeInAnimate(actTimeTipView, 300, 500);
            TextViewUtils.setText(actTimeTv, (time / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per));
            // time is in milliseconds, and on finish only the action row is hidden while the
            // speaker views stay.
            tipCountDown = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    TextViewUtils.setText(actTimeTv, (millisUntilFinished / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per));
                }

                @Override
                public void onFinish() {
                    ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
                }
            };
            tipCountDown.start();
        }
    }

    /**
     * Cancels the timer and hides the speaker and action views at once, with no slide, and resets
     * nothing else.
     */
    public void userSpeakEnd() {
        releaseTipCountDown();
        ViewVisibleUtils.setVisibleGone(false, speakingUserInfoView, speakingOutIconIv, speakingNumView, actTimeTipView, actTimeTipTv, actTimeTv, endSpeakTv);

    }

    //投票开始
    public void voteTurnBegin(List<Integer> votingList, long time, int captain) {

        // time is in milliseconds, and any earlier timer is cancelled before this one starts.
        initView();
        releaseTipCountDown();
        hideSpeakingUser();
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv,
                killTipBigTv, endSpeakTv,speakingOutIconIv,
                actIdentityIv,killingTipTv,
                speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv,
                headFrameIv,
                nameplateRightImg,
                nameplateBgImg,
                nameplateTopImg,
                nameplateLeftImg,
                userNameTv);
        TextViewUtils.setTextSize(actTimeTipTv, 14);
        TextViewUtils.setTextSize(actTimeTv, 14);
        // captain is boxed to an Integer for contains, so the guide appears only when that exact
        // seat value is in votingList. It is drawn in black here, not the yellow of the night
        // turns.
        if (votingList.contains(captain)) {
            TextViewUtils.setTextColor(killingGuideTipTv, ResourceUtils.getColor2(R.color.black));
            TextViewUtils.setText(killingGuideTipTv, R.string.kill_game_out_voting_tip);
            ViewAnimUtils.fadeInAnimate(killingGuideTipTv, 300, 300);
        }

        TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString2(R.string.kill_game_out_voting));
        ViewAnimUtils.fadeInAnimate(actTimeTipView, 300, 300);
        ViewVisibleUtils.setVisibleGone(true, actTimeTipTv, actTimeTv);
        TextViewUtils.setText(actTimeTv, (time / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per));
        tipCountDown = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(actTimeTv, (millisUntilFinished / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per));
            }

            @Override
            public void onFinish() {
                // Unlike the other timers, this one also hides the voting guide when time runs
                // out.
                ViewVisibleUtils.setVisibleGone(killingGuideTipTv, false);
                ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
            }
        };
        tipCountDown.start();

    }

    //投票结束
    public void voteTurnEnd() {
        // Hides every tip and speaker view at once, the same set as the other turn-end methods,
        // and does not cancel tipCountDown.
        ViewVisibleUtils.setVisibleGone(false,killingGuideTipTv, killingTipTv, killTipBigTv, actTimeTipView, actTimeTipTv,
                actTimeTv, actIdentityIv, endSpeakTv,
                speakingNumView, speakingUserInfoView,
                speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv, speakingUserSelfTagIv, userAvatarIv
                , headFrameIv,
                nameplateRightImg,
                nameplateBgImg,
                nameplateTopImg,
                nameplateLeftImg,
                userNameTv);
    }

    //等待白天来到
    public void waitingDayLight(long time) {
        // Like dayLight, but with the waiting text and a millisecond countdown in actTimeTv.
        initView();
        releaseTipCountDown();
        hideSpeakingUser();
        ViewVisibleUtils.setVisibleGone(false,killingGuideTipTv, killTipBigTv,
                endSpeakTv,speakingOutIconIv,
                actIdentityIv,speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv, headFrameIv,
                nameplateRightImg,
                nameplateBgImg,
                nameplateTopImg,
                nameplateLeftImg, userNameTv,
                killingTipTv);
        TextViewUtils.setTextSize(actTimeTipTv, 14);
        TextViewUtils.setTextSize(actTimeTv, 14);
        TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString2(R.string.kill_game_waiting_for_down));
        ViewAnimUtils.fadeInAnimate(actTimeTipView, 300, 300);
        ViewVisibleUtils.setVisibleGone(true, actTimeTipTv, actTimeTv);
        TextViewUtils.setText(actTimeTv, (time / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per));
        // Ticks rewrite the remaining whole seconds, and finishing hides the action row.
        tipCountDown = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(actTimeTv, (millisUntilFinished / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per));
            }

            @Override
            public void onFinish() {
                ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
            }
        };
        tipCountDown.start();
    }

    /**
     * Does not touch tipCountDown. It only decides whether the waiting text and the invite button
     * appear.
     */
    public void waitingUserEnterGame(final AppCompatActivity appCompatActivity, int userTotal, final GameRoomInfo info, final GameInfo gameInfo) {
        initView();
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv,killTipBigTv, actTimeTipView,
                actIdentityIv, actTimeTipTv, actTimeTv, endSpeakTv, speakingNumView, speakingUserInfoView,
                speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv, speakingUserSelfTagIv, userAvatarIv,
                headFrameIv,
                nameplateRightImg,
                nameplateBgImg,
                nameplateTopImg,
                nameplateLeftImg, userNameTv);

        // The waiting count is 8 minus userTotal. For userTotal 5 it is 3, and for 8 or more it is
        // zero or negative, so the prompt is hidden.
        int num = 8 - userTotal;

        // The prompt appears only while the count is positive and the room status is not Ongoing.
        if (num > 0
                && info.getGameStatus() != GameStatus.Ongoing) {

            String numStr = String.valueOf(num);
            String formatStr = ResourceUtils.getStringFormatted(R.string.kill_waiting_player, numStr);

            SpannableString ssb = new SpannableString(formatStr);
            // For a count of 3 the colour span covers the first "3" in the formatted sentence.
            int index = formatStr.indexOf(numStr);
            ssb.setSpan(new ForegroundColorSpan(
                    Color.parseColor("#FFFD00")
            ), index, (index + numStr.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            ViewVisibleUtils.setVisibleGone(true, killWaitingTv,inviteTv);

            TextViewUtils.setText(killWaitingTv, ssb);

            // The listener captures the activity, room and game info. Each tap opens the game room
            // share with the GAME_ROOM source and the game type.
            ViewUtil.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameShareLauncher.shareGameRoom(appCompatActivity, ShareSource.GAME_ROOM, info,gameInfo.getGameType(),gameInfo);
                }
            }, inviteTv);
        } else {
            // The game is running or the count is used up, so both the waiting text and the invite
            // button are hidden.
            ViewVisibleUtils.setVisibleGone(false, killWaitingTv,inviteTv);
        }
    }
}
