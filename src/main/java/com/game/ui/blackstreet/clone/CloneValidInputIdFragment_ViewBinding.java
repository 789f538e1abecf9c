/*
 * Connects CloneValidInputIdFragment to its layout. It sets up the input field, the confirm button
 * and the progress bar. The confirm view is both a bound field and the click target for onclick.
 * unbind clears the fields and detaches the listener, and a second call throws.
 */
package com.game.ui.blackstreet.clone;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class CloneValidInputIdFragment_ViewBinding implements Unbinder {
    private CloneValidInputIdFragment target;

    private View viewConfirm;

    public CloneValidInputIdFragment_ViewBinding(final CloneValidInputIdFragment target, View source) {
        this.target = target;

        View view;
        target.inputAccount = Utils.findRequiredViewAsType(source, R.id.id_input_account, "field 'inputAccount'", EditText.class);
        // A single lookup serves both the field and the click binding, and castView checks that
        // the view is a TextView.
        view = Utils.findRequiredView(source, R.id.id_confirm, "field 'confirmView' and method 'onclick'");
        target.confirmView = Utils.castView(view, R.id.id_confirm, "field 'confirmView'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CloneValidInputIdFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.inputAccount = null;
        target.confirmView = null;
        target.progressBar = null;

        // Detaching the listener releases the anonymous class that holds the fragment.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
