/*
 * Butter Knife binding for the base image browser. It stores the pager, the bottom ViewStub and
 * the close view in the activity's fields and sends taps on the close view to onCloseView. The
 * close view is also kept here so that unbind can remove its click listener after it clears the
 * fields.
 */
package com.lanvalix.md.image.browser.ui;

import android.view.View;
import android.view.ViewStub;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MDImageBrowserBaseActivity_ViewBinding implements Unbinder {
    private MDImageBrowserBaseActivity target;

    private View closeViewSource;

    public MDImageBrowserBaseActivity_ViewBinding(final MDImageBrowserBaseActivity target, View source) {
        this.target = target;

        // Required lookups throw when an id is missing from the layout, so the activity fails at
        // bind time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_image_vp, "field 'viewPager'", ViewPager.class);
        target.imageBrowserBottomVs = Utils.findRequiredViewAsType(source, R.id.id_image_browser_bottom_vs, "field 'imageBrowserBottomVs'", ViewStub.class);
        View view = Utils.findRequiredView(source, R.id.id_close_view, "field 'closeView' and method 'onCloseView'");
        target.closeView = view;
        closeViewSource = view;
        // Debounced, so taps that come right after one that was just handled are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseView();
            }
        });
    }

    @Override
    public void unbind() {
        MDImageBrowserBaseActivity target = this.target;
        // A second unbind throws because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.imageBrowserBottomVs = null;
        target.closeView = null;

        closeViewSource.setOnClickListener(null);
        closeViewSource = null;
    }
}
