package com.lanvalix.common.url;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable link in a text; the colour is set by its own span, so it draws without an underline.
 */
public abstract class UrlClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
