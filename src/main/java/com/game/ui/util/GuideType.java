/*
 * Lists three guide states: none, new user and game move.
 */
package com.game.ui.util;

public enum GuideType {
    NO_GUIDE,
    NEW_USER,
    GAME_MOVE
}
