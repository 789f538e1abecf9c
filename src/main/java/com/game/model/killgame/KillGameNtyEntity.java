/*
 * Envelope for one kill game notice: the decoded type, the raw msgType int, and an Object payload
 * that readers must cast to the matching entity.
 */
package com.game.model.killgame;

import java.io.Serializable;

public class KillGameNtyEntity implements Serializable {

    public KillGameMsgType killGameMsgType;
    public int msgType;
    public Object gameMsgEntity;

    @Override
    public String toString() {
        return "KillGameNtyEntity{" +
                "killGameMsgType=" + killGameMsgType +
                ", msgType=" + msgType +
                ", gameMsgEntity=" + gameMsgEntity +
                '}';
    }
}
