/*
 * Connects StarActivityGotStarDialog to its inflated layout. The constructor looks up the count
 * and OK text views by id and stores them in the dialog's fields. It also routes clicks on the OK
 * label and the root layout to the dialog's onClick through debounced listeners. unbind reverses
 * all of this and may run only once.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class StarActivityGotStarDialog_ViewBinding implements Unbinder {
    private StarActivityGotStarDialog target;

    /**
     * Kept only so that unbind can detach their click listeners.
     */
    private View rootLayoutView;
    private View okTextView;

    public StarActivityGotStarDialog_ViewBinding(StarActivityGotStarDialog target, View source) {
        this.target = target;

        View view;
        target.countTv = Utils.findRequiredViewAsType(source, R.id.id_count_tv, "field 'countTv'", TextView.class);
        // One lookup serves both the okText field and the click listener; castView then checks
        // that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.id_ok_text, "field 'okText' and method 'onClick'");
        target.okText = Utils.castView(view, R.id.id_ok_text, "field 'okText'", TextView.class);
        okTextView = view;
        // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a double
        // tap gives a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StarActivityGotStarDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countTv = null;
        target.okText = null;

        okTextView.setOnClickListener(null);
        okTextView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
