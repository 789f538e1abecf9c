/*
 * Serializable toptop message row with a uid, nickname, int type code, text, Gendar value, click
 * flag, click text and FriendRequestEnum value. toString prints all eight fields.
 */
package com.game.msg.model;

import com.game.model.FriendRequestEnum;
import com.lanvalix.model.vo.user.Gendar;

import java.io.Serializable;

public class TopTopMsgBean implements Serializable {
	public long uid;
	public String nickname;
	/**
	 * Stored as a plain int. ToptopMsgTypeEnum.valueOf(int) maps it to a constant and turns any
	 * unknown code into DEFAULT.
	 */
	public int type;
	public String toptopText;
	public Gendar gendar;
	public boolean isClick;
	public String clickStr;
	public FriendRequestEnum friendRequestEnum;


	@Override
	public String toString() {
		return "TopTopMsgBean{" +
				"uid=" + uid +
				", nickname='" + nickname + '\'' +
				", type=" + type +
				", toptopText='" + toptopText + '\'' +
				", gendar=" + gendar +
				", isClick=" + isClick +
				", clickStr='" + clickStr + '\'' +
				", friendRequestEnum=" + friendRequestEnum +
				'}';
	}
}
