/*
 * The single enum instance plays one voice message at a time. playAudio stops any earlier clip,
 * records the tag and the duration in seconds, starts AmrManager for AMR clips, and runs a 100 ms
 * CountDownTimer that posts a TextEvent with the tag so item views can redraw. stopAudio releases
 * audio focus, stops AmrManager, cancels the timer and posts a last event for the tag that was
 * playing. AmrManager reports the end through playComplete, which also calls stopAudio.
 */
package com.lanvalix.md.chat.utils;

import android.content.Context;
import android.os.CountDownTimer;

import com.lanvalix.event.model.TextEvent;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.ixdevik.voice.AmrManager;
import com.lanvalix.ixdevik.voice.PlayCompleteCallback;
import com.lanvalix.sys.utils.AudioManagerUtils;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

public enum MDChatVoicePlayUtils implements PlayCompleteCallback{

    INSTANCE;
    /**
     * 当前正在播放的音频消息TAG
     */
    private String          playTag;

    private int             voiceTime;

    private long            playVoiceTime;

    private AmrManager      amrManager = AmrManager.INSTANCE;

    private CountDownTimer  countDownTimer;

    /**
     * playVoiceTime holds the milliseconds left, so this returns elapsed time. For a 5 s clip with
     * 3200 ms left it returns 5000-3200=1800. After onFinish sets 0 it returns 5000, and the
     * result is never below 0.
     */
    public long getPlayVoiceTime() {
        long time=voiceTime*1000-playVoiceTime;
        return (time<0)?0:time;
    }

    public boolean isPlayingTag(String tag){
        // Returns false when either tag is empty.
        return !CheckUtils.isStringEmpty(playTag) && !CheckUtils.isStringEmpty(tag) && tag.equals(playTag);
    }

    public void playAudio(final Context context, final String tag, String path, final VoiceType voiceType, int voiceTime) {

        //需要停止之前的音频
        stopAudio();

        playTag =tag;
        this.voiceTime=voiceTime;

        // Non-AMR or null types start no playback, but the timer and events still run.
        if(!CheckUtils.isNull(voiceType)) {
            if(VoiceType.AMR== voiceType) {
                amrManager.playAudio(context, path, this);
            }
        }

        countDownTimer=new CountDownTimer(voiceTime*1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                playVoiceTime =millisUntilFinished;
                EventBusManager.postEvent(new TextEvent(tag));
            }

            @Override
            public void onFinish() {
                // onFinish does not clear playTag, so isPlayingTag stays true until stopAudio
                // runs.
                if(!CheckUtils.isStringEmpty(tag)){
                    playVoiceTime =0;
                    EventBusManager.postEvent(new TextEvent(tag));
                }
            }
        };
        countDownTimer.start();
    }

    public void stopAudio() {
        try {
            AudioManagerUtils.INSTANCE.abandonAudioFocus();
            amrManager.stopAudio();
            if(CheckUtils.isNotNull(countDownTimer)){
                countDownTimer.cancel();
            }
            countDownTimer =null;
            // The tag is copied before it is cleared, so the last event names the stopped clip
            // while isPlayingTag already returns false.
            String playVoiceTag=playTag;
            playTag=null;
            if(!CheckUtils.isStringEmpty(playVoiceTag)){
                EventBusManager.postEvent(new TextEvent(playVoiceTag));
            }
        }catch (Throwable e){
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public void playComplete() {
        //语音播放结束,释放资源
        stopAudio();
    }
}
