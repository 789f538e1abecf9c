/*
 * Handles the reply to a viewer-list request for a game room and posts a Result event with the
 * room identity. The reply is parsed with GameResponseParser. If the handler was built with
 * isUpdateUserInfo set, the parsed user list is passed to GameRoomReporter before the event is
 * posted. Success on this path means only that parsing produced a non-null object; no header code
 * is read.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import com.game.model.room.GameRoomIdentity;
import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.util.GameLogger;
import app.util.CheckUtils;
import com.lanvalix.net.utils.BaseResult;

public class GameRoomViewerListHandler extends SendMessageCallback {

    public static class Result extends BaseResult {

        public GameRoomIdentity gameRoomIdentity;
        public GameRoomViewerListRsp gameRoomViewerListRsp;

        public Result(Object sender, boolean flag, int errorCode, GameRoomIdentity gameRoomIdentity, GameRoomViewerListRsp gameRoomViewerListRsp) {
            super(sender, flag, errorCode);
            this.gameRoomIdentity = gameRoomIdentity;
            this.gameRoomViewerListRsp = gameRoomViewerListRsp;
        }
    }

    private GameRoomIdentity gameRoomIdentity;
    /**
     * Chosen per request; when false the reply is only forwarded and nothing is reported.
     */
    private boolean isUpdateUserInfo;

    public GameRoomViewerListHandler(Object sender, GameRoomIdentity identity, boolean isUpdateUserInfo) {
        super(sender);
        this.gameRoomIdentity = identity;
        this.isUpdateUserInfo = isUpdateUserInfo;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.logError("GameRoomViewerListHandler onError, errorCode:" + errorCode + ",gameRoomIdentity:" + gameRoomIdentity.toString());
        // The failure event carries the transport code and the room identity but no response.
        new Result(target, false, errorCode, gameRoomIdentity,null).post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {
        GameRoomViewerListRsp gameRoomViewerListRsp = GameResponseParser.parseViewerList(responseBody);
        GameLogger.logError("GameRoomViewerListHandler onSuccess, gameRoomIdentity:" + gameRoomIdentity.toString() + ",gameRoomViewerListRsp:" + gameRoomViewerListRsp);
        // Reporting is skipped when parsing returned null, so reportGameUsers only ever sees a
        // parsed list.
        if(isUpdateUserInfo && CheckUtils.isNotNull(gameRoomViewerListRsp)){
            GameRoomReporter.reportGameUsers(gameRoomViewerListRsp.gameUserInfoList);
        }
        // errorCode is always 0 here; a failed parse shows up as flag false with a null response.
        new Result(target,CheckUtils.isNotNull(gameRoomViewerListRsp),0,gameRoomIdentity,gameRoomViewerListRsp).post();
    }
}
