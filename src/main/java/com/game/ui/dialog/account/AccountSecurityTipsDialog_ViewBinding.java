/*
 * Connects AccountSecurityTipsDialog's seven view fields and its onClick handler to views in the
 * inflated layout, and unbind() reverses this. Six views get debouncing click listeners that
 * forward the tapped view to target.onClick, which picks the action by id. The Snapchat entry and
 * the save button are both stored in fields and made clickable, so a single lookup serves both
 * roles.
 */
package com.game.ui.dialog.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class AccountSecurityTipsDialog_ViewBinding implements Unbinder {
    private AccountSecurityTipsDialog target;

    /**
     * Each of these six fields holds a clickable view, so unbind() can remove its listener.
     */
    private View viewBindSnapChat;

    private View viewRootLayout;

    private View viewBindFacebook;

    private View viewSavePic;

    private View viewReportReasonCancel;

    private View viewBindPhone;

    public AccountSecurityTipsDialog_ViewBinding(AccountSecurityTipsDialog target, View source) {
        this.target = target;

        View view;
        // A missing id throws with this description string, which names both the field and the
        // handler the view serves.
        view = Utils.findRequiredView(source, R.id.id_bind_snapchat_view, "field 'bindSnapChatView' and method 'onClick'");
        target.bindSnapChatView = view;
        viewBindSnapChat = view;
        // The debouncing listener ignores further clicks on any debounced view until a re-enable
        // posted after the first click has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.saveContainer = Utils.findRequiredViewAsType(source, R.id.id_save_container, "field 'saveContainer'", FrameLayout.class);
        target.topidValue = Utils.findRequiredViewAsType(source, R.id.id_topid_value, "field 'topidValue'", TextView.class);
        target.passwordValue = Utils.findRequiredViewAsType(source, R.id.id_password_value, "field 'passwordValue'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'avatarIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_save_pic, "field 'savePicTv' and method 'onClick'");
        // castView checks that the view found above is a TextView, and fails with the field name
        // otherwise.
        target.savePicTv = Utils.castView(view, R.id.id_save_pic, "field 'savePicTv'", TextView.class);
        viewSavePic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.contentTipsTv = Utils.findRequiredViewAsType(source, R.id.id_content_tips_tv, "field 'contentTipsTv'", TextView.class);
        // The backdrop and cancel view are only made clickable and are not stored in dialog
        // fields.
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        viewRootLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_report_reason_cancel, "method 'onClick'");
        viewReportReasonCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_bind_facebook, "method 'onClick'");
        viewBindFacebook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_bind_phone, "method 'onClick'");
        viewBindPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountSecurityTipsDialog target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's fields drops its references to the view tree.
        target.bindSnapChatView = null;
        target.saveContainer = null;
        target.topidValue = null;
        target.passwordValue = null;
        target.avatarIv = null;
        target.savePicTv = null;
        target.contentTipsTv = null;

        // Removing the listeners means the views no longer hold the dialog through target.
        viewBindSnapChat.setOnClickListener(null);
        viewBindSnapChat = null;
        viewSavePic.setOnClickListener(null);
        viewSavePic = null;
        viewRootLayout.setOnClickListener(null);
        viewRootLayout = null;
        viewReportReasonCancel.setOnClickListener(null);
        viewReportReasonCancel = null;
        viewBindFacebook.setOnClickListener(null);
        viewBindFacebook = null;
        viewBindPhone.setOnClickListener(null);
        viewBindPhone = null;
    }
}
