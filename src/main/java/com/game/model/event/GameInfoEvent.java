/*
 * Wraps one GameInfo reference and publishes it through EventBusManager; subscribers read the
 * public gameInfo field, which holds whatever post was given, null included.
 */
package com.game.model.event;

import com.game.model.room.GameInfo;
import com.lanvalix.eventbus.EventBusManager;

public class GameInfoEvent {
    public GameInfo gameInfo;

    public GameInfoEvent(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public static void post(GameInfo gameInfo){
        EventBusManager.postEvent(new GameInfoEvent(gameInfo));
    }
}
