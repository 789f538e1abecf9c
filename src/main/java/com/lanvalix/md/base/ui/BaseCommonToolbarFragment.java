/*
 * Fragment base that finds a CommonToolbar by id in the inflated layout. When the view is
 * destroyed, it clears the toolbar's click and menu listeners.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.CheckUtils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public abstract class BaseCommonToolbarFragment extends BaseFragment {
    protected CommonToolbar commonToolbar;

    @Override
    protected void initViews(View root, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The field stays null if the layout has no view with this id; onDestroyView checks for
        // that.
        commonToolbar = (CommonToolbar) root.findViewById(R.id.id_common_toolbar);
    }

    @Override
    public void onDestroyView() {
        // Listeners are cleared before super.onDestroyView, so the toolbar no longer refers to
        // handlers that may hold this fragment.
        if (CheckUtils.isNotNull(commonToolbar)) {
            commonToolbar.setToolbarClickListener(null);
            commonToolbar.setOnMenuItemClickListener(null);
        }

        super.onDestroyView();
    }
}
