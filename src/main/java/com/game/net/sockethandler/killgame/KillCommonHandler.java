/*
 * Generic callback for kill-game commands: the response bytes are decoded by cmdId into a
 * KillGameCommonRsp, and a Result carrying cmdId, the decoded response and pos is posted to
 * target. Success and code come from the decoded response. A transport failure posts flag false
 * with the error code and a null response.
 */
package com.game.net.sockethandler.killgame;

import app.download.listener.SendMessageCallback;
import base.common.logger.TopLogger;

import com.game.model.killgame.KillGameDecoder;
import com.game.net.rspmodel.KillGameCommonRsp;
import com.lanvalix.net.utils.BaseResult;

public class KillCommonHandler extends SendMessageCallback {

	private String tag;
	private int cmdId;
	/**
	 * A caller-supplied value passed to the Result unchanged; the three-argument constructor
	 * leaves it at 0.
	 */
	private int pos;

	public KillCommonHandler(Object sender, int cmdId, String tag) {
		super(sender);
		this.cmdId = cmdId;
		this.tag = tag;
	}

	public KillCommonHandler(Object sender, int cmdId, String tag, int pos) {
		super(sender);
		this.cmdId = cmdId;
		this.tag = tag;
		this.pos = pos;
	}

	@Override
	protected void onFailed(final int errorCode) {
		TopLogger.logError("KillCommonHandler errorCode:" + errorCode + ",cmdId:" + cmdId + ",tag:" + tag);
		new Result(target, false, errorCode, cmdId, null, pos).post();
	}

	@Override
	public void onSuccess(byte[] data) {
		KillGameCommonRsp killGameCommonRsp = KillGameDecoder.decodeCommonRsp(cmdId, data);
		TopLogger.logError("KillCommonHandler onSuccess, cmdId:" + cmdId + ",tag:" + tag + ",killGameCommonRsp:" + killGameCommonRsp);
		// The flag reflects isSuccess of the decoded response, so a delivered reply can still post
		// a failed Result.
		new Result(target, killGameCommonRsp.isSuccess(), killGameCommonRsp.code, cmdId, killGameCommonRsp, pos).post();
	}

	public static class Result extends BaseResult {

		public KillGameCommonRsp killGameCommonRsp;
		public int cmdId;
		public int pos;

		public Result(Object sender, boolean flag, int errorCode, int cmdId, KillGameCommonRsp killGameCommonRsp, int pos) {
			super(sender, flag, errorCode);
			this.killGameCommonRsp = killGameCommonRsp;
			this.cmdId = cmdId;
			this.pos = pos;
		}

		@Override
		public String toString() {
			return "KillCommonHandler.Result{" + "killGameCommonRsp=" + killGameCommonRsp + ", cmdId=" + cmdId +", pos=" + pos + ", sender=" + sender + ", flag=" + flag
					+ ", errorCode=" + errorCode + '}';
		}
	}
}
