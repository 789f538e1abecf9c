/*
 * Notice for voice-type games and kill games that is shown only while its GameTipPointPref key is
 * still enabled. The static show checks the game type against the matching key, builds the dialog
 * only in that case, and returns whether it did. Either button reports the room, the position, the
 * no-longer-prompt choice and the game info to the listener, then dismisses. The no-longer-prompt
 * button also disables the key for that game type. The listener is dropped on cancel and when the
 * view is destroyed, so a back press or a background tap closes the dialog without a callback.
 */
package com.game.ui.dialog.room;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.ToggleFullScreenDialog;

import app.game.info.GameInfoFetcher;
import game.pref.GameTipPointPref;
import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;

public class GameRoomVoiceTypeTipDialog extends ToggleFullScreenDialog {

    /**
     * Position passed in through show and handed back unchanged in onConfirm.
     */
    private int position;
    /**
     * Set directly by show through setGameInfo, not through the arguments Bundle, unlike
     * gameRoomInfo and position.
     */
    private GameInfo gameInfo;
    private GameRoomInfo gameRoomInfo;
    private GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener listener;

    @BindView(R.id.id_game_type_name_tv)
    TextView gameTypeNameTv;

    private boolean validateArguments() {
        if (!CheckUtils.isNotNull(gameRoomInfo) && !CheckUtils.isNotNull(gameInfo)) {
            dismiss();
            return false;
        }

        return true;
    }

    public static boolean show(FragmentManager fragmentManager, GameRoomInfo info, GameInfo t, int position, boolean isFullScreen, GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener listener) {
        boolean flag = false;
        // t must not be null, because its type is read before any check. Example: a voice-type
        // game whose GAME_VOICE_TIP_ROOM_TIP key is still enabled shows the dialog and returns
        // true. If that key is disabled, the kill-game key is checked next, and if neither applies
        // nothing is shown and false is returned.
        if ((GameType.isGameVoiceType(t.getGameType()) && GameTipPointPref.shouldShowTipPoint("GAME_VOICE_TIP_ROOM_TIP"))
                || (GameType.isKillGame(t.getId()) && GameTipPointPref.shouldShowTipPoint("GAME_VOICE_TIP_KILL_ROOM_TIP"))) {
            flag = true;
            GameRoomVoiceTypeTipDialog dialog = new GameRoomVoiceTypeTipDialog();
            dialog.setListener(listener);
            dialog.setFullScreen(isFullScreen);
            dialog.setGameInfo(t);
            Bundle arguments = new Bundle();
            arguments.putSerializable("tag", info);
            arguments.putInt("position", position);
            dialog.setArguments(arguments);
            dialog.showDialog(fragmentManager);
        }
        return flag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_layout_voice_type_tip;
    }


    @Override
    public void initViews(View view) {
        // The name from gameInfo is used first; the room's game type is looked up only when
        // gameInfo is null.
        if (validateArguments()) {
            if (CheckUtils.isNotNull(gameInfo)) {
                TextViewUtils.setText(gameTypeNameTv, gameInfo.getGameName());
            } else if (CheckUtils.isNotNull(gameRoomInfo)) {
                TextViewUtils.setText(gameTypeNameTv, GameInfoFetcher.fetchGameName(gameRoomInfo.gameType.value));
            }
        }
    }

    @OnClick({R.id.id_game_type_i_know_view, R.id.id_game_type_no_longer_prompt_view})
    public void onViewClick(View view) {
        boolean isCheck = false;
        // Only the no-longer-prompt button sets isCheck and disables a key. The voice-type key
        // comes first when a game matches both checks, in the same order as show.
        if (view.getId() == R.id.id_game_type_no_longer_prompt_view) {
            isCheck = true;

            if (CheckUtils.isNotNull(gameInfo) && GameType.isGameVoiceType(gameInfo.getGameType())) {
                GameTipPointPref.disableTipPoint("GAME_VOICE_TIP_ROOM_TIP");
            } else if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameInfo.getId())) {
                GameTipPointPref.disableTipPoint("GAME_VOICE_TIP_KILL_ROOM_TIP");
            }
        }

        // The listener can be null after a cancel or after the view is destroyed; dismiss still
        // runs.
        if (CheckUtils.isNotNull(listener)) {
            listener.onConfirm(gameRoomInfo, position, isCheck, gameInfo);
        }
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cleared on cancel, so a back press does not lead to onConfirm.
        listener = null;
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            gameRoomInfo = (GameRoomInfo) bundle.getSerializable("tag");
            position = bundle.getInt("position");
        }

        validateArguments();
    }

    @Override
    public void onDestroyView() {
        // Dropping the listener here means the dialog no longer holds the caller once its views
        // are gone.
        this.listener = null;
        super.onDestroyView();
    }

    /**
     * A background tap closes the dialog without calling the listener.
     */
    @OnClick(R.id.id_root_layout)
    public void onDialogRootViewClick() {
        dismiss();
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setListener(GameRoomVoiceTypeTipListener listener) {
        this.listener = listener;
    }

    /**
     * onConfirm receives the room and the position given to show, whether the no-longer-prompt
     * button was used, and the game info.
     */
    public interface GameRoomVoiceTypeTipListener {
        void onConfirm(GameRoomInfo gameRoomInfo, int i, boolean noLongerPrompt, GameInfo gameInfo);
    }
}
