/*
 * Shows a one-time room guide overlay, gated by two tip preferences under each tip key. Seated
 * players get a seat guide with a short countdown that then hands over to the mic tip, and
 * onlookers get a looker guide that hides itself after a delay. buildGuideView stores the mic,
 * status and seat layouts and picks a branch from the seat state and the game's remaining
 * countdown. If the view is not attached yet, onAttachedToWindow runs showSeatedGuide later with a
 * fresh countdown. Each guide marks its tip as shown when it appears, and releaseView cancels
 * pending timers and drops the stored layouts.
 */
package com.game.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.friends.android.R;
import com.lanvalix.listener.RecyclerItemClickListener;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import game.pref.GameTipApkPref;
import game.pref.GameTipPointPref;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomSeatGuideTipView extends FrameLayout {


    private LayoutInflater layoutInflater;
    private Runnable lookerGuideRunnable = null;
    private View viewSeatGuideBg1View;
    private View viewSeatGuideBg2View;
    private View viewSeatGuideTipView;
    private TextView countDownTimeTv;
    private TextView seatGuideTv;
    private View guideTipTimeGotItView;
    /**
     * Set on attach; buildGuideView reads it to choose between showing the seat guide at once and
     * leaving it to onAttachedToWindow.
     */
    private boolean isOnAttachedToWindow = false;
    private boolean isShowGuide = false;
    private boolean isInit  = false;
    /**
     * Set by buildGuideView when the countdown is 5 or less, so that saveRoomSeatGuideFlag can
     * mark the seat tip as shown afterwards.
     */
    public boolean isSaveTips;


    private int maxUserLimit;
    private boolean isAutoMicUp;
    private GameRoomUserBaseLayout gameRoomUserLayout;
    private GameStatusLayout gameStatusLayout;
    private GameMicLayout gameMicLayout;
    public boolean isLudoGame;
    private CountDownTimer seatCountDownTimer;


    public GameRoomSeatGuideTipView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent and then added, so the XML root's layout attributes are
        // dropped and FrameLayout's default match-parent parameters apply.
        ViewGroup layout = (ViewGroup) layoutInflater.inflate(R.layout.include_game_room_seat_guide_tip_view, null);
        viewSeatGuideBg1View = layout.findViewById(R.id.id_game_room_seat_guide_bg_1_view);
        viewSeatGuideBg2View = layout.findViewById(R.id.id_game_room_seat_guide_bg_2_view);
        viewSeatGuideTipView = layout.findViewById(R.id.id_game_guide_seat_tip_view);
        countDownTimeTv = layout.findViewById(R.id.id_guide_tip_time_tv);
        seatGuideTv = layout.findViewById(R.id.id_seat_user_guide_tv);
        guideTipTimeGotItView = layout.findViewById(R.id.id_guide_tip_time_got_it_tv);
        addView(layout);
    }


    // 倒计时 进来是否进行了自动安排
    public void buildGuideView(int maxUserLimit, GameMicLayout gameMicLayout, boolean isClose, boolean isAutoMicUp, boolean isInit, GameStatusLayout gameStatusLayout, GameRoomUserBaseLayout gameRoomUserLayout, boolean isLudo) {
        // When isClose is true, nothing is stored or shown. Otherwise gameRoomUserLayout must be a
        // LudoGameReadyUserLayout when isLudo is true, and gameStatusLayout must be non-null when
        // it is false, because the countdown is read from one or the other.
        if (isClose) {
            return;
        }else {
            this.isInit = isInit;
            this.gameRoomUserLayout = gameRoomUserLayout;
            this.maxUserLimit = maxUserLimit;
            this.gameMicLayout = gameMicLayout;
            this.isAutoMicUp = isAutoMicUp;
            this.gameStatusLayout = gameStatusLayout;
            this.isLudoGame = isLudo;
            boolean isShowSeatTips = false;

            long currentCountDownTime = 0;
            if(isLudoGame){
                currentCountDownTime = ((LudoGameReadyUserLayout)gameRoomUserLayout).getCurrentCountDownTime();
            }else {
                currentCountDownTime = gameStatusLayout.getCurrentCountDownTime();
            }
            boolean meSeated = gameRoomUserLayout.isMeSeated();
            if (meSeated) {
                if (GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_SEAT") && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_SEAT")) {

                    // Example: with 3 seconds left the flag is set and only the mic tip shows;
                    // with 0 left the flag is also set, but the guide still shows below.
                    if (currentCountDownTime <= 5) {
                        isSaveTips = true;
                    }

                    // The guide shows only with more than 5 left (8 on first entry) or when the
                    // countdown is 0 or below. Otherwise only the mic tip shows. If the view is not
                    // yet attached, onAttachedToWindow calls showSeatedGuide later.
                    if (currentCountDownTime > (isInit ? 8 : 5) || currentCountDownTime <= 0) {
                        // 必须满足是坐下来了才行
                        if (isOnAttachedToWindow){
                            showSeatedGuide();
                        }else {
                            isShowGuide = true;
                            // The mic tip is shown now as well; showSeatedGuide hides it again
                            // when the guide actually appears after attach.
                            isShowSeatTips = true;
                        }

                    }else {
                        isShowSeatTips = true;
                    }
                }else {
                    // The tip point is off while the apk tip is still pending, so the apk tip is
                    // recorded as shown and will not be offered again.
                    if (!GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_SEAT") && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_SEAT")) {
                        GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_SEAT");
                    }
                    isShowSeatTips = true;
                }

                if (isShowSeatTips){
                    gameMicLayout.showMicTipView(isAutoMicUp);
                }

            }else {
                ViewVisibleUtils.setVisibleGone(viewSeatGuideBg1View, false);
                ViewVisibleUtils.setVisibleGone(viewSeatGuideBg2View, false);
                ViewVisibleUtils.setVisibleGone(viewSeatGuideTipView, false);
                buildGuideLookerView(maxUserLimit, meSeated,isInit);
            }


        }


    }

    /**
     * Re-reads the countdown because time may have passed since buildGuideView. The visibility
     * check keeps a guide that is already showing from restarting its timer. Every stored layout
     * must still be set, so after releaseView this does nothing until buildGuideView runs again.
     */
    private void showSeatedGuide() {
        // 必须满足是坐下来了才行
        if (CheckUtils.isNotNull(gameStatusLayout) && CheckUtils.isNotNull(gameRoomUserLayout)
                && gameRoomUserLayout.isMeSeated() && getVisibility() != VISIBLE
                && GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_SEAT") && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_SEAT")) {

            long currentCountDownTime =0;
            if(isLudoGame){
                currentCountDownTime = ((LudoGameReadyUserLayout)gameRoomUserLayout).getCurrentCountDownTime();
            }else {
                currentCountDownTime = gameStatusLayout.getCurrentCountDownTime();
            }

            // With 1 to 8 seconds left on first entry, or 1 to 5 later, nothing is shown and the
            // mic tip stays as it is; for example, isInit with 6 seconds left falls here, while 9
            // or 0 goes to the guide.
            if (currentCountDownTime <= (isInit ? 8 : 5) && currentCountDownTime > 0) {

            }else {
                int allSeatUserCount = gameRoomUserLayout.allSeatUserCount();
                gameMicLayout.hideMicTipView(false);
                // The full-room text is used when every seat is taken, for example maxUserLimit 4
                // with 4 seated users; otherwise the waiting text is used.
                TextViewUtils.setText(seatGuideTv, maxUserLimit == allSeatUserCount ?
                        R.string.string_seat_guide_full_tip : R.string.string_game_guide_tip_new_waiting);
                long bindMillions= isInit ? 8000L : 5000L;
                buildGuideSeatView(isAutoMicUp, bindMillions);
            }


        }else if (!GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_SEAT") && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_SEAT")) {
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_SEAT");
        }

    }

    /**
     * Marks the seat tip as shown only if the last buildGuideView saw 5 or fewer seconds and the
     * tip is still pending. The flag is cleared either way, so the mark happens at most once per
     * build.
     */
    public void saveRoomSeatGuideFlag() {
        if (isSaveTips && GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_SEAT") && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_SEAT")) {
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_SEAT");
        }
        isSaveTips = false;
    }

    private void buildGuideLookerView(int maxUserLimit, boolean meSeated,boolean isInit) {
        // The tip is marked as shown before it is displayed, so the looker guide appears once even
        // if it is hidden early. The caller has already hidden the seat parts, so only the rest of
        // the layout becomes visible.
        if(!meSeated && GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_LOOKER") && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_LOOKER")){
            // 没有坐下来显示这个
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_LOOKER");
            setVisibility(VISIBLE);
            long bindMillions= isInit ? 8000 : 5000;
            // Hides the overlay after 8 or 5 seconds and clears the field, leaving nothing for
            // releaseView to remove.
            lookerGuideRunnable = new Runnable() {
                @Override
                public void run() {
                    lookerGuideRunnable = null;
                    setVisibility(GONE);
                }
            };
            postDelayed(lookerGuideRunnable, bindMillions);
        }else {
            if (!GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_LOOKER") && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_LOOKER")) {
                GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_LOOKER");
            }
            // hideGuideView goes through releaseView, which also drops the stored layouts, so no
            // seat guide can follow without another buildGuideView.
            hideGuideView();
        }

    }

    private void buildGuideSeatView(boolean isAutoMicUp, long millisInFuture) {


        GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_SEAT");

        setVisibility(VISIBLE);
        ViewVisibleUtils.setVisibleGone(viewSeatGuideBg1View, true);
        ViewVisibleUtils.setVisibleGone(viewSeatGuideBg2View, true);
        ViewVisibleUtils.setVisibleGone(viewSeatGuideTipView, true);


        String text =  millisInFuture >= 5 ? String.valueOf(5) : String.valueOf(millisInFuture);
        TextViewUtils.setText(countDownTimeTv, ResourceUtils.getStringFormatted(R.string.string_game_guide_tip_seat_time, text));

        seatCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, capped at 5: 7999 ms left shows 5, and 3999 ms shows
                // 3.
                String text =  millisUntilFinished/1000 >= 5 ? String.valueOf(5) : String.valueOf(millisUntilFinished/1000);
                TextViewUtils.setText(countDownTimeTv, ResourceUtils.getStringFormatted(R.string.string_game_guide_tip_seat_time, text));
            }

            @Override
            public void onFinish() {
                // The mic tip returns only while gameMicLayout is still set. releaseView cancels
                // the timer, so a released guide never reaches here.
                seatCountDownTimer = null;
                setVisibility(GONE);
                if(CheckUtils.isNotNull(gameMicLayout)){
                    gameMicLayout.showMicTipView(isAutoMicUp);
                }
            }
        };
        seatCountDownTimer.start();
    }

    /*隐藏上麦界面提示*/
    public void hideGuideSeatTipView() {
        // Only a seat guide is dismissed; a looker guide keeps its seat parts hidden and runs
        // until its own delay ends.
        if (viewSeatGuideTipView.getVisibility() == View.VISIBLE) {
            hideGuideView();
        }
    }

    public void hideGuideView() {
        releaseView();
    }

    public void setCommonOnClickListener(RecyclerItemClickListener gameRecyclerItemClickListener) {

        // The same listener receives taps on the whole overlay and on the got-it view, and it can
        // tell them apart by the clicked view.
        this.setOnClickListener(gameRecyclerItemClickListener);
        ViewUtil.setOnClickListener(guideTipTimeGotItView, gameRecyclerItemClickListener);
    }

    public GameRoomSeatGuideTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRoomSeatGuideTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    public GameRoomSeatGuideTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach. Before buildGuideView the stored layouts are null, so the only
        // thing that can happen is the marking of a pending apk tip.
        this.isOnAttachedToWindow = true;
        showSeatedGuide();

    }

    public void releaseView() {
        // Cancelling the timer here stops onFinish from showing the mic tip later, and nulling the
        // layouts stops showSeatedGuide until the next buildGuideView.
        setVisibility(GONE);
        removeCallbacks(lookerGuideRunnable);
        lookerGuideRunnable = null;
        gameRoomUserLayout = null;
        gameStatusLayout = null;
        gameMicLayout =null;
        if(CheckUtils.isNotNull(seatCountDownTimer)){
            seatCountDownTimer.cancel();
            seatCountDownTimer = null;
        }
    }


}
