/*
 * Shows a security tip with a report action whose wording and follow-up depend on whether the
 * other user is a friend. Friends get ConfirmReportDialog's delete variant; everyone else gets its
 * block variant with name and avatar. Setting up the views posts SENSITIVE_WORDS_TIPS_SHOWN.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;

import widget.ui.view.utils.TextViewUtils;

public class SensitiveWordsSecurityTipsDialog extends FullScreenDialog {
    @BindView(R.id.id_report_tv)
    TextView reportTv;
    private boolean reportAnonymous;
    private long userId;
    private boolean isFriend;
    private String userName;
    private String avatar;

    /**
     * userId is a Long unboxed into a long field, so a null id throws NullPointerException here.
     */
    public static SensitiveWordsSecurityTipsDialog newInstance(FragmentManager fragmentManager, Long userId, boolean isFriend, boolean reportAnonymous) {
        SensitiveWordsSecurityTipsDialog dialog = new SensitiveWordsSecurityTipsDialog();
        dialog.reportAnonymous = reportAnonymous;
        dialog.userId = userId;
        dialog.isFriend = isFriend;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    /**
     * Forces isFriend to false, so this variant always leads to the block dialog; it is the only
     * factory that sets userName and avatar.
     */
    public static SensitiveWordsSecurityTipsDialog newInstanceWithInfo(FragmentManager fragmentManager, boolean reportAnonymous, Long userId, String userName, String avatar) {
        SensitiveWordsSecurityTipsDialog dialog = new SensitiveWordsSecurityTipsDialog();
        dialog.reportAnonymous = reportAnonymous;
        dialog.userId = userId;
        dialog.isFriend = false;
        dialog.userName = userName;
        dialog.avatar = avatar;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sensitive_words_security_tips;
    }

    @OnClick({R.id.id_confirm_view, R.id.id_report_tv, R.id.id_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_view:
            case R.id.id_cancel:
                dismiss();
                break;
            // The report dialog is opened on the activity's fragment manager before this one
            // dismisses itself.
            case R.id.id_report_tv:
                if (isFriend) {
                    ConfirmReportDialog.newDeleteDialog(getActivity().getSupportFragmentManager(), userId, isFriend, reportAnonymous);
                } else {
                    ConfirmReportDialog.newBlockDialog(getActivity().getSupportFragmentManager(), reportAnonymous, userId, userName, avatar);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void initViews(View view) {
        if (isFriend) {
            TextViewUtils.setText(reportTv, R.string.string_he_is_liar_unfriend);
        } else {
            TextViewUtils.setText(reportTv, R.string.string_he_is_liar_block);
        }
        // Posted from initViews, so it fires each time the dialog's views are set up.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.SENSITIVE_WORDS_TIPS_SHOWN);
    }
}
