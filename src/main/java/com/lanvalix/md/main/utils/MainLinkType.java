package com.lanvalix.md.main.utils;

import android.content.Context;
import android.content.Intent;

import com.game.ui.MDMainActivity;

/**
 * What the main screen does on open: the int "action" extra of its intent (0 = nothing).
 */
public enum MainLinkType {
    UNKNOWN(0),
    GAME_ROOM(1),
    VOICE_ROOM(2),
    GAME_FRIENDS_APPLY(3),
    GAME_FRIENDS_AGREE(4),
    PUSH_LINK(5),
    GAME_TYPE(6),
    MSG_CONV_CHAT(7),
    GAME_MAIN(8),
    GAME_WEB(9),
    GAME_SELECT(10),
    INVITE_HOME(11),
    MAIN_SLIDE_LEFT(12),
    GAME_MAIN_PROFILE_API(13),
    SSO(14);

    private final int value;

    MainLinkType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static MainLinkType valueOf(int value) {
        for (MainLinkType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * The intent of a notification tap: opens the main screen, which handles the link
     * (MainLinkViewUtils.handleDeeplink) and tracks the click.
     */
    public static Intent getNotifyIntent(Context context, MainLinkType type, String info, String source,
                                         boolean isStatClick, String statExtend) {
        Intent intent = new Intent(context, MDMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action", type.value());
        intent.putExtra("info", info);
        intent.putExtra("isNotify", true);
        intent.putExtra("source", source);
        intent.putExtra("isStatClick", isStatClick);
        intent.putExtra("statExtend", statExtend);
        return intent;
    }
}
