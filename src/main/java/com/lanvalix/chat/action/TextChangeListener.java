/*
 * Callback carrying edited text together with its start and before values.
 */
package com.lanvalix.chat.action;

import android.text.Editable;

public interface TextChangeListener {
    void onTextChanged(Editable s, int start, int before);
}
