/*
 * Two kinds of relation check, reward and clone, with no behavior of their own.
 */
package com.game.ui.util.event;

public enum GameRelationCheckType {
    REWARD,
    CLONE                   // 克隆
    ;
}
