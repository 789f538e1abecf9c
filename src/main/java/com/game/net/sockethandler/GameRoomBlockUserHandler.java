/*
 * Handles the reply to a request to block or unblock a user in a game room. The reply is parsed as
 * a protobuf GameRoomBlockRsp and its header is converted to a RspHeadEntity. A Result is then
 * posted that echoes targetUid as reportUid along with the isBlock flag.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;

import com.game.net.rspmodel.BaseGameRsp;
import com.game.util.log.GameLog;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.net.utils.BaseResult;

public class GameRoomBlockUserHandler extends SendMessageCallback {

    /**
     * roomId is used only in the log lines.
     */
    private long roomId;
    private long targetUid;
    private boolean isBlock;

    public GameRoomBlockUserHandler(Object tag, long roomId, long targetUid, boolean isBlock) {
        super(tag);
        this.roomId = roomId;
        this.targetUid = targetUid;
        this.isBlock = isBlock;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLog.logError("GameRoomBlockUserHandler onError, errorCode:" + errorCode + ",roomId:" + roomId + ",targetUid:" + targetUid + ",isBlock:" + isBlock);
        // On transport failure canReport is forced to false, and the transport errorCode is passed
        // as code.
        new GameRoomBlockUserHandler.Result(target, false, errorCode, targetUid,false, isBlock).post();
    }

    @Override
    public void onSuccess(byte[] bytes) {
        BaseGameRsp baseGameRsp = null;
        try {
            PbGameRoom.GameRoomBlockRsp pbRsp = PbGameRoom.GameRoomBlockRsp.parseFrom(bytes);
            baseGameRsp = new BaseGameRsp();
            baseGameRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(pbRsp.getRspHead());
            // The header's code sets flag and errorCode; the server's reachReport sets canReport.
            final boolean isReportable = pbRsp.getReachReport();
            // reportUid is the targetUid given at construction, not a value read from the reply.
            new GameRoomBlockUserHandler.Result(target, baseGameRsp.rspHeadEntity.isSuccess(), baseGameRsp.rspHeadEntity.code, targetUid, isReportable, isBlock).post();
        } catch (Throwable e){
            GameLog.logThrowable(e);
            // An unparseable reply posts flag false, with canReport false.
            new GameRoomBlockUserHandler.Result(target, false, 0, targetUid,false, isBlock).post();
        }

        // This runs after either branch; baseGameRsp is still null here when parseFrom threw.
        GameLog.logError("GameRoomBlockUserHandler onSuccess, baseGameRsp:" + baseGameRsp + ",roomId:" + roomId + ",targetUid:" + targetUid + ",isBlock:" + isBlock);
    }

    public static class Result extends BaseResult {
        public long reportUid;
        public boolean canReport;
        public boolean isBlock;

        /**
         * The constructor is protected, so only this package and subclasses create Results.
         */
        protected Result(Object tag, boolean flag, int code, long reportUid,boolean canReport, boolean isBlock) {
            super(tag, flag, code);
            this.reportUid = reportUid;
            this.canReport = canReport;
            this.isBlock = isBlock;
        }
    }
}
