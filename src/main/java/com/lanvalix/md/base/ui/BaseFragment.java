/*
 * Fragment base that inflates the subclass layout, finds an optional Toolbar, binds ButterKnife
 * views and then calls initViews. Each instance gets a tag name, created on first use, that keys
 * both the language context wrapping in onAttach and the locale setup in onCreate. Attach and
 * detach post this fragment to EventBusManager, and onDestroy passes it to LeakCanaryUtils to
 * watch for leaks.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.util.CheckUtils;

import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.IdGenerator;

import butterknife.ButterKnife;

import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.sys.utils.LeakCanaryUtils;

import lib.basement.R;

public abstract class BaseFragment extends Fragment {

    private String cachedTagName = null;

    /**
     * Created on first call from the class name and then cached, so every call on one instance
     * returns the same value.
     */
    protected String getTagName() {
        if (CheckUtils.isNull(cachedTagName)) {
            cachedTagName = IdGenerator.nextUniqueId(this.getClass().getName());
        }
        return cachedTagName;
    }

    @Override
    public void onAttach(Context context) {
        EventBusManager.postStickyEvent(this);
        BaseLanguageUtils.wrapContext(context, getTagName());
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseLanguageUtils.applyLocale(getContext(), getTagName());
    }

    protected Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // toolbar is null when the layout has no view with this id, so subclasses must check it
        // before use.
        toolbar = (Toolbar) root.findViewById(R.id.id_toolbar);

        // Binding runs before initViews so that bound fields are already set when subclasses
        // configure their views.
        ButterKnife.bind(this, root);
        initViews(root, inflater, container, savedInstanceState);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LeakCanaryUtils.watchLeak(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        EventBusManager.postEventSafely(this);
        super.onDetach();
    }

    protected abstract void initViews(View root, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract int getLayoutId();

    /**
     * Returning true means the back press was consumed. ChildContainerFragment asks each of its
     * children through this method and stops at the first true.
     */
    public boolean handleBackPressed() {
        // 是否已经处理返回键事件
        return false;
    }
}
