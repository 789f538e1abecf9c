package com.game.net.sockethandler;

import com.lanvalix.net.utils.BaseResult;

/**
 * The answer to accepting a double game, posted on the event bus as its Result.
 */
public class DoubleGameAcceptHandler {

    /**
     * Result of accepting a double game: the room, both users, their sequence numbers and the game id.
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
