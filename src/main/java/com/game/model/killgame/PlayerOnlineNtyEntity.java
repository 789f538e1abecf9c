/*
 * Serializable notice that the player at a given seat went online or offline.
 */
package com.game.model.killgame;

import java.io.Serializable;

public class PlayerOnlineNtyEntity implements Serializable {
	public int pos;
	/**
	 * An unset field defaults to false, which reads as offline.
	 */
	public boolean online;
	
	@Override
	public String toString() {
		return "PlayerOnlineNtyEntity{" +
				"pos=" + pos +
				", online=" + online +
				'}';
	}
}
