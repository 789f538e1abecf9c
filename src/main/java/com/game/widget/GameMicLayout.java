/*
 * Shows the microphone control for a game room. A seated user sees the mic's on or off state over
 * a status background, while a user who is not seated sees a looker background and a join-mic
 * view. A loading view can replace both mic icons while a change is pending. isSeated and isMicUp
 * drive every redraw: setIsSeated and setMicUp update the views from them, and setMicUp changes
 * nothing while the user is not seated. Clicks are routed to an inner content view. A first-time
 * mic tip with a finger image is controlled by two preference stores that share one key.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.friends.android.R;
import com.game.util.log.GameLog;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import game.pref.GameTipApkPref;
import game.pref.GameTipPointPref;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <pre>
 *     desc   : Game上麦ViewLayout
 * </pre>
 */
public class GameMicLayout extends FrameLayout {

    /**
     * Status background shown while seated. Mirrored under RTL in initStatus.
     */
    private View micStatusView;
    /**
     * Background shown instead of micStatusView while not seated.
     */
    private View micStatusLookerView;

    //麦克风关闭
    private View micOffView;
    //麦克风打开
    private View micOnView;
    //旁观者状态下显示上麦界面
    private View micOnLookerView;
    //关内容视图，主要控制点击事件
    private View micContentView;
    //打开麦克风后的加载视图
    private View loadingView;
    //麦克气泡提示
    private View onMicTipView;
    /**
     * Kept from initView. No method in this class uses it again.
     */
    private LayoutInflater layoutInflater;
    private MicoImageView guideMicFingerImg;

    //当前麦克风是否已打开
    private boolean isMicUp = false;
    //当前是否已入座
    private boolean isSeated = false;

    public GameMicLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameMicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameMicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameMicLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void releaseView() {

    }

    /**
     * 初始化状态
     */
    private void initStatus(Context context) {

        // Both backgrounds are mirrored so their shape follows the layout direction.
        ActivityUiUtils.mirrorIfRtl(getContext(), micStatusView);
        ActivityUiUtils.mirrorIfRtl(getContext(), micStatusLookerView);

        ViewVisibleUtils.setVisibleGone(onMicTipView, false);
        ViewVisibleUtils.setVisibleGone(guideMicFingerImg, false);
        ViewVisibleUtils.setVisibleGone(micOffView, false);
        ViewVisibleUtils.setVisibleGone(micOnView, false);
        ViewVisibleUtils.setVisibleGone(loadingView, false);
        ViewVisibleUtils.setVisibleGone(micStatusView, false);
        // The starting state is the not-seated layout, with every mic icon, the loading view and
        // the tip hidden.
        ViewVisibleUtils.setVisibleGone(micStatusLookerView, true);
        ViewVisibleUtils.setVisibleGone(micOnLookerView, true);

        // The finger image is chosen by layout direction so it matches the mirrored backgrounds.
        if (ActivityUiUtils.isRtl(context)) {
            BitmapViewUtils.loadResourceUri(R.drawable.prop_guide_finger,
                    guideMicFingerImg
            );
        } else {
            BitmapViewUtils.loadResourceUri(R.drawable.prop_guide_finger_left,
                    guideMicFingerImg
            );
        }
    }

    private void initView(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // With a null parent, the root's XML layout params are not applied. addView below gives it
        // FrameLayout's default MATCH_PARENT params.
        ViewGroup view = (ViewGroup) layoutInflater.inflate(R.layout.include_game_room_mic, null);
        onMicTipView = view.findViewById(R.id.id_game_mic_up_tip_view);
        micOffView = view.findViewById(R.id.id_mic_off_view);
        micOnView = view.findViewById(R.id.id_mic_on_view);
        micOnLookerView = view.findViewById(R.id.id_mic_on_looker_view);
        micStatusView = view.findViewById(R.id.id_mic_status_bg_with_shadow_view);
        micStatusLookerView = view.findViewById(R.id.id_mic_status_looker_bg_view);

        loadingView = view.findViewById(R.id.id_mic_on_loading_view);
        micContentView = view.findViewById(R.id.id_mic_content_view);
        guideMicFingerImg = view.findViewById(R.id.id_guide_mic_finger_img);
        // initStatus reads the fields above, so it must run after every lookup.
        initStatus(context);
        addView(view);
    }

    /**
     * The tip is recorded as shown only when the user dismissed it while it was visible. A hide
     * done by code leaves the tip eligible to appear again.
     */
    public void hideMicTipView(boolean isUserTouch) {
        if (isUserTouch && onMicTipView.getVisibility() == View.VISIBLE) {
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_MIC_UP");
        }
        ViewVisibleUtils.setVisibleGone(onMicTipView, false);
        ViewVisibleUtils.setVisibleGone(guideMicFingerImg, false);

    }

    /**
     * Reapplies the current mic state through setMicUp, which hides the loading view and makes the
     * content clickable again. When not seated, only the clickability is restored and the loading
     * view stays as it was.
     */
    public void hieLoadingView() {
        setMicUp(isMicUp);
    }

    public boolean isMicUp() {
        return isMicUp;
    }

    /**
     * Clears the loading view, restores clickability and redraws the whole control for the new
     * seat state.
     */
    public void setIsSeated(boolean isSeated) {
        GameLog.logDebug("GameMicLayout setIsSeated isSeated:" + isSeated);
        this.isSeated = isSeated;
        ViewUtil.setClickable(micContentView, true);
        if (!isSeated) {
            hideMicTipView(false);
        }

        ViewVisibleUtils.setVisibleGone(loadingView, false);
        if (isSeated) {

            ViewVisibleUtils.setVisibleGone(micStatusView, true);
            ViewVisibleUtils.setVisibleGone(micStatusLookerView, false);
            // The background follows the remembered isMicUp, so taking a seat shows the mic state
            // from before.
            BitmapViewUtils.setBackgroundResourceSafely(micStatusView, isMicUp ? R.drawable
                    .btn_game_closevoice_bg : R.drawable.btn_game_voice_bg);
            ViewVisibleUtils.setVisibleGone(micOnLookerView, false);
            ViewVisibleUtils.setVisibleGone(micOffView, !isMicUp);
            ViewVisibleUtils.setVisibleGone(micOnView, isMicUp);

        } else {
            // Leaving the seat forces the mic to off, so a later seat starts with the mic off.
            isMicUp = false;

            ViewVisibleUtils.setVisibleGone(micStatusView, false);
            ViewVisibleUtils.setVisibleGone(micStatusLookerView, true);

            ViewVisibleUtils.setVisibleGone(micOnLookerView, true);
            ViewVisibleUtils.setVisibleGone(micOffView, false);
            ViewVisibleUtils.setVisibleGone(micOnView, false);
        }

    }


    /**
     * Updates the seated view to match the requested mic state. When not seated, the call only
     * restores clickability and returns, and it drops the request without changing isMicUp.
     */
    public void setMicUp(boolean isMicUp) {

        ViewUtil.setClickable(micContentView, true);

        GameLog.logDebug("GameMicLayout setMicUp isMicUp:" + isMicUp + ",isSeated:" + isSeated);
        if (!isSeated) {
            return;
        }

        ViewVisibleUtils.setVisibleGone(loadingView, false);
        BitmapViewUtils.setBackgroundResourceSafely(micStatusView, isMicUp ? R.drawable
                .btn_game_closevoice_bg : R.drawable.btn_game_voice_bg);
        // Turning the mic on also dismisses the tip, but without recording it as shown.
        if (isMicUp) {
            ViewVisibleUtils.setVisibleGone(onMicTipView, false);
            ViewVisibleUtils.setVisibleGone(guideMicFingerImg, false);
        }
        if (isMicUp) {
            ViewVisibleUtils.setVisibleGone(micOffView, false);
            ViewVisibleUtils.setVisibleGone(micOnView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(micOffView, true);
            ViewVisibleUtils.setVisibleGone(micOnView, false);
        }

        // The field is stored last, so the early return above leaves it unchanged.
        this.isMicUp = isMicUp;
    }

    /**
     * The listener goes only on the content view, and this layout is made non-clickable, so clicks
     * are handled by that inner view alone.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        setClickable(false);
        ViewUtil.setOnClickListener(micContentView, l);
    }


    /**
     * Both mic icons are hidden and clicks are blocked until setMicUp or setIsSeated runs again.
     */
    public void showLoadingView() {
        ViewVisibleUtils.setVisibleGone(loadingView, true);

        ViewVisibleUtils.setVisibleGone(micOffView, false);
        ViewVisibleUtils.setVisibleGone(micOnView, false);

        ViewUtil.setClickable(micContentView, false);
    }

    /**
     * Acts only for a seated user whose call is not marked as coming from the looker state. When
     * both stores allow the tip, it is shown. When only the apk store allows it, the tip is marked
     * shown without being displayed. When the apk store refuses, nothing happens.
     */
    public void showMicTipView(boolean isFromLooker) {
        if (isSeated && !isFromLooker) {
            if (GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_MIC_UP") && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_MIC_UP")) {
                ViewVisibleUtils.setVisibleGone(onMicTipView, true);
                ViewVisibleUtils.setVisibleGone(guideMicFingerImg, true);
            } else if (!GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_MIC_UP") && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_MIC_UP")) {
                GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_MIC_UP");
            }
        }
    }

}
