/*
 * Dialog fragment base that gives each instance a unique tag, created on first use, and adds
 * itself through a transaction that tolerates state loss. It applies the app's language to its
 * context during attach and create. Subclasses supply the layout id and initViews, which
 * onCreateView calls after inflation. On attach it posts itself to EventBusManager as a sticky
 * event, and on detach through postEventSafely.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.CheckUtils;

import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.IdGenerator;

import com.lanvalix.eventbus.EventBusManager;

import lib.basement.R;

public abstract class BaseDialogFragment extends DialogFragment {
    private String dialogTag;

    @Override
    public void dismiss() {
        // Every dismiss goes through the state-loss variant, so dismissing after the host has
        // saved state does not throw.
        dismissAllowingStateLoss();
    }

    /**
     * The id is created once per instance and reused, so the transaction tag and both language
     * calls share the same key.
     */
    protected String resolveDialogTag() {
        if (CheckUtils.isNull(dialogTag)) {
            dialogTag = IdGenerator.nextUniqueId(getClass().getName());
        }

        return dialogTag;
    }

    public int getThemeStyle() {
        return R.style.MDCloseOutDialogStyle;
    }

    public boolean isDialogShowing() {
        return this.isAdded() && CheckUtils.isNotNull(getDialog()) && getDialog().isShowing();
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Running pending transactions first lets isAdded see an add that was committed but not
        // yet executed. Without it, a second showDialog call could add the fragment twice.
        fragmentManager.executePendingTransactions();

        if (!this.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The tag is the class name followed by the generated id, and that id was itself built
            // from the class name.
            transaction.add(this, getClass().getName() + resolveDialogTag());
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onAttach(Context context) {
        EventBusManager.postStickyEvent(this);
        BaseLanguageUtils.wrapContext(context, resolveDialogTag());
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle must run in onCreate, before the dialog is built, for the no-title style and
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, getThemeStyle());
        BaseLanguageUtils.applyLocale(getContext(), resolveDialogTag());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog can be null at this point, so the title feature is requested only when a
        // dialog exists.
        if (getDialog() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        View root = inflater.inflate(getLayoutId(), container, false);
        initViews(root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

    @Override
    public void onStart() {
        super.onStart();
    }

    public abstract int getLayoutId();

    public abstract void initViews(View rootView);
}
