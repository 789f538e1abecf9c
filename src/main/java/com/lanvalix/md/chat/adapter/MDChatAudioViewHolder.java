/*
 * Binds a voice message bubble. It sets the bubble width from the clip duration, applies the
 * bubble style, and makes the bubble see-through in group chats. While MDChatVoicePlayUtils
 * reports this message id as playing, it runs a frame animation and shows the elapsed seconds.
 * Otherwise it stops and resets any animation, shows the clip length, and sets a static icon. Taps
 * on the bubble go to the menu's audioListener together with the message id.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.common.logger.TopLogger;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.game.util.log.GameLog;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.ViewBinder;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.chat.utils.MDChatVoicePlayUtils;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.sys.utils.TextLimitUtils;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class MDChatAudioViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.chatting_play_voice)
    ImageView playVoice;
    @BindView(R.id.chatting_voice_time_tv)
    MicoTextView voiceTimeTv;

    /**
     * Kept across binds, so a message that is still playing reuses its running animation instead
     * of reloading the drawable; it is cleared when a bind finds nothing playing.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Widths are in multiples of dimen_1dip: minimum 80, maximum 240, range 160. Since 80 + 160 =
     * 240, a clip of length MAX_TIME reaches exactly the maximum width.
     */
    private int minWidth = (int) (ResourceUtils.getDimension2(R.dimen.dimen_1dip) * 80);
    private int maxWidth = (int) (ResourceUtils.getDimension2(R.dimen.dimen_1dip) * 240);
    private int widthRange = (int) (ResourceUtils.getDimension2(R.dimen.dimen_1dip) * 160);
    /**
     * Longest voice length allowed by TextLimitUtils; updateWidth divides by it.
     */
    private int MAX_TIME = TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE);

    public MDChatAudioViewHolder(View view, ConvType convType, boolean isGroupChat) {
        super(view, convType, isGroupChat);
        ActivityUiUtils.mirrorIfRtl(view.getContext(), playVoice);
    }

    private void updateWidth(int audioTime) {
        ViewGroup.LayoutParams layoutParams = chattingCardContent.getLayoutParams();
        // Width grows linearly from minWidth. For example, with MAX_TIME 60 and a clip of 30, the
        // width is 30/60*160 + 80 = 160 units. The float math keeps the fraction from being cut to
        // zero, as integer division would do.
        int layoutWidth = (int) (audioTime * 1.0f / MAX_TIME * widthRange + minWidth);
        // Only clips longer than MAX_TIME can go past maxWidth, and those are capped here.
        if (layoutWidth > maxWidth) {
            layoutWidth = maxWidth;
        }
        // The layout params are reassigned only when the width changes, which avoids an extra
        // layout request when a recycled holder already has this width.
        if (layoutParams.width != layoutWidth) {
            layoutParams.width = layoutWidth;
            chattingCardContent.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBindFooter(Activity context, MsgEntity msgEntity, String msgId, ChatDirection chatDirection, ChatType chatType, ChatMenuBase chatMenuBase) {
        // If the entity has no voice data, the bind returns at once, and the views keep what the
        // previous bind set.
        if (!(msgEntity.extensionData instanceof MsgVoiceEntity)) return;

        MsgVoiceEntity msgVoiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
        int chatAudioTime = msgVoiceEntity.duration;

        updateWidth(chatAudioTime);
        bindBubble(chattingCardContent, chatDirection, msgEntity.fromId, chatType);

        ViewUtil.setAlpha(chattingCardContent, groupChat ? 0.5f : 1f);
        String audioTime = chatAudioTime + "''";

        //语音播放时效果
        if (MDChatVoicePlayUtils.INSTANCE.isPlayingTag(msgId)) {
            // The animation drawable is loaded once per playing run; later binds while still
            // playing reuse it.
            if (CheckUtils.isNull(animationDrawable)) {
                if (ChatDirection.RECV == chatDirection) {
                    BitmapViewUtils.setResource(playVoice, R.drawable.voice_play_anim_recv);
                } else {
                    BitmapViewUtils.setResource(playVoice, R.drawable.voice_play_anim_send);
                }

                // This cast relies on the voice_play_anim resources being animation-list
                // drawables.
                animationDrawable = (AnimationDrawable) playVoice.getDrawable();
            }
            try {
                animationDrawable.start();
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }

            // The cast applies before the division, so 2500 from getPlayVoiceTime shows as 2''.
            int second = (int) MDChatVoicePlayUtils.INSTANCE.getPlayVoiceTime() / 1000;

            TextViewUtils.setText(voiceTimeTv, second + "''");
        } else {
            // This is logged on every bind where the message is not playing, not only right after
            // playback stops.
            GameLog.logError("MDUpdateChatEvent, msgId:" + msgId + ", stoped");
            TextViewUtils.setText(voiceTimeTv, audioTime);

            try {
                if (CheckUtils.isNotNull(animationDrawable)) {
                    animationDrawable.stop();
                    // The drawable goes back to its first frame before the reference is dropped.
                    animationDrawable.selectDrawable(0);
                    animationDrawable = null;
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }

            if (ChatDirection.RECV == chatDirection) {
                BitmapViewUtils.setResource(playVoice, R.drawable.ic_chat_voice_other_3);
            } else {
                BitmapViewUtils.setResource(playVoice, R.drawable.ic_chat_voice_3);
            }
        }
        // The click is registered with msgId for the shared audioListener on both the playing and
        // idle paths.
        ViewBinder.setClickListener(chattingCardContent, msgId, chatMenuBase.audioListener);
    }
}
