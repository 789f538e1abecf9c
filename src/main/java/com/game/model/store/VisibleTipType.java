/*
 * Names four visibility-tip situations, whole list or single friend, turned on or off, and ties
 * each to a tip-point preference key and a string resource. isShowTipDialog reads the key's state
 * through GameTipPointPref and updateTipDialog writes it. Both keep identical if-chains from
 * constant to key, so a key changed in only one method would split reads from writes. A null
 * argument matches no branch.
 */
package com.game.model.store;

import com.game.friends.android.R;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import game.pref.GameTipPointPref;

/**
 * 可见性提示tips
 */
public enum VisibleTipType {
    ALL_OPEN,       //全体可见
    ALL_CLOSE,      //全体隐身
    SINGLE_OPEN,    //单个好友可见
    SINGLE_CLOSE;   //单个好友隐身

    /**
     * Returns true only when a key was found and GameTipPointPref says its tip point should still
     * show; null input leaves flag null and yields false.
     */
    public static boolean isShowTipDialog(VisibleTipType visibleTipType) {
        String flag = null;
        if (ALL_OPEN == visibleTipType) {
            flag = "TIP_FRIEND_VISIBLE_DIALOG_ALL_OPEN";
        } else if (ALL_CLOSE == visibleTipType) {
            flag = "TIP_FRIEND_VISIBLE_DIALOG_ALL_CLOSE";
        } else if (SINGLE_OPEN == visibleTipType) {
            flag = "TIP_FRIEND_VISIBLE_DIALOG_ITEM_OPEN";
        } else if (SINGLE_CLOSE == visibleTipType) {
            flag = "TIP_FRIEND_VISIBLE_DIALOG_ITEM_CLOSE";
        }
        if (CheckUtils.isNotEmptyString(flag)) {
            return GameTipPointPref.shouldShowTipPoint(flag);
        }
        return false;
    }

    /**
     * Maps each constant to its localized text through ResourceUtils; null input returns null, so
     * callers must handle a missing string.
     */
    public static String tipString(VisibleTipType visibleTipType) {
        if (ALL_OPEN == visibleTipType) {
            return ResourceUtils.getString2(R.string.string_stealth_tips_all_open);
        } else if (ALL_CLOSE == visibleTipType) {
            return ResourceUtils.getString2(R.string.string_stealth_tips_all_close);
        } else if (SINGLE_OPEN == visibleTipType) {
            return ResourceUtils.getString2(R.string.string_stealth_tips_single_open);
        } else if (SINGLE_CLOSE == visibleTipType) {
            return ResourceUtils.getString2(R.string.string_stealth_tips_single_close);
        } else {
            return null;
        }
    }

    public static void updateTipDialog(VisibleTipType visibleTipType, boolean enable) {
        String flag = null;
        if (ALL_OPEN == visibleTipType) {
            flag = "TIP_FRIEND_VISIBLE_DIALOG_ALL_OPEN";
        } else if (ALL_CLOSE == visibleTipType) {
            flag = "TIP_FRIEND_VISIBLE_DIALOG_ALL_CLOSE";
        } else if (SINGLE_OPEN == visibleTipType) {
            flag = "TIP_FRIEND_VISIBLE_DIALOG_ITEM_OPEN";
        } else if (SINGLE_CLOSE == visibleTipType) {
            flag = "TIP_FRIEND_VISIBLE_DIALOG_ITEM_CLOSE";
        }
        if (CheckUtils.isNotEmptyString(flag)) {
            // True turns the stored tip point on and false turns it off; null input skips both.
            if (enable) {
                GameTipPointPref.enableTipPoint(flag);
            } else {
                GameTipPointPref.disableTipPoint(flag);
            }
        }
    }
}
