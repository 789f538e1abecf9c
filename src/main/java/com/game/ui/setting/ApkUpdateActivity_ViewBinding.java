/*
 * Binds ApkUpdateActivity's closeView and updateDescTv, and sends clicks on the close view and on
 * the update button to onViewClickListener, the method the activity annotates with @OnClick. The
 * close view is looked up once and serves as both the field and a click source. Both clickable
 * views are kept privately, so unbind can remove their listeners.
 */
package com.game.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class ApkUpdateActivity_ViewBinding implements Unbinder {

    private ApkUpdateActivity target;

    /**
     * Hold the two click sources only so unbind can detach their listeners.
     */
    private View closeClickView;
    private View updateClickView;

    public ApkUpdateActivity_ViewBinding(final ApkUpdateActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.id_apk_update_close_view, "field 'closeView' and method 'onViewClickListener'");
        target.closeView = view;
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
        target.updateDescTv = Utils.findRequiredViewAsType(source, R.id.id_apk_update_desc_tv, "field 'updateDescTv'", TextView.class);
        // The update button gets a click handler but no field on the activity.
        view = Utils.findRequiredView(source, R.id.id_apk_update_tv, "method 'onViewClickListener'");
        updateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApkUpdateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeView = null;
        target.updateDescTv = null;

        // Removing the listeners drops the activity reference that each anonymous listener
        // captured.
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        updateClickView.setOnClickListener(null);
        updateClickView = null;
    }
}
