/*
 * Serializable snapshot of a killer's turn vote: the killer's seat, the seat currently targeted,
 * and per-key vote details.
 */
package com.game.model.killgame;

import java.io.Serializable;
import java.util.HashMap;

public class KillerTurnVoteEntity implements Serializable {
	public int pos; //当前杀手位置
	public int targetPos; //当前票数目标玩家位置
	/**
	 * Starts as null until assigned, and toString then prints "null".
	 */
	public HashMap<Integer,KillPlayerVoteInfo> voteInfoList ;//当前票数列表
	
	@Override
	public String toString() {
		return "KillerTurnVoteEntity{" +
				"pos=" + pos +
				", targetPos=" + targetPos +
				", voteInfoList=" + voteInfoList +
				'}';
	}
}
