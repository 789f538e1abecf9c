package com.game.net.sockethandler;

import com.lanvalix.net.utils.BaseResult;

/**
 * Outcome event that carries the giftId it relates to.
 */
public class SprinkleGiftHandler$Result extends BaseResult {
	public long giftId;
	
	public SprinkleGiftHandler$Result(Object tag, boolean flag, int errorCode, long giftId) {
		super(tag, flag, errorCode);
		
		this.giftId = giftId;
	}
}
