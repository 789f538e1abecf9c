/*
 * Plays one chat voice clip at a time and switches two tagged ImageViews between an animation and
 * a default look while it plays. playAudio first restores the previous clip's views, then records
 * the new tag and views and shows the animation; stopAudio stops the player and restores them.
 * When a clip ends, the callback posts back through the handler given to init and restores the
 * views only if that clip's tag is still the current one. init must come before playAudio for
 * completion to reset anything, and onDestory drops any queued posts.
 */
package com.lanvalix.md.main.chat.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.ixdevik.voice.AmrManager;

import app.util.CheckUtils;

public enum VoicePlayUtils {
    INSTANCE;

    private AmrManager amrManager = AmrManager.INSTANCE;
    private ChattingEventHandler chatEventHandler;

    private ImageView chatting_voice_anim_default_iv;
    private ImageView chatting_voice_anim_play_iv;
    private String playTag;

    /**
     * Each view is changed only if its tag still equals playTag, so a view since tagged for
     * another message is left alone; the stored tag and views are cleared in every case.
     */
    private void resetPlayState() {
        /*
         * play动画设置为GONE
         */
        if (!CheckUtils.isNull(chatting_voice_anim_play_iv)
                && !CheckUtils.isNull(playTag)) {
            String tag = (String) chatting_voice_anim_play_iv.getTag();
            if (!CheckUtils.isStringEmpty(tag)
                    && playTag.equals(tag)) {
                chatting_voice_anim_play_iv.setVisibility(View.GONE);
            }
        }

        /*
         * play默认样式设置为VISIBLE
         */
        if (!CheckUtils.isNull(chatting_voice_anim_default_iv) && !CheckUtils.isNull(playTag)) {
            String tag = (String) chatting_voice_anim_default_iv.getTag();
            if(!CheckUtils.isStringEmpty(tag)
                    && playTag.equals(tag)) {
                chatting_voice_anim_default_iv.setVisibility(View.VISIBLE);
            }
        }

        playTag = null;
        chatting_voice_anim_default_iv = null;
        chatting_voice_anim_play_iv = null;
    }

    public void init(ChattingEventHandler chatEventHandler) {
        this.chatEventHandler = chatEventHandler;
    }

    public void onDestory() {
        if (!CheckUtils.isNull(chatEventHandler)) {
            // Passing null removes every pending post, including a completion reset that has not
            // run yet.
            chatEventHandler.removeCallbacksAndMessages(null);
            chatEventHandler = null;
        }
    }

    /**
     * @param playTag                      播放标签
     * @param file_path                    声音文件路径
     * @param _chatting_voice_default_type 声音类型
     * @param _play_iv                     动画控件
     * @param _chatting_voice_default_iv   声音默认样式控件
     */
    public void playAudio(Context context, String playTag,
                          String file_path,
                          VoiceType _chatting_voice_default_type,
                          ImageView _play_iv,
                          ImageView _chatting_voice_default_iv) {

        // Restores the previous message's views before the new references replace them.
        resetPlayState();

        this.playTag = playTag;
        this.chatting_voice_anim_play_iv = _play_iv;
        this.chatting_voice_anim_default_iv = _chatting_voice_default_iv;

        if (!CheckUtils.isNull(_play_iv) && !CheckUtils.isStringEmpty((String) _play_iv.getTag())
                && _play_iv.getTag().equals(playTag)) {
            this.chatting_voice_anim_play_iv.setVisibility(View.VISIBLE);
        }

        if (!CheckUtils.isNull(_chatting_voice_default_iv) && !CheckUtils.isStringEmpty((String) _chatting_voice_default_iv.getTag())
                && _chatting_voice_default_iv.getTag().equals(playTag)) {
            // INVISIBLE rather than GONE keeps the default icon's space in the layout while the
            // animation shows.
            this.chatting_voice_anim_default_iv.setVisibility(View.INVISIBLE);
        }

        // AMR
        if (!CheckUtils.isNull(_chatting_voice_default_type) && VoiceType.AMR == _chatting_voice_default_type) {
            // The callback captures the handler now, so a later onDestory does not change the
            // handler it posts to.
            amrManager.playAudio(context, file_path, new PlayCompleteCallback(playTag, chatEventHandler));
        }
    }

    public void stopAudio() {
        amrManager.stopAudio();
        resetPlayState();
    }

    static class PlayCompleteCallback implements com.lanvalix.ixdevik.voice.PlayCompleteCallback {
        private String playTag;
        private ChattingEventHandler handler;

        public PlayCompleteCallback(String playTag, ChattingEventHandler handler) {
            this.playTag = playTag;
            this.handler = handler;
        }

        @Override
        public void playComplete() {
            // With no handler, the finished clip's views are left in the playing state.
            if (!CheckUtils.isNull(handler)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the handler's thread; the tag check stops an earlier clip's late
                        // completion from resetting a newer clip. Example: clip "a" ends after
                        // playAudio("b"), so playTag is "b" and nothing is reset.
                        if (!CheckUtils.isStringEmpty(playTag) && playTag.equals(INSTANCE.playTag)) {
                            INSTANCE.resetPlayState();
                        }
                    }
                });
            }
        }

    }
}
