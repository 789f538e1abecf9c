/*
 * Shows a full-screen popup over a given root view while a voice message is recorded, and keeps it
 * updated with two level meters, an elapsed-time label and either a recording hint or a cancel
 * hint. The constructor inflates the layout and shows the window at once. hideTip dismisses it and
 * drops the window reference, after which the two hint methods do nothing. updateVoiceLevel does
 * not check the window, so it still writes to the inflated views after hideTip.
 */
package com.game.widget.voice;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.common.logger.TopLogger;

import com.game.friends.android.R;
import com.lanvalix.md.user.edit.view.RecordVoiceView;

import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameChatVoiceDialogManager {

    private View view;
    private PopupWindow mRecordWindow;
    private View voiceTipStatusView;
    private ImageView recordStatusTipIv;
    private TextView recordStatusTipTv;
    private RecordVoiceView recordVoiceLeftView;
    private RecordVoiceView recordVoiceRightView;
    private TextView recordTimeTv;

    public GameChatVoiceDialogManager(View rootView) {
        view = LayoutInflater.from(rootView.getContext()).inflate(R.layout.game_msg_inpout_voice_dialog, null);
        voiceTipStatusView = view.findViewById(R.id.id_voice_tip_view);
        recordStatusTipIv = view.findViewById(R.id.id_record_status_tip_iv);
        recordStatusTipTv = view.findViewById(R.id.id_record_status_tip_tv);
        recordVoiceLeftView = view.findViewById(R.id.id_record_view_left);
        recordVoiceRightView = view.findViewById(R.id.id_record_view_right);
        recordTimeTv = view.findViewById(R.id.id_record_voice_time_tv);

        // The window fills the parent in both directions, so it covers the screen rather than
        // wrapping its content.
        mRecordWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mRecordWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        mRecordWindow.setFocusable(true);
        mRecordWindow.setOutsideTouchable(false);
        mRecordWindow.setTouchable(false);
    }

    /**
     * True from construction until hideTip clears the window, so a manager cannot be shown again
     * once hidden.
     */
    private boolean checkView() {
        return CheckUtils.isNotNull(mRecordWindow);
    }

    public void hideTip() {
        if (checkView()) {
            try {
                mRecordWindow.dismiss();
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
            // The reference is cleared even when dismiss threw, so later calls become no-ops
            // either way.
            mRecordWindow = null;
        }
    }

    public void showCancelTip() {
        if (checkView()) {
            // The selected state of the container and icon picks the cancel look; showRecordingTip
            // sets it back to false.
            ViewUtil.setSelect(voiceTipStatusView, true);
            ViewUtil.setSelect(recordStatusTipIv, true);
            TextViewUtils.setText(recordStatusTipTv, R.string.string_game_chat_input_voice_tip_cancel_back);
        }
    }

    public void showRecordingTip() {
        if (checkView()) {
            ViewUtil.setSelect(voiceTipStatusView, false);
            ViewUtil.setSelect(recordStatusTipIv, false);
            TextViewUtils.setText(recordStatusTipTv, R.string.string_game_chat_input_voice_tip_cancel_top);
        }
    }

    /**
     * time is whole seconds and is shown as mm:ss, for example 7 gives "00:07", 42 gives "00:42"
     * and 125 gives "02:05".
     */
    public void updateVoiceLevel(float volume, int time) {
        recordVoiceLeftView.setVoiceLevel(volume);
        recordVoiceRightView.setVoiceLevel(volume);

        StringBuilder sb = new StringBuilder();
        if (time < 10) {
            sb.append("00:0")
                    .append(time);
        } else if (time < 60) {
            sb.append("00:")
                    .append(time);
        } else if (time >= 60) {
            int timeR;
            // Minutes are not capped, so 6000 seconds gives "100:00".
            timeR = time / 60;
            if (timeR < 10) {
                sb.append("0");
            }
            sb.append(timeR);
            sb.append(":");

            timeR = time % 60;
            if (timeR < 10) {
                sb.append("0");
            }
            sb.append(timeR);
        }
        TextViewUtils.setText(recordTimeTv, sb.toString());
    }
}
