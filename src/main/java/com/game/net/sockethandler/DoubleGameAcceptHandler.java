/*
 * Receives the server's answer to a double-game accept request and turns it into one Result event.
 * onFailed posts the transport error code, and onSuccess parses the protobuf reply and posts the
 * outcome from its head. The constructor stores the request's room, users, sequence numbers and
 * game, and both paths copy these into the Result. A reply that fails to parse is logged and
 * posted as a failure rather than thrown.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import com.game.util.DoubleGameLogger;
import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

/**
 * The answer to accepting a double game, posted on the event bus as its Result; the room, both
 * users, their sequence numbers and the game are echoed from the request.
 */
public class DoubleGameAcceptHandler extends SendMessageCallback {

    /**
     * Set only in the constructor, so every Result from this handler carries the same request
     * values.
     */
    private long roomId;
    private long fromUid;
    private long toUin;
    private int fromSeq;
    private int toSeq;
    private long gameId;

    public DoubleGameAcceptHandler(Object target, long roomId, long fromUid, long toUin, int fromSeq, int toSeq, long gameId) {
        super(target);
        this.roomId = roomId;
        this.fromUid = fromUid;
        this.toUin = toUin;
        this.fromSeq = fromSeq;
        this.toSeq = toSeq;
        this.gameId = gameId;
    }

    @Override
    protected void onFailed(int errorCode) {
        DoubleGameLogger.logInfo("DoubleGameAcceptHandler onError, errorCode:" + errorCode + ",roomId:" + roomId);
        new Result(target, false, errorCode, roomId, fromUid, toUin, fromSeq, toSeq, gameId).post();
    }

    @Override
    public void onSuccess(byte[] result) {
        RspHeadEntity rspHead = null;
        // Any parse or conversion error is logged and swallowed, leaving rspHead null.
        try {
            rspHead = Pb2Javabean.toRspHeadEntity(PbGameBuddy.GameBuddyDoubleGameAcceptAckRsp.parseFrom(result).getRspHead());
        } catch (Throwable e) {
            GameLogger.GameLog.logThrowable(e);
        }
        DoubleGameLogger.logInfo("DoubleGameAcceptHandler onSuccess, rspHead:" + rspHead + ",roomId:" + roomId);
        // With rspHead null the Result is a failure with errorCode 0; otherwise both the flag and
        // the code come from the head.
        boolean success = CheckUtils.isNotNull(rspHead) && rspHead.isSuccess();
        new Result(target, success, CheckUtils.isNotNull(rspHead) ? rspHead.code : 0, roomId, fromUid, toUin, fromSeq, toSeq, gameId).post();
    }

    /**
     * Base fields keep target, flag and code; the rest repeat the handler's request values.
     */
    public static class Result extends BaseResult{
        public long roomId;
        public long fromUid;
        public long toUin;
        public int fromSeq;
        public int toSeq;
        public long gameId;

        public Result(Object target, boolean isSuccess, int errorCode, long roomId, long fromUid, long toUin, int fromSeq, int toSeq, long gameId) {
            super(target, isSuccess, errorCode);
            this.roomId = roomId;
            this.fromUid = fromUid;
            this.toUin = toUin;
            this.fromSeq = fromSeq;
            this.toSeq = toSeq;
            this.gameId = gameId;
        }
    }
}
