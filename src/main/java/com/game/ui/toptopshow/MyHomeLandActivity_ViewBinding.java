/*
 * Binds the home land activity's views to its fields with ButterKnife and sends taps on the
 * medal-level entry and the shopping entry to onHomeClickListener. The medal entry is stored on
 * the activity and also kept here. The shopping entry is looked up only for its listener. unbind
 * nulls the activity's fields, then detaches both listeners, and throws if it is called twice.
 */
package com.game.ui.toptopshow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;

import widget.md.view.layout.CommonToolbar;

public class MyHomeLandActivity_ViewBinding implements Unbinder {
    private MyHomeLandActivity target;

    private View viewMedalLevel;
    private View viewHomeLandShopping;

    public MyHomeLandActivity_ViewBinding(final MyHomeLandActivity target, View source) {
        this.target = target;

        target.homeBgIv = Utils.findRequiredViewAsType(source, R.id.id_home_bg_iv, "field 'homeBgIv'", ImageView.class);
        // Fetched once and used three ways: as the activity's field, as the reference kept for
        // unbind, and as the view that gets the listener.
        View view = Utils.findRequiredView(source, R.id.id_home_medal_level_view, "field 'medalLevelEnterView' and method 'onHomeClickListener'");
        target.medalLevelEnterView = view;
        viewMedalLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHomeClickListener(v);
            }
        });
        target.medalLevelRedView = Utils.findRequiredView(source, R.id.id_home_medal_level_red_view, "field 'medalLevelRedView'");
        target.topShowGoShoppingRedView = Utils.findRequiredView(source, R.id.id_home_top_show_go_shopping_red_view, "field 'topShowGoShoppingRedView'");
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.myHomeMirrorLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_my_home_mirror_layout_vs, "field 'myHomeMirrorLayoutVs'", GameViewStub.class);
        target.myHomeTopshowLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_my_home_topshow_layout_vs, "field 'myHomeTopshowLayoutVs'", GameViewStub.class);
        // No activity field holds this view, so viewHomeLandShopping is the only way unbind can
        // reach it.
        View view1 = Utils.findRequiredView(source, R.id.id_home_land_shopping_view, "method 'onHomeClickListener'");
        viewHomeLandShopping = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHomeClickListener(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyHomeLandActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeBgIv = null;
        target.medalLevelEnterView = null;
        target.medalLevelRedView = null;
        target.topShowGoShoppingRedView = null;
        target.commonToolbar = null;
        target.myHomeMirrorLayoutVs = null;
        target.myHomeTopshowLayoutVs = null;

        // Detaching the listeners drops the anonymous classes that capture target, so the views
        // stop keeping the activity reachable.
        viewMedalLevel.setOnClickListener(null);
        viewMedalLevel = null;
        viewHomeLandShopping.setOnClickListener(null);
        viewHomeLandShopping = null;
    }
}
