/*
 * Drives the on-screen side of a round-based game with Killer, People and Police roles. The owning
 * screen calls one method per game event: countdown, identity selection, night turns, speech,
 * votes, daylight and game end. Each method updates the message list, tip overlays, full-screen
 * results and top-show images. Most sub-views sit in GameViewStubs; they are inflated on first use
 * and bound into this object's fields with ButterKnife, so later calls reuse them. Public methods
 * call checkSelf or an inflate helper before touching a field. State shared across calls is the
 * small-screen flag set by initView, the identity-result countdown timer, and which top-show
 * images are visible for hideTopShowView to slide away.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import base.common.logger.TopLogger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.killgame.AllocRoleBeginNtyEntity;
import com.game.model.killgame.KillNightResultEntity;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.killgame.KillPoliceTurnEndEntity;
import com.game.model.killgame.KillTrialTurnEndEntity;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.KillGameResultBean;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.msg.model.KillGameMessageEntity;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.net.sockethandler.killgame.KillSelectIdentityHandler;
import com.game.ui.dialog.room.KillIdentityIntroDialog;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.KillSoundType;
import com.game.ui.gameroom.util.KillGameViewUtils;
import com.game.ui.util.GameViewUtils;
import com.game.ui.util.ViewAnimUtils;
import com.game.widget.GameViewStub;
import com.game.widget.KillGameMessageLayout;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.KillerGoodsInfo;

import app.util.ResourceUtils;
import app.util.CheckUtils;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameLayout extends FrameLayout implements GameView {

    /**
     * Fields bound from stubs stay null until their stub has been inflated and bound, which is why
     * many methods check them with CheckUtils before use.
     */
    @BindView(R.id.id_kill_game_message_layout)
    KillGameMessageLayout killGameMessageLayout;
    @BindView(R.id.id_kill_game_tips_view)
    public KillGameTipsLayout killGameTipsLayout;
    @BindView(R.id.id_game_kill_tip_vs)
    public GameViewStub tipsVs;
    @BindView(R.id.id_kill_dialog_tip_vs)
    public GameViewStub dialogTipVs;
    @BindView(R.id.id_kill_game_dialog_tips_view)
    public KillGameDialogTipLayout dialogTipLayout;
    @BindView(R.id.id_kill_game_full_screen_tips_view)
    public KillFullScreenResultLayout fullScreenResultLayout;
    @BindView(R.id.id_kill_user_fullscreen_result_vs)
    public GameViewStub fullScreenResultVs;
    @BindView(R.id.id_kill_game_game_win_view)
    public KillGameUserVictoryLayout killGameUserVictoryLayout;
    @BindView(R.id.id_game_kill_user_victory_vs)
    public GameViewStub userVictoryResultVs;
    @BindView(R.id.id_game_kill_vote_result_avatar_layout_vs)
    public GameViewStub voteResultAvatarLayoutVs;
    @BindView(R.id.id_game_kill_intro_vs)
    public GameViewStub introLayoutVs;
    @BindView(R.id.id_game_kill_result_layout_vs)
    public GameViewStub gameResultVs;
    @BindView(R.id.id_game_kill_select_identity_vs)
    public GameViewStub selectIdentityVs;
    @BindView(R.id.id_game_kill_select_identity_view)
    public KillSelectIdentityLayout selectIdentityView;

    @BindView(R.id.id_game_kill_select_identity_result_vs)
    public GameViewStub identityResultVs;
    @BindView(R.id.id_kill_identity_select_result_view)
    public View identityResultView;
    @BindView(R.id.id_kill_identity_select_result_iv)
    public ImageView identityResultIdentityIv;
    @BindView(R.id.id_kill_identity_select_result_identity_iv)
    public ImageView identityResultIdentityTextIv;
    @BindView(R.id.id_kill_identity_select_result_title_tv)
    public TextView identityResultIdentityTv;
    @BindView(R.id.id_kill_identity_select_result_desc_tv)
    public TextView identityResultIdentityDescTv;
    @BindView(R.id.id_kill_identity_select_result_time_tv)
    public TextView identityResultIdentityTimeTv;
    @BindView(R.id.id_kill_top_show_iv)
    public MicoImageView userTopShowIv;
    @BindView(R.id.id_kill_top_show_male_iv)
    public MicoImageView topShopMaleIv;
    @BindView(R.id.id_kill_top_show_female_iv)
    public MicoImageView topShopFemaleIv;
    @BindView(R.id.id_kill_full_top_show_desc_view)
    public View topShowDescView;
    @BindView(R.id.id_kill_full_top_show_desc_tv)
    public TextView topShowDescTv;

    @BindView(R.id.id_kill_identity_show_iv)
    public MicoImageView identityShowIv;
    @BindView(R.id.id_kill_show_enter_view)
    public View killShowEnterView;
    @BindView(R.id.id_kill_store_enter_view)
    public View storeEnterView;
    @BindView(R.id.id_kill_gift_enter_view)
    public FrameLayout giftEnterView;

    /**
     * Set by initView when the computed free height cannot hold the entry column. While true,
     * setKillShowEnterView keeps the identity entry hidden; nothing in this class sets it back to
     * false.
     */
    private boolean isSmallScreen = false;

    /**
     * Refreshes the remaining-seconds text of the identity result. notifySelectIdentityResult
     * cancels any earlier timer before creating a new one, and onFinish clears this field.
     */
    private CountDownTimer identityResultCountDown;

    /**
     * These three are inflated lazily from their stubs and held here directly, not through
     * ButterKnife; each stays non-null after its first show call.
     */
    private KillGameIntroLayout killGameIntroLayout;
    private KillGameResultLayout gameEndResultLayout;
    private KillGameVoteResultAvatarLayout killGameVoteResultAvatarLayout;


    /**
     * Each constructor calls checkSelf so binding is attempted as soon as the view exists; the
     * public methods call it again before they use bound fields.
     */
    public KillGameLayout(Context context) {
        super(context);
        checkSelf();
    }

    public KillGameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkSelf();
    }

    public KillGameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkSelf();
    }

    public KillGameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkSelf();
    }

    /**
     * Rebinds every annotated field against this view's children while either top-show image field
     * is still null. Those two fields act as the marker that binding has succeeded, so once both
     * are set this call does nothing.
     */
    public void checkSelf() {
        if (CheckUtils.isNull(topShopMaleIv) || CheckUtils.isNull(topShopFemaleIv)) {
            ButterKnife.bind(this);
        }
    }

    /**
     * The message methods only make sure the message layout is bound and then delegate to it.
     */
    public void updateLiveMessage(List<KillGameMessageEntity> list) {
        checkSelf();
        killGameMessageLayout.updateMessage(list);
    }

    public void updateSingleLiveMessage(KillGameMessageEntity killGameMessageEntity) {
        checkSelf();
        killGameMessageLayout.updateSingleMessage(killGameMessageEntity);
    }

    public void clearLiveMessage() {
        checkSelf();
        killGameMessageLayout.clearMessage();
    }

    public void hideMessageLayout() {
        checkSelf();
        killGameMessageLayout.hideMessageLayout();
    }

    /**
     * Decides whether the store and gift entries fit by subtracting 452 dp from the real screen
     * height and comparing the remainder with 150 dp. With 1 dp = 3 px and a 1800 px screen,
     * leftHeight = 1800 − 1356 = 444 px and viewCurHeight = 450 px, so the screen counts as small.
     * Only in that case are both entries moved and the identity entry hidden, and the result is
     * remembered in isSmallScreen.
     */
    public void initView() {
        checkSelf();

        if (CheckUtils.isNotNull(storeEnterView)) {
            int screenHeight = ResourceUtils.getRealScreenHeight();
            float leftHeight = screenHeight - 452 * ResourceUtils.dpToPx(1.0F);
            float viewCurHeight = 150 * ResourceUtils.dpToPx(1.0F);
            TopLogger.logDebug("storeEnterView leftHeight:" + leftHeight + ",viewCurHeight:" + viewCurHeight + ",1dip:" + ResourceUtils.dpToPxRounded(1.0F) + ",screenHeight:" + screenHeight);
            if (viewCurHeight > leftHeight) {
                isSmallScreen = true;

                // 移动商城入口
                FrameLayout.LayoutParams param = (LayoutParams) storeEnterView.getLayoutParams();
                // The cast requires the entry's params to be FrameLayout params. If none exist
                // yet, a 50 dp square anchored to start and bottom is created; existing params
                // keep their size and gravity and only get new margins.
                if (CheckUtils.isNull(param)) {
                    param = new LayoutParams(ResourceUtils.dpToPxRounded(50.0F), ResourceUtils.dpToPxRounded(50.0F));
                    param.gravity = Gravity.START | Gravity.BOTTOM;
                }
                param.setMargins(ResourceUtils.dpToPxRounded(10.0F), 0, ResourceUtils.dpToPxRounded(10.0F), ResourceUtils.dpToPxRounded(24.0F));

                storeEnterView.setLayoutParams(param);
                // 移动礼物入口
                param = (LayoutParams) giftEnterView.getLayoutParams();
                if (CheckUtils.isNull(param)) {
                    param = new LayoutParams(ResourceUtils.dpToPxRounded(50.0F), ResourceUtils.dpToPxRounded(50.0F));
                    param.gravity = Gravity.START | Gravity.BOTTOM;
                }
                param.setMargins(ResourceUtils.dpToPxRounded(10.0F), 0, ResourceUtils.dpToPxRounded(10.0F), ResourceUtils.dpToPxRounded(24.0F));

                giftEnterView.setLayoutParams(param);

                // 移除身份入口
                ViewVisibleUtils.setVisibleGone(killShowEnterView, false);
            }
        }
    }

    /**
     * Inflates the tips stub once and binds its views into this object, which fills
     * killGameTipsLayout; every method that calls into the tips layout runs this first.
     */
    private void inflateTipsLayout() {
        checkSelf();
        if (CheckUtils.isNull(killGameTipsLayout)) {
            ButterKnife.bind(this, GameViewUtils.inflateStub(tipsVs, true));
        }
    }

    /**
     * The dialog tip is forced to fill this layout and centred, whatever the
     * stub's layout file declares.
     */
    private void inflateDialogTipView() {
        checkSelf();
        if (CheckUtils.isNull(dialogTipLayout)) {
            ButterKnife.bind(this, GameViewUtils.inflateStub(dialogTipVs, true));
            // dialogTipLayout is filled by the bind just above, so it is non-null when its params
            // are read here.
            LayoutParams layoutParams = (LayoutParams) dialogTipLayout.getLayoutParams();
            if (CheckUtils.isNull(layoutParams)) {
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                layoutParams.width = LayoutParams.MATCH_PARENT;
                layoutParams.height = LayoutParams.MATCH_PARENT;
            }

            layoutParams.gravity = Gravity.CENTER;

            dialogTipLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Unlike the other helpers, this one binds only when the stub actually returned a root view,
     * so killGameUserVictoryLayout may still be null afterwards.
     */
    private void inflateUserVictoryLayout() {
        checkSelf();
        if (CheckUtils.isNull(killGameUserVictoryLayout)) {
            View inflateRootView = GameViewUtils.inflateStub(userVictoryResultVs, true);
            if (CheckUtils.isNotNull(inflateRootView)) {
                ButterKnife.bind(this, inflateRootView);
            }
        }
    }

    /**
     * Starts the pre-game countdown in the tips layout and slides away any top-show image left on
     * screen.
     */
    public void gameBeginCountDown(long leftTime) {
        inflateTipsLayout();
        killGameTipsLayout.gameStartCountdown(leftTime);

        hideTopShowView();
    }

    public void waitingUserEnterGame(AppCompatActivity activity, int max, GameRoomInfo gameRoomInfo, GameInfo gameInfo) {
        inflateTipsLayout();
        killGameTipsLayout.waitingUserEnterGame(activity, max, gameRoomInfo, gameInfo);
    }

    /**
     * Hides any full-screen result, makes sure the select and tips views exist, and hides the
     * previous identity result. The select view is shown only to a player who joined, while the
     * tips countdown runs for everyone. The selection sounds play only when meCanPaySelect is set.
     */
    public void startSelectIdentity(AllocRoleBeginNtyEntity entity, boolean isJoinGame) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateSelectIdentityView();
        inflateTipsLayout();

        ViewVisibleUtils.setVisibleGone(identityResultView, false);
        ViewVisibleUtils.setVisibleGone(selectIdentityView, isJoinGame);
        killGameTipsLayout.selectIdentityCountDown(entity.totalTime);

        if (isJoinGame) {
            if (entity.meCanPaySelect) {
                KillGameController.playEffectSound(KillSoundType.GRABBING_IDENTITIES);
                KillGameController.playVoiceSound(KillSoundType.BG_SELECT_IDENTITY);
            }
            selectIdentityView.startSelectIdentity(entity.killIdentityInfos, entity.selectTime);
        }
    }

    /**
     * The stub's root is cast to KillSelectIdentityLayout, so the stub layout must have that view
     * as its root; the bind afterwards fills the other fields found inside it.
     */
    private void inflateSelectIdentityView() {
        checkSelf();
        if (CheckUtils.isNull(selectIdentityView)) {
            selectIdentityView = (KillSelectIdentityLayout) GameViewUtils.inflateStub(selectIdentityVs, true);
            ButterKnife.bind(this, selectIdentityView);
        }
    }

    /**
     * Shows the chosen role with its own colour, title, pictures and description, picking the
     * right-to-left picture from the context's layout direction. A role outside the three cases
     * leaves the previous contents in place, and the countdown text below is still refreshed.
     */
    public void notifySelectIdentityResult(KillPlayerIdentity identity, long leftTime) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateIdentityResultView();
        ViewVisibleUtils.setVisibleGone(selectIdentityView, false);
        ViewVisibleUtils.setVisibleGone(identityResultView, true);

        switch (identity) {
            case Killer:
                TextViewUtils.setTextColor(identityResultIdentityTv, ResourceUtils.getColor2(R.color.colorFF2900));
                TextViewUtils.setText(identityResultIdentityTv, R.string.kill_identity_killer);
                BitmapViewUtils.setResource(identityResultIdentityIv, R.drawable.kill_select_identity_killer);
                BitmapViewUtils.setResource(identityResultIdentityTextIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_select_identity_killer_ar : R.drawable.kill_select_identity_killer_en);
                TextViewUtils.setText(identityResultIdentityDescTv, R.string.kill_game_select_identity_result_kill_desc);
                break;
            case People:
                TextViewUtils.setTextColor(identityResultIdentityTv, ResourceUtils.getColor2(R.color.color62E508));
                TextViewUtils.setText(identityResultIdentityTv, R.string.kill_identity_civilian);
                BitmapViewUtils.setResource(identityResultIdentityIv, R.drawable.kill_select_identity_civilian);
                BitmapViewUtils.setResource(identityResultIdentityTextIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_select_identity_civilian_ar : R.drawable.kill_select_identity_civilian_en);
                TextViewUtils.setText(identityResultIdentityDescTv, R.string.kill_game_select_identity_result_people_desc);
                break;
            case Police:
                TextViewUtils.setTextColor(identityResultIdentityTv, ResourceUtils.getColor2(R.color.color00CEFF));
                TextViewUtils.setText(identityResultIdentityTv, R.string.kill_identity_police);
                BitmapViewUtils.setResource(identityResultIdentityIv, R.drawable.kill_select_identity_police);
                BitmapViewUtils.setResource(identityResultIdentityTextIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_select_identity_police_ar : R.drawable.kill_select_identity_police_en);
                TextViewUtils.setText(identityResultIdentityDescTv, R.string.kill_game_select_identity_result_police_desc);
                break;
        }
        // leftTime is in milliseconds and is shown in whole seconds: 5800 ms gives "5" followed by
        // the unit string, and that text is then inserted into the formatted sentence.
        String time = (leftTime / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per);
        String fastTime = ResourceUtils.getStringFormatted(R.string.kill_game_select_identity_result_time, time);

        SpannableString fastTimeString = new SpannableString(fastTime);
        // The seconds text is found in the sentence with indexOf and coloured from there to its
        // end. The first match is used, so the sentence is expected to contain that exact text.
        int start = fastTime.indexOf(time);
        int end = start + time.length();
        fastTimeString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD00")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextViewUtils.setText(identityResultIdentityTimeTv, fastTimeString);
        // Cancels a timer that may still be running from an earlier call before replacing the
        // field.
        if (CheckUtils.isNotNull(identityResultCountDown)) {
            identityResultCountDown.cancel();
        }
        // Ticks every 1000 ms with the remaining milliseconds and rebuilds the same highlighted
        // sentence each time. When time runs out, the field is cleared and the result view hidden.
        identityResultCountDown = new CountDownTimer(leftTime, 1000L) {
            @Override
            public void onTick(long l) {
                String time = (l / 1000) + ResourceUtils.getString2(R.string.kill_game_time_per);
                String fastTime = ResourceUtils.getStringFormatted(R.string.kill_game_select_identity_result_time, time);

                SpannableString fastTimeString = new SpannableString(fastTime);
                int start = fastTime.indexOf(time);
                int end = start + time.length();
                fastTimeString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD00")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                TextViewUtils.setText(identityResultIdentityTimeTv, fastTimeString);
            }

            @Override
            public void onFinish() {
                identityResultCountDown = null;
                ViewVisibleUtils.setVisibleGone(identityResultView, false);
            }
        };
        identityResultCountDown.start();
    }

    private void inflateIdentityResultView() {
        checkSelf();
        if (CheckUtils.isNull(identityResultView)) {
            ButterKnife.bind(this, GameViewUtils.inflateStub(identityResultVs, true));
        }
    }

    /**
     * Passes the vote targets, remaining time and uid straight to the tips layout, then slides the
     * top-show images away.
     */
    public void voteTurnBegin(List<Integer> voteIds, long leftTime, int uid) {
        inflateTipsLayout();
        killGameTipsLayout.voteTurnBegin(voteIds, leftTime, uid);

        hideTopShowView();
    }

    /**
     * Clears any full-screen result before switching the tips layout to the waiting-for-daylight
     * state.
     */
    public void waitingDayLight(long leftTime) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateTipsLayout();

        hideTopShowView();
        killGameTipsLayout.waitingDayLight(leftTime);
    }

    /**
     * Shows the speaker's top-show item by gender and passes that gender on to the tips layout so
     * the tip can match the image. The gender stays UNKNOWN when there is no seat info or no
     * top-show item. Female items use the female view with size 260; any other gender uses the
     * male view with 236, the same distances hideTopShowView later slides them by.
     */
    public void userSpeak(GameSeatInfo info, long leftTime, int uid, boolean lastWord) {
        inflateTipsLayout();

        hideTopShowView();
        Gendar topShowGender = Gendar.UNKNOWN;
        if (CheckUtils.isNotNull(info)) {
            checkSelf();

            KillerGoodsInfo topShow = info.gameUserInfo.getTopShow();
            if (CheckUtils.isNotNull(topShow)) {
                if (Gendar.Female == topShow.gendar) {
                    ViewVisibleUtils.setVisibleGone(topShopMaleIv, false);
                    // If the female view is still unbound, the method returns here, so neither the
                    // tips update nor any sound happens for this event.
                    if (CheckUtils.isNull(topShopFemaleIv)) {
                        return;
                    }
                    KillGameViewUtils.showTopImage(topShopFemaleIv, topShow.imgFid, 260);
                    topShowGender = Gendar.Female;
                } else {
                    ViewVisibleUtils.setVisibleGone(topShopFemaleIv, false);
                    KillGameViewUtils.showTopImage(topShopMaleIv, topShow.imgFid, 236);
                    topShowGender = Gendar.Male;
                }
            }
        }
        killGameTipsLayout.userSpeak(info, leftTime, uid, lastWord, topShowGender);
        // A last word plays the last-words effect; otherwise the per-speaker sound for uid is
        // played.
        if (lastWord) {
            KillGameController.playEffectSound(KillSoundType.LAST_WORDS);
        } else {
            KillGameController.playSpeakSound(uid);
        }
    }

    /**
     * Ends the killer turn in the tips layout and shows the centred dialog tip filled from the
     * seat info and total time. Both top-show images are hidden outright right after their
     * slide-away is started.
     */
    public void killerTurnEnd(GameSeatInfo info, int allTime) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateTipsLayout();

        killGameTipsLayout.killTurnEnd();
        inflateDialogTipView();
        ViewVisibleUtils.setVisibleGone(dialogTipLayout, true);
        dialogTipLayout.killTurnEnd(info, allTime);

        hideTopShowView();
        ViewVisibleUtils.setVisibleGone(false, topShopMaleIv, topShopFemaleIv);
    }

    /**
     * Shows the vote outcome full screen. The third argument, true here, sets this apart from
     * dayLight(entity), which calls the same layout method with false and the night entity's
     * allTime.
     */
    public void voteTurnEnd(KillTrialTurnEndEntity entity, GameSeatInfo info) {
        hideTopShowView();

        inflateTipsLayout();
        killGameTipsLayout.voteTurnEnd();
        inflateFullScreenResultLayout();
        fullScreenResultLayout.voteTurnEnd(entity.deadPos, info, true, entity.isHasLast, entity.showTime);
    }

    private void inflateFullScreenResultLayout() {
        checkSelf();
        if (CheckUtils.isNull(fullScreenResultLayout)) {
            ButterKnife.bind(this,
                    GameViewUtils.inflateStub(fullScreenResultVs, true));
        }
    }

    /**
     * Same sequence as killerTurnEnd, but the tips layout and dialog tip receive the police-turn
     * result.
     */
    public void policeTurnEnd(KillPoliceTurnEndEntity entity, GameSeatInfo info) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateTipsLayout();
        killGameTipsLayout.policeTurnEnd();
        inflateDialogTipView();
        ViewVisibleUtils.setVisibleGone(dialogTipLayout, true);
        dialogTipLayout.policeTurnEnd(entity, info);

        hideTopShowView();
        ViewVisibleUtils.setVisibleGone(false, topShopMaleIv, topShopFemaleIv);
    }

    /**
     * The flag is true only when the seat is a Killer who has not gone out. In that case the role
     * image slides up, the description fades in and the turn sound plays; in every other case all
     * top-show views are hidden.
     */
    public void killerTurnBegin(long leftTime, GameSeatInfo info) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateTipsLayout();
        boolean isMurderHasOut = false;
        if (CheckUtils.isNotNull(info)) {
            if (KillPlayerIdentity.Killer == info.playerIdentity && !info.isHasOut) {
                isMurderHasOut = true;
            }
        }

        killGameTipsLayout.killerTurnBegin(leftTime, isMurderHasOut);
        if (isMurderHasOut) {
            ViewVisibleUtils.setVisibleGone(false, topShopMaleIv, topShopFemaleIv);

            TextViewUtils.setText(topShowDescTv, R.string.string_attacked_first);
            ViewImageLoader.showResourceId(R.drawable.kill_show_killer, userTopShowIv);
            // The police version uses the same duration and distance but passes 310 as the last
            // argument instead of 0.
            ViewAnimUtils.slideInUp(userTopShowIv, 300L, 230, 0);
            ViewAnimUtils.fadeIn(topShowDescView, 300, 300);
            KillGameController.playEffectSound(KillSoundType.MAFIAS_ACT);
        } else {
            ViewVisibleUtils.setVisibleGone(false, userTopShowIv, topShopMaleIv, topShopFemaleIv, topShowDescView);
        }
    }

    /**
     * Mirrors killerTurnBegin for a Police seat that has not gone out, with its own image and text
     * and no sound.
     */
    public void policeTurnBegin(long leftTime, GameSeatInfo info) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateTipsLayout();

        boolean isPolicePosAndHasOut = false;
        if (CheckUtils.isNotNull(info)) {
            if (KillPlayerIdentity.Police == info.playerIdentity && !info.isHasOut) {
                isPolicePosAndHasOut = true;
            }
        }
        killGameTipsLayout.policeTurnBegin(leftTime, isPolicePosAndHasOut);

        if (isPolicePosAndHasOut) {
            ViewVisibleUtils.setVisibleGone(false, topShopMaleIv, topShopFemaleIv);

            TextViewUtils.setText(topShowDescTv, R.string.string_discuss_with_teammates);
            ViewImageLoader.showResourceId(R.drawable.kill_show_police, userTopShowIv);
            ViewAnimUtils.slideInUp(userTopShowIv, 300L, 230, 310);
            ViewAnimUtils.fadeIn(topShowDescView, 300, 310);
        } else {
            ViewVisibleUtils.setVisibleGone(false, userTopShowIv, topShopMaleIv, topShopFemaleIv, topShowDescView);
        }
    }

    /**
     * Only the full-screen result is updated here; the tips change for daylight comes from the
     * no-argument dayLight.
     */
    public void dayLight(KillNightResultEntity entity, GameSeatInfo info) {
        inflateFullScreenResultLayout();
        fullScreenResultLayout.voteTurnEnd(entity.deadPos, info, false, entity.isHasLast, entity.allTime);
    }

    public void dayLight() {
        inflateTipsLayout();
        hideTopShowView();

        killGameTipsLayout.dayLight();
    }

    public void blackDayCome() {
        inflateTipsLayout();
        killGameTipsLayout.blackDayCome();

        hideTopShowView();
    }

    /**
     * The end-result view is the stub root itself, cast to KillGameResultLayout and kept in
     * gameEndResultLayout, so repeated calls reuse one instance.
     */
    public void showGameEndResult(List<KillGameResultBean> killResultBeans,
                                  List<KillGameResultBean> peopleResultBeans, boolean isGoodWin, int killWay, boolean isReview) {
        checkSelf();
        if (CheckUtils.isNull(gameEndResultLayout)) {
            gameEndResultLayout = (KillGameResultLayout) GameViewUtils.inflateStub(gameResultVs,
                    true);
        }

        gameEndResultLayout.show(killResultBeans, peopleResultBeans, isGoodWin, killWay, isReview);
    }

    public void updateGameBlockUser(String blockUserString) {
    }

    /**
     * Unlike the other message methods, this one does not call checkSelf, so the message layout
     * must already be bound.
     */
    public void updateMessageWithFriend(KillGameMessageEntity entity) {
        killGameMessageLayout.updateMessageWithFriend(entity);
    }

    /**
     * Hides all top-show views at once without sliding them. If the tips stub was never inflated,
     * there is nothing more to hide.
     */
    public void gameEnd() {
        ViewVisibleUtils.setVisibleGone(false, userTopShowIv, topShopFemaleIv, topShopMaleIv, topShowDescView);
        if (CheckUtils.isNull(killGameTipsLayout)) {
            return;
        }
        killGameTipsLayout.hideTipView();
    }

    /**
     * Slides out only the images that are currently visible, each by the distance it was shown
     * with: 230 for the role image, 260 for the female and 236 for the male top show. The
     * description is hidden immediately.
     */
    private void hideTopShowView() {
        ViewVisibleUtils.setVisibleGone(topShowDescView, false);
        if (ViewUtil.isVisibility(userTopShowIv)) {
            KillGameViewUtils.slideByTag(userTopShowIv, 300L, 230);
        }
        if (ViewUtil.isVisibility(topShopFemaleIv)) {
            KillGameViewUtils.slideByTag(topShopFemaleIv, 500L, 260);
        }
        if (ViewUtil.isVisibility(topShopMaleIv)) {
            KillGameViewUtils.slideByTag(topShopMaleIv, 500L, 236);
        }
    }

    /**
     * Inflates the victory layout on demand, shows the winner and starts the game-end background
     * sound.
     */
    public void showVictoryUser(boolean findIdentity, int votePos) {
        inflateUserVictoryLayout();
        killGameUserVictoryLayout.showVictoryUser(findIdentity, votePos);
        KillGameController.playVoiceSound(KillSoundType.BG_GAME_END);
    }

    /**
     * Does nothing when the victory layout was never inflated.
     */
    public void hideVictoryUser() {
        if (CheckUtils.isNotNull(killGameUserVictoryLayout)) {
            killGameUserVictoryLayout.hideVictoryUser();
        }
    }

    /**
     * The intro view is the stub root cast to KillGameIntroLayout, kept after the first call and
     * made visible each time.
     */
    public void showGameIntro() {
        checkSelf();
        if (CheckUtils.isNull(killGameIntroLayout)) {
            killGameIntroLayout = (KillGameIntroLayout) GameViewUtils.inflateStub(introLayoutVs,
                    true);
        }

        ViewVisibleUtils.setVisibleGone(killGameIntroLayout, true);
    }

    /**
     * The identity entry appears only on a screen not marked small and for a seat whose role is
     * set and is not None. The role is stored as a tag under R.id.info_tag, which onClick reads
     * back to open the intro. Clearing the tag in the hidden branches stops a stale role from
     * being shown.
     */
    public void setKillShowEnterView(GameSeatInfo info) {
        if (!isSmallScreen && CheckUtils.isNotNull(info)) {
            ViewVisibleUtils.setVisibleGone(killShowEnterView,
                    CheckUtils.isNotNull(info.playerIdentity) && KillPlayerIdentity.None != info.playerIdentity);
            KillPlayerIdentity killPlayerIdentity = info.playerIdentity;
            boolean isRtl = ActivityUiUtils.isRtl(getContext());
            if (KillPlayerIdentity.Killer == killPlayerIdentity) {
                BitmapViewUtils.setBackgroundResourceSafely(killShowEnterView, R.drawable.kill_info_identity_killer_en);
                ViewUtil.setTag(killShowEnterView, killPlayerIdentity, R.id.info_tag);
            } else if (KillPlayerIdentity.Police == killPlayerIdentity) {
                BitmapViewUtils.setBackgroundResourceSafely(killShowEnterView, isRtl ? R.drawable.kill_info_identity_police_ar : R.drawable.kill_info_identity_police_en);
                ViewUtil.setTag(killShowEnterView, killPlayerIdentity, R.id.info_tag);
            } else if (KillPlayerIdentity.People == killPlayerIdentity) {
                BitmapViewUtils.setBackgroundResourceSafely(killShowEnterView, isRtl ? R.drawable.kill_info_identity_people_ar : R.drawable.kill_info_identity_people_en);
                ViewUtil.setTag(killShowEnterView, killPlayerIdentity, R.id.info_tag);
            } else {
                ViewVisibleUtils.setVisibleGone(killShowEnterView, false);
                ViewUtil.setTag(killShowEnterView, null, R.id.info_tag);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(killShowEnterView, false);
            ViewUtil.setTag(killShowEnterView, null, R.id.info_tag);
        }
    }

    /**
     * When visible is true, the background and click action depend on isLive: live posts
     * KILL_GIFT_CLICK, otherwise clicks show the R.string.string_no_give_gift toast. With visible
     * false the view is only hidden and keeps its last listener.
     */
    public void setGiftEnterViewVisible(boolean isLive, boolean visible) {
        if (CheckUtils.isNotNull(giftEnterView)) {
            ViewVisibleUtils.setVisibleGone(giftEnterView, visible);

            if (visible) {
                if (isLive) {
                    giftEnterView.setBackgroundResource(R.drawable.kill_gift_enter);
                    ViewUtil.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SocketEventCenter.getInstance().postEvent(SocketEventCenter.KILL_GIFT_CLICK);
                        }
                    }, giftEnterView);
                } else {
                    giftEnterView.setBackgroundResource(R.drawable.ic_kill_gift_disable);
                    ViewUtil.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showResToast(R.string.string_no_give_gift);
                        }
                    }, giftEnterView);
                }
            }
        }
    }

    /**
     * Optional lets binding succeed when either entry view is absent. The store entry posts
     * KILL_STORE_CLICK. The identity entry needs the context to be an AppCompatActivity and opens
     * the intro for the role tagged by setKillShowEnterView.
     */
    @Optional
    @OnClick({R.id.id_kill_show_enter_view, R.id.id_kill_store_enter_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_kill_store_enter_view:
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.KILL_STORE_CLICK);
                break;
            case R.id.id_kill_show_enter_view:
                final FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
                KillPlayerIdentity identity = (KillPlayerIdentity) ViewUtil
                        .getTag(view, R.id.info_tag);
                KillIdentityIntroDialog.showIntro(fragmentManager, identity);
                break;
            default:
                break;
        }
    }

    /**
     * The avatar result view is the stub root, cast and kept in its field after the first call,
     * then filled with the vote rows and positions.
     */
    public void showVoteResultAvatar(List<KillGameVoteDialogResultBean> voteDialogResultBeanList,
                                     int votePos, int backPos, boolean showVote) {
        checkSelf();
        if (CheckUtils.isNull(killGameVoteResultAvatarLayout)) {
            killGameVoteResultAvatarLayout =
                    (KillGameVoteResultAvatarLayout) GameViewUtils.inflateStub(voteResultAvatarLayoutVs, true);
        }
        killGameVoteResultAvatarLayout.show(voteDialogResultBeanList, votePos, backPos, showVote);
    }

    /**
     * Reads the count without calling checkSelf, so the message layout must already be bound.
     */
    public int getLiveMessageSize() {
        return killGameMessageLayout.getCount();
    }


    /**
     * Dispatches socket results by command id, and other ids are ignored. For the speech-end id,
     * success hides the top-show images and tells the tips layout the speech ended; failure
     * reports it to the tips layout and shows the common network error. For the select-identity
     * id, the result must be a KillSelectIdentityHandler.Result, and the select view is inflated
     * first if needed.
     */
    public void onKillGameNetResult(KillCommonHandler.Result result) {
        switch (result.cmdId) {
            // end-of-speech response
            case 3211529:
                if (result.flag) {
                    hideTopShowView();
                    if (CheckUtils.isNotNull(killGameTipsLayout)) {
                        killGameTipsLayout.userSpeakEnd();
                    }
                } else {
                    if (CheckUtils.isNotNull(killGameTipsLayout)) {
                        killGameTipsLayout.userEndSpeakFailed();
                    }
                    NetErrorHandler.showCommonError();
                }

                break;
            // select-identity response
            case 3211539:
                inflateSelectIdentityView();
                selectIdentityView.onSelectResult((KillSelectIdentityHandler.Result) result);
                break;
        }
    }

    /**
     * Hides the tip overlays, the full-screen result and the dialog tip. It leaves the message
     * list, identity result and end-of-game layouts untouched.
     */
    public void hideTipView() {
        hideTopShowView();
        if (CheckUtils.isNotNull(killGameTipsLayout)) {
            killGameTipsLayout.hideTipView();
        }
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        ViewVisibleUtils.setVisibleGone(dialogTipLayout, false);
    }
}
