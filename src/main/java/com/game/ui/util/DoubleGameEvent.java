/*
 * Event object posted on EventBusManager that carries a GameEventType and a conversation id, plus
 * one of three extra sets of data: room id with message sequence, message id, or game type. Each
 * constructor fills only its own fields and leaves the rest at 0 or null, so a receiver must know
 * from the event type which fields hold data. Each static postEvent overload builds one event with
 * the matching constructor and posts it in a single call.
 */
package com.game.ui.util;

import com.game.ui.util.event.GameEventType;
import com.lanvalix.data.model.GameType;
import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

public class DoubleGameEvent implements Serializable {
    public GameEventType gameEventType;
    public long msgId;
    public long convId;
    public long roomId;
    public int msgSeq;
    public GameType gameType;

    /**
     * Fills roomId and msgSeq. msgId stays 0 and gameType stays null.
     */
    public DoubleGameEvent(long convId, long roomId, int msgSeq, GameEventType gameEventType) {
        this.gameEventType = gameEventType;
        this.convId = convId;
        this.roomId = roomId;
        this.msgSeq = msgSeq;
    }

    public static void postEvent(long convId, long roomId, int msgSeq, GameEventType gameEventType) {
        EventBusManager.postEvent(new DoubleGameEvent(convId, roomId, msgSeq, gameEventType));
    }

    /**
     * Chosen over the msgId overload when the second argument is a GameType rather than a long.
     */
    public static void postEvent(long convId, GameType gameType, GameEventType gameEventType) {
        EventBusManager.postEvent(new DoubleGameEvent(convId, gameType, gameEventType));
    }

    public static void postEvent(long convId, long msgId, GameEventType gameEventType) {
        EventBusManager.postEvent(new DoubleGameEvent(convId, msgId, gameEventType));
    }

    /**
     * Fills msgId. roomId and msgSeq stay 0 and gameType stays null.
     */
    public DoubleGameEvent(long convId, long msgId, GameEventType gameEventType) {
        this.gameEventType = gameEventType;
        this.convId = convId;
        this.msgId = msgId;
    }

    /**
     * Fills gameType. The three numeric ids apart from convId stay 0.
     */
    public DoubleGameEvent(long convId, GameType gameType, GameEventType gameEventType) {
        this.convId = convId;
        this.gameEventType = gameEventType;
        this.gameType = gameType;
    }

    @Override
    public String toString() {
        // msgId is not included in this text, so events built with the msgId constructor show only
        // convId and the type.
        return "DoubleGameEvent{" +
                "gameEventType=" + gameEventType +
                ", convId=" + convId +
                ", roomId=" + roomId +
                ", msgSeq=" + msgSeq +
                ", gameType=" + gameType +
                '}';
    }
}
