/*
 * Keeps game-room messages in one static list that every caller shares. add appends each non-null
 * message except those of type GAME_END, and drainMessages hands back everything gathered so far
 * and empties the list.
 */
package com.game.ui.gameroom.util;

import app.util.CheckUtils;

import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏房间内消息缓冲器
 */
public class GameMsgCache {

    private static List<GameMsgEntity> messages = new ArrayList<>();

    /**
     * 获取消息
     */
    public static List<GameMsgEntity> drainMessages() {
        // The batch is copied into a fresh list before the shared one is cleared, so the caller's
        // result survives the clear.
        List<GameMsgEntity> result = new ArrayList<>();
        result.addAll(messages);
        messages.clear();
        return result;
    }

    /**
     * 向缓冲区添加消息
     */
    public static void add(GameMsgEntity msgBean) {

        if (CheckUtils.isNotNull(msgBean)) {
            if (msgBean.msgType == GameMsgType.GAME_END) {
                return;
            }
            messages.add(msgBean);
        }
    }


}
