/*
 * Toolbar fragment that hosts a single child fragment in a container view and passes back presses
 * on to its children. In initViews it runs initData, then either reuses the child found by tag
 * after a restore or creates one through createFragment, and adds or reattaches it.
 * getContainerTag must return the same value on every call, or the restore lookup cannot find the
 * earlier child.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.CheckUtils;

import com.game.friends.android.R;
import com.game.util.log.GameLog;

import java.util.List;

public abstract class ChildContainerFragment extends BaseCommonToolbarFragment {

    @Override
    protected void initViews(View root, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, inflater, container, savedInstanceState);

        initData();

        Fragment f = null;
        FragmentManager fm = getChildFragmentManager();
        // A restored child can only exist when there is saved state, so the lookup is skipped on
        // first creation.
        if (CheckUtils.isNotNull(savedInstanceState)) {
            f = fm.findFragmentByTag(getContainerTag());
        }

        if (CheckUtils.isNull(f)) {
            f = createFragment();
        }

        FragmentTransaction ft = fm.beginTransaction();
        // A child that is already added is reattached rather than added again, since adding a
        // fragment already in the manager would fail.
        if (!f.isAdded()) {
            ft.add(R.id.id_fragment_container, f, getContainerTag());
        } else {
            ft.attach(f);
        }

        // Allowing state loss keeps the commit from throwing if it runs after the host's state was
        // saved.
        ft.commitAllowingStateLoss();
    }

    protected abstract void initData();

    protected abstract Fragment createFragment();

    protected abstract String getContainerTag();

    @Override
    public boolean handleBackPressed() {
        // Stops at the first BaseFragment child that reports the press as handled, and skips other
        // fragment types. Any exception is logged and falls through to the inherited result,
        // false.
        try {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment && ((BaseFragment) fragment).handleBackPressed()) {
                    return true;
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }

        return super.handleBackPressed();
    }
}
