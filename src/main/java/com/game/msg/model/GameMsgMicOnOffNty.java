/*
 * Serializable mic up/down notice carrying a uid, the isUp flag and a stream id. toString prints
 * all three.
 */
package com.game.msg.model;

import java.io.Serializable;

/**
* @Description: 上下麦
*/
public class GameMsgMicOnOffNty implements Serializable {
	public long uid;
	public boolean isUp;
	public String streamId;

	@Override
	public String toString() {
		return "GameMsgMicOnOffNty{" +
				"uid=" + uid +
				", isUp=" + isUp +
				", streamId='" + streamId + '\'' +
				'}';
	}
}
