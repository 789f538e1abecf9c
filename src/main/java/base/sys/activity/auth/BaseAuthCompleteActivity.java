/*
 * Collects sign-up details for a user passed in as the "user" extra, submits them and handles the
 * server's answer. onCreate copies the extra into protected fields. Subclasses adjust those fields
 * (name, birthday, gender, avatar) and call submitSignUp, which picks one of six AuthApi calls by
 * login type and avatar source. The answer arrives in one of four result methods, which ignore
 * results sent for other pages, pass the rest to the SMS or social result logic, and hide the
 * loading state. On success the user info is stored and the main view opens; on failure an error
 * tip is shown.
 */
package base.sys.activity.auth;

import android.graphics.Bitmap;
import android.os.Bundle;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.logger.TopLogger;
import base.sys.activity.BaseCommonToolbarActivity;

import butterknife.ButterKnife;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSmsHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSmsWithFidHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSocialHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSocialWithFidHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.chat.util.EventReporter;
import com.lanvalix.api.AuthApi;
import com.lanvalix.api.CountQueryApi;

import app.util.CheckUtils;
import app.bridge.AppServices;
import analytics.AuthTracker;
import app.analytics.EventTracker;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 提交注册资料并处理注册结果的基类
 */
public abstract class BaseAuthCompleteActivity extends BaseCommonToolbarActivity {

    protected String accountPwd;

    protected String userName;
    protected String userEmail;
    /**
     * Used by onCreate to format the stored birthday and by submitSignUp to parse it back, so both
     * sides share the yyyy-MM-dd pattern.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    protected String birthday = "";
    protected Gendar gendar = Gendar.UNKNOWN;


    /**
     * At submit time avatarBitmap, when set, wins over avatarUrl; with neither set, no avatar is
     * sent.
     */
    protected Bitmap avatarBitmap;
    protected String avatarUrl;
    protected String userAvatar;
    protected LoginType loginType = LoginType.Unknown;

    protected String oid;
    protected long uid;
    protected String prefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthUser authUser = (AuthUser) getIntent().getSerializableExtra("user");
        if (CheckUtils.isNull(authUser)) {
            // Without the extra the page closes, and every field keeps its default.
            finish();
            return;
        }
        uid = authUser.getUid();
        loginType = authUser.getLoginType();
        gendar = authUser.getUserGender();
        oid = authUser.getOid();

        userName = authUser.getUserName();
        userEmail = authUser.getUserEmail();
        accountPwd = authUser.getAccountPwd();
        // Gives "" when the stored birthday is zero, and submitSignUp then leaves the birthday
        // out.
        birthday = BirthdayFormatter.formatBirthday(authUser, dateFormat);
        userAvatar = authUser.getUserAvatar();
        prefix = authUser.getPrefix();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    protected void submitSignUp() {
        try {
            UserInfo updateInfo = new UserInfo();
            // A birthday that fails to parse is logged and left off; the rest of the sign-up still
            // goes out.
            if (CheckUtils.isNotEmptyString(birthday)) {
                try {
                    Date upDate = dateFormat.parse(birthday);
                    updateInfo.setBirthday(upDate.getTime());
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            }
            updateInfo.setDisplayName(userName);
            // UNKNOWN gender is left unset in the request.
            if (Gendar.UNKNOWN != gendar) {
                updateInfo.setGendar(gendar);
            }

            // Example: with avatarBitmap null, a non-empty avatarUrl and loginType MOBILE, this
            // branch and the bitmap branch are skipped and upSmsWithFidSecret is called; the same
            // state with a social login type reaches upSocialWithFidSecret.
            if (CheckUtils.isNull(avatarBitmap) && CheckUtils.isEmptyString(avatarUrl)) {
                if (LoginType.MOBILE == loginType) {
                    AuthApi.upSmsSecretNoBytes(getPageName(), oid, prefix, updateInfo, accountPwd);
                } else {
                    AuthApi.upSocialSecretNoBytes(getPageName(), oid, loginType, updateInfo, true, userEmail, uid);
                }
            } else {
                if (CheckUtils.isNotNull(avatarBitmap)) {
                    if (LoginType.MOBILE == loginType) {
                        AuthApi.upSmsSecret(getPageName(), BitmapHelper.bitmap2Bytes(avatarBitmap), oid, prefix, updateInfo, accountPwd);
                    } else {
                        AuthApi.upSocialSecret(getPageName(), oid, loginType, BitmapHelper.bitmap2Bytes(avatarBitmap), updateInfo, false, userEmail, uid);
                    }
                } else {
                    if (LoginType.MOBILE == loginType) {
                        AuthApi.upSmsWithFidSecret(getPageName(), avatarUrl, oid, prefix, updateInfo, accountPwd);
                    } else {
                        AuthApi.upSocialWithFidSecret(getPageName(), oid, loginType, avatarUrl, updateInfo, false, userEmail, uid);
                    }
                }
            }

        } catch (Throwable e) {
            // Failures while building or sending the request are logged and not rethrown.
            TopLogger.logThrowable(e);
        }
    }

    protected abstract void setLoadingShown(boolean isLoading);

    /**
     * A true flag alone is not success here: a null user with flag true shows the error tip and
     * reports the failed event.
     */
    private void onSmsSignUpResult(boolean flag, UserInfo result, int errorCode) {
        if (flag) {
            EventReporter.reportEvent("a_login_profile_confirm_c_success_sign");
            // The bitmap is recycled only when a user came back, so it stays usable after a null
            // result.
            if (!CheckUtils.isNull(avatarBitmap) && CheckUtils.isNotNull(result)) {
                if (!avatarBitmap.isRecycled()) {
                    avatarBitmap.recycle();
                    avatarBitmap = null;
                }
            }
            if (CheckUtils.isNull(result)) {
                ApiErrorTips.showCommonError(errorCode);
                EventReporter.reportEventWithValue("a_login_profile_confirm_c_failed_sign", "" + errorCode);
            } else {
                PhoneAuthEvent.postPhoneAuthEvent(2);
                AppServices.updateUserInfo(result);
                EventTracker.trackEvent("sign_up");

                // The default avatar URL decides the gender tracking. A URL containing
                // default_female tracks female and queries the count for Gendar.Female,
                // default_male does the same for male, and any other URL tracks nothing.
                if (CheckUtils.isNotEmptyString(avatarUrl)) {
                    if (avatarUrl.contains("default_female")) {
                        EventTracker.trackEventWithSuffix("PhoneRegisterSex", "female");
                        CountQueryApi.queryByCount(getPageName(), Gendar.Female.value());
                    } else if (avatarUrl.contains("default_male")) {
                        EventTracker.trackEventWithSuffix("PhoneRegisterSex", "male");
                        CountQueryApi.queryByCount(getPageName(), Gendar.Male.value());
                    }
                }
                AppServices.showMainView(this);

            }
        } else {
            EventReporter.reportEventWithValue("a_login_profile_confirm_c_failed_sign", "" + errorCode);
            ApiErrorTips.showSignUpFailed(errorCode);
        }
    }


    private void onSocialSignUpResult(boolean flag, UserInfo result, int errorCode) {
        if (flag) {
            // Here a true flag counts as success on its own, and the bitmap is recycled whatever
            // result holds.
            if (!CheckUtils.isNull(avatarBitmap)) {
                if (!avatarBitmap.isRecycled()) {
                    avatarBitmap.recycle();
                    avatarBitmap = null;
                }
            }
            AuthTracker.trackLoginSuccess(true, loginType);
            AppServices.updateUserInfo(result);
            EventTracker.trackEvent("sign_up");

            if (CheckUtils.isNotEmptyString(avatarUrl)) {
                if (avatarUrl.contains("default_female")) {
                    EventTracker.trackEventWithSuffix("PhoneRegisterSex", "female");
                    CountQueryApi.queryByCount(getPageName(), Gendar.Female.value());
                } else if (avatarUrl.contains("default_male")) {
                    EventTracker.trackEventWithSuffix("PhoneRegisterSex", "male");
                    CountQueryApi.queryByCount(getPageName(), Gendar.Male.value());
                }
            }
            AppServices.showMainView(this);
        } else {
            AuthTracker.trackLoginSuccess(false, loginType);
            ApiErrorTips.showSignUpFailed(errorCode);
        }
    }

    @Override
    protected void handleSameUidSignIn(long index) {

    }

    /**
     * setLoadingShown(false) sits outside the sender check, so it also runs for results sent by
     * other pages; the same holds for the three methods below.
     */
    protected void onSignUpSms(AuthAuthSecretUpSmsHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            onSmsSignUpResult(result.flag, result.user, result.errorCode);
        }
        setLoadingShown(false);
    }

    protected void onSmsSignUpWithFidResult(AuthAuthSecretUpSmsWithFidHandler.Result result) {

        if (result.isSenderEqualTo(getPageName())) {
            onSmsSignUpResult(result.flag, result.user, result.errorCode);
        }
        setLoadingShown(false);
    }


    protected void onSignUpSocial(AuthAuthSecretUpSocialHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            onSocialSignUpResult(result.flag, result.user, result.errorCode);
        }
        setLoadingShown(false);
    }

    protected void onSocialSignUpWithFidResult(AuthAuthSecretUpSocialWithFidHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            onSocialSignUpResult(result.flag, result.user, result.errorCode);
        }
        setLoadingShown(false);
    }

}
