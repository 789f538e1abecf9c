/*
 * Holds where a buddy was added from, as a protobuf source enum plus an extra string, and converts
 * that pair back into the protobuf message with toPb.
 */
package com.game.model.user;

import com.lanvalix.model.protobuf.PbGameBuddy;

import app.util.CheckUtils;

import java.io.Serializable;

public class GameBuddySourceInfo implements Serializable {
    public PbGameBuddy.GameBuddySource gameBuddySource; //好友添加入口
    public String sourceExtra;  //添加入口其他额外信息

    @Override
    public String toString() {
        return "GameBuddySourceInfo{" +
                "gameBuddySource=" + gameBuddySource +
                ", sourceExtra='" + sourceExtra + '\'' +
                '}';
    }

    /**
     * 转Pb对象
     **/

    public static PbGameBuddy.GameBuddySourceInfo toPb(GameBuddySourceInfo source) {
        // An argument that fails the isNotNull check gives a message with default values. A null
        // source enum is left unset, and the extra string goes through nullToEmpty because
        // protobuf builders reject null strings.
        PbGameBuddy.GameBuddySourceInfo.Builder sourceInfo = PbGameBuddy.GameBuddySourceInfo.newBuilder();
        if (CheckUtils.isNotNull(source)) {
            if (CheckUtils.isNotNull(source.gameBuddySource)) {
                sourceInfo.setSource(source.gameBuddySource);
            }
            sourceInfo.setSourceExtra(CheckUtils.nullToEmpty(source.sourceExtra));
        }
        return sourceInfo.build();
    }
}
