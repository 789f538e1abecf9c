/*
 * Serializable notice with public fields; toString renders both, e.g.
 * GameMsgUserLeaveRoomNty{viewerNum=3, uid=42}.
 */
package com.game.msg.model;

import java.io.Serializable;

/**
 * 用户离开房间通知: 离开者 uid 与离开后的观众人数
 */
public class GameMsgUserLeaveRoomNty implements Serializable {
	public int viewerNum;
	public long uid;

	@Override
	public String toString() {
		return "GameMsgUserLeaveRoomNty{" +
				"viewerNum=" + viewerNum +
				", uid=" + uid +
				'}';
	}
}
