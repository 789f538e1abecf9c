/*
 * Wires only the OK text's clicks to AvatarNameExamineDialog.onClick; it binds no fields. unbind
 * removes the listener and can be called once.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class AvatarNameExamineDialog_ViewBinding implements Unbinder {

    private AvatarNameExamineDialog target;

    private View okTextView;

    public AvatarNameExamineDialog_ViewBinding(final AvatarNameExamineDialog target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.id_ok_text, "method 'onClick'");
        okTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared here, so any later unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listener is removed so the view no longer references the dialog.
        okTextView.setOnClickListener(null);
        okTextView = null;
    }
}
