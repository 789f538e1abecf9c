/*
 * Text watcher for profile edit fields. When the text starts with a space it is replaced by its
 * trimmed form, and after every change the save button is enabled only while the host activity
 * reports changes.
 */
package com.lanvalix.md.user.edit.view;

import android.app.Activity;

import com.google.android.material.textfield.TextInputLayout;

import app.util.CheckUtils;

import widget.ui.textview.MicoTextWatcher;

public class TrimTextWatcher extends MicoTextWatcher {
    public TrimTextWatcher(Activity context, TextInputLayout textInputLayout) {
        super(context, textInputLayout);
    }
    @Override
    protected void onTextChanged(Activity context, TextInputLayout textInputLayout, String s) {
        // The cast means the watcher only works inside an MDUserInfoEditBaseActivity; any other
        // activity throws ClassCastException.
        MDUserInfoEditBaseActivity activity = (MDUserInfoEditBaseActivity) context;
        if (s.startsWith(" ")&&!CheckUtils.isNull(textInputLayout.getEditText())) {
            textInputLayout.getEditText().setText(s.trim());
        }
        activity.setSaveEnabled(activity.hasChanges());
    }
}
