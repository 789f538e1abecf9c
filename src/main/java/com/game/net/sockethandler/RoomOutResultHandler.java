/*
 * Handles the reply to leaving a game room. On success it clears the stored current room id, marks
 * the linked double-game invite message as failed, optionally posts a success Result, then clears
 * the exit record as successful. On failure it clears the exit record as failed and optionally
 * posts a failed Result. Results go out through EventBusManager only when needResult is true.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.util.log.GameLog;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.net.utils.BaseResult;

import game.pref.GameUserPref;

public class RoomOutResultHandler extends SendMessageCallback {
    private boolean needResult;
    /**
     * Id of a chat message tied to this exit; 0 skips the invite update.
     */
    private long msgId;
    private long roomId;
    /**
     * Set only by the five-argument constructor and used only in log lines; it is 0 otherwise.
     */
    private int reason;

    public RoomOutResultHandler(Object listener, boolean needResult, long msgId, long roomId) {
        super(listener);
        this.needResult = needResult;
        this.msgId = msgId;
        this.roomId = roomId;
    }

    /**
     * 将双人游戏邀请消息标记为失败
     */
    private static void markDoubleGameInviteFailed(long msgId) {
        GameLog.logDebug("double game msg msgId: " + msgId);
        if (!CheckUtils.isZeroLong(msgId)) {
            MsgEntity msg = NewMessageService.getInstance().getMsgEntity(String.valueOf(msgId));
            // Only DOUBLE_GAME_INVITE messages are changed: the extension data is cast to
            // MsgDoubleGameInviteEntity and marked Failure. The stored message is then updated and
            // only that message's view is refreshed.
            if (CheckUtils.isNotNull(msg) && ChatType.DOUBLE_GAME_INVITE == msg.msgType) {
                MsgDoubleGameInviteEntity inviteEntity = (MsgDoubleGameInviteEntity) msg.extensionData;
                inviteEntity.doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Failure;

                NewMessageService.getInstance().updateChatMessage(msg);
                ChattingEventUtils.sendUpdatePartById(msg.convId, msg.msgId);
            }
        }
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLog.logError("onError, 退出房间失败,errorCode:" + errorCode
                + ",isNeedResult:" + needResult + ",roomId:" + roomId + ",reason:" + reason);
        GameRoomReporter.clearExitRecord(roomId, false);

        if (needResult) {
            EventBusManager.postEvent(new Result(target, false, errorCode, roomId));
        }
    }

    @Override
    public void onSuccess(byte[] extendBody) {
        GameLog.logError("onSuccess 退出房间成功"
                + ",isNeedResult:" + needResult + ",roomId:" + roomId + ",reason:" + reason);
        // On success the stored room id is reset to 0 before the invite and exit-record updates.
        GameUserPref.setCurrentGameRoomId(0L);

        markDoubleGameInviteFailed(msgId);

        if (needResult) {
            EventBusManager.postEvent(new Result(target, true, 0, roomId));
        }

        GameRoomReporter.clearExitRecord(roomId, true);
    }

    public class Result extends BaseResult {
        public long roomId;

        protected Result(Object listener, boolean flag, int errorCode, long roomId) {
            super(listener, flag, errorCode);
            this.roomId = roomId;
        }
    }

    public RoomOutResultHandler(Object listener, boolean needResult, long msgId, long roomId, int reason) {
        super(listener);
        this.needResult = needResult;
        this.msgId = msgId;
        this.roomId = roomId;
        this.reason = reason;
    }
}
