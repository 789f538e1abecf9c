/*
 * Serializable message holding the seat of the player knocked out when a killer's turn ends.
 */
package com.game.model.killgame;

import java.io.Serializable;

public class KillerTurnEndEntity implements Serializable {
	public int pos; //出局玩家位置
	
	@Override
	public String toString() {
		return "KillerTurnEndEntity{" +
				"pos=" + pos +
				'}';
	}
}
