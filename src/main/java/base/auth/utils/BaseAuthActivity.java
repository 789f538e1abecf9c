/*
 * Base for channel authorization screens. onCreate makes the window transparent and fullscreen,
 * prepares a loading dialog that cannot be cancelled, and reads the caller's tag. Subclasses end
 * the flow by calling a notify method, which posts an AuthResult or AuthTokenResult carrying that
 * tag on the event bus and then finishes the activity.
 */
package base.auth.utils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import base.auth.model.AuthResult;
import base.auth.model.AuthResultType;
import base.auth.model.AuthTokenResult;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.sys.activity.BaseCommonToolbarActivity;

import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.eventbus.EventBusManager;

import app.util.CheckUtils;

import lib.basement.R;

/**
 * 基本登录Activity
 *
 */
public abstract class BaseAuthActivity extends BaseCommonToolbarActivity {

    protected LoadingDialog progressDialog;
    protected String authTag;

    /**
     * Shows descr as a toast, or a generic failure string when descr is empty; err only goes to
     * the log. The posted result has a null user and the given resultType, so a cancel can be told
     * apart from an error.
     */
    protected void notifyAuthFailed(LoginType loginType, String err, String descr, AuthResultType resultType) {
        AuthLogger.logDebug("onAuthFailed LoginType:" + loginType + "," + err);
        if (CheckUtils.isStringEmpty(descr)) {
            ToastUtil.showResToast(R.string.string_failed);
        } else {
            ToastUtil.show(descr);
        }
        EventBusManager.postEvent(new AuthResult(authTag, false, loginType, null, resultType));
        this.finish();
    }

    protected void notifyAuthSuccess(LoginType loginType, AuthUser authUser) {
        AuthLogger.logDebug("onAuthSuccess LoginType:" + loginType);
        EventBusManager.postEvent(new AuthResult(authTag, true, loginType, authUser, AuthResultType.SUCCESS));
        this.finish();
    }

    protected void notifyAuthTokenSuccess(LoginType loginType, String authToken) {
        AuthLogger.logDebug("onAuthTokenSuccess LoginType:" + loginType);
        EventBusManager.postEvent(new AuthTokenResult(authTag, true, loginType, authToken));
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        progressDialog = LoadingDialog.create(this);
        progressDialog.setCancelable(false);
        // Null if the intent has no "tag" extra; results are then posted with a null tag.
        authTag = getIntent().getStringExtra("tag");
    }

    @Override
    protected void onDestroy() {
        // Dismissing here covers every exit, including the finish() that each notify method calls.
        LoadingDialog.dismissLoading(progressDialog);
        super.onDestroy();
    }

    @Override
    protected void handleSameUidSignIn(long fromUid) {

    }
}
