/*
 * A TextWatcher base that forwards each text change to subclass hooks, together with the Activity
 * and EditText it was built with. Both are held through weak references, so the watcher does not
 * keep them alive. Once either has been collected, or the text is null, changes are dropped. Only
 * onTextChanged does any work: the abstract String hook runs first, then the optional hook with
 * the change positions.
 */
package widget.ui.textview;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

import java.lang.ref.WeakReference;

/**
 * 监听 EditText 的内容
 */
public abstract class GameTextWatcher implements TextWatcher {
    private WeakReference<Activity> baseActivityWeakReference;
    private WeakReference<EditText> textInputLayoutWeakReference;

    public GameTextWatcher(Activity baseActivity, EditText editText) {
        baseActivityWeakReference = new WeakReference<>(baseActivity);
        textInputLayoutWeakReference = new WeakReference<>(editText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * @param editText 当前的文本输入框
     * @param content  当前的输入文本
     */
    protected abstract void onTextChanged(Activity baseActivity, EditText editText, String content);

    /**
     * Empty by default; override it to receive the raw change positions as well.
     */
    protected void onTextChanged(Activity baseActivity, EditText baseEditText, CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        Activity baseActivity = baseActivityWeakReference.get();
        EditText editText = textInputLayoutWeakReference.get();
        if (CheckUtils.allNotNull(baseActivity, editText,s)) {
            try {
                onTextChanged(baseActivity, editText, s.toString());
                onTextChanged(baseActivity, editText, s, start, count, after);
            } catch (Throwable e) {
                // Any throwable from either hook is logged and not rethrown, so the edit goes on.
                // If the String hook throws, the positional hook is skipped.
                TopLogger.logThrowable(e);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
