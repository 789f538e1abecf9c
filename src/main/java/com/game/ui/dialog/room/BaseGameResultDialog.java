/*
 * Chooses which result dialog to show from the ranking list and game type, and gives every
 * subclass the same lifetime. create() returns a non-cancelable subclass instance, or null for an
 * empty list. showDialog() starts the result sound after the dialog is shown. The back key and a
 * five-second timer set up in initViews() both end in dismiss(). dismiss() posts
 * GAME_RESULT_DISMISS, closes the dialog, then stops and releases the sound.
 */
package com.game.ui.dialog.room;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.game.friends.android.R;
import com.game.model.room.GameRank;
import com.game.util.SoundPlayer;
import com.game.util.log.GameLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.HideNavigationDialog;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;

import java.util.List;

public abstract class BaseGameResultDialog extends HideNavigationDialog {

    /**
     * Set in showDialog() and released in dismiss(); soundStreamId is the value loadResource()
     * returned for that player.
     */
    private SoundPlayer soundPlayer;
    private int soundStreamId;

    /**
     * A Baloot game always gets the Baloot dialog, whatever the count. Otherwise one rank gives a
     * victory for entry 0. Two ranks give a draw only when both score and exp match: 10/5 against
     * 10/5 is a draw, while 10/5 against 10/6 is a victory for entry 0. More than two ranks gives
     * the rank-with-draw dialog for GameType.Draw and the plain rank dialog otherwise.
     */
    public static BaseGameResultDialog create(List<GameRank> rankList, GameType gameType) {
        if (CheckUtils.isCollectionEmpty(rankList))
            return null;
        BaseGameResultDialog fragment = null;
        int rankCount = rankList.size();
        if (GameType.isBaloot(gameType.value)) {
            fragment = BalootGameResultVictoryDialogFragment.newInstance(rankList);
        } else {
            if (rankCount == 1) {
                fragment = GameResultVictoryDialogFragment.newInstance(rankList.get(0).gameUserInfo);
            } else if (rankCount == 2) {
                GameRank rank1 = rankList.get(0);
                GameRank rank2 = rankList.get(1);
                if (rank1.score == rank2.score
                        && rank1.exp == rank2.exp) {
                    fragment = GameResultDrawDialogFragment.newInstance(rank1.gameUserInfo, rank2.gameUserInfo);
                } else {
                    fragment = GameResultVictoryDialogFragment.newInstance(rankList.get(0).gameUserInfo);
                }
            } else if (rankCount > 2) {
                if (GameType.Draw == gameType) {
                    fragment = GameResultRankWithDrawDialogFragment.newInstance(rankList);
                } else {
                    fragment = GameResultRankDialogFragment.newInstance(rankList, gameType);
                }
            }
        }
        if (CheckUtils.isNotNull(fragment)) {
            // Non-cancelable, so the back key reaches only the key listener set in initViews(),
            // which applies its quick-click check.
            fragment.setCancelable(false);
        }
        return fragment;
    }

    @Override
    public void dismiss() {
        GameLog.logDebug("BaseGameResultDialogFragment dismiss");
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_RESULT_DISMISS);
        super.dismiss();
        if (CheckUtils.isNotNull(soundPlayer)) {
            soundPlayer.stopAndRelease(soundStreamId);
            soundPlayer = null;
        }
    }

    @Override
    public void initViews(View view) {
        if (CheckUtils.isNotNull(view)) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // A back press that CheckUtils.isQuickClick() flags returns false, so it is
                    // not consumed here.
                    if (keyCode == KeyEvent.KEYCODE_BACK && !CheckUtils.isQuickClick()) {
                        dismiss();
                        return true;
                    }
                    return false;
                }
            });

            // Closes the dialog on its own after 5 * 1000 = 5000 ms, but only if the fragment is
            // still added and not hidden. Any Throwable from that late dismiss is logged instead
            // of thrown on the main thread.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!isHidden() && isAdded()) {
                            BaseGameResultDialog.this.dismiss();
                        }
                    } catch (Throwable e) {
                        GameLog.logThrowable(e);
                    }
                }
            }, 5 * 1000);
        }
    }

    @Override
    public void showDialog(FragmentManager f) {
        super.showDialog(f);
        // A new player is created on every show; the stream id is kept so dismiss() can stop this
        // sound.
        soundPlayer = new SoundPlayer();
        soundStreamId = soundPlayer.loadResource(R.raw.game_rank_result, 1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        GameLog.logDebug("BaseGameResultDialogFragment hidden");
        super.onHiddenChanged(hidden);
    }
}
