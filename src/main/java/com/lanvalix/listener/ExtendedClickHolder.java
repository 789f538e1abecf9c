/*
 * Extends ClickHolder with two public ClickableLinkSpan slots, both null until a caller fills
 * them.
 */
package com.lanvalix.listener;

import android.app.Activity;

import com.lanvalix.protocol.link.ClickableLinkSpan;

public class ExtendedClickHolder extends ClickHolder {
    public ClickableLinkSpan primaryTarget;
    public ClickableLinkSpan secondaryTarget;

    public ExtendedClickHolder(Activity activity) {
        super(activity);
    }
}
