/*
 * A TextWatcher base for an edit field inside a TextInputLayout. Each text change is forwarded to
 * subclass hooks, together with the Activity and the TextInputLayout given at construction. Both
 * are weakly referenced, so the watcher keeps neither alive. A change that arrives after either
 * has been collected, or with null text, is dropped. Only onTextChanged acts; the before and after
 * callbacks do nothing.
 */
package widget.ui.textview;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import base.common.logger.TopLogger;

import com.google.android.material.textfield.TextInputLayout;

import app.util.CheckUtils;

import java.lang.ref.WeakReference;

/**
 * 监听 textInputLayout添加一个 EditText的内容
 */
public abstract class MicoTextWatcher implements TextWatcher {
    private WeakReference<Activity> baseActivityWeakReference;
    private WeakReference<TextInputLayout> textInputLayoutWeakReference;

    public MicoTextWatcher(final Activity baseActivity, final TextInputLayout textInputLayout) {
        this.baseActivityWeakReference = new WeakReference<>(baseActivity);
        this.textInputLayoutWeakReference = new WeakReference<>(textInputLayout);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * @param textInputLayout 当前的文本输入框
     * @param content         当前的输入文本
     */
    protected abstract void onTextChanged(Activity baseActivity, TextInputLayout textInputLayout, String content);

    /**
     * Under the TextWatcher contract, the value passed as count is the length of the replaced
     * text, and after is the length of the new text starting at start. Typing one character at the
     * end of a two-character text gives start 2, count 0, after 1.
     */
    protected void onTextChanged(Activity baseActivity, TextInputLayout textInputLayout, CharSequence charSequence, int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        Activity baseActivity = this.baseActivityWeakReference.get();
        TextInputLayout textInputLayout = this.textInputLayoutWeakReference.get();

        if (CheckUtils.allNotNull(baseActivity, textInputLayout, s)) {

            try {
                this.onTextChanged(baseActivity, textInputLayout, s.toString());
                this.onTextChanged(baseActivity, textInputLayout, s, start, count, after);
            } catch (Throwable e) {
                // The String hook runs before the positional one. A throwable from either is
                // logged and swallowed, and one from the first hook skips the second.
                TopLogger.logThrowable(e);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
