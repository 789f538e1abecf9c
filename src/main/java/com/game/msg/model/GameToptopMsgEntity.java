/*
 * Serializable toptop message with content, click text, an int type code and a Gendar value. The
 * shown codes match ToptopMsgTypeEnum, where 0 is DEFAULT and 1 is WELCOME.
 */
package com.game.msg.model;

import com.lanvalix.model.vo.user.Gendar;

import java.io.Serializable;

/**
* @Description: toptop消息
*/
public class GameToptopMsgEntity implements Serializable {

	public String content;
	public String clickStr;
	public int type; // 0: 系统, 1 进场欢迎
	public Gendar gendar;

	@Override
	public String toString() {
		return "GameToptopMsgEntity{" +
				"content='" + content + '\'' +
				", clickStr='" + clickStr + '\'' +
				", type=" + type +
				", gendar=" + gendar +
				'}';
	}
}
