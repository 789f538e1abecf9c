/*
 * Connects ModifyChatTopicDialog to its inflated layout. The constructor looks up each required
 * view, casts it and stores it in the dialog's fields. It routes clicks on four views, the root,
 * confirm, content and cancel views, to the dialog's onViewClickListener through
 * DebouncingOnClickListener. The clickable views are kept in this binder so unbind() can remove
 * their listeners and clear the dialog's fields.
 */
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.TopTopLabelsView;

public class ModifyChatTopicDialog_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind(); a null target marks the bindings as already released.
     */
    private ModifyChatTopicDialog target;

    private View viewConfirm;
    private View viewRootLayout;
    private View viewContentLinear;
    private View viewCancel;

    /**
     * Each lookup fails with an exception naming the field or method in its description string if
     * the layout lacks that id. A layout change must therefore keep every id used here.
     */
    public ModifyChatTopicDialog_ViewBinding(final ModifyChatTopicDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootView' and method 'onViewClickListener'");
        target.rootView = Utils.castView(view, R.id.id_root_layout, "field 'rootView'", RelativeLayout.class);
        viewRootLayout = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
        // confirm runs onViewClickListener only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        target.topicEdit = Utils.findRequiredViewAsType(source, R.id.id_topic, "field 'topicEdit'", EditText.class);
        target.labelsView = Utils.findRequiredViewAsType(source, R.id.id_labels_view, "field 'labelsView'", TopTopLabelsView.class);
        view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmText' and method 'onViewClickListener'");
        target.confirmText = Utils.castView(view, R.id.id_confirm_view, "field 'confirmText'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
        // The content and cancel views are only click targets, so they are kept here but not
        // stored in any dialog field.
        view = Utils.findRequiredView(source, R.id.id_content_linear, "method 'onViewClickListener'");
        viewContentLinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onViewClickListener'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
    }

    /**
     * A second call throws IllegalStateException. After the first call the dialog's view fields
     * are null, so code touching them after unbind() fails.
     */
    @Override
    public void unbind() {
        ModifyChatTopicDialog target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;


        target.rootView = null;
        target.topicEdit = null;
        target.labelsView = null;
        target.confirmText = null;
        target.progressBar = null;

        // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
        // longer reference it.
        viewRootLayout.setOnClickListener(null);
        viewRootLayout = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewContentLinear.setOnClickListener(null);
        viewContentLinear = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
