/*
 * Connects MDChatAudioViewHolder to its layout. The constructor finds the required play-voice
 * ImageView and voice-time text view in the source view and stores them in the holder. unbind
 * clears both fields and then lets the base binding release what it owns.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;

import widget.ui.textview.MicoTextView;

public class MDChatAudioViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
    private MDChatAudioViewHolder target;


    public MDChatAudioViewHolder_ViewBinding(MDChatAudioViewHolder target, View source) {
        super(target, source);

        this.target = target;
        target.playVoice = Utils.findRequiredViewAsType(source, R.id.chatting_play_voice, "field 'playVoice'", ImageView.class);
        target.voiceTimeTv = Utils.findRequiredViewAsType(source, R.id.chatting_voice_time_tv, "field 'voiceTimeTv'", MicoTextView.class);
    }


    @Override
    public void unbind() {
        MDChatAudioViewHolder target = this.target;
        // target is set to null on the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playVoice = null;
        target.voiceTimeTv = null;

        super.unbind();
    }
}
