/*
 * Reads one local preference chosen by the GameMessengerType and replies with it through
 * MessengerService. The Bundle carries the type's value under "type" and the preference under
 * "flag": a boolean, or the same serializable bean for both flower-and-gift types. Any other type
 * builds the Bundle but sends nothing.
 */
package com.game.ui.gameroom.util;

import android.os.Bundle;

import base.ipc.service.MessengerService;

import com.game.ui.gameroom.GameMessengerType;
import game.pref.GameActivityPref;
import game.pref.GiftFlowerPref;

public class GameMessengerHelper {

    /**
     * 按类型把对应的本地设置通过 MessengerService 发送出去，未知类型不发送
     */
    public static void sendGameMessengerMsg(GameMessengerType gameMessengerType,
                                            MessengerService messengerService) {
        Bundle data = new Bundle();
        data.putInt("type", gameMessengerType.value());
        boolean isSendData = false;
        if (GameMessengerType.gameRoomPref == gameMessengerType) {
            data.putBoolean("flag", GameActivityPref.isGiftEnterEnabled());
            isSendData = true;
        } else if (GameMessengerType.gameRoomFlowerAndGift1 == gameMessengerType) {
            data.putSerializable("flag", GiftFlowerPref.getFlowerGiftBean());
            isSendData = true;
        } else if (GameMessengerType.gameRoomFlowerAndGift2 == gameMessengerType) {
            data.putSerializable("flag", GiftFlowerPref.getFlowerGiftBean());
            isSendData = true;
        } else if (GameMessengerType.giftGuide == gameMessengerType) {
            data.putBoolean("flag", GiftFlowerPref.hasShownGuide());
            isSendData = true;
        }

        // The type value goes out both as the send code and inside the Bundle. A null type throws
        // at the first value() call, before any preference is read.
        if (isSendData) {
            messengerService.sendToReplyMessenger(gameMessengerType.value(), data);
        }
    }

}
