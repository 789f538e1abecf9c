/*
 * Serializable seat change notice with a uid, seat number, seated flag, seat info, countdown,
 * viewer count, game id, leave flag, notice type and user list. chatTopic is private and can only
 * be set through setChatTopic, which also fills chatTopicStr from the game_room_topic string
 * array. chatTopicStr is public, though, so it can still be written directly.
 */
package com.game.msg.model;

import com.game.friends.android.R;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameRoomMsgNtyType;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.io.Serializable;
import java.util.List;

/**
* @Description: 上下座位结果
*/
public class GameMsgSeatOnOffNty implements Serializable {
	public long uid;
	public int seatNum;
	public boolean isSeat;
	public GameSeatInfo gameSeatInfo;
	public int countDown;
	public int viewerNum;

	public int gameId;
	public boolean isLeaveRoom; //是否离开了房间
	private int chatTopic;
	public String chatTopicStr;

	public GameRoomMsgNtyType gameRoomMsgNtyType;

	public List<GameUserInfo> gameUserInfoList;

	/**
	 * A negative topic is stored but leaves chatTopicStr unchanged, and an empty array does the
	 * same. A non-negative topic wraps by the array length, so topic 7 with a 5-entry array picks
	 * entry 2.
	 */
	public void setChatTopic(int topic){
		this.chatTopic = topic;
		if(topic>=0){
			String[] chatTopicArray = ResourceUtils.getStringArray2(R.array.game_room_topic);
			if(!CheckUtils.isArrayEmpty(chatTopicArray)){
				this.chatTopicStr = chatTopicArray[topic % chatTopicArray.length];
			}
		}
	}

	@Override
	public String toString() {
		return "GameMsgSeatOnOffNty{" +
				"uid=" + uid +
				", seatNum=" + seatNum +
				", isSeat=" + isSeat +
				", gameSeatInfo=" + gameSeatInfo +
				", countDown=" + countDown +
				", viewerNum=" + viewerNum +
				", gameId=" + gameId +
				", isLeaveRoom=" + isLeaveRoom +
				", gameRoomMsgNtyType=" + gameRoomMsgNtyType +
				", chatTopic=" + chatTopic +
				", chatTopicStr='" + chatTopicStr + '\'' +
				", gameUserInfoList='" + gameUserInfoList + '\'' +
				'}';
	}

}
