/*
 * Opens the URL stored in the clicked view's id_url_text tag through LinkOpener. Nothing opens
 * when the listener was built disabled or the tag holds no text.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.view.View;

import com.game.friends.android.R;

import app.link.LinkOpener;
import app.ui.click.SafeClickListener;
import app.util.CheckUtils;

public class UrlOpenAction extends SafeClickListener {

    private boolean disabled;

    public UrlOpenAction(Activity activity, boolean disabled) {
        super(activity);
        this.disabled = disabled;
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        String url = (String) v.getTag(R.id.id_url_text);
        if (CheckUtils.isNotEmptyString(url) && !disabled) {
            LinkOpener.openLink(activity, url);
        }
    }
}
