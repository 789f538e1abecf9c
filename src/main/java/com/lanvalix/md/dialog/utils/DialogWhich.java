package com.lanvalix.md.dialog.utils;

import android.content.DialogInterface;

/**
 * Which way a dialog was left: a button (the values of DialogInterface.BUTTON_*), a cancel or a
 * dismiss.
 */
public enum DialogWhich {
    DIALOG_POSITIVE(DialogInterface.BUTTON_POSITIVE),
    DIALOG_NEGATIVE(DialogInterface.BUTTON_NEGATIVE),
    DIALOG_NEUTRAL(DialogInterface.BUTTON_NEUTRAL),
    DIALOG_CANCEL(-4),
    DIALOG_DISMISS(-5);

    private final int value;

    DialogWhich(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * The constant for a raw which of DialogInterface.OnClickListener; null for a list row.
     */
    public static DialogWhich valueOf(int which) {
        for (DialogWhich dialogWhich : values()) {
            if (dialogWhich.value == which) {
                return dialogWhich;
            }
        }
        return null;
    }
}
