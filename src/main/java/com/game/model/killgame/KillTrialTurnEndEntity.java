/*
 * Result of the public vote turn, together with a builder for the dialog rows that display it.
 * Once the tally list is filled, buildResult walks each KillPlayerVoteInfo and looks up seats
 * through GameRoomVoiceManager. For each tallied seat it appends one KillGameVoteDialogResultBean
 * to killGameVoteEntityList and marks the seat that was voted out.
 */
package com.game.model.killgame;

import app.util.CheckUtils;

import com.game.model.room.GameSeatInfo;
import com.game.model.room.KillGameVoteAvatarBean;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.ui.gameroom.util.GameRoomVoiceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KillTrialTurnEndEntity implements Serializable {
    public int deadPos;
    public KillPlayerIdentity deadPlayerType;
    public long showTime;
    public long lastTime;
    public List<KillPlayerVoteInfo> playerVoteInfoList;
    public boolean isHasLast = false;
    public List<KillGameVoteDialogResultBean> killGameVoteEntityList = new ArrayList<>();

    /**
     * Returns without change when playerVoteInfoList is null. Otherwise it appends on every call,
     * so a second call duplicates the rows.
     */
    public void buildResult(GameRoomVoiceManager gameRoomVoiceManager) {
        if (CheckUtils.isNull(playerVoteInfoList)) {
            return;
        }
        for (KillPlayerVoteInfo killPlayerVoteInfo : playerVoteInfoList) {
            // A row is marked out only when its pos equals deadPos and deadPos is positive:
            // deadPos 3 marks the row for seat 3, while deadPos 0 marks none.
            KillGameVoteDialogResultBean killGameVoteDialogResultBean = new KillGameVoteDialogResultBean();
            //被抓的人
            killGameVoteDialogResultBean.isOut = (deadPos == killPlayerVoteInfo.pos) && deadPos > 0;
            GameSeatInfo info = gameRoomVoiceManager.getNextSeatInfo(killPlayerVoteInfo.pos);
            List<KillGameVoteAvatarBean> list = new ArrayList<>();
            // If the voted seat has no seat info, beVotedUser stays null but the row is still
            // added.
            if (CheckUtils.isNotNull(info)) {
                KillGameVoteAvatarBean avatarBean = new KillGameVoteAvatarBean();
                avatarBean.userPosition = killPlayerVoteInfo.pos;
                avatarBean.gameUserInfo = info.gameUserInfo;
                killGameVoteDialogResultBean.beVotedUser = avatarBean;
            }
            // sourcePos must be non-null. Voters whose seat lookup returns null are left out of
            // the list.
            for (Integer tarPos : killPlayerVoteInfo.sourcePos) {
                KillGameVoteAvatarBean avatarBean = new KillGameVoteAvatarBean();
                avatarBean.userPosition = tarPos;
                GameSeatInfo seatInfo = gameRoomVoiceManager.getNextSeatInfo(tarPos);
                if (CheckUtils.isNotNull(seatInfo)) {
                    avatarBean.gameUserInfo = seatInfo.gameUserInfo;
                    list.add(avatarBean);
                }
            }
            killGameVoteDialogResultBean.voteAndNoVoteUserList = list;
            killGameVoteEntityList.add(killGameVoteDialogResultBean);
        }
    }

    @Override
    public String toString() {
        return "KillTrialTurnEndEntity{" +
                "deadPos=" + deadPos +
                ", deadPlayerType=" + deadPlayerType +
                ", showTime=" + showTime +
                ", lastTime=" + lastTime +
                ", playerVoteInfoList=" + playerVoteInfoList +
                ", isHasLast=" + isHasLast +
                ", killGameVoteEntityList=" + killGameVoteEntityList +
                '}';
    }
}
