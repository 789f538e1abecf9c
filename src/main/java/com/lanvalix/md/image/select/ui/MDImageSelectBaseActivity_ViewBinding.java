/*
 * Wires an image-picker activity to its inflated layout: the constructor looks up each required
 * view by id, stores it in the activity's fields, and gives two views debounced click listeners
 * that both call onBtnClick. Both clickable views are also kept here, so that unbind can later
 * null every activity field and detach those listeners. Unbind is meant to be called once per
 * binding, and a second call throws.
 */
package com.lanvalix.md.image.select.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.swiperefresh.FastRecyclerView;
import widget.ui.textview.MicoTextView;

public class MDImageSelectBaseActivity_ViewBinding implements Unbinder {
    private MDImageSelectBaseActivity target;

    /**
     * Holds the OK view only so unbind can remove its click listener; view2block does the same for
     * the set-up view.
     */
    private View view1block;
    private View view2block;

    public MDImageSelectBaseActivity_ViewBinding(final MDImageSelectBaseActivity target, View source) {
        this.target = target;

        // The description string goes into ButterKnife's error message if the id is missing from
        // the layout, so a wrong id fails here and not later.
        View view = Utils.findRequiredView(source, R.id.id_ok_rl, "field 'okBtn' and method 'onBtnClick'");
        target.okBtn = view;
        view1block = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.emptyView = Utils.findRequiredView(source, R.id.id_empty_view, "field 'emptyView'");
        target.albumSpinner = Utils.findRequiredViewAsType(source, R.id.id_album_spinner, "field 'albumSpinner'", AppCompatSpinner.class);
        target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'imageRecyclerView'", FastRecyclerView.class);
        target.noPermissionView = Utils.findRequiredView(source, R.id.id_no_permission_view, "field 'noPermissionView'");
        target.loadingView = Utils.findRequiredView(source, R.id.id_loading_view, "field 'loadingView'");
        target.saveLoadingView = Utils.findRequiredView(source, R.id.id_save_loading_fl, "field 'saveLoadingView'");
        target.parseProgressTv = Utils.findRequiredViewAsType(source, R.id.id_parse_progress_tv, "field 'parseProgressTv'", TextView.class);
        target.nopermissionTv = Utils.findRequiredViewAsType(source, R.id.nopermission_tv, "field 'nopermissionTv'", MicoTextView.class);
        // The set-up view has no field on the activity; only its listener matters, so it is
        // reachable only through view2block.
        view = Utils.findRequiredView(source, R.id.id_set_up_tv, "method 'onBtnClick'");
        view2block = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MDImageSelectBaseActivity target = this.target;
        // Clearing target first makes the binding single-use, and a repeated unbind fails at once
        // instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okBtn = null;
        target.emptyView = null;
        target.albumSpinner = null;
        target.imageRecyclerView = null;
        target.noPermissionView = null;
        target.loadingView = null;
        target.saveLoadingView = null;
        target.parseProgressTv = null;
        target.nopermissionTv = null;


        // Detaching the listeners drops the anonymous classes that capture the activity, so the
        // views no longer reach it through them.
        view1block.setOnClickListener(null);
        view1block = null;

        view2block.setOnClickListener(null);
        view2block = null;
    }
}
