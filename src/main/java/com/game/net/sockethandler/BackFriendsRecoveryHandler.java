/*
 * Handles the reply to recovering a lost buddy, identified by lossFriendUid. onSuccess reads the
 * relation status, head code, nickname and gender from a GameBuddyRecoveryBuddyRsp and posts one
 * Result whose success flag is simply code == 0. onFailed posts a failure with nulls for status,
 * nickname and gender.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import base.common.logger.TopLogger;
import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.utils.BaseResult;

public class BackFriendsRecoveryHandler extends SendMessageCallback {

    private long lossFriendUid;

    public BackFriendsRecoveryHandler(Object target, long lossFriendUid) {
        super(target);
        this.lossFriendUid = lossFriendUid;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.GameLog.logDebug("BackFriendsRecoveryHandler errorCode: " + errorCode);
        new Result(target, false, errorCode, lossFriendUid, null, null, null).post();
    }


    @Override
    public void onSuccess(byte[] content) {
        String nickName = null;
        // Starts at -1, so a parse exception or a reply without a head gives success false and
        // errorCode -1, with status null, nickname null and gender UNKNOWN.
        int errorCode = -1;
        Gendar gendar = Gendar.UNKNOWN;
        PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = null;

        try{
            PbGameBuddy.GameBuddyRecoveryBuddyRsp gameBuddyRecoveryBuddyRsp = PbGameBuddy.GameBuddyRecoveryBuddyRsp.parseFrom(content);
            // The other fields are read only when the head is present; without it all four locals
            // keep their defaults.
            if(gameBuddyRecoveryBuddyRsp.hasRspHead()){
                gameBuddyRelationStatus = gameBuddyRecoveryBuddyRsp.getStatus();
                errorCode = gameBuddyRecoveryBuddyRsp.getRspHead().getCode();
                nickName = gameBuddyRecoveryBuddyRsp.getNickname();
                // If this line throws, status, code and nickname are already set while gender
                // stays UNKNOWN.
                gendar = Gendar.valueOf(gameBuddyRecoveryBuddyRsp.getGender());
            }
        }catch(Throwable e){
            TopLogger.logThrowable(e);
        }
        // The null check keeps the log line from calling name() on a missing status.
        GameLogger.GameLog.logDebug("BackFriendsRecoveryHandler success: errorcode " + errorCode + " " + (gameBuddyRelationStatus == null ? null : gameBuddyRelationStatus.name()) + " name: " + nickName);
        // Example: a head code of 0 posts success true with errorCode 0, and a code of 5 posts
        // success false with errorCode 5.
        new Result(target, errorCode==0,errorCode, lossFriendUid, gameBuddyRelationStatus,nickName, gendar).post();
    }


    public static class Result extends BaseResult {
        public long lossFriendUid;
        public PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;
        public String nickName;
        public Gendar gendar;

        public Result(Object target, boolean success, int errorCode, long lossFriendUid, PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus, String nickName, Gendar gendar) {
            super(target, success, errorCode);
            this.lossFriendUid = lossFriendUid;
            this.gameBuddyRelationStatus = gameBuddyRelationStatus;
            this.nickName = nickName;
            this.gendar = gendar;
        }
    }
}
