/*
 * Handles the reply to a game invitation from fromUid to toUid by logging only: success decodes
 * the relation-modify response just to print it, failure logs the error code, and neither path
 * posts a result.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import base.common.logger.TopLogger;
import com.game.net.parse.BuddyResponseParser;
import com.game.util.log.GameLog;

/**
 * 游戏邀请
 * 
 */
public class RelationInviteUserHandler extends SendMessageCallback {
	/**
	 * Both uids are kept only for the log lines.
	 */
	private long fromUid;
	private long toUid;

	public RelationInviteUserHandler(Object sender, long fromUid, long toUid) {
		super(sender);
		this.fromUid = fromUid;
		this.toUid = toUid;
	}

	@Override
	protected void onFailed(int errorCode) {
		GameLog.logDebug("RelationInviteUserHandler onError fromUid:" + fromUid + ", toUid:" + toUid + ",errorCode:" + errorCode);
	}

	@Override
	public void onSuccess(byte[] data) {
		TopLogger.debug("RelationModifyHandler relationModifyRsp:" + BuddyResponseParser.parseRelationModifyRsp(data));
		GameLog.logDebug("RelationInviteUserHandler onSuccess fromUid:" + fromUid + ",toUid:" + toUid);
	}

}
