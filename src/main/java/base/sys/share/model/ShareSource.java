/*
 * Classifies where a share comes from; each constant carries an int code, and NONE is 0.
 */
package base.sys.share.model;

import java.io.Serializable;

public enum ShareSource implements Serializable{
	GAME_ROOM(30),
	GAME_APP_SHARE(31),
	GAME_WEB_SHARE(32) ,
	VOICE_CHAT_ROOM(34),
	INVITE_ACTIVITY(35),
	NONE(0);

	// 分享源
	public final int value;

	ShareSource(int value) {
		this.value = value;
	}

}
