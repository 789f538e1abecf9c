/*
 * Decodes a list of kill-game record messages from the response and posts it to target in a
 * Result.
 */
package com.game.net.sockethandler.killgame;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;

import com.game.model.killgame.KillGameDecoder;
import com.game.msg.model.KillGameMessageEntity;
import com.lanvalix.net.utils.BaseResult;

import java.util.List;

public class KillLiveMessageHandler extends SendMessageCallback {
	/**
	 * Used only in the log lines.
	 */
	private int cmdId;

	public KillLiveMessageHandler(Object sender, int cmdId) {
		super(sender);
		this.cmdId = cmdId;
	}

	@Override
	protected void onFailed(int errorCode) {
		TopLogger.logError("KillLiveMessageHandler errorCode:" + errorCode+",cmdId:"+cmdId);
		new Result(target, false, errorCode, null).post();
	}

	@Override
	public void onSuccess(byte[] data) {
		TopLogger.logError("KillLiveMessageHandler onSuccess, cmdId:" + cmdId);
		List<KillGameMessageEntity> killGameMessageEntityList = KillGameDecoder.decodeGameRecordList(data);
		// Success means the decoded list is non-empty; an empty or null list posts flag false with
		// code 0, unlike a transport failure, which carries the real error code and a null list.
		new Result(target, CheckUtils.isNotEmptyCollection(killGameMessageEntityList), 0, killGameMessageEntityList).post();
	}

	public static class Result extends BaseResult {
		public List<KillGameMessageEntity> killGameMessageEntityList;
		public Result(Object sender, boolean flag, int errorCode, List<KillGameMessageEntity> killGameMessageEntityList) {
			super(sender, flag, errorCode);
			this.killGameMessageEntityList = killGameMessageEntityList;
		}
	}
}
