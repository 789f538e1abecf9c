/*
 * Serializable mic-ban notice with a uid and a display description kept as a raw JSON string.
 */
package com.game.msg.model;

import java.io.Serializable;

/**
* @Description: 房间禁麦
*/
public class RoomForbidNty implements Serializable {
	public long uid;
	public String showDescJson; // 展示描述

	@Override
	public String toString() {
		return "RoomForbidNty{" +
				"uid=" + uid +
				", showDescJson='" + showDescJson + '\'' +
				'}';
	}
}
