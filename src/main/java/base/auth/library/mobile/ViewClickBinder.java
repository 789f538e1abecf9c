/*
 * Helpers that attach shared click listeners to views and make a button's enabled state follow
 * whether an EditText holds text.
 */
package base.auth.library.mobile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.CheckUtils;

import widget.ui.view.utils.ViewUtil;

public class ViewClickBinder {
    /**
     * Gives the label and the icon the same listener, so either one triggers the same action.
     */
    public static void setClickListeners(TextView textView, ImageView imageView, View.OnClickListener clickListener) {
        ViewUtil.setOnClickListener(textView, clickListener);
        ViewUtil.setOnClickListener(imageView, clickListener);
    }

    /**
     * The button's state changes only when the text is edited, so callers must set its initial
     * enabled state themselves.
     */
    public static void bindInputButton(final EditText editText, final View button, View.OnClickListener clickListener) {
        ViewUtil.setOnClickListener(button, clickListener);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both checks look at the same text. Each call adds a new watcher, so binding the
                // same EditText twice makes two watchers run on every edit.
                if(s.length() > 0 && CheckUtils.isNotEmptyString(editText.getText().toString())) {
                    ViewUtil.setEnabled(button, true);
                } else {
                    ViewUtil.setEnabled(button, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
