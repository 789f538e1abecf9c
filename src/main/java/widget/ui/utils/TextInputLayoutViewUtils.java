/*
 * Static helpers that set a Material TextInputLayout's error and hint, each doing nothing when the
 * layout passed in is null. An error is shown by enabling errors and then setting the text, and it
 * is cleared by setting an empty error rather than by disabling errors.
 */
package widget.ui.utils;

import com.google.android.material.textfield.TextInputLayout;

import app.util.CheckUtils;

/**
 * 输入框布局辅助
 */
public class TextInputLayoutViewUtils {

    /**
     * 重置输入框布局错误
     */
    public static void resetTextInputError(TextInputLayout textInputLayout) {
        if (!CheckUtils.isNull(textInputLayout)) {
            textInputLayout.setError("");
        }
    }

    /**
     * 设置输入框布局hint
     */
    public static void setHint(TextInputLayout textInputLayout, String hint) {
        if (!CheckUtils.isNull(textInputLayout)) {
            if (!CheckUtils.isStringEmpty(hint)) {
                textInputLayout.setHint(hint);
            } else {
                textInputLayout.setHint(hint);
            }
        }
    }

    /**
     * 设置输入框布局错误
     */
    public static void setTextInputError(TextInputLayout textInputLayout, String compare, String error) {
        if (!CheckUtils.isNull(textInputLayout)) {
            // The error is shown only when compare is empty; any non-empty compare value clears
            // the error instead.
            if (CheckUtils.isStringEmpty(compare)) {
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError(error);
            } else {
                textInputLayout.setError("");
            }
        }
    }

    /**
     * 设置输入框布局错误，错误为空时不做处理
     */
    public static void setTextInputError(TextInputLayout textInputLayout, String error) {
        if (!CheckUtils.isNull(textInputLayout)) {
            // Unlike the three-argument version, an empty error leaves any current error in place
            // rather than clearing it.
            if (!CheckUtils.isStringEmpty(error)) {
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError(error);
            }
        }
    }
}
