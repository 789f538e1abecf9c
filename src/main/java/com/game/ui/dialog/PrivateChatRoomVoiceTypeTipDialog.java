/*
 * Shows a voice-type tip for a private chat room or game and reports the user's choice back.
 * showIfNeeded opens it only when a room or game is given and the tip preference still allows it.
 * It passes the room and position through fragment arguments, and the listener, full-screen flag
 * and game through setters. onCreate restores the arguments and dismisses at once if neither room
 * nor game is present. The two buttons call the listener with the room, position, game and whether
 * the tip was turned off, then close; tapping the background just closes.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.lanvalix.md.base.ui.ToggleFullScreenDialog;

import game.pref.GameTipPointPref;
import app.util.CheckUtils;

public class PrivateChatRoomVoiceTypeTipDialog extends ToggleFullScreenDialog {

    private PrivateChatRoomVoiceTypeTipDialog.OnSelectListener listener;
    private GameRoomInfo roomInfo;
    private GameInfo gameInfo;
    private int position;

    public static boolean showIfNeeded(FragmentManager fragmentManager,
                                       GameRoomInfo roomInfo,
                                       GameInfo gameInfo,
                                       int position,
                                       boolean fullScreen,
                                       PrivateChatRoomVoiceTypeTipDialog.OnSelectListener listener) {
        // Returns whether the dialog was shown. For example, with roomInfo and gameInfo both null
        // it returns false without checking the preference or creating anything.
        boolean shown = false;
        if ((CheckUtils.isNotNull(roomInfo) || CheckUtils.isNotNull(gameInfo))
                && GameTipPointPref.shouldShowTipPoint("GAME_VOICE_TIP_ROOM_TIP")) {
            shown = true;
            PrivateChatRoomVoiceTypeTipDialog dialog = new PrivateChatRoomVoiceTypeTipDialog();
            dialog.setListener(listener);
            dialog.setFullScreen(fullScreen);
            dialog.setGameInfo(gameInfo);

            Bundle args = new Bundle();
            // roomInfo and position are read back from these arguments in onCreate; the listener,
            // gameInfo and full-screen flag are set directly on the instance instead.
            args.putSerializable("tag", roomInfo);
            args.putInt("position", position);
            dialog.setArguments(args);

            dialog.showDialog(fragmentManager);
        }
        return shown;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, roomInfo stays null and position stays 0.
        if (CheckUtils.isNotNull(args)) {
            roomInfo = (GameRoomInfo) args.getSerializable("tag");
            position = args.getInt("position");
        }

        // Runs after restoring, so a dialog that has neither room nor game data closes instead of
        // showing.
        dismissIfInvalid();
    }

    @OnClick(R.id.id_root_layout)
    public void onDialogRootViewClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_layout_private_chat_voice_tip;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private boolean dismissIfInvalid() {
        boolean valid = true;
        // Valid when at least one of roomInfo and gameInfo is non-null, the same condition
        // showIfNeeded checks.
        if (!(CheckUtils.isNotNull(roomInfo) || CheckUtils.isNotNull(gameInfo))) {
            valid = false;
            dismiss();
        }

        return valid;
    }

    @OnClick({R.id.id_game_type_i_know_view, R.id.id_game_type_no_longer_prompt_view})
    public void onViewClick(View v) {
        boolean noMoreShowTip = false;
        switch (v.getId()) {
            case R.id.id_game_type_no_longer_prompt_view:
                GameTipPointPref.disableTipPoint("GAME_VOICE_TIP_ROOM_TIP");
                noMoreShowTip = true;
                // falls through
            case R.id.id_game_type_i_know_view:
            default:
                if (CheckUtils.isNotNull(listener)) {
                    listener.onSelected(roomInfo, position, noMoreShowTip, gameInfo);
                }
                // The listener is called before dismiss, and the dialog closes even when no
                // listener was set.
                dismiss();
                break;
        }
    }


    /**
     * noLongerPrompt is true only when the no-longer-prompt button was tapped.
     */
    public interface OnSelectListener {
        void onSelected(GameRoomInfo roomInfo,
                        int position,
                        boolean noLongerPrompt,
                        GameInfo gameInfo);
    }

    public void setListener(PrivateChatRoomVoiceTypeTipDialog.OnSelectListener listener) {
        this.listener = listener;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }
}
