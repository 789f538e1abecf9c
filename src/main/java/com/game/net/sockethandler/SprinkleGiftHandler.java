package com.game.net.sockethandler;

import com.lanvalix.net.utils.BaseResult;

/**
 * The answer to a sprinkled gift, posted on the event bus as its Result.
 */
public class SprinkleGiftHandler {

    /**
     * Outcome event that carries the giftId it relates to.
     */
    public static class Result extends BaseResult {
        public long giftId;
    
        public Result(Object tag, boolean flag, int errorCode, long giftId) {
            super(tag, flag, errorCode);
        
            this.giftId = giftId;
        }
    }
}
