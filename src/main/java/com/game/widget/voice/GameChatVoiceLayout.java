/*
 * Hold-to-talk button: a FrameLayout around a status TextView that records a voice message while
 * pressed and sends it on release. Touch events move a small state machine through changeState,
 * which starts the recorder, shows or releases the GameChatVoiceDialogManager popup and switches
 * the button text. While recording, a Timer ticks every 100 ms and posts recordTimeUpdate to the
 * main thread, which refreshes the level and time and forces a stop at the chat voice length
 * limit. On release the recording is cancelled or sent through MessageSender, and each stage is
 * reported to the listener given in setConvInfo, which also supplies the conversation id and talk
 * type.
 */
package com.game.widget.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import com.game.friends.android.R;
import com.lanvalix.voice.VoiceLevelHelper;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.ixdevik.voice.VoiceStreamEvent;
import com.lanvalix.ixdevik.voice.VoiceStreamListener;
import com.lanvalix.sys.utils.TextLimitUtils;

import app.util.CheckUtils;

import java.util.Timer;
import java.util.TimerTask;

import audio.record.util.MediaRecorderHelper;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GameChatVoiceLayout extends FrameLayout implements View.OnTouchListener {

    private static final int STATE_NORMAL = 1;
    private static final int STATE_START_RECORDING = 2;
    private static final int STATE_RECORDING = 3;
    private static final int STATE_WANT_TO_CANCEL = 4;

    private int mCurrentState = STATE_NORMAL;

    private GameChatVoiceDialogManager gameChatVoiceDialogManager;
    private MediaRecorder mRecorder;
    private String audioName;
    private String audioPath;
    private TextView voiceStatusTv;

    private TalkType talkType;
    private long convId;
    private VoiceStreamListener voiceStreamUIListener;

    private Timer timer;
    private long mStartMillis;
    /**
     * True only between a successful recorder start and a stop or cancel; it gates MOVE and UP
     * handling and the timer updates.
     */
    private volatile boolean isRecording;

    public GameChatVoiceLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameChatVoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameChatVoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameChatVoiceLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The popup is built lazily and shows itself on construction, so after releaseVoiceDialog the
     * next call makes and shows a new one.
     */
    private void checkVoiceDialog() {
        if (CheckUtils.isNull(gameChatVoiceDialogManager)) {
            gameChatVoiceDialogManager = new GameChatVoiceDialogManager(getRootView());
        }
    }

    private void releaseVoiceDialog() {
        if (CheckUtils.isNotNull(gameChatVoiceDialogManager)) {
            gameChatVoiceDialogManager.hideTip();
            gameChatVoiceDialogManager = null;
        }
    }

    private void initView(Context context) {
        // Inflated without attaching so the layout params are made for this parent, then added by
        // hand.
        voiceStatusTv = (TextView) LayoutInflater.from(context).inflate(R.layout.chat_voice_input_status_layout, this, false);
        voiceStatusTv.setOnTouchListener(this);
        addView(voiceStatusTv);
    }

    /**
     * Returning true takes the DOWN, so the gesture's MOVE and UP come here too.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A quick repeated press is consumed but starts nothing, so the state stays normal
                // and the matching UP finds isRecording false.
                if (CheckUtils.isQuickClick())
                    return true;
                changeState(STATE_START_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    // Sliding out of the cancel zone goes back to RECORDING, which restores the
                    // recording hint.
                    if (isCancelRecord(v, event)) {
                        changeState(STATE_WANT_TO_CANCEL);
                    } else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isRecording) {
                    // The timer is stopped first so no tick can run recordTimeUpdate on a
                    // recording being ended.
                    if (STATE_WANT_TO_CANCEL == mCurrentState) {
                        stopTimer();
                        onCancelVoiceRecord();
                    } else {
                        stopTimer();
                        onStopVoiceRecord();
                    }
                }
                // If recording already ended at the length limit the state is already NORMAL and
                // this does nothing.
                changeState(STATE_NORMAL);
                break;
        }
        return true;
    }

    /**
     * Nothing is sent; the recorder is stopped and the listener gets CANCEL.
     */
    private void onCancelVoiceRecord() {
        TestLogger.logDebug("GameChatVoiceLayout onCancelVoiceRecord");
        stopRecord();
        isRecording = false;
        onRecordEvent(VoiceStreamEvent.VoiceStreamEventType.CANCEL);
    }

    private void onStopVoiceRecord() {
        stopRecord();
        // When recording already ended, only the timer is stopped and COMPLETE reported, so
        // nothing is sent twice.
        if (isRecording) {
            isRecording = false;
            long nowTime = System.currentTimeMillis();
            TestLogger.logDebug("GameChatVoiceLayout onStopVoiceRecord is overtime:" + (nowTime - mStartMillis));
            // Integer division truncates, so 850 ms gives 0 and is reported as STOP_SHORT, while
            // 1999 ms is sent as 1 second.
            int timeLength = (int) ((nowTime - mStartMillis) / 1000);
            TestLogger.logDebug("GameChatVoiceLayout onStopVoiceRecord is overtime:" + timeLength);
            if (timeLength < 1) {
                onRecordEvent(VoiceStreamEvent.VoiceStreamEventType.STOP_SHORT);
            } else {
                // The elapsed time can run slightly past the limit before the stop, so the sent
                // length is clamped to it.
                if (timeLength >= TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE)) {
                    TestLogger.logDebug("GameChatVoiceLayout onStopVoiceRecord is overtime:" + timeLength);
                    timeLength = TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE);
                }
                MessageSender.getInstance().sendVoice(talkType, convId, audioPath, audioName, timeLength);
            }
        } else {
            isRecording = false;
        }
        stopTimer();
        // COMPLETE follows both a short stop and a send.
        onRecordEvent(VoiceStreamEvent.VoiceStreamEventType.COMPLETE);
    }

    private void onStartVoiceRecord() {
        TestLogger.logDebug("GameChatVoiceLayout onStartVoiceRecord");
        // A fresh file name for each press; the path also depends on convId, so setConvInfo should
        // come first.
        audioName = AudioStore.getAudioFileName();
        audioPath = AudioStore.getAudioPath(convId, audioName);

        stopTimer();
        // A recorder left from an earlier press is stopped and released before a new one is made.
        if (!CheckUtils.isNull(mRecorder)) {
            stopRecord();
        }
        mRecorder = MediaRecorderHelper.createRecorder(audioPath);
        // A null recorder means creation failed; the state is reset and CANCEL reported instead of
        // START.
        if (!CheckUtils.isNull(mRecorder)) {
            onRecordEvent(VoiceStreamEvent.VoiceStreamEventType.START);

            isRecording = true;
            mStartMillis = System.currentTimeMillis();
            timer = new Timer();
            // No initial delay and a 100 ms period, so the popup appears on the first tick and the
            // time label refreshes ten times a second.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // recordTimeUpdate touches views, so it has to run on the main thread
                    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                        try {
                            recordTimeUpdate();
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                    } else {
                        // Timer callbacks run on the Timer's own thread, so the update is posted
                        // to the main thread through the Rx scheduler.
                        Observable.just(0)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Object>() {
                                    @Override
                                    public void call(Object args) {
                                        try {
                                            recordTimeUpdate();
                                        } catch (Throwable e) {
                                            TopLogger.logThrowable(e);
                                        }
                                    }
                                });
                    }
                }
            }, 0, 100);
        } else {
            changeState(STATE_NORMAL);
            stopTimer();
            onCancelVoiceRecord();
        }

    }

    /**
     * The outer catch also logs a failure from release; mRecorder is nulled in the finally either
     * way.
     */
    private void stopRecord() {
        try {
            if (!CheckUtils.isNull(mRecorder)) {
                try {
                    // stop throws when the recorder has had no data yet; it is released all the same.
                    mRecorder.stop();
                } finally {
                    mRecorder.release();
                    mRecorder = null;
                }
            }
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }
    }

    private void recordTimeUpdate() {
        if (isRecording) {
            // Elapsed whole seconds, for example 12,300 ms gives 12.
            int timeLength = (int) ((System.currentTimeMillis() - mStartMillis) / 1000);
            if (timeLength < TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE)) {
                float voiceLevel = VoiceLevelHelper.getVoiceLevel(mRecorder);
                TestLogger.logDebug("GameChatVoiceLayout setTimeTask:" + timeLength + ",level:" + voiceLevel);
                checkVoiceDialog();
                gameChatVoiceDialogManager.updateVoiceLevel(voiceLevel, timeLength);
            } else {
                TestLogger.logDebug("GameChatVoiceLayout setTimeTask:" + timeLength);
                // At the limit the press ends as a normal release would: popup closed and the
                // message sent, so the later UP finds isRecording false.
                changeState(STATE_NORMAL);
                onStopVoiceRecord();
            }
        } else {
            // A tick arriving after recording ended cancels the timer and resets the button.
            stopTimer();
            changeState(STATE_NORMAL);
        }
    }

    private void stopTimer() {
        try {
            if (!CheckUtils.isNull(timer)) {
                timer.cancel();
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * The cancel zone is left or right of the button, or more than 40 px above its top; moving
     * below it never cancels. With the top at y 1800, a finger at raw y 1750 cancels.
     */
    private boolean isCancelRecord(View button, MotionEvent event) {
        int[] location = new int[2];
        button.getLocationOnScreen(location);
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + button.getWidth() || event.getRawY() < location[1] - 40) {
            return true;
        }
        return false;
    }

    /**
     * Setting the current state again is ignored, so repeated MOVE events do not redo the UI and
     * recording starts once per press.
     */
    private void changeState(int state) {
        // 记录状态
        if (mCurrentState != state) {
            mCurrentState = state;
            TestLogger.logError("GameChatVoiceLayout onTouchEvent, changeState:" + state);
            switch (mCurrentState) {
                case STATE_NORMAL:
                    releaseVoiceDialog();
                    ViewUtil.setSelect(this, false);
                    TextViewUtils.setText(voiceStatusTv, R.string.string_game_chat_input_voice_status_tip);
                    break;
                case STATE_START_RECORDING:
                case STATE_RECORDING:
                    if (STATE_START_RECORDING == mCurrentState) {
                        onStartVoiceRecord();
                    }
                    ViewUtil.setSelect(this, true);
                    TextViewUtils.setText(voiceStatusTv, R.string.string_game_chat_input_voice_status_tip_end);
                    // The popup is shown only if the recorder really started.
                    if (isRecording) {
                        checkVoiceDialog();
                        gameChatVoiceDialogManager.showRecordingTip();
                    }
                    break;
                case STATE_WANT_TO_CANCEL:
                    checkVoiceDialog();
                    gameChatVoiceDialogManager.showCancelTip();
                    break;
            }
        }
    }

    /**
     * Sets the conversation used for the audio path and the send, and the optional listener that
     * receives the stage events.
     */
    public void setConvInfo(long convId, TalkType talkType, VoiceStreamListener voiceStreamUIListener) {
        this.convId = convId;
        this.talkType = talkType;
        this.voiceStreamUIListener = voiceStreamUIListener;
    }

    private void onRecordEvent(VoiceStreamEvent.VoiceStreamEventType event) {
        // Without a listener the events are dropped.
        if (!CheckUtils.isNull(voiceStreamUIListener)) {
            voiceStreamUIListener.onVoiceStreamEvent(new VoiceStreamEvent(event));
        }
    }
}
