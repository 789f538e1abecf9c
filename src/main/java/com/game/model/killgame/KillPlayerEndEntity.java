/*
 * Game-end payload that buildResult turns into display lists. Once the received fields are filled,
 * buildResult derives goodMainWin from gameResult. It then sorts each player who has a known seat
 * into winnerUserList or failedUserList.
 */
package com.game.model.killgame;

import app.util.CheckUtils;

import com.game.model.room.GameSeatInfo;
import com.game.model.room.KillGameResultBean;
import com.game.ui.gameroom.util.GameRoomVoiceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KillPlayerEndEntity implements Serializable {
    public int errorCode;
    public int gameResult;//0好人赢，非0坏人赢
    public boolean goodMainWin;
    public int winnerShowTime = 5 * 1000;//5秒
    public int allShowTime = 10 * 1000;//10秒
    public List<KillPlayerEndInfo> killPlayerEndInfoList;
    public List<KillGameResultBean> winnerUserList = new ArrayList<>();
    public List<KillGameResultBean> failedUserList = new ArrayList<>();

    /**
     * Each call appends to both lists without clearing them. killPlayerEndInfoList must be
     * non-null.
     */
    public void buildResult(GameRoomVoiceManager gameRoomVoiceManager) {
        // Only 0 means the good side won; a gameResult of 2, for example, sets goodMainWin false.
        goodMainWin = (0 == gameResult);
        for (KillPlayerEndInfo playerEndInfo : killPlayerEndInfoList) {
            GameSeatInfo info = gameRoomVoiceManager.getNextSeatInfo(playerEndInfo.pos);
            // Players whose seat lookup returns null appear in neither list.
            if (CheckUtils.isNotNull(info)) {
                KillGameResultBean killGameResultBean = new KillGameResultBean();
                killGameResultBean.gameUserInfo = info.gameUserInfo;
                killGameResultBean.killPlayerEndInfo = playerEndInfo;
                // Out status comes from the seat info, not from playerEndInfo.isOut.
                killGameResultBean.isOut = info.isHasOut;
                // The split follows each player's own isWin flag, not goodMainWin.
                if (playerEndInfo.isWin) {
                    winnerUserList.add(killGameResultBean);
                } else {
                    failedUserList.add(killGameResultBean);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "KillPlayerEndEntity{" +
                "errorCode=" + errorCode +
                ", gameResult=" + gameResult +
                ", killPlayerEndInfoList=" + killPlayerEndInfoList +
                '}';
    }
}
