/*
 * Handles the reply to acknowledging acceptance of a two-player game invite. The room id, sender
 * uid, receiver uin and sequence are stored at construction and echoed in every Result, so a
 * receiver can match the ack to the invite it answered. Success and code come from the reply head,
 * and if parsing fails the Result is a failure with code 0.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import com.game.net.rspmodel.BaseGameRsp;
import com.game.util.DoubleGameLogger;
import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.net.utils.BaseResult;

public class DoubleGameAcceptAckHandler extends SendMessageCallback {

    /**
     * These four fields identify the invite and are logged on both paths.
     */
    private long roomId;
    private long fromUid;
    private long toUin;
    private int fromSeq;

    public DoubleGameAcceptAckHandler(Object target, long roomId, long fromUid, long toUin, int fromSeq) {
        super(target);
        this.roomId = roomId;
        this.fromUid = fromUid;
        this.toUin = toUin;
        this.fromSeq = fromSeq;
    }

    @Override
    protected void onFailed(int errorCode) {
        DoubleGameLogger.logInfo("DoubleGameAcceptAckHandler onError, errorCode:" + errorCode + ",roomId:" + roomId + ",fromUid:" + fromUid + ",toUin:" + toUin + ",fromSeq:" + fromSeq);
        new Result(target, false, errorCode, roomId, fromUid, toUin, fromSeq).post();
    }

    @Override
    public void onSuccess(byte[] result) {
        BaseGameRsp baseGameRsp = null;
        try{
            PbGameBuddy.GameBuddyDoubleGameAcceptAckRsp rsp = PbGameBuddy.GameBuddyDoubleGameAcceptAckRsp.parseFrom(result);
            // Created only after parseFrom returns, so a parse exception leaves baseGameRsp null.
            baseGameRsp = new BaseGameRsp();
            baseGameRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
        }catch(Throwable e){
            GameLogger.GameLog.logThrowable(e);
        }

        DoubleGameLogger.logInfo("DoubleGameAcceptAckHandler onSuccess, baseGameRsp:" + baseGameRsp + ",roomId:" + roomId + ",fromUid:" + fromUid + ",toUin:" + toUin + ",fromSeq:" + fromSeq);

        // Both checks are needed: baseGameRsp is null when parseFrom throws, and rspHeadEntity
        // stays null if the head conversion throws after baseGameRsp is created.
        if (CheckUtils.isNotNull(baseGameRsp) && CheckUtils.isNotNull(baseGameRsp.rspHeadEntity)) {
            new Result(target, baseGameRsp.rspHeadEntity.isSuccess(), baseGameRsp.rspHeadEntity.code, roomId, fromUid, toUin, fromSeq).post();
        }else{
            new Result(target, false, 0, roomId, fromUid, toUin, fromSeq).post();
        }
    }

    public static class Result extends BaseResult{
        public long roomId;
        public long fromUid;
        public long toUin;
        public int fromSeq;

        public Result(Object target, boolean success, int errorCode, long roomId, long fromUid, long toUin, int fromSeq) {
            super(target, success, errorCode);
            this.roomId = roomId;
            this.fromUid = fromUid;
            this.toUin = toUin;
            this.fromSeq = fromSeq;
        }
    }
}
