/*
 * Handles the reply to a request that marks a two-player game invalid. The room id, sender uid,
 * receiver uin and message sequence are kept only so both outcomes can be logged with them. On
 * success the protobuf reply is parsed into a BaseGameRsp holding just the response head. On
 * failure the error code is logged. Neither path posts a result or changes stored state.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import com.game.net.rspmodel.BaseGameRsp;
import com.game.util.DoubleGameLogger;
import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;

public class DoubleGameInvalidHandler extends SendMessageCallback {

	public DoubleGameInvalidHandler(Object tag, long roomId, long fromUid, long toUin, int msgSeq) {
		super(tag);
		this.roomId = roomId;
		this.fromUid = fromUid;
		this.toUin = toUin;
		this.msgSeq = msgSeq;
	}

	private long roomId;
	private long fromUid;
	private long toUin;
	private int msgSeq;


	@Override
	protected void onFailed(int errorCode) {
		DoubleGameLogger.logInfo("DoubleGameInvalidHandler onError, " +
				              "errorCode:" + errorCode +
							  ",roomId:" + roomId +
							  ",fromUid:" + fromUid +
							  ",toUin:" + toUin +
						      ",msgSeq:" + msgSeq);

	}

	@Override
	public void onSuccess(byte[] bodyBytes) {
		// Stays null if parsing throws, so the success log still runs and prints the response as
		// null.
		BaseGameRsp rsp = null;
		try {
			PbGameBuddy.GameBuddyDoubleGameInvalidRsp doubleGameInvalidRsp = PbGameBuddy.GameBuddyDoubleGameInvalidRsp.parseFrom(bodyBytes);
			rsp = new BaseGameRsp();
			rsp.rspHeadEntity =  Pb2Javabean.toRspHeadEntity(doubleGameInvalidRsp.getRspHead());

		}catch (Throwable e){
			GameLogger.logThrowable(e);
		}
		DoubleGameLogger.logInfo("DoubleGameInvalidHandler onSuccess" +
				               ", baseGameRsp:" + rsp +
							   ",roomId:" + roomId +
							   ",fromUid:" + fromUid +
							   ",toUin:" + toUin +
						       ",msgSeq:" + msgSeq);
	}
}
