/*
 * Full-screen tip dialog whose text comes from VisibleTipType.tipString. Its checkbox reports
 * every change straight to VisibleTipType.updateTipDialog. newInstance creates and shows the
 * dialog only when isShowTipDialog allows it for the given type. Otherwise it returns null, so
 * callers must handle a null result.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.store.VisibleTipType;
import com.lanvalix.md.base.ui.FullScreenDialog;

import widget.ui.view.utils.TextViewUtils;

public class StealthTipsDialog extends FullScreenDialog {

    /**
     * Assigned after showDialog, and read by initViews and the checkbox listener.
     */
    protected VisibleTipType tipType;
    @BindView(R.id.id_checkbox_view)
    CheckBox checkBox;
    @BindView(R.id.id_tip_content_tv)
    TextView tipContentTv;

    public static StealthTipsDialog newInstance(FragmentManager fragmentManager, VisibleTipType tipType) {
        StealthTipsDialog fragment = null;
        // When the check fails, nothing is shown and the method returns null.
        if (VisibleTipType.isShowTipDialog(tipType)) {
            fragment = new StealthTipsDialog();
            fragment.showDialog(fragmentManager);
            fragment.tipType = tipType;
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stealth_tips;
    }

    @Override
    public void initViews(View view) {
        TextViewUtils.setText(tipContentTv, VisibleTipType.tipString(tipType));
        // The checked state is written on every toggle, not when the dialog closes, so closing
        // needs no extra save step.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VisibleTipType.updateTipDialog(tipType, isChecked);
            }
        });
    }

    @OnClick({R.id.id_close_view})
    public void onViewClick() {
        dismiss();
    }
}
