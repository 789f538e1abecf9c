/*
 * A centred, lightly dimmed dialog for leaving a game room. It shows a warning to players, a tip
 * to spectators, or a per-second countdown. newInstance sets the mode flags, countdown length,
 * exit type and listener, then shows the dialog; onCreateView binds the views and setupViews picks
 * the text or starts the countdown. The countdown is a Runnable posted on contentTv each second
 * that decrements countdownSeconds and dismisses at 1 or below; updateCountDown and resetCountdown
 * restart it from a new value. The exit button posts KEEP_WATCHING for spectators or calls
 * ExitListener.onExit; the other buttons only dismiss. Flags, countdown and exit type survive
 * recreation.
 */
package com.game.ui.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.lanvalix.md.base.ui.ConfigurableDialogFragment;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import org.cocos2dx.lib.CocosWindowUtils;

import widget.ui.view.utils.TextViewUtils;

public class GameRoomExitDialog extends ConfigurableDialogFragment {

    @BindView(R.id.id_alert_dialog_content_tv)
    TextView contentTv;

    @BindView(R.id.id_continue_play_tv)
    TextView continuePlayTv;

    @BindView(R.id.id_exit_tv)
    TextView exitRoomTv;

    @BindView(R.id.id_cancel)
    ImageView cancelImg;

    private ExitListener listener;

    private boolean spectating;
    private ExitRoomToOtherActivityEnum exitType;
    /**
     * Set from newInstance's isCard; when true, setupViews starts the countdown instead of showing
     * fixed text.
     */
    private boolean countdownStarted = false;
    /**
     * -1 marks that no value was given; the restore in onCreate uses the same default.
     */
    private long countdownSeconds = -1L;

    /**
     * The pending tick; cancelCountdown sets it to null.
     */
    private Runnable countdownTask;

    private void setupViews() {
        if (countdownStarted) {
            startCountdown();
        } else if (spectating) {
            TextViewUtils.setText(contentTv, R.string.string_spectate_tips);
        } else {
            TextViewUtils.setText(contentTv, R.string.string_not_polite_leave);
        }
        if (spectating) {
            TextViewUtils.setText(exitRoomTv, R.string.string_keep_watch);
        } else {
            TextViewUtils.setText(exitRoomTv, R.string.string_leave_anyway);
        }
        // Each long-click listener returns true, consuming the long press with no action.
        exitRoomTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        continuePlayTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        cancelImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // setFlags replaces every paint flag with underline, so anti-aliasing is switched back on
        // afterwards.
        exitRoomTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        exitRoomTv.getPaint().setAntiAlias(true);
    }

    public static GameRoomExitDialog newInstance(FragmentManager manager, boolean isSpectator, boolean isCard, long fighterCountdown, ExitRoomToOtherActivityEnum exitType, ExitListener listener) {
        GameRoomExitDialog dialog = new GameRoomExitDialog();
        dialog.countdownStarted = isCard;
        dialog.countdownSeconds = fighterCountdown;
        dialog.listener = listener;
        dialog.exitType = exitType;
        dialog.spectating = isSpectator;
        // The dialog shows itself before returning, so callers must not call show again.
        dialog.show(manager, "GameRoomExitDialog");
        return dialog;
    }

    private void startCountdown() {
        this.countdownStarted = true;
        this.countdownTask = new Runnable() {
            @Override
            public void run() {
                // Trace from 3: the first tick gives 2 and reschedules. The second gives 1,
                // reschedules, then dismisses, and dismiss removes the pending post, so the text
                // ends at 1 after about two seconds. Starting at 1, the first tick gives 0, which
                // is clamped, and dismisses at once.
                GameRoomExitDialog.this.countdownSeconds--;
                if (GameRoomExitDialog.this.countdownSeconds > 0) {
                    GameRoomExitDialog.this.scheduleCountdownTick();
                } else {
                    GameRoomExitDialog.this.countdownSeconds = 0;
                }
                if (GameRoomExitDialog.this.countdownSeconds <= 1) {
                    GameRoomExitDialog.this.dismiss();
                }
                if (GameRoomExitDialog.this.spectating) {
                    TextViewUtils.setText(GameRoomExitDialog.this.contentTv, ResourceUtils.getStringFormatted(R.string.string_spectate_countdown_tips, "" + GameRoomExitDialog.this.countdownSeconds));
                } else {
                    TextViewUtils.setText(GameRoomExitDialog.this.contentTv, ResourceUtils.getStringFormatted(R.string.string_leave_tips_for_game_begins, "" + GameRoomExitDialog.this.countdownSeconds));
                }
            }
        };
        // Shows the starting value right away, because the first tick runs only after one second.
        if (this.spectating) {
            TextViewUtils.setText(this.contentTv, ResourceUtils.getStringFormatted(R.string.string_spectate_countdown_tips, "" + this.countdownSeconds));
        } else {
            TextViewUtils.setText(this.contentTv, ResourceUtils.getStringFormatted(R.string.string_leave_tips_for_game_begins, "" + this.countdownSeconds));
        }
        scheduleCountdownTick();
    }

    private void cancelCountdown() {
        // Does nothing when the views are unbound or no tick is pending.
        if (CheckUtils.isNotNull(this.contentTv) && CheckUtils.isNotNull(this.countdownTask)) {
            this.contentTv.removeCallbacks(this.countdownTask);
            this.countdownTask = null;
        }
    }

    /**
     * The room hands over the game's start countdown while the dialog is open; the dialog then
     * counts it down as in card mode.
     */
    public void updateCountDown(long countdownSeconds) {
        // The old tick is cancelled first so that only one Runnable decrements the counter; two
        // chains would count down twice as fast.
        cancelCountdown();
        this.countdownSeconds = countdownSeconds;
        startCountdown();
    }

    private void scheduleCountdownTick() {
        // Ticks run on contentTv's message queue, so none is posted while the view is unbound.
        if (CheckUtils.isNotNull(this.contentTv) && CheckUtils.isNotNull(this.countdownTask)) {
            this.contentTv.postDelayed(this.countdownTask, 1000);
        }
    }

    @Override
    public void dismiss() {
        // Any Throwable from cancelling or dismissing is caught and ignored, so the tick Runnable
        // and click handlers never see it.
        try {
            cancelCountdown();
            super.dismiss();
        } catch (Throwable th) {
        }
    }

    @Override
    protected void configureWindow(WindowManager.LayoutParams wlp) {
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = 0.3f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The navigation buttons on the dialog's window are hidden before the layout is inflated.
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        View layout = inflater.inflate(R.layout.game_room_exit_dialog, container, false);
        ButterKnife.bind(this, layout);
        setupViews();
        return layout;
    }

    @OnClick({R.id.id_cancel, R.id.id_continue_play_tv, R.id.id_exit_tv})
    public void onSelectGame(View view) {
        switch (view.getId()) {
            case R.id.id_cancel:
            case R.id.id_continue_play_tv:
                dismiss();
                return;
            case R.id.id_exit_tv:
                // Spectators post KEEP_WATCHING and never call the listener. The listener is not
                // kept when the dialog is recreated, so it may be null here.
                if (this.spectating) {
                    SocketEventCenter.getInstance().post(SocketEventCenter.KEEP_WATCHING);
                } else if (CheckUtils.isNotNull(this.listener)) {
                    this.listener.onExit(this.exitType);
                }
                dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the listener is not restored, so it stays null; exitType is null if it
        // was never saved.
        if (savedInstanceState != null) {
            this.spectating = savedInstanceState.getBoolean("spectating");
            this.countdownStarted = savedInstanceState.getBoolean("countdownStarted");
            this.countdownSeconds = savedInstanceState.getLong("countdownSeconds", -1L);
            this.exitType = (ExitRoomToOtherActivityEnum) savedInstanceState.getSerializable("exitType");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("spectating", this.spectating);
        outState.putBoolean("countdownStarted", this.countdownStarted);
        outState.putLong("countdownSeconds", this.countdownSeconds);
        outState.putSerializable("exitType", this.exitType);
    }

    public boolean isCountdownStarted() {
        return this.countdownStarted;
    }

    /**
     * Acts only while the fragment is added and in countdown mode, whereas updateCountDown always
     * restarts.
     */
    public void resetCountdown(long seconds) {
        if (isAdded() && this.countdownStarted) {
            cancelCountdown();
            this.countdownSeconds = seconds;
            startCountdown();
        }
    }

    /**
     * Receives the exit type when a non-spectator taps the exit button.
     */
    public interface ExitListener {
        void onExit(ExitRoomToOtherActivityEnum exitRoomToOtherActivityEnum);
    }
}
