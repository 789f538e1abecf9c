/*
 * A configurable alert dialog whose content, title, button styling, optional countdown and click
 * callback are set through chained setters before showWithListener displays it. onCreateView binds
 * the views, applies the confirm label and long-press blocking, and measures the button labels to
 * choose a horizontal or vertical button row. setupViews then sets visibility, colors and text,
 * and starts the countdown if one was requested. Confirm and cancel clicks report dialogType, the
 * button and extra to the listener, then dismiss. A socket dismiss event is listened for between
 * onCreateView and onDestroyView, and dismissing, cancelling or destroying the view drops the
 * listener.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ConfigurableDialogFragment;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.micosocket.SocketEventCenter.SocketEventListener;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.TopLogger;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameAlertDialog extends ConfigurableDialogFragment implements SocketEventListener {

    @BindView(R.id.id_alert_dialog_content_tv) TextView contentOnlyTv;
    @BindView(R.id.id_alert_dialog_content_with_title_tv) TextView contentWithTitleTv;
    @BindView(R.id.id_alert_dialog_title_tv) TextView titleTv;
    @BindView(R.id.id_horizontal_btn) LinearLayout horizontalLinear;
    @BindView(R.id.id_alert_dialog_confirm_tv) TextView horizontalConfirmTv;
    @BindView(R.id.id_alert_dialog_cancel_tv) TextView horizontalCancelTv;
    @BindView(R.id.id_alert_dialog_confirm_light_tv) TextView horizontalConfirmLightTv;
    @BindView(R.id.id_alert_dialog_cancel_light_tv) TextView horizontalCancelLightTv;
    @BindView(R.id.id_vertical_btn) LinearLayout verticalLinear;
    @BindView(R.id.id_alert_dialog_confirm_tv_1) TextView verticalConfirmTv;
    @BindView(R.id.id_alert_dialog_cancel_tv_1) TextView verticalCancelTv;
    @BindView(R.id.id_alert_dialog_confirm_light_tv_1) TextView verticalConfirmLightTv;
    @BindView(R.id.id_alert_dialog_cancel_light_tv_1) TextView verticalCancelLightTv;
    @BindView(R.id.id_vertical_exit_btn) LinearLayout verticalExitLinear;
    @BindView(R.id.id_continue_play_tv) TextView continuePlayTv;
    @BindView(R.id.id_exit_tv) TextView exitRoomTv;
    @BindView(R.id.id_dialog_bg_view) View dialogBgView;
    private GameDialogClickListener listener;
    /**
     * Seconds left; a value below zero means no countdown, so the content resource is shown
     * unformatted.
     */
    private long countdownSeconds = -1;
    /**
     * String resource for the content. The value -1 makes setupViews stop right after the key and
     * long-press handlers, leaving visibility, cancelability, text and countdown untouched.
     */
    private int contentResId = -1;
    /**
     * Returned to the listener with every click. Types 10001 and 10002 change back-key and
     * long-press handling, and type 10008 reacts to the socket dismiss event.
     */
    private int dialogType = -1;
    /**
     * Zero keeps the layout's background; any other value is applied to dialogBgView as a
     * background resource.
     */
    private int dialogBgColor;
    /**
     * Handed back unchanged to the listener with each click.
     */
    private Object extra;
    private float dimAmount = 0.3F;
    private Runnable countdownTask;
    /**
     * updateCountdown acts only while this is true.
     */
    private boolean countdownRunning = false;
    private boolean cancelable;
    private boolean longClickBlocked;
    /**
     * Zero means the theme decides between the normal and light button; a nonzero value forces the
     * normal button and tints its text.
     */
    private int confirmColor, cancelColor;
    private boolean lightTheme = false;
    private boolean verticalLayout = false;
    /**
     * bothLight and bothNormal override lightTheme and custom colors by giving both buttons the
     * light or the normal style, with bothLight checked first.
     */
    private boolean bothLight = false;
    private boolean bothNormal = false;
    /**
     * When true, neither button row is shown, the content text is centered horizontally and width
     * measurement is skipped.
     */
    private boolean noButtons = false;
    private String title;
    private String confirmText;

    /**
     * Shows the current value at once, then ticks every second. Each tick decrements the value,
     * reschedules while it stays above zero, and otherwise clamps it to zero. Starting at 3, the
     * text reads 3, 2, 1, 0 one second apart, then stops. Starting at 0, it reads 0 and then 0
     * again a second later. contentResId must be a format string that takes the number.
     */
    private void startCountdown() {
        countdownRunning = true;
        countdownTask = new Runnable() {
            public void run() {
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    scheduleTick();
                } else {
                    countdownSeconds = 0;
                }
                TextViewUtils.setText(countdownTv(), ResourceUtils.getStringFormatted(contentResId, countdownSeconds));
            }
        };
        TextViewUtils.setText(countdownTv(), ResourceUtils.getStringFormatted(contentResId, countdownSeconds));
        scheduleTick();
    }

    /**
     * The countdown goes to whichever content view setupViews made visible, which is the titled
     * one when a title is set.
     */
    private TextView countdownTv() {
        return CheckUtils.isStringEmpty(title) ? contentOnlyTv : contentWithTitleTv;
    }

    /**
     * Ticks are posted on contentOnlyTv even when the titled view shows the text, so removal must
     * use that same view. Both checks make this a no-op before the views are bound or when no
     * countdown was started.
     */
    private void stopCountdown() {
        if (CheckUtils.isNotNull(contentOnlyTv) && CheckUtils.isNotNull(countdownTask)) {
            contentOnlyTv.removeCallbacks(countdownTask);
            countdownTask = null;
        }
    }

    /**
     * Does nothing when the views are unbound or the task has been cleared by stopCountdown.
     */
    private void scheduleTick() {
        if (CheckUtils.isNotNull(contentOnlyTv) && CheckUtils.isNotNull(countdownTask)) {
            contentOnlyTv.postDelayed(countdownTask, 1000);
        }
    }

    private void setupViews(){
        // Back is always consumed, so the dialog never cancels through it. Only types 10001 and
        // 10002 close on back, via dismiss, which gives the listener no callback.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    if (dialogType == 10002
                            || dialogType == 10001) {
                        dismiss();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        if (dialogType == 10002
                || dialogType == 10001) {
            // Long presses on the horizontal confirm button are consumed for these types.
            horizontalConfirmTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }

        if (contentResId == -1) {
            return;
        }
        // Cancelability is applied only when content is set, because the early return above skips
        // it.
        setCancelable(cancelable);
        // 内容
        if (CheckUtils.isStringEmpty(title)) {
            ViewVisibleUtils.setVisibleGone(contentOnlyTv, true);
            ViewVisibleUtils.setVisibleGone(contentWithTitleTv, false);
            ViewVisibleUtils.setVisibleGone(titleTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(contentOnlyTv, false);
            ViewVisibleUtils.setVisibleGone(contentWithTitleTv, true);
            ViewVisibleUtils.setVisibleGone(titleTv, true);
            // Plain text is set here; if a countdown starts below, it replaces this with the
            // formatted value.
            TextViewUtils.setText(contentWithTitleTv, ResourceUtils.getString(contentResId));
            TextViewUtils.setText(titleTv, title);
        }
        // The exit row follows noButtons, the opposite of the confirm/cancel rows.
        ViewVisibleUtils.setVisibleGone(verticalExitLinear, noButtons);
        if (!noButtons) {
            // verticalLayout was decided in onCreateView from the measured label widths, before
            // this method runs.
            if (!verticalLayout) {
                verticalLinear.setVisibility(View.GONE);
                horizontalLinear.setVisibility(View.VISIBLE);
                if (bothLight) {
                    ViewVisibleUtils.setVisibleGone(horizontalCancelTv, false);
                    ViewVisibleUtils.setVisibleGone(horizontalCancelLightTv, true);
                    ViewVisibleUtils.setVisibleGone(horizontalConfirmTv, false);
                    ViewVisibleUtils.setVisibleGone(horizontalConfirmLightTv, true);
                } else if (bothNormal){
                    ViewVisibleUtils.setVisibleGone(horizontalCancelTv, true);
                    ViewVisibleUtils.setVisibleGone(horizontalCancelLightTv, false);
                    ViewVisibleUtils.setVisibleGone(horizontalConfirmTv, true);
                    ViewVisibleUtils.setVisibleGone(horizontalConfirmLightTv, false);
                } else {
                    if (confirmColor != 0){
                        ViewVisibleUtils.setVisibleGone(horizontalConfirmTv, true);
                        ViewVisibleUtils.setVisibleGone(horizontalConfirmLightTv, false);
                        TextViewUtils.setTextColor(horizontalConfirmTv, confirmColor);
                    } else {
                        ViewVisibleUtils.setVisibleGone(horizontalConfirmTv, !lightTheme);
                        ViewVisibleUtils.setVisibleGone(horizontalConfirmLightTv, lightTheme);
                    }
                    if (cancelColor != 0){
                        ViewVisibleUtils.setVisibleGone(horizontalCancelTv, true);
                        ViewVisibleUtils.setVisibleGone(horizontalCancelLightTv, false);
                        TextViewUtils.setTextColor(horizontalCancelTv, cancelColor);
                    } else {
                        ViewVisibleUtils.setVisibleGone(horizontalCancelTv, lightTheme);
                        ViewVisibleUtils.setVisibleGone(horizontalCancelLightTv, !lightTheme);
                    }
                }
            } else {
                // The same rules as the horizontal row, applied to the vertical buttons.
                verticalLinear.setVisibility(View.VISIBLE);
                horizontalLinear.setVisibility(View.GONE);
                if (bothLight) {
                    ViewVisibleUtils.setVisibleGone(verticalCancelTv, false);
                    ViewVisibleUtils.setVisibleGone(verticalCancelLightTv, true);
                    ViewVisibleUtils.setVisibleGone(verticalConfirmTv, false);
                    ViewVisibleUtils.setVisibleGone(verticalConfirmLightTv, true);
                } else if (bothNormal){
                    ViewVisibleUtils.setVisibleGone(verticalCancelTv, true);
                    ViewVisibleUtils.setVisibleGone(verticalCancelLightTv, false);
                    ViewVisibleUtils.setVisibleGone(verticalConfirmTv, true);
                    ViewVisibleUtils.setVisibleGone(verticalConfirmLightTv, false);
                } else {
                    if (confirmColor != 0){
                        ViewVisibleUtils.setVisibleGone(verticalConfirmTv, true);
                        ViewVisibleUtils.setVisibleGone(verticalConfirmLightTv, false);
                        TextViewUtils.setTextColor(verticalConfirmTv, confirmColor);
                    } else {
                        ViewVisibleUtils.setVisibleGone(verticalConfirmTv, !lightTheme);
                        ViewVisibleUtils.setVisibleGone(verticalConfirmLightTv, lightTheme);
                    }
                    if (cancelColor != 0){
                        ViewVisibleUtils.setVisibleGone(verticalCancelTv, true);
                        ViewVisibleUtils.setVisibleGone(verticalCancelLightTv, false);
                        TextViewUtils.setTextColor(verticalCancelTv, cancelColor);
                    } else {
                        ViewVisibleUtils.setVisibleGone(verticalCancelTv, lightTheme);
                        ViewVisibleUtils.setVisibleGone(verticalCancelLightTv, !lightTheme);
                    }
                }
            }
        } else {
            ViewVisibleUtils.setVisibleGone(false, verticalLinear, horizontalLinear);
            contentOnlyTv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // A negative count shows the raw string in contentOnlyTv; zero or more starts the
        // countdown.
        if (countdownSeconds < 0) {
            countdownRunning = false;
            TextViewUtils.setText(contentOnlyTv, ResourceUtils.getString(contentResId));
        } else {
            startCountdown();
        }
    }

    public static GameAlertDialog newInstance() {
        return new GameAlertDialog();
    }

    public GameAlertDialog setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
        return this;
    }

    /**
     * A positive value marks the countdown as running before display, so updateCountdown can act
     * once the dialog is added; zero or a negative value does not.
     */
    public GameAlertDialog setCountdownSeconds(long countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
        countdownRunning = countdownSeconds > 0;
        return this;
    }

    public GameAlertDialog setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public GameAlertDialog setExtra(Object extra) {
        this.extra = extra;
        return this;
    }

    public GameAlertDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Read in onCreateView, so it must be set before showing. It consumes long presses on all four
     * confirm buttons.
     */
    public GameAlertDialog setLongClickBlocked(boolean longClickBlocked) {
        this.longClickBlocked = longClickBlocked;
        return this;
    }

    public GameAlertDialog setBothNormal(boolean bothNormal){
        this.bothNormal = bothNormal;
        return this;
    }

    public GameAlertDialog setLightTheme(boolean lightTheme){
        this.lightTheme = lightTheme;
        return this;
    }

    public GameAlertDialog setContentRes(int contentResId) {
        this.contentResId = contentResId;
        return this;
    }

    public GameAlertDialog setTitle(String title){
        this.title = title;
        return this;
    }

    /**
     * Read in configureWindow; the default is 0.3.
     */
    public GameAlertDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * Returns null without showing when there is no manager. Otherwise it calls the superclass
     * show directly, which is the only route that displays this dialog, since both show overrides
     * here do nothing.
     */
    public GameAlertDialog showWithListener(FragmentManager fragmentManager, GameDialogClickListener listener) {
        if (CheckUtils.isNull(fragmentManager)) {
            return null;
        }
        this.listener = listener;
        super.show(fragmentManager, "UserFilterFragment");
        return this;
    }

    /**
     * Overridden as a no-op that returns 0, so showing through a transaction displays nothing.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag){
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
    }

    /**
     * Cancels the pending tick and restarts from the new value. Ignored unless the dialog is added
     * and countdownRunning is true.
     */
    public void updateCountdown(long countdownSeconds) {
        if (isAdded() && countdownRunning) {
            stopCountdown();
            this.countdownSeconds = countdownSeconds;
            startCountdown();
        }
    }

    /**
     * The listener is cleared first, so no callback can follow a dismiss. Any Throwable from the
     * superclass dismiss is swallowed, so callers never see a failure here.
     */
    @Override
    public void dismiss() {
        try {
            this.listener = null;
            stopCountdown();
            super.dismiss();
        } catch (Throwable e1) {
        }
    }

    /**
     * Full width, height fitting the content, centered, with the configured dim behind it.
     */
    @Override
    protected void configureWindow(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = dimAmount;
    }

    /**
     * Cancelling clears the listener, so a cancel produces no click callback.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        listener = null;
        super.onCancel(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and removed in onDestroyView, so the dialog hears the dismiss event only
        // while its view exists.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.DISMISS_DIALOG_EVENT);
        View view = inflater.inflate(R.layout.game_room_dialog_layout, container, false);
        ButterKnife.bind(this, view);
        // The custom label goes on all four confirm buttons before the measurement below, so the
        // width check uses it.
        if (CheckUtils.isNotEmptyString(confirmText)){
            TextViewUtils.setText(verticalConfirmTv, confirmText);
            TextViewUtils.setText(verticalConfirmLightTv, confirmText);
            TextViewUtils.setText(horizontalConfirmTv, confirmText);
            TextViewUtils.setText(horizontalConfirmLightTv, confirmText);
        }
        if (longClickBlocked){
            ViewUtil.setOnLongClickListener((View v) -> true,
                    verticalConfirmTv, verticalConfirmLightTv, horizontalConfirmTv, horizontalConfirmLightTv);
        }
        if (dialogBgColor != 0) {
            BitmapViewUtils.setBackgroundResourceSafely(dialogBgView, dialogBgColor);
        }
        if (!noButtons) {
            // 判断文字长度
            int screenWidth = DeviceUtils.getScreenWidthPixels(getActivity());
            // Measures the pair of horizontal labels setupViews shows without custom colors.
            // bothLight and bothNormal pick matching light or normal views. Otherwise lightTheme
            // pairs the normal cancel with the light confirm, and vice versa. Custom colors are
            // not considered.
            double cancelTextWidth = 0, confirmTextWidth = 0;
            if (bothLight || bothNormal){
                if (bothLight){
                    confirmTextWidth = horizontalConfirmLightTv.getPaint().measureText(horizontalConfirmLightTv.getText().toString());
                    cancelTextWidth = horizontalCancelLightTv.getPaint().measureText(horizontalCancelLightTv.getText().toString());
                } else if (bothNormal){
                    confirmTextWidth = horizontalConfirmTv.getPaint().measureText(horizontalConfirmTv.getText().toString());
                    cancelTextWidth = horizontalCancelTv.getPaint().measureText(horizontalCancelTv.getText().toString());
                }
            } else {
                // 明暗主题
                if (lightTheme){
                    cancelTextWidth = horizontalCancelTv.getPaint().measureText(horizontalCancelTv.getText().toString());
                    confirmTextWidth = horizontalConfirmLightTv.getPaint().measureText(horizontalConfirmLightTv.getText().toString());
                } else {
                    cancelTextWidth = horizontalCancelLightTv.getPaint().measureText(horizontalCancelLightTv.getText().toString());
                    confirmTextWidth = horizontalConfirmTv.getPaint().measureText(horizontalConfirmTv.getText().toString());
                }
            }
            TopLogger.logDebug("screenWidth: " + screenWidth + " cancelTextWidth: " + cancelTextWidth + " confirmTextWidth: "
                    + confirmTextWidth + " other: " + DeviceUtils.dpToPx(192));
            // Switches to a vertical row when the two labels plus 192 dp exceed the screen width.
            // For example, at 3x density 192 dp is 576 px, so labels of 250 and 300 px need 1126
            // px and go vertical on a 1080 px screen.
            if (screenWidth < cancelTextWidth + confirmTextWidth + DeviceUtils.dpToPx(192)){
                verticalLayout = true;
            } else {
                verticalLayout = false;
            }
        }
        // Must follow the measurement so that setupViews reads the final verticalLayout.
        setupViews();
        return view;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        listener = null;
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.DISMISS_DIALOG_EVENT);
        super.onDestroyView();
    }

    @Override
    public void onReceiveMsgBroadcast(int messageType, Object... messageInfos) {
        // Only type 10008 closes on this event; other types ignore it.
        if (messageType == SocketEventCenter.DISMISS_DIALOG_EVENT) {
            if (dialogType == 10008) {
                dismiss();
            }
        }
    }

    @OnClick({R.id.id_alert_dialog_confirm_view, R.id.id_alert_dialog_cancel_view, R.id.id_alert_dialog_confirm_tv,
            R.id.id_alert_dialog_confirm_view_1, R.id.id_alert_dialog_cancel_view_1,
            R.id.id_continue_play_tv, R.id.id_exit_tv,
        R.id.id_alert_dialog_confirm_light_tv, R.id.id_alert_dialog_cancel_light_tv, R.id.id_alert_dialog_confirm_light_tv_1,
        R.id.id_alert_dialog_cancel_light_tv_1})
    public void onSelectGame(View view){
        // The listener is called before dismiss because dismiss nulls it. The confirm group,
        // including id_exit_tv, reports DIALOG_POSITIVE; the cancel group, including
        // id_continue_play_tv, reports DIALOG_CANCEL.
        switch (view.getId()){
            case R.id.id_alert_dialog_confirm_view:
            case R.id.id_alert_dialog_confirm_view_1:
            case R.id.id_alert_dialog_confirm_tv:
            case R.id.id_alert_dialog_confirm_light_tv:
            case R.id.id_alert_dialog_confirm_light_tv_1:
            case R.id.id_exit_tv:
                if (CheckUtils.isNotNull(listener)) {
                    listener.onClick2(dialogType, DialogWhich.DIALOG_POSITIVE, extra);
                }
                dismiss();
                break;
            case R.id.id_alert_dialog_cancel_view:
            case R.id.id_alert_dialog_cancel_view_1:
            case R.id.id_alert_dialog_cancel_light_tv:
            case R.id.id_alert_dialog_cancel_light_tv_1:
            case R.id.id_continue_play_tv:
                if (CheckUtils.isNotNull(listener)) {
                    listener.onClick2(dialogType, DialogWhich.DIALOG_CANCEL, extra);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Stays true after the count reaches zero. It is cleared only by setupViews with a negative
     * count or by setCountdownSeconds with a value that is not positive.
     */
    public boolean isCountdownRunning() {
        return countdownRunning;
    }

    public GameAlertDialog setDialogBgColor(int dialogBgColor) {
        this.dialogBgColor = dialogBgColor;
        return this;
    }

    public GameAlertDialog setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public GameAlertDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }
}
