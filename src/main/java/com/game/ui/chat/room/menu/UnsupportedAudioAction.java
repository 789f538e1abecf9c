/*
 * Shows a fixed resource toast when tapped. ChatMenu installs it as the audio listener when its
 * hasAudio flag is true, so audio taps then do nothing else.
 */
package com.game.ui.chat.room.menu;

import android.app.Activity;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.dialog.ToastUtil;

import app.ui.click.SafeClickListener;

/**
 * Game语音暂不可用处理
 */

public class UnsupportedAudioAction extends SafeClickListener {

    public UnsupportedAudioAction(Activity activity) {
        super(activity);
    }

    @Override
    public void onSafeClick(View view, Activity activity) {
        ToastUtil.showResToast(R.string.string_game_chat_audio_not_support);
    }
}
