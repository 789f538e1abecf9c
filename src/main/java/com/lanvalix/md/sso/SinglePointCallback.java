/*
 * Receives the four events that SinglePointHandler decodes from its messages, called on that
 * handler's Looper thread.
 */
package com.lanvalix.md.sso;

public interface SinglePointCallback {
    /**
     * 通知强制更新
     */
    void onForceUpdate();

    /**
     * 通知游戏邀请
     */
    void onGameInvite( GameNotify msg);

    /**
     * 通知强制下线
     */
    void onSinglePoint(long timestamp);

    /**
     * Gets the forbid fields from the USER_FORBID broadcast; status is 0 when the extra was
     * absent.
     */
    void onUserForbid(int status, String forbidContent, String forbidTime, String forbidBtnStr, String forbidBtnClickUrl);
}
