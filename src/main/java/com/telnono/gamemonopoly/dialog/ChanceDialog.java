/*
 * Shows a chance card's text. The constructors inflate chance_dialog into this FrameLayout and
 * keep its content view, and setContent replaces that text.
 */
package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnono.gamemonopoly.R;

public class ChanceDialog extends FrameLayout {
    private View rootView;
    private TextView contentView;

    public ChanceDialog(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.chance_dialog, this);

        contentView = rootView.findViewById(R.id.content);
    }

    public void setContent(String content) {
        // The string goes straight to the TextView, which shows nothing for null.
        contentView.setText(content);
    }

    public ChanceDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
}
