/*
 * Numeric share-type codes sent with share reports, where value carries the code. getShareType
 * returns only GAME_ROOM_SHARE, VOICE_CHAT_ROOM_SHARE, APP_SHARE or UNKNOWN (-1), never the two
 * draw types.
 */
package base.sys.share.lib;

import base.sys.share.model.ShareSource;

public enum GameShareType {

    UNKNOWN(-1),

    GAME_ROOM_SHARE(0),
    APP_SHARE(1),
    DRAW_GUESS_SHARE(2),
    DRAW_ME_SHARE(3),
    VOICE_CHAT_ROOM_SHARE(4);

    public int value;

    GameShareType(int v) {
        value = v;
    }

    public static GameShareType getShareType(ShareSource source) {
        if(source == ShareSource.GAME_ROOM) return GAME_ROOM_SHARE;
        else if(source == ShareSource.VOICE_CHAT_ROOM) return VOICE_CHAT_ROOM_SHARE;
        else if(source == ShareSource.GAME_APP_SHARE || source == ShareSource.GAME_WEB_SHARE)
            return APP_SHARE;

        return UNKNOWN;
    }
}
