/*
 * Provides an empty holder view. Both constructors inflate popup_container directly into this
 * FrameLayout, and the class exposes no setters, keeping only rootView as a reference.
 */
package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.telnono.gamemonopoly.R;

public class DialogContainer extends FrameLayout {
    private View rootView;

    public DialogContainer(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_container, this);
    }

    public DialogContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
}
