/*
 * Serializable notice that a user joined a game room, carrying the updated viewer count, the
 * user's info, car info and notice type. toString prints all four fields.
 */
package com.game.msg.model;

import com.game.model.user.GameCarInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameRoomMsgNtyType;

import java.io.Serializable;

/**
* @Description: 游戏用户新加入用户信息
*/
public class GameMsgUserNewComingNty implements Serializable {
	public int viewerNum;
	public GameUserInfo gameUserInfo;
	public GameRoomMsgNtyType gameRoomMsgNtyType;
	public GameCarInfo gameCarInfo;

	@Override
	public String toString() {
		return "GameMsgUserNewComingNty{" +
				"viewerNum=" + viewerNum +
				", gameUserInfo=" + gameUserInfo +
				", gameRoomMsgNtyType=" + gameRoomMsgNtyType +
				", gameCarInfo=" + gameCarInfo +
				'}';
	}
}
