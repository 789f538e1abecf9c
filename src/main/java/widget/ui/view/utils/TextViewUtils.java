/*
 * Null-checked wrappers for setting text, hints, colours, size, cursor position and underline on
 * text views; a null view makes each call do nothing.
 */
package widget.ui.view.utils;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import app.util.CheckUtils;

/**
 * 文本视图工具类: null-safe setters for text views.
 */
public class TextViewUtils {

    public static void setText(TextView textView, CharSequence text) {
        if (CheckUtils.isNotNull(textView)) {
            textView.setText(text);
        }
    }

    public static void setText(TextView textView, int stringResId) {
        if (CheckUtils.isNotNull(textView)) {
            textView.setText(stringResId);
        }
    }

    public static void setTextColor(TextView textView, int color) {
        if (CheckUtils.isNotNull(textView)) {
            textView.setTextColor(color);
        }
    }

    /** Size in sp. */
    public static void setTextSize(TextView textView, float size) {
        if (CheckUtils.isNotNull(textView)) {
            // The size is always taken as scaled pixels, so it follows the user's font scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public static void setHint(TextView textView, CharSequence hint) {
        if (CheckUtils.isNotNull(textView)) {
            textView.setHint(hint);
        }
    }

    public static void setHint(TextView textView, int stringResId) {
        if (CheckUtils.isNotNull(textView)) {
            textView.setHint(stringResId);
        }
    }

    public static void setHintTextColor(TextView textView, int color) {
        if (CheckUtils.isNotNull(textView)) {
            textView.setHintTextColor(color);
        }
    }

    /** Puts the cursor after the last character. */
    public static void setSelection(EditText editText) {
        // An empty text puts the cursor at 0.
        if (CheckUtils.isNotNull(editText) && CheckUtils.isNotNull(editText.getText())) {
            editText.setSelection(editText.getText().length());
        }
    }

    /** Underlines the text. */
    public static void setTextUnLine(TextView textView) {
        if (CheckUtils.isNotNull(textView)) {
            // ORing in the underline flag keeps the paint's other flags.
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
        }
    }
}
