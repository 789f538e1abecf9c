/*
 * Plain data for a gift passed between two users: each side's uid, integer screen coordinates and
 * avatar View. All fields are public and set directly by callers, and toString prints every field.
 */
package com.telnono.gamebaloot.card;

import android.view.View;

public class SendGift {
    public String sendUid, receiveUid;
    public int sendX, sendY, receiveX, receiveY;
    public View sendAvatar, receiveAvatar;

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
