/*
 * Result of a game activity for one user, with rank, medal and experience rewards; checkInfo
 * accepts it only for the current user.
 */
package com.game.model.activity;

import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;

import java.io.Serializable;

public class GameActivityResultInfo implements Serializable {
    public long uid;
    public int rank;
    public String rewardMedalFid;
    public int gameExp;
    public int userExp;

    /**
     * True only for the current user's uid with a positive rank and at least one reward. For
     * example, rank 3 with zero exp and an empty medal fid gives false.
     */
    public boolean checkInfo() {
        if (MeService.isMe(uid)) {
            if (rank <= 0) {
                return false;
            } else {
                if (gameExp > 0 || userExp > 0 || !CheckUtils.isStringEmpty(rewardMedalFid)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "GameActivityResultInfo{" +
                "uid=" + uid +
                ", rank=" + rank +
                ", rewardMedalFid='" + rewardMedalFid + '\'' +
                ", gameExp=" + gameExp +
                ", userExp=" + userExp +
                '}';
    }
}
