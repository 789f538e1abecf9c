package com.game.ui.util;

import android.text.Editable;
import android.widget.EditText;

import base.common.logger.TopLogger;

import java.util.regex.Pattern;

public class EmojiTextFilter {

    public static void removeFirstEmoji(EditText editText) {
        try {
            Editable editable = editText.getText();
            int len = editable.length();
            if (len == 0) return;

            int offset;
            for (offset = 0; offset < len; offset++) {
                char codePoint = editable.charAt(offset);
                if (isEmojiChar(codePoint)) {
                    // A high surrogate is removed with its pair when two chars remain, any other flagged char alone
                    int emojiLen = Character.isHighSurrogate(codePoint) ? 2 : 1;
                    if (offset + 2 <= len) {
                        editable.delete(offset, offset + emojiLen);
                        return;
                    } else {
                        editable.delete(offset, offset + 1);
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static boolean isEmojiChar(char codePoint) {
        return (codePoint != 0x0) && (codePoint != 0x9) && (codePoint != 0xA) && (codePoint != 0xD)
                && ((codePoint < 0x20) || (codePoint > 0xD7FF))
                && ((codePoint < 0xE000) || (codePoint > 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF))
                || (0x2B50 == codePoint);
    }

    /** What a name is made of: letters, digits, marks, emoji and spaces; a typed chunk needs one. */
    public static Pattern emojiPattern() {
        String regEx="[\\p{L}\\p{N}\\p{M}\\p{So}\\p{Cs}\\s]";
        return Pattern.compile(regEx, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    /** Symbols that a name may not hold. */
    public static Pattern symbolPattern() {
        String regEx="[<>\"'`\\\\/@#$%^&*=+|{}\\[\\]~]";
        return Pattern.compile(regEx, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    }

}
