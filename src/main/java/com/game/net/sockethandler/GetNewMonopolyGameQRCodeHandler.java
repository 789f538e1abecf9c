/*
 * Requests the QR code strings for a game room and posts them as a Result event, copying in the
 * isInit flag given at construction. The protobuf reply is checked in two stages. A non-zero
 * header code is reported first; then a non-zero errCode in the body is reported. Only when both
 * are zero is the QR list copied and posted as success.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import base.common.logger.TestLogger;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;

public class GetNewMonopolyGameQRCodeHandler extends SendMessageCallback {
    public static class Result extends BaseResult {

        public ArrayList<String> qrcListList ;
        public boolean isInit;

        /**
         * Every Result writes its flag, code and list to the debug log as it is built, so all post
         * paths are traced.
         */
        protected Result(Object sender, boolean flag, int errorCode, ArrayList<String> qrcListList, boolean isInit) {
            super(sender, flag, errorCode);
            this.qrcListList =  qrcListList;
            this.isInit = isInit;
            TestLogger.debug("xq_dbsakdnaksda","GetNewMonopolyGameQRCodeHandler flag: " + flag
                    +" ,errorCode: "+errorCode + " ,qrcListList: "+qrcListList);
        }
    }

    private boolean isInit;

    public GetNewMonopolyGameQRCodeHandler(Object sender, boolean isInit) {
        super(sender);
        this.isInit = isInit;
    }

    @Override
    protected void onFailed(int errorCode) {
        new Result(target, false, errorCode,null, isInit).post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {
        try {
            PbGameRoom.GameRoomGetQRC_Rsp obatin = PbGameRoom.GameRoomGetQRC_Rsp.parseFrom(responseBody);
            // The header code is checked before the body's errCode, so when both are non-zero the
            // header code is the one reported.
            if (obatin.getRspHead().getCode() == 0) {
                int errCode = obatin.getErrCode();
                if (errCode == 0) {
                    // The repeated field is copied into a new ArrayList because the Result field
                    // is declared as ArrayList.
                    ArrayList<String> integers = new ArrayList<>();
                    integers.addAll(obatin.getQrcListList());
                    new Result(target, true, 0,integers, isInit).post();
                } else {
                    new Result(target, false, errCode,null, isInit).post();
                }
            } else {
                new Result(target, false, obatin.getRspHead().getCode(),null, isInit).post();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            new Result(target, false, 0,null, isInit).post();
        }

    }
}
