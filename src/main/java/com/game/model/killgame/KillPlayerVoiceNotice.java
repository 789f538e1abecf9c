/*
 * Serializable voice update: the current stage, the per-seat voice states, and the set of seats
 * allowed to speak. The set is a HashSet, so duplicate positions collapse.
 */
package com.game.model.killgame;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

public class KillPlayerVoiceNotice implements Serializable {

    public KillGameTableState tableState;
    public List<KillPlayerVoiceInfo> voiceInfo;
    public HashSet<Integer> canSpeakPos;

    @Override
    public String toString() {
        return "KillPlayerVoiceNotice{" +
                "tableState=" + tableState +
                ", voiceInfo=" + voiceInfo +
                ", canSpeakPos=" + canSpeakPos +
                '}';
    }
}
