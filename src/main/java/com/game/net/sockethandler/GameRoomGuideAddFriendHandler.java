/*
 * Handles the reply asking whether a game room should guide the user to send a friend request to
 * another player. The protobuf GameRoomCanGuideApplyBuddyRsp is parsed and its target user is
 * converted to a GameUserInfo. A Result carrying that user, the buddy relation status and the
 * gameType is posted when the guide should be shown. Every other outcome, including a parse
 * failure, falls through to one Result with flag false and isShowGuide false.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;

import com.game.model.user.GameUserInfo;
import com.game.net.parse.UserInfoConverter;
import com.game.net.rspmodel.BaseGameRsp;
import com.game.util.log.GameLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.net.utils.BaseResult;

import base.common.logger.TopLogger;

public class GameRoomGuideAddFriendHandler extends SendMessageCallback {

    private GameType gameType;

    public GameRoomGuideAddFriendHandler(Object tag,GameType gameType) {
        super(tag);
        this.gameType = gameType;
    }

    @Override
    protected void onFailed(int errorCode) {
        TopLogger.logDebug("GameRoomGuideAddFriendHandler onError errorCode:" + errorCode);
        // gameType is echoed from the constructor in every Result, including failures.
        new Result(target, false, errorCode,null,null,gameType,false).post();
    }

    @Override
    public void onSuccess(byte[] bytes) {
        try {
            BaseGameRsp baseGameRsp = new BaseGameRsp();
            PbGameRoom.GameRoomCanGuideApplyBuddyRsp pbRsp = PbGameRoom.GameRoomCanGuideApplyBuddyRsp.parseFrom(bytes);
            baseGameRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(pbRsp.getRspHead());
            // This stays null unless the reply has a target user, which the guide condition below
            // also requires.
            GameUserInfo gameUserInfo = null;
            if (CheckUtils.isNotNull(pbRsp.getToUser())) {
                gameUserInfo = UserInfoConverter.fromRoomUserInfo(pbRsp.getToUser());
            }
            // A guide apply value of 1 means the add-friend guide should be shown
            if (pbRsp.getGuideApply() == 1 && CheckUtils.isNotNull(gameUserInfo)){
                // isShowGuide is true on this path because the condition already checked it. Flag
                // comes from the header, so a shown guide may still report flag false.
                new Result(target, baseGameRsp.isSuccess(), baseGameRsp.rspHeadEntity.code, gameUserInfo,pbRsp.getBuddyStatus(),gameType,pbRsp.getGuideApply() == 1).post();
                // Returning here keeps the fallback Result below from also being posted.
                return;
            }
        } catch (Throwable throwable) {
            GameLog.logThrowable(throwable);
        }
        new Result(target, false, 0, null,null,gameType,false).post();
    }

    public static class Result extends BaseResult {

        public PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;
        public GameUserInfo gameUserInfo;
        public GameType gameType;
        public boolean isShowGuide;

        public Result(Object tag, boolean flag, int code, GameUserInfo gameUserInfo, PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus, GameType gameType, boolean isShowGuide) {
            super(tag, flag, code);
            this.gameUserInfo = gameUserInfo;
            this.gameBuddyRelationStatus = gameBuddyRelationStatus;
            this.gameType = gameType;
            this.isShowGuide = isShowGuide;
        }
    }
}
