/*
 * Connects GameImageBrowserBaseActivity's annotated fields to views found by id in source, and
 * routes close-button clicks to onCloseView. Each lookup is required, so a lookup that finds no
 * view fails inside the constructor. unbind reverses the work once and then refuses any further
 * calls.
 */
package com.game.ui.image;

import android.view.View;
import android.view.ViewStub;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameImageBrowserBaseActivity_ViewBinding implements Unbinder {

    private GameImageBrowserBaseActivity target;

    /**
     * Kept separately so unbind can still clear the click listener after target's fields are set
     * to null.
     */
    private View closeViewRef;

    public GameImageBrowserBaseActivity_ViewBinding(GameImageBrowserBaseActivity target,
        View source) {
        this.target = target;

        target.viewPager = Utils
            .findRequiredViewAsType(source, R.id.id_image_vp, "field 'viewPager'",
                ViewPager.class);
        target.imageBrowserBottomVs = Utils
            .findRequiredViewAsType(source, R.id.id_image_browser_bottom_vs,
                "field 'imageBrowserBottomVs'", ViewStub.class);
        View view = Utils
            .findRequiredView(source, R.id.id_close_view, "field 'closeView' and method 'onCloseView'");
        target.closeView = view;
        closeViewRef = view;
        // The debouncing listener filters out rapid repeat clicks before onCloseView is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseView();
            }
        });
    }

    @Override
    public void unbind() {
        GameImageBrowserBaseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        target.viewPager = null;
        target.imageBrowserBottomVs = null;
        target.closeView = null;

        closeViewRef.setOnClickListener(null);
        closeViewRef = null;
    }
}
