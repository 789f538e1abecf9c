/*
 * Generic socket callback that forwards the raw reply bytes for a given command id as a Result
 * event without decoding them, leaving parsing to the subscriber.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import base.common.logger.TopLogger;
import com.lanvalix.net.utils.BaseResult;

public class NativeCommonHandler extends SendMessageCallback {

    public static class Result extends BaseResult {

        /**
         * Copies the command id given to the constructor so subscribers sharing this event type
         * can tell replies apart.
         */
        public int cmdId;
        /**
         * Raw response body; null on failure.
         */
        public byte[] result;

        public Result(Object sender, boolean flag, int errorCode, int cmdId, byte[] result) {
            super(sender, flag, errorCode);

            this.cmdId = cmdId;
            this.result = result;
        }

        @Override
        public String toString() {
            return "KillCommonHandler.Result{" +
                    ", cmdId=" + cmdId +
                    ", sender=" + sender +
                    ", flag=" + flag +
                    ", errorCode=" + errorCode +
                    '}';
        }

    }

    private int cmdId;

    public NativeCommonHandler(Object sender, int cmdId) {
        super(sender);
        this.cmdId = cmdId;
    }

    @Override
    protected void onFailed(int errorCode) {
        TopLogger.logError("NativeCommonHandler errorCode:" + errorCode + ",cmdId:" + cmdId);
        new NativeCommonHandler.Result(target, false, errorCode, cmdId, null).post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {
        TopLogger.logError("KillCommonHandler onSuccess, cmdId:" + cmdId);
        // Any reply that reaches onSuccess counts as success with code 0; no header is inspected
        // here.
        new NativeCommonHandler.Result(target, true, 0, cmdId, responseBody).post();
    }
}
