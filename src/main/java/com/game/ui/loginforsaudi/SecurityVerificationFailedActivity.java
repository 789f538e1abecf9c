/*
 * Shows a screen for a failed security check and lets the user write to support by email. onCreate
 * reads the uid extra, sends a request for that user and underlines the email text. Tapping the
 * email text builds a message body with the user's name and id and hands it to a mail app through
 * a mailto intent. The back text and the toolbar back both go to onBackKey.
 */
package com.game.ui.loginforsaudi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.common.logger.TopLogger;
import base.sys.utils.MeExtendUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.GameNetRequests2;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;

import widget.md.view.layout.CommonToolbar;

public class SecurityVerificationFailedActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_email_text)
    TextView emailText;

    private LoadingDialog progressHelper;
    /**
     * Read from the uid extra, 0 when the extra is missing, and sent as is in the request.
     */
    private long userId;

    private void initData() {

        userId = getIntent().getLongExtra("uid", 0);

        GameNetRequests2.fetchByUid(getPageName(),userId);

        progressHelper = LoadingDialog.create(this);
        // setFlags replaces all paint flags with underline alone, so anti-aliasing is turned back
        // on next.
        emailText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        emailText.getPaint().setAntiAlias(true);

        commonToolbar.setToolbarClickListener(this);
    }

    /**
     * Opens the mail app with the given address, subject and body.
     *
     * @param address Mailbox address
     * @param subject Theme
     * @param body Description
     */
    private void sendEmail(Activity act, String address, String subject, String body) {
        // The loading dialog is dismissed on every exit: a blank address, a successful launch, or
        // a thrown error.
        LoadingDialog.showLoading(progressHelper); // Start loading

        try {

            if (CheckUtils.isStringEmpty(address)) {

                ToastUtil.showResToast(R.string.string_please_email_to_toptop);
                LoadingDialog.dismissLoading(progressHelper);

                return;
            }

            // ACTION_SENDTO with a mailto URI limits the handlers to mail apps. Subject and body
            // extras are added only when they are non-empty.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + address));

            if (CheckUtils.isNotEmptyString(subject)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            if (CheckUtils.isNotEmptyString(body)) {
                intent.putExtra(Intent.EXTRA_TEXT, body);
            }
            act.startActivity(intent);

            LoadingDialog.dismissLoading(progressHelper);   // Loading end

        } catch (Throwable throwable) {

            // Any failure, such as no app handling the intent, falls back to the same toast as a
            // blank address and is logged.
            LoadingDialog.dismissLoading(progressHelper);   // Loading end
            ToastUtil.showResToast(R.string.string_please_email_to_toptop);
            TopLogger.logThrowable(throwable);

        }
    }

    @OnClick({R.id.id_email_text, R.id.id_back_text})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.id_back_text:
                onBackKey();
                break;
            case R.id.id_email_text:

                // The body is the description text, a block of blank lines for the user's message,
                // then the user name and a labelled user id. The subject is null, so no subject
                // extra is added.
                sendEmail(this, "support@mail.example", null, getString(R.string.string_game_contact_us_email_text_describe)
                        + "\n\n\n\n\n\n\n\n\n\n"
                        + MeService.getMeUserName()
                        + "\n" + getString(R.string.string_game_user_id) + " " +
                        MeExtendUtils.getUserId());

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_security_verification_failed);
        initData();
    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }

    @Override
    public void onToolbarBackClick() {
        onBackKey();
    }

    @Override
    public void onToolbarExtraClick() {

    }
}
