/*
 * Shows a tip dialog naming the sign-in methods already bound to the account, with those names
 * drawn in a highlight color. show() keeps one static instance, and dismiss(), the back-key path
 * and onDetach() each clear it so the next call can open a new dialog. onCreateView inflates the
 * layout and binds views first. It then calls initViews, which reads the stored Facebook, Snapchat
 * and phone ids to build the highlighted text.
 */
package com.game.ui.dialog.account;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.model.pref.extend.MeExtendPref;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;

public class AccountBindedTipsDialog extends BindingDialog {

    @BindView(R.id.id_content_tips_tv)
    TextView bindedTipsTv;

    /**
     * The dialog currently shown. It is non-null from show() until dismissal or detach, and show()
     * uses it to avoid stacking duplicates.
     */
    private static AccountBindedTipsDialog currentInstance;
    /**
     * Set in onAttach and compared with the clock in the back-key listener.
     */
    protected long attachTimeMillis;
    protected boolean fullScreen = false;

    public static AccountBindedTipsDialog show(FragmentManager fm) {
        // If the dialog is already up, this returns the same instance without showing it again, so
        // the fm argument is not used in that case.
        if (CheckUtils.isNotNull(currentInstance)) {
            return currentInstance;
        }

        currentInstance = new AccountBindedTipsDialog();
        currentInstance.showDialog(fm);

        return currentInstance;
    }

    /**
     * With true, clears the shared instance and then calls the base dismiss directly. With false,
     * goes through the overridden dismiss, which clears it afterwards.
     */
    private void dismissDialog(boolean isSuperDismiss) {
        if (isSuperDismiss) {
            currentInstance = null;
            super.dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after the base dismiss lets show() create a new dialog next time.
        currentInstance = null;
    }

    @Override
    public void initViews(View view) {
        // Joins the bound method names in the fixed order Facebook, Snapchat, phone, with "/"
        // between them. A separator is added only when the builder already holds a name, so there
        // is no leading slash. For example, with Snapchat and phone bound the result is the
        // Snapchat string, "/", then the phone string.
        StringBuilder bindTypeStr = new StringBuilder();
        String fbOid = MeExtendPref.getFacebookOid();
        String snapchatOid = MeExtendPref.getSnapChatOid();
        String phoneNumOid = MeExtendPref.getUserMobileOid();
        if (CheckUtils.isNotEmptyString(fbOid)) {
            bindTypeStr.append(ResourceUtils.getString2(R.string.string_facebook));
        }
        if (CheckUtils.isNotEmptyString(snapchatOid)) {
            if (bindTypeStr.length() > 0) {
                bindTypeStr.append("/");
            }
            bindTypeStr.append(ResourceUtils.getString2(R.string.string_option_snap_chat));
        }
        if (CheckUtils.isNotEmptyString(phoneNumOid)) {
            if (bindTypeStr.length() > 0) {
                bindTypeStr.append("/");
            }
            bindTypeStr.append(ResourceUtils.getString2(R.string.string_phone));
        }

        String bindType = bindTypeStr.toString();
        String bindedTipText = ResourceUtils.getStringFormatted(R.string.string_binded_account_tip_text, bindType);
        // The color span covers the first place the joined names appear in the formatted tip text.
        int start = bindedTipText.indexOf(bindType);
        int end = start + bindType.length();
        SpannableString spannableString = new SpannableString(bindedTipText);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(bindedTipsTv, spannableString);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Records the attach time that starts the back-key window.
        attachTimeMillis = System.currentTimeMillis();
    }

    @OnClick({R.id.id_root_layout, R.id.id_click_ok_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_click_ok_view:
                // Tapping either the backdrop or OK closes the dialog.
                this.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // fullScreen starts false. Only when it is true is the window switched to no-title
        // fullscreen, and this happens before inflation because requestFeature must come before
        // content is added.
        if (fullScreen) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // A back press more than one second after attach dismisses through the base dismiss and
        // consumes the event. Earlier presses, and every other key, return false, so the dialog's
        // default handling receives them.
        getDialog().setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                long lastTime = System.currentTimeMillis();
                // Ignore back presses during the first second after attaching
                if (lastTime - attachTimeMillis > 1000) {
                    dismissDialog(true);
                    return true;
                }
            }
            return false;
        });
        // Views must be bound before initViews, which writes into the bound text view.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initViews(rootView);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detach also clears the shared instance, covering removal paths that do not go through
        // dismiss().
        currentInstance = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_binded_tip_dialog;
    }
}
