/*
 * Serializable kill-game message carrying the message type, day, out player, speaker, result code,
 * the raw vote list and per-player end results. Two builders turn the raw data into display lists
 * using seat lookups from GameRoomVoiceManager. buildGameEndResult splits killPlayerEndInfoList
 * into winner and loser beans. buildVoteResult turns each raw vote into a bean with the voted
 * player, its voters and an out flag. The three output lists start as empty ArrayLists.
 */
package com.game.msg.model;

import com.game.model.FriendRequestEnum;
import com.game.model.killgame.KillPlayerEndInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.KillGameResultBean;
import com.game.model.room.KillGameVoteAvatarBean;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.msg.KillGameLiveMsgType;
import com.game.ui.gameroom.util.GameRoomVoiceManager;

import app.util.CheckUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
* @Description:杀人游戏 消息回调实体
*/
public class KillGameMessageEntity implements Serializable {
    //编号
    public int index;
    //游戏消息类型
    public KillGameLiveMsgType msgType;

    //第几天
    public int day;
    //踢出局玩家
    public int outUser;
    public boolean outForKilled;
    //是否拥有遗言
    public boolean haveLastWords;
    //发言玩家
    public int speakUser;
    //发言是否 是顺序的
    public boolean isOrder;
    public int time;
    //游戏结果
    public int gameResult;
    //投票情况
    public List<KillGameVoteEntity>  killGameVoteEntityList;

    //游戏结束，玩家结果数据
    public List<KillPlayerEndInfo> killPlayerEndInfoList;

    //胜方
    public List<KillGameResultBean> winnerUserList = new ArrayList<>();
    //败方
    public List<KillGameResultBean> failedUserList = new ArrayList<>();

    //投票结果
    public List<KillGameVoteDialogResultBean> voteResultAvatarEntityList = new ArrayList<>();

    public long uid;
    public String fromUserName;
    public FriendRequestEnum friendRequestEnum;

    /**
     * Looks up each end info's seat by pos and builds a bean from that seat's user, the end info
     * and its isOut flag. The bean goes to winners when isWin is set and to losers otherwise.
     * Players whose lookup returns null are dropped from both lists. killPlayerEndInfoList is
     * iterated without a null check, so it must be set before this call.
     */
    public void buildGameEndResult(GameRoomVoiceManager mGameRoomVoiceManager) {
        // Clearing both lists first means a repeat call rebuilds them instead of appending
        // duplicates.
        winnerUserList.clear();
        failedUserList.clear();
        for (KillPlayerEndInfo killPlayerEndInfo : killPlayerEndInfoList) {
            // pos is passed to getNextSeatInfo unchanged, while the vote numbers in
            // buildVoteResult have 1 subtracted first.
            GameSeatInfo nextAvatarEntity = mGameRoomVoiceManager.getNextSeatInfo(killPlayerEndInfo.pos);
            if (CheckUtils.isNotNull(nextAvatarEntity)) {
                KillGameResultBean bean = new KillGameResultBean();
                bean.gameUserInfo = nextAvatarEntity.gameUserInfo;
                bean.killPlayerEndInfo = killPlayerEndInfo;
                bean.isOut = killPlayerEndInfo.isOut;
                if (killPlayerEndInfo.isWin) {
                    winnerUserList.add(bean);
                } else {
                    failedUserList.add(bean);
                }
            }
        }
    }

    public void buildVoteResult(GameRoomVoiceManager mGameRoomVoiceManager) {
        // A null vote list returns before the clear, so results from an earlier call stay in
        // place.
        if (CheckUtils.isNull(killGameVoteEntityList)) return;

        // Clearing here keeps a repeat call from adding the same vote entries twice.
        voteResultAvatarEntityList.clear();

        for (KillGameVoteEntity killGameVoteEntity : killGameVoteEntityList) {
            KillGameVoteDialogResultBean avatarEntity = new KillGameVoteDialogResultBean();
            // An entry is marked out only when its voted player equals outUser and outUser is
            // positive. For example, outUser 0 leaves every entry not out, even one whose
            // beVotedUser is 0. The raw isOut flag is not read.
            avatarEntity.isOut = killGameVoteEntity.beVotedUser == outUser && outUser > 0;
            // Vote player numbers are 1-based, so player 3 is looked up at seat index 2.
            GameSeatInfo beVotedAvatarEntity = mGameRoomVoiceManager.getNextSeatInfo(killGameVoteEntity.beVotedUser - 1);
            List<KillGameVoteAvatarBean> voteAndNoVoteUserList = new ArrayList<>();
            // If the voted player's seat is missing, beVotedUser stays unset on the bean, but the
            // entry is still added with its voters.
            if (CheckUtils.isNotNull(beVotedAvatarEntity)) {
                KillGameVoteAvatarBean beVoteAvatar = new KillGameVoteAvatarBean();
                beVoteAvatar.userPosition = killGameVoteEntity.beVotedUser - 1;
                beVoteAvatar.gameUserInfo = beVotedAvatarEntity.gameUserInfo;
                avatarEntity.beVotedUser = beVoteAvatar;
            }
            // The raw voter list is iterated without a null check. Each voter keeps its 0-based
            // position, and voters whose seat lookup returns null are skipped, so the built list
            // can be shorter than the raw one.
            for (Integer voteUser : killGameVoteEntity.voteAndNoVoteUserList) {
                KillGameVoteAvatarBean voteAvatar = new KillGameVoteAvatarBean();
                voteAvatar.userPosition = voteUser - 1;
                //投票者
                GameSeatInfo voteAvatarEntity = mGameRoomVoiceManager.getNextSeatInfo(voteUser - 1);
                if (CheckUtils.isNotNull(voteAvatarEntity)) {
                    voteAvatar.gameUserInfo = voteAvatarEntity.gameUserInfo;
                    voteAndNoVoteUserList.add(voteAvatar);
                }
            }
            avatarEntity.voteAndNoVoteUserList = voteAndNoVoteUserList;
            voteResultAvatarEntityList.add(avatarEntity);
        }
    }

    public KillGameMessageEntity() {

    }

    @Override
    public String toString() {
        // time, the three built lists, killPlayerEndInfoList and the uid, fromUserName and
        // friendRequestEnum fields are not printed.
        return "KillGameMessageEntity{" +
                "index=" + index +
                ",msgType=" + msgType +
                ", day=" + day +
                ", outUser=" + outUser +
                ", outForKilled=" + outForKilled +
                ", haveLastWords=" + haveLastWords +
                ", speakUser=" + speakUser +
                ", isOrder=" + isOrder +
                ", gameResult=" + gameResult +
                ", killGameVoteEntityList=" + killGameVoteEntityList +
                '}';
    }

}
