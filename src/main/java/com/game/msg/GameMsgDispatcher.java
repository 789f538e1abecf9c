/*
 * Static pass-through that hands the entity straight to EventBusManager.postEvent.
 */
package com.game.msg;

import com.game.msg.model.GameMsgEntity;
import com.lanvalix.eventbus.EventBusManager;

/**
 * 把不进房间消息列表的游戏消息 (杀手游戏) 投递到事件总线
 */
public class GameMsgDispatcher {

    public static void postKillGameMsg(GameMsgEntity gameMsgEntity) {
        EventBusManager.postEvent(gameMsgEntity);
    }
}
