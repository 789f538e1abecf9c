package com.lanvalix.micosocket;

/**
 * The room keyboard's name for the event center: its own events (below SocketEventCenter's
 * numbers) and the relation change that SocketEventCenter carries.
 */
public class MsgBroadcaster {

    public static final int SHOW_USER_INFO = SocketEventCenter.isInRoomResult;
    public static final int CLOSE_KEYBOARD = 902;
    public static final int USER_CLICK = SocketEventCenter.isInRoomRequest;
    public static final int RELATION_MODIFY = SocketEventCenter.RELATION_MODIFY_RESULT;

    public interface OnMsgBroadcastListener extends SocketEventCenter.SocketEventListener {
    }

    public static SocketEventCenter getInstance() {
        return SocketEventCenter.getInstance();
    }
}
