/*
 * Takes a password for a clone check and moves to the next clone step once the server accepts it.
 * The arguments supply userId, which is shown in the tip text and sent with the check, and uid,
 * which is used for the follow-up request. Confirm sends checkClonePassword, and a matching
 * CheckCloneHandler result with a correct password triggers requestCloneRandomUser. When that
 * result succeeds, CloneVerificationAccountContentFragment is added to CloneActivity. While a
 * request is in flight, confirm is disabled and the progress bar is visible; the failure paths
 * shown here undo both.
 */
package com.game.ui.blackstreet.clone;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.goods.CheckCloneType;
import com.game.net.GameBuddyRequests;
import com.game.net.apihandler.CheckCloneHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.CloneRandomUserHandler;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class CloneInputPwdFragment extends LazyFragment {

    @BindView(R.id.id_input_pwd)
    EditText inputPwd;
    @BindView(R.id.id_confirm)
    TextView confirmView;
    @BindView(R.id.id_phone_verification_password_show_iv)
    ImageView passwordShowIv;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;
    @BindView(R.id.id_input_tips_tv)
    TextView inputTipsTv;
    private long uid;
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloning_input_pwd;
    }

    @Override
    protected void onCreateContentView(View viewRoot, LayoutInflater layoutInflater, Bundle bundle) {
        // Without arguments, userId and uid keep their default of 0, so the tip shows "0" and the
        // requests carry 0.
        if (CheckUtils.isNotNull(getArguments())) {
            this.userId = getArguments().getInt("userId");
            this.uid = getArguments().getLong("uid");
        }

        TextViewUtils.setText(inputTipsTv, ResourceUtils.getStringFormatted(R.string.string_enter_pwd_tips, userId + ""));

        // Confirm starts disabled and is only enabled by the text watcher once something is typed.
        confirmView.setEnabled(false);

        ViewVisibleUtils.setVisibleGone(progressBar, false);

        inputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The trimmed length only picks the style: 18sp bold once real characters are
                // typed, otherwise 16sp normal for the hint.
                if (charSequence.toString().trim().length() > 0) {
                    inputPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    inputPwd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    inputPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    inputPwd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                String code = inputPwd.getText().toString();
                // The enable check uses the untrimmed text, so spaces alone enable confirm; the
                // length check in onclick trims first and rejects them.
                ViewUtil.setEnabled(confirmView, CheckUtils.isNotEmptyString(code));
                // Editing hides the progress bar left over from an earlier attempt.
                ViewVisibleUtils.setVisibleGone(progressBar, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The field starts masked, and the eye icon starts unselected to match.
        inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void onLazyLoad() {
        KeyboardUtils.showKeyBoard(inputPwd);
    }

    @OnClick({R.id.id_confirm, R.id.id_phone_verification_password_show_iv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_phone_verification_password_show_iv:
                togglePasswordVisibility();
                break;
            case R.id.id_confirm:
                // Confirm is disabled and the progress bar shown before validation, so repeated
                // taps cannot send a second request. The invalid branch reverses both.
                confirmView.setEnabled(false);
                ViewVisibleUtils.setVisibleGone(progressBar, true);
                String pwd = inputPwd.getText().toString().trim();
                // Bounds apply after trimming: "abc12" has 5 characters and is rejected, while
                // anything from 6 to 20 characters is sent.
                if (CheckUtils.isStringEmpty(pwd) || pwd.length() < 6 || pwd.length() > 20) {
                    //密码长度错误,请输入6-20位密码
                    ToastUtil.showResToast(R.string.password_length);
                    confirmView.setEnabled(true);
                    ViewVisibleUtils.setVisibleGone(progressBar, false);
                } else {
                    // The reply arrives in onCheckCloneHandlerResult, and getTagName tags it so
                    // this fragment can recognise its own result.
                    GameBuddyRequests.checkClonePassword(getTagName(), userId, pwd);
                }
                break;
        }
    }

    @Subscribe
    public void onCheckCloneHandlerResult(CheckCloneHandler.Result result) {
        // The bus delivers every result to every subscriber, so results sent by other tags are
        // ignored.
        if (result.isSenderEqualTo(getTagName())) {
            // Success needs all three conditions: the flag, the CHECKPWD type and hasCorrectPwd. A
            // result for any other check type falls into the failure branch.
            if (result.flag && result.checkCloneType.code == CheckCloneType.CHECKPWD.code
                    && result.checkCloneBean.hasCorrectPwd) {
                GameBuddyRequests.requestCloneRandomUser(getTagName(), uid);
            } else {
                confirmView.setEnabled(true);
                ViewVisibleUtils.setVisibleGone(progressBar, false);
                ApiErrorTips.showError(result.errorCode);
                // After the error tip, the 48-hour error also pops two fragments when the host is
                // CloneActivity.
                if (RestApiError.TRY_AGAIN_AFTER_48H.getErrorCode() == result.errorCode &&
                        getActivity() instanceof CloneActivity) {
                    ((CloneActivity) getActivity()).popTwoFragments();
                }
            }
        }
    }

    @Subscribe
    public void onCloneRandomUserHandlerResult(CloneRandomUserHandler.Result result) {
        confirmView.setEnabled(true);
        ViewVisibleUtils.setVisibleGone(progressBar, false);
        if (result.isSenderEqualTo(getTagName())) {
            KeyboardUtils.hideKeyBoard(getActivity(), inputPwd);
            confirmView.setEnabled(true);
            ViewVisibleUtils.setVisibleGone(progressBar, false);

            if (result.flag) {
                if (getActivity() instanceof CloneActivity) {
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    // The next fragment reads the response under "flag" and the cloned uid under
                    // "uid".
                    bundle.putSerializable("flag", result.cloneUserRsp);
                    bundle.putLong("uid", result.cloneUid);
                    activity.addFragment(new CloneVerificationAccountContentFragment(), bundle);
                }
            } else {
                // On failure the error code is taken from cloneUserRsp.
                NetErrorHandler.showErrorCode(result.cloneUserRsp.getErrorCode());
            }
        }
    }

    /**
     * The icon's selected state means the password is shown in plain text; each tap flips it and
     * switches the transformation to match.
     */
    private void togglePasswordVisibility() {
        if (CheckUtils.isNotNull(passwordShowIv)) {
            boolean select = !passwordShowIv.isSelected();
            ViewUtil.setSelect(passwordShowIv, select);
            inputPwd.setTransformationMethod(select ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            String content = inputPwd.getText().toString();
            // The text is set again and setSelection is called after the switch so that the cursor
            // is placed again.
            inputPwd.setText(content);
            TextViewUtils.setSelection(inputPwd);
        }
    }
}
