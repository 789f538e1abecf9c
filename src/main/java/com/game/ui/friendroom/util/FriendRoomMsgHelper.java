/*
 * Static helpers for friend room chat messages. They answer an invite check, mark such a message
 * as handled, and push player skins to the Cocos game service.
 */
package com.game.ui.friendroom.util;

import android.os.Bundle;

import app.json.JsonBuilder;
import app.util.CheckUtils;

import base.ipc.service.BundleHandler;

import com.game.model.user.GameUserInfo;
import com.game.net.GameNetRequests;
import com.game.ui.friendroom.GameMessengerDispatcher;
import com.game.ui.gameroom.GameMessengerType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.chat.gameinvite.CocosGameService;

import java.util.ArrayList;
import java.util.List;

public class FriendRoomMsgHelper {
    /**
     * The bundle carries the MsgEntity under "msg" and the answer under "flag". On agree, callback
     * is registered for inviteChecking before the request is sent, so GameMessengerDispatcher can
     * hand the reply to it. On refuse, no request is sent and the message is marked handled at
     * once.
     */
    public static void handleInviteCheckingMessage(Bundle bundle, BundleHandler callback, Object tag) {
        MsgEntity msg = (MsgEntity) bundle.getSerializable("msg");
        boolean isAgree = bundle.getBoolean("flag");
        if (isAgree) {
            GameMessengerDispatcher.getInstance().
                    register(GameMessengerType.inviteChecking, callback);
            GameNetRequests.requestInvitePassChecking(tag, msg.convId, msg);
        } else {
            markInviteChecked(msg,false);
        }
    }

    /**
     * msg.extensionData must be an InviteCheckingEntity or the cast throws. The hasOpt flag is
     * saved with the message, and the chat view is asked to redraw that message by conversation
     * and message id.
     */
    public static void markInviteChecked(MsgEntity msg,boolean success) {
        ((InviteCheckingEntity) msg.extensionData).hasOpt = true;
        NewMessageService.getInstance().updateChatMessage(msg);
        ChattingEventUtils.sendUpdatePartById(msg.convId, msg.msgId);
    }

    public static void syncGameSkins(List<GameUserInfo> users) {
        // Users without a skin are skipped, so the list sent may be shorter than users or empty.
        List<JsonBuilder> skins=new ArrayList<>();
        int len=users.size();
        for (int i=0;i<len;++i){
            GameUserInfo user=users.get(i);
            JsonBuilder gameSkin=user.getGameSkin();
            if (CheckUtils.isNotNull(gameSkin)){
                skins.add(gameSkin);
            }
        }
        CocosGameService.sendSkinUpdate(skins);
    }
}
