/*
 * Plain data holder for one gift event: the sender and receiver uids, their screen coordinates,
 * and references to their avatar views, all in public fields. toString prints every field and
 * labels the uids sendUserUid and receiveUserUid.
 */
package com.telnono.gamelib.model;

import android.view.View;

public class SendGift {
    public String sendUid;// 送礼人
    public String receiveUid;// 收礼人
    public int sendX, sendY;// 送礼人屏幕坐标
    public int receiveX, receiveY;// 收礼人屏幕坐标
    public View sendAvatar;// 送礼人头像
    public View receiveAvatar;// 收礼人头像

    @Override
    public String toString() {
        return "SendGift{" +
                "sendUserUid='" + sendUid + '\'' +
                ", sendX=" + sendX +
                ", sendY=" + sendY +
                ", receiveUserUid='" + receiveUid + '\'' +
                ", receiveX=" + receiveX +
                ", receiveY=" + receiveY +
                ", avatarSend=" + sendAvatar +
                ", avatarReceive=" + receiveAvatar +
                '}';
    }
}
