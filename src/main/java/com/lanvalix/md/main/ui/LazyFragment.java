package com.lanvalix.md.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalix.md.base.ui.BaseFragment;

/**
 * A fragment whose data load waits until the fragment is first shown to the user: in a pager
 * only the current page loads, a hidden fragment loads when it is shown. onLazyLoad runs once per
 * content view.
 */
public abstract class LazyFragment extends BaseFragment {

    private boolean contentViewCreated;
    private boolean lazyLoaded;

    @Override
    protected void initViews(View root, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreateContentView(root, inflater, savedInstanceState);
        contentViewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        contentViewCreated = false;
        lazyLoaded = false;
        super.onDestroyView();
    }

    private void tryLazyLoad() {
        if (contentViewCreated && !lazyLoaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    protected abstract void onCreateContentView(View contentView, LayoutInflater inflater, Bundle savedInstanceState);

    protected abstract void onLazyLoad();
}
