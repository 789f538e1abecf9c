/*
 * Batches game-room messages through the Debouncer base class, which is built with the given delay
 * timeout. Each flushed list goes to the room's message adapter in a single appendMessages call.
 */
package com.game.ui.gameroom.util;

import app.debounce.Debouncer;

import com.game.msg.model.GameMsgEntity;
import com.game.ui.adapter.GameRoomMsgAdapter;

import java.util.List;

/**
 * 消息队列处理
 */
public class GameMsgDispatcher extends Debouncer<GameMsgEntity> {

    //引用游戏消息适配器
    private GameRoomMsgAdapter adapter;

    /**
     * 构造消息任务分发器
     */
    public GameMsgDispatcher(GameRoomMsgAdapter adapter, long delayTimeout) {
        super(delayTimeout);
        this.adapter = adapter;

    }

    /**
     * 处理业务消息队列
     */
    @Override
    protected void onFlush(List<GameMsgEntity> list) {
        adapter.appendMessages(list);
    }

    /**
     * Only forwards to the base class and adds no behaviour of its own.
     */
    @Override
    public void enqueue(GameMsgEntity item) {
        super.enqueue(item);
    }
}
