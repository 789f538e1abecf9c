/*
 * Adapter that lets any View.OnClickListener act as a clickable text span by forwarding each click
 * to it.
 */
package com.lanvalix.protocol.link;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {

    private View.OnClickListener listener;

    public ClickableLinkSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called without a null check, so a span built with null throws on its first
     * click.
     */
    @Override public void onClick(View view) {
        listener.onClick(view);
    }

    /**
     * Left empty so the span does not apply ClickableSpan's default link color and underline; the
     * text's look comes from the other spans set on the same range.
     */
    @Override public void updateDrawState(TextPaint ds) { }
}
