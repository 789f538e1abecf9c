/*
 * Handles the reply to a request for a friend's game status and posts a Result event tagged with
 * the friendUid, isDoubleGame and gameType given to the constructor. onSuccess decodes the
 * protobuf reply into three locals inside one try block: the guide flag, the header and the buddy
 * info. A throwable is logged, and any locals not yet assigned keep their defaults. The header
 * decides the outcome: if present, the event carries its success flag and code; if absent, the
 * event is posted as failed with code 0.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.user.GameBuddyInfo;
import com.game.util.GameLogger;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

public class GameStatusGetHandler extends SendMessageCallback {

    public static class Result extends BaseResult {

        public GameBuddyInfo gameBuddyInfo;
        public long friendUid;
        public boolean isDoubleGame;
        public GameType gameType;
        public boolean isNeedPropGuide;
        public Result(Object sender, boolean flag, int errorCode, GameBuddyInfo gameBuddyInfo, long friendUid, boolean isDoubleGame,GameType gameType,boolean isNeedPropGuide) {
            super(sender, flag, errorCode);
            this.gameBuddyInfo = gameBuddyInfo;
            this.friendUid = friendUid;
            this.isDoubleGame = isDoubleGame;
            this.gameType = gameType;
            this.isNeedPropGuide = isNeedPropGuide;
        }
    }

    private GameType gameType;
    private long friendUid;
    private boolean isDoubleGame;

    public GameStatusGetHandler(Object sender, long friendUid, boolean isDoubleGame,GameType gameType) {
        super(sender);
        this.friendUid = friendUid;
        this.isDoubleGame = isDoubleGame;
        this.gameType = gameType;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.logError("GameStatusGetHandler onError, errorCode:" + errorCode + ",isDoubleGame:" + isDoubleGame);
        // A transport failure has no buddy info and never asks for the guide.
        new Result(target, false, errorCode, null, friendUid, isDoubleGame,gameType,false).post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {
        // Defaults that stand if decoding stops early.
        GameBuddyInfo gameBuddyInfo = null;
        RspHeadEntity rspHeadEntity = null;
        boolean isNeedPropGuide = false;
        // Assignments run in order. If toModel throws after the header is set, the Result is still
        // built from the header, with a null gameBuddyInfo.
        try {
            PbGameBuddy.GameBuddyGetBuddyGameStatusRsp getBuddyGameStatusRsp = PbGameBuddy.GameBuddyGetBuddyGameStatusRsp.parseFrom(responseBody);
            isNeedPropGuide = getBuddyGameStatusRsp.getGuide();
            rspHeadEntity = Pb2Javabean.toRspHeadEntity(getBuddyGameStatusRsp.getRspHead());
            gameBuddyInfo = GameBuddyInfo.toModel(getBuddyGameStatusRsp.getBuddyInfo());
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        GameLogger.logError("GameStatusGetHandler onSuccess,isDoubleGame:" + isDoubleGame);
        if (CheckUtils.isNotNull(rspHeadEntity)) {
            new Result(target, rspHeadEntity.isSuccess(), rspHeadEntity.code, gameBuddyInfo, friendUid, isDoubleGame,gameType,isNeedPropGuide).post();
        } else {
            // isNeedPropGuide keeps whatever was read before the failure: false if parseFrom
            // itself failed, possibly true if only the header conversion threw.
            new Result(target, false, 0, null, friendUid, isDoubleGame,gameType,isNeedPropGuide).post();
        }
    }
}
