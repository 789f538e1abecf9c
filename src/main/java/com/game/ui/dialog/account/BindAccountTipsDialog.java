/*
 * Shows a confirm dialog whose tip text is chosen from the current login type and the requested
 * verification type. show() reads the stored social id and phone number up front. Confirming posts
 * SecurityVerificationEvent with those values and closes the dialog, while cancel only closes it.
 */
package com.game.ui.dialog.account;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.auth.model.LoginType;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.SecurityVerificationType;
import com.game.model.event.SecurityVerificationEvent;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.model.pref.extend.MeExtendPref;

import app.util.CheckUtils;
import widget.ui.view.utils.TextViewUtils;

public class BindAccountTipsDialog extends FullScreenDialog {

    @BindView(R.id.id_tips_text)
    TextView tipsText;

    /**
     * Decides both the tip text and which stored id goes into oid.
     */
    private SecurityVerificationType verificationType;

    private String oid;
    /**
     * "966" is kept only when no mobile number is stored. A stored number always replaces it, with
     * "" when the number has no dash.
     */
    private String countryCode = "966";
    private String phoneNumber;
    private LoginType loginType;

    public static BindAccountTipsDialog show(FragmentManager fm, LoginType loginType, SecurityVerificationType verificationType) {
        BindAccountTipsDialog bindAccountTipsDialog = new BindAccountTipsDialog();
        // oid gets the stored Facebook or Snapchat id; for any other type it stays null.
        if (SecurityVerificationType.Facebook == verificationType) {
            bindAccountTipsDialog.oid = MeExtendPref.getFacebookOid();
        } else if (SecurityVerificationType.SnapChat == verificationType) {
            bindAccountTipsDialog.oid = MeExtendPref.getSnapChatOid();
        }
        bindAccountTipsDialog.verificationType = verificationType;
        String userMobileOid = MeExtendPref.getUserMobileOid();
        if (!CheckUtils.isStringEmpty(userMobileOid)) {
            String countryCode = "";
            String phoneNo = userMobileOid;
            // Split an optional "countryCode-" prefix off the stored number
            if (userMobileOid.contains("-")) {
                // The first dash splits code and number: "966-5551234" gives "966" and "5551234",
                // while "5551234" alone gives an empty code and the full number.
                countryCode = userMobileOid.substring(0, userMobileOid.indexOf("-"));
                phoneNo = userMobileOid.substring(userMobileOid.indexOf("-") + 1);
            }
            bindAccountTipsDialog.countryCode = countryCode;
            bindAccountTipsDialog.phoneNumber = phoneNo;
        }
        bindAccountTipsDialog.loginType = loginType;
        bindAccountTipsDialog.showDialog(fm);

        return bindAccountTipsDialog;
    }

    @Override
    public void initViews(View view) {
        // Only six login and verification pairs set a message. Any other pair, such as matching
        // types, leaves the layout's default text.
        if (LoginType.MOBILE == loginType) {
            if (SecurityVerificationType.Facebook == verificationType) {
                TextViewUtils.setText(tipsText, R.string.string_bind_phone_num_tips);
            } else if (SecurityVerificationType.SnapChat == verificationType) {
                TextViewUtils.setText(tipsText, R.string.string_bind_phone_num_tips_snapchat);
            }
        } else if (LoginType.Facebook == loginType) {
            if (SecurityVerificationType.SnapChat == verificationType) {
                TextViewUtils.setText(tipsText, R.string.string_bind_fb_tips_snapchat);
            } else if (SecurityVerificationType.Phone == verificationType) {
                TextViewUtils.setText(tipsText, R.string.string_bind_fb_tips);
            }
        } else if (LoginType.SnapChat == loginType) {
            if (SecurityVerificationType.Facebook == verificationType) {
                TextViewUtils.setText(tipsText, R.string.string_bind_snapchat_tips_facebook);
            } else if (SecurityVerificationType.Phone == verificationType) {
                TextViewUtils.setText(tipsText, R.string.string_bind_snapchat_tips_phone);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bind_account_tips;
    }

    @OnClick({R.id.id_cancel_text, R.id.id_ok_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel_text: {
                dismiss();
            }
            break;
            case R.id.id_ok_text: {
                // The values captured in show() are posted, so changes to stored data after the
                // dialog opened are not seen. The event is posted before the dialog is dismissed.
                SecurityVerificationEvent.post(verificationType,oid,countryCode, phoneNumber, loginType);
                dismiss();
            }
            break;
        }
    }
}
