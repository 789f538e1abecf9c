/*
 * Reports the result of changing a private room's game type and title. Success and error code come
 * from the reply's head. The title posted back on a parsed reply is the one stored from the
 * request, not a value read from the reply. Replies that cannot be parsed are routed through
 * onFailed with code 0.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

public class ChangePrivateChatRoomTypeAndTitleResultHandler extends SendMessageCallback {
    /**
     * The title sent in the request, returned to the receiver when the reply parses.
     */
    private String roomTitle;

    public ChangePrivateChatRoomTypeAndTitleResultHandler(Object target, String roomTitle) {
        super(target);
        this.roomTitle = roomTitle;

    }

    @Override
    protected void onFailed(int errorCode) {
        // Failures carry an empty title rather than the requested one.
        new Result(target, false, errorCode, "").post();
    }

    @Override
    public void onSuccess(byte[] content) {
        RspHeadEntity rspHeadEntity = null;
        try{
            PbGameRoom.GameChangeRoomGameAndTitleRsp createRoomRsp = PbGameRoom.GameChangeRoomGameAndTitleRsp.parseFrom(content);
            rspHeadEntity = Pb2Javabean.toRspHeadEntity(createRoomRsp.getRspHead());
        }catch(Throwable e){
            TopLogger.logThrowable(e);
        }

        if (CheckUtils.isNotNull(rspHeadEntity)) {
            new Result(target, rspHeadEntity.isSuccess(), rspHeadEntity.code, roomTitle).post();
        }else{
            onFailed(0);
        }
    }

    public static class Result extends BaseResult{
        public String roomTitle;
        public Result(Object target, boolean success, int errorCode, String roomTitle) {
            super(target, success, errorCode);
            this.roomTitle = roomTitle;
        }
    }
}
