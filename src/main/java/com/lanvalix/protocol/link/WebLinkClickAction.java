/*
 * Click handler that opens one of two configured web pages in the given activity, choosing the
 * page by the link type fixed at construction.
 */
package com.lanvalix.protocol.link;

import android.app.Activity;
import android.view.View;

import base.sys.web.WebNavigator;

import com.lanvalix.model.pref.basic.GameDevPref;

import app.ui.click.SafeClickListener;

public class WebLinkClickAction extends SafeClickListener {

    private int linkType = 0;

    public WebLinkClickAction(Activity activity, int linkType) {
        super(activity);
        this.linkType = linkType;
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        // Type 1 opens the terms URL and type 2 the protocol URL; any other value, including the
        // field's default of 0, makes the click do nothing.
        if (1 == linkType) {
            WebNavigator.openLink(activity, GameDevPref.getTermsUrl());
        } else if (2 == linkType) {
            WebNavigator.openLink(activity, GameDevPref.getProtocalUrl());
        }
    }
}
