/*
 * Serializable game-start notice with a countdown, round id, server time, notice type and lastCd,
 * all public fields set by whoever builds it.
 */
package com.game.msg.model;

import com.game.msg.GameRoomMsgNtyType;

import java.io.Serializable;

/**
* @Description: 开始游戏
*/
public class GameMsgBeginNty implements Serializable {
	public int countDown;
	public String roundId;
	public long sysCurTime;
	public GameRoomMsgNtyType gameRoomMsgNtyType;
	public int lastCd;

	@Override
	public String toString() {
		// sysCurTime is left out, so only four of the five fields appear in logs.
		return "GameMsgBeginNty{" +
				"countDown=" + countDown +
				", roundId='" + roundId + '\'' +
				", gameRoomMsgNtyType=" + gameRoomMsgNtyType +
				", lastCd=" + lastCd +
				'}';
	}
}
