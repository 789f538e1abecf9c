/*
 * Turns the socket reply to a mic on/off request into a Result event and posts it with
 * BaseResult.post(). The constructor stores isUpMic and the room identity, and both callback paths
 * copy them into the Result so a receiver can match the event to its request. onFailed reports the
 * transport error code. onSuccess parses the body with GameResponseParser and takes the success
 * flag, error code and display text from the parsed response and its header.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import com.game.model.room.GameRoomIdentity;
import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.GameMicOnOffRsp;
import com.game.util.GameLogger;
import app.util.CheckUtils;
import com.lanvalix.net.utils.BaseResult;

public class GameRoomMicOnOffHandler extends SendMessageCallback {

    /**
     * Outcome event for one mic request; gameMicOnOffRsp is null and showDesc is empty on both
     * failure paths.
     */
    public static class Result extends BaseResult {

        public boolean isUpMic;

        public GameRoomIdentity gameRoomIdentity;
        public GameMicOnOffRsp gameMicOnOffRsp;
        public String showDesc;

        public Result(Object sender, boolean flag, int errorCode, boolean isUpMic, GameRoomIdentity gameRoomIdentity, GameMicOnOffRsp gameMicOnOffRsp, String showDesc) {
            super(sender, flag, errorCode);
            this.isUpMic = isUpMic;
            this.gameRoomIdentity = gameRoomIdentity;
            this.gameMicOnOffRsp = gameMicOnOffRsp;
            this.showDesc = showDesc;
        }
    }

    /**
     * Must not be null: both callbacks call toString on it while logging, before any Result is
     * posted.
     */
    private GameRoomIdentity gameRoomIdentity;
    private boolean isUpMic;

    public GameRoomMicOnOffHandler(Object sender, boolean isUpMic, GameRoomIdentity identity) {
        super(sender);
        this.isUpMic = isUpMic;
        this.gameRoomIdentity = identity;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.logError("GameRoomMicOnOffHandler onError, errorCode:" + errorCode + ",gameRoomIdentity:" + gameRoomIdentity.toString());
        new Result(target, false, errorCode, isUpMic, gameRoomIdentity, null, "").post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {
        GameMicOnOffRsp gameMicOnOffRsp = GameResponseParser.parseMicOnOff(responseBody);
        // Both the parsed object and its header have to be present, because showDesc is read
        // straight from rspHeadEntity on the next branch.
        if (CheckUtils.isNotNull(gameMicOnOffRsp) && CheckUtils.isNotNull(gameMicOnOffRsp.rspHeadEntity)) {
            GameLogger.logError("GameRoomMicOnOffHandler onSuccess, gameMicOnOffRsp:" + gameMicOnOffRsp.toString() + ",gameRoomIdentity:" + gameRoomIdentity.toString());
            new Result(target, gameMicOnOffRsp.isSuccess(), gameMicOnOffRsp.getErrorCode(), isUpMic, gameRoomIdentity, gameMicOnOffRsp, gameMicOnOffRsp.rspHeadEntity.showDesc).post();
        } else {
            GameLogger.logError("GameRoomMicOnOffHandler onSuccess, 解析失败 ,gameRoomIdentity:" + gameRoomIdentity.toString());
            // A reply that cannot be parsed is posted as failed with error code 0 rather than a
            // server code, with no response object.
            new Result(target, false, 0, isUpMic, gameRoomIdentity, null, "").post();
        }
    }
}
