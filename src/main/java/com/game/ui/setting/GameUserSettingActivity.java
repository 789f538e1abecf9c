/*
 * Account-settings screen that shows which phone, Facebook and Snapchat accounts are bound and
 * lets the user open bind or unbind flows, change the language, change the password, open the
 * about, blacklist and debug test screens, and log out. Clicks and Otto bus events drive it. A
 * SecurityVerificationEvent records pendingLoginType and pendingOid and then starts a third-party
 * sign-in or a phone check. The matching result handler compares the returned oid with pendingOid
 * before opening the bind flow for pendingLoginType. Most network handlers act only on results
 * whose sender is this page's name, and a single lazily created loadingDialog is shown before each
 * request and dismissed in the handlers and in onDestroy.
 */
package com.game.ui.setting;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.auth.bind.AccountBindUpdate;
import base.auth.model.AuthResult;
import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.utils.AuthActivityLauncher;
import base.auth.utils.AuthLogger;
import base.sys.utils.BaseLanguageUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.SecurityVerificationType;
import com.game.model.event.ClearEvent;
import com.game.model.event.LoginTypeEvent;
import com.game.model.event.SecurityVerificationEvent;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GameConfigHandler;
import com.game.net.apihandler.account.PwdExistHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.ui.dialog.account.BindAccountTipsDialog;
import com.game.ui.dialog.alert.AccountSecurityTipsLauncher;
import com.lanvalix.api.AccountApi;
import com.lanvalix.api.AuthApi;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.navigation.BindNavigator;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.dialog.LanguageDialogs;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.CommonDialogs;
import com.lanvalix.dialog.ToastBootstrap;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.FacebookQueryHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.session.logout.LogoutHelper;
import com.lanvalix.test.MicoTestActivity;

import app.util.LocaleUtils;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.bridge.AppServices;

import com.squareup.otto.Subscribe;

import ixdevik.micosocket.ConnectionsManager;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUserSettingActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_phone_number_tv)
    TextView idPhoneNumberTv;
    @BindView(R.id.id_facebook_tv)
    TextView idFacebookTv;
    @BindView(R.id.id_setting_language_curr_tv)
    TextView currentLanguageTv;
    @BindView(R.id.id_bind_phone_tv)
    View idBindPhoneTv;
    @BindView(R.id.id_bind_facebook_tv)
    TextView idBindFacebookTv;
    @BindView(R.id.id_setting_about_tv)
    TextView settingAboutTv;
    @BindView(R.id.id_setting_test_view)
    View settingTestView;
    @BindView(R.id.id_snapchat_tv)
    TextView idSnapchatTv;
    @BindView(R.id.id_bind_snapchat_view)
    View snapChatBindView;
    @BindView(R.id.id_bind_snapchat_tv)
    TextView idBindSnapchatTv;
    /**
     * Stays null until the first path that creates it (a phone check, a social verification, a
     * password or config request); after that one instance is reused by every request made from
     * this page.
     */
    private LoadingDialog loadingDialog;
    /**
     * Oid of the already-bound social account the user must prove they own; it is set only for
     * Facebook or Snapchat verification. Sign-in results with a different oid are rejected with a
     * toast.
     */
    private String pendingOid;
    /**
     * Account type the user wants to bind once verification passes; result handlers branch on it
     * to pick the next bind screen, and it is also handed to the phone code verification screen.
     */
    private LoginType pendingLoginType;

    /**
     * Reads the saved language code and shows the matching language name in the settings row. For
     * "zh" the full device locale string (Locale.toString form, such as zh_CN) is looked up
     * instead of the bare code.
     */
    private void loadCurrentLanguage() {
        String localeLanguage = LangPref.getCurrentLanguage();

        if (localeLanguage.equals("zh")) {
            localeLanguage = LocaleUtils.getLocale().toString();
        }
        BaseLanguageUtils.Language language = BaseLanguageUtils.Language.getLanguageByLocale(localeLanguage);
        TextViewUtils.setText(currentLanguageTv, language.getName());
    }

    // Chooses which already bound account has to be verified before binding the expected one
    private SecurityVerificationType resolveVerificationType(LoginType expectLoginType) {
        String phoneId = MeExtendPref.getUserMobileOid();
        String fbOid = MeExtendPref.getFacebookOid();
        String snapChatOid = MeExtendPref.getSnapChatOid();
        // Other means no other account is bound, and callers then open the bind flow directly
        // without a tips dialog.
        SecurityVerificationType verificationType = SecurityVerificationType.Other;

        // Creation times decide between two bound candidates: the one with the strictly smaller
        // timestamp, bound earlier, is chosen. On equal times the first candidate is kept.
        long phoneTimeStamp = MeExtendPref.getUserMobileCreateTime();
        long fbTimeStamp = MeExtendPref.getFacebookCreateTime();
        long snapTimeStamp = MeExtendPref.getSnapChatCreateTime();

        // For Snapchat the candidates are Facebook and phone; Facebook wins unless a phone is
        // bound and is older. Example: phone time 100 and Facebook time 200 give Phone; no
        // Facebook but a phone gives Phone; neither gives Other.
        if (LoginType.SnapChat == expectLoginType) {
            if (CheckUtils.isNotEmptyString(fbOid)) {
                verificationType = SecurityVerificationType.Facebook;
                if (CheckUtils.isNotEmptyString(phoneId) && phoneTimeStamp < fbTimeStamp) {
                    verificationType = SecurityVerificationType.Phone;
                }
            } else if (CheckUtils.isNotEmptyString(phoneId)) {
                verificationType = SecurityVerificationType.Phone;
            }
        } else if (LoginType.MOBILE == expectLoginType) {
            if (CheckUtils.isNotEmptyString(fbOid)) {
                verificationType = SecurityVerificationType.Facebook;
                if (CheckUtils.isNotEmptyString(snapChatOid) && snapTimeStamp < fbTimeStamp) {
                    verificationType = SecurityVerificationType.SnapChat;
                }
            } else if (CheckUtils.isNotEmptyString(snapChatOid)) {
                verificationType = SecurityVerificationType.SnapChat;
            }
        } else if (LoginType.Facebook == expectLoginType) {
            if (CheckUtils.isNotEmptyString(snapChatOid)) {
                verificationType = SecurityVerificationType.SnapChat;
                if (CheckUtils.isNotEmptyString(phoneId) && phoneTimeStamp < snapTimeStamp) {
                    verificationType = SecurityVerificationType.Phone;
                }
            } else if (CheckUtils.isNotEmptyString(phoneId)) {
                verificationType = SecurityVerificationType.Phone;
            }
        }

        return verificationType;
    }

    /**
     * Shared exit used by the positive action of dialog 1001 (when some account is bound) and by
     * ClearEvent; the AuthApi call runs before LogoutHelper.logout.
     */
    private void logOut() {
        AuthApi.loginPhoneDefault();
        LogoutHelper.logout(this, true);
    }

    /**
     * Does nothing when either the prefix or the number is empty, so no loading dialog appears
     * then. Otherwise the reply arrives in onPhoneCheckResult, which dismisses the dialog.
     */
    private void checkPhoneNumber(String areaPrefix, String rawPhone) {
        if (CheckUtils.isNotEmptyString(areaPrefix)
                && CheckUtils.isNotEmptyString(rawPhone)) {
            if (CheckUtils.isNull(loadingDialog)) {
                loadingDialog = LoadingDialog.create(this);
            }
            LoadingDialog.showLoading(loadingDialog);
            AuthApi.checkPhone(getPageName(), areaPrefix, rawPhone);
        }
    }

    /**
     * Sets the bind prompt and the bound-name text to opposite visibility, depending on whether a
     * Facebook oid is stored, and fills in the stored Facebook name when it is bound.
     */
    private void refreshFacebookBinding() {
        String oid = MeExtendPref.getFacebookOid();
        if (CheckUtils.isStringEmpty(oid)) {
            ViewVisibleUtils.setVisibleGone(idBindFacebookTv, true);
            ViewVisibleUtils.setVisibleGone(idFacebookTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(idBindFacebookTv, false);
            ViewVisibleUtils.setVisibleGone(idFacebookTv, true);
            String fbName = MeExtendPref.getFacebookName();
            TextViewUtils.setText(idFacebookTv, fbName);
        }
    }

    /**
     * The stored mobile oid has the form prefix-number, and only the part after the first dash is
     * shown. For example, 91-12345 shows 12345, and a value without a dash shows empty text.
     */
    private void refreshPhoneBinding() {
        String userMobile = MeExtendPref.getUserMobileOid();
        if (CheckUtils.isStringEmpty(userMobile)) {
            ViewVisibleUtils.setVisibleGone(idBindPhoneTv, true);
            ViewVisibleUtils.setVisibleGone(idPhoneNumberTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(idBindPhoneTv, false);
            ViewVisibleUtils.setVisibleGone(idPhoneNumberTv, true);
            String phoneNumber = "";

            if (CheckUtils.isNotEmptyString(userMobile) && userMobile.contains("-")) {
                phoneNumber = userMobile.substring(userMobile.indexOf("-") + 1);
            }
            TextViewUtils.setText(idPhoneNumberTv, phoneNumber);
        }
    }

    /**
     * Same toggle as the Facebook row, driven by the stored Snapchat oid and showing the stored
     * Snapchat name.
     */
    private void refreshSnapChatBinding() {
        String oid = MeExtendPref.getSnapChatOid();
        if (CheckUtils.isStringEmpty(oid)) {
            ViewVisibleUtils.setVisibleGone(idBindSnapchatTv, true);
            ViewVisibleUtils.setVisibleGone(idSnapchatTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(idBindSnapchatTv, false);
            ViewVisibleUtils.setVisibleGone(idSnapchatTv, true);
            String fbName = MeExtendPref.getSnapChatName();
            TextViewUtils.setText(idSnapchatTv, fbName);
        }
    }

    /**
     * On the positive action of the dialog with position 1001, the user is logged out only if at
     * least one of phone, Facebook or Snapchat is bound. With none bound, the account-security
     * tips are shown instead, so an account with no bound login is not logged out from here.
     */
    @Override
    public void onDialogAction(int position, DialogWhich dialogWhich, String content) {
        super.onDialogAction(position, dialogWhich, content);
        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            if (1001 == position) {
                String userMobileId = MeExtendPref.getUserMobileOid();
                String fbOid = MeExtendPref.getFacebookOid();
                String snapchatOid = MeExtendPref.getSnapChatOid();
                if (CheckUtils.isNotEmptyString(userMobileId) ||
                        CheckUtils.isNotEmptyString(fbOid) || CheckUtils.isNotEmptyString(snapchatOid)) {
                    logOut();
                } else {
                    AccountSecurityTipsLauncher.showAccountSecurityTips(this);
                }
            }
        }
    }

    /**
     * Shows the loading dialog and asks for the game config entry with the given code. The reply
     * goes to onGameConfigHandler, which dismisses the dialog.
     */
    public void requestPwdExistCheck(String code) {
        if (CheckUtils.isNull(loadingDialog)) {
            loadingDialog = LoadingDialog.create(this);
        }
        LoadingDialog.showLoading(loadingDialog);
        GameNetRequests2.fetchGameConfigByKey(getPageName(), code);
        ToastBootstrap.release();
    }

    /**
     * Any ClearEvent on the bus logs out; it is not filtered by sender.
     */
    @Subscribe
    public void omLogOutAfterBindSuccessEvent(ClearEvent clearEvent) {
        logOut();
    }

    /**
     * Handles only Snapchat sign-ins started from this page; Facebook sign-ins come through
     * onAuthTokenResult instead. A matching oid continues to the bind flow for pendingLoginType:
     * phone bind check or phone bind success for MOBILE, and Facebook unbind or bind for Facebook.
     * A failed sign-in only closes the loading dialog.
     */
    @Subscribe
    public void onAuthResult(AuthResult authResult) {
        if (authResult.isSenderEqualTo(getPageName())) {
            if (LoginType.SnapChat == authResult.loginType) {
                LoadingDialog.dismissLoading(loadingDialog);
                if (authResult.flag) {
                    LoadingDialog.dismissLoading(loadingDialog);
                    if (CheckUtils.isEqual(authResult.authUser.getOid(), pendingOid)) {
                        if (LoginType.MOBILE == pendingLoginType) {
                            String userMobile = MeExtendPref.getUserMobileOid();
                            if (CheckUtils.isStringEmpty(userMobile)) {
                                BindNavigator.openPhoneBindCheckWithFlags(this, false, false, false, false, false);
                            } else {
                                String countryCode = "";
                                String phoneNumber = userMobile;
                                // The oid is split at the first dash into country code and number;
                                // without a dash the whole value is the number and the code stays
                                // empty. For example, 91-12345 gives 91 and 12345.
                                if (userMobile.contains("-")) {
                                    countryCode = userMobile.substring(0, userMobile.indexOf("-"));
                                    phoneNumber = userMobile.substring(userMobile.indexOf("-") + 1);
                                }
                                BindNavigator.openPhoneBindSuccess(this, countryCode, phoneNumber, false, false);
                            }
                        } else if (LoginType.Facebook == pendingLoginType) {
                            String oid = MeExtendPref.getFacebookOid();
                            if (CheckUtils.isNotEmptyString(oid)) {
                                BindNavigator.openSocialBindSuccess(this, 1, MeExtendPref.getFacebookAvatar(), MeExtendPref.getFacebookName(), false, LoginType.Facebook);
                            } else {
                                BindNavigator.openFaceBookBind(this, LoginType.Facebook, false, false, false);
                            }
                        }
                    } else {
                        // The user signed in to a Snapchat account other than the one bound to
                        // this profile.
                        ToastUtil.showResToast(R.string.string_no_snapchat_account);
                    }
                }
            }
        }
    }

    /**
     * A Facebook sign-in yields a token rather than a user, so the oid is fetched with
     * queryFacebook and compared in onFacebookQueryResult; the loading dialog stays up across both
     * steps. Successful tokens of other types are ignored here, and any failure closes the dialog.
     */
    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {
        AuthLogger.logDebug("Bind onAuthTokenResult:" + result);
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                LoginType userType = result.getLoginType();
                if (LoginType.Facebook == userType) {
                    LoadingDialog.showLoading(loadingDialog);
                    AccountApi.queryFacebook(getPageName(), result.getAuthToken());
                }
            } else {
                LoadingDialog.dismissLoading(loadingDialog);
            }
        }
    }

    /**
     * Not filtered by sender. Any LoginTypeEvent goes straight to the unbind or bind page without
     * the verification step. Snapchat binding uses the same bind navigator method, selected by
     * LoginType.
     */
    @Subscribe
    public void onBindAccountEvent(LoginTypeEvent typeEvent) {
        if (CheckUtils.isNotNull(typeEvent)) {
            if (LoginType.Facebook == typeEvent.loginType) { //Facebook
                String oid = MeExtendPref.getFacebookOid();
                if (CheckUtils.isNotEmptyString(oid)) { //fb已绑定过 -> Facebook解绑页面
                    BindNavigator.openSocialBindSuccess(this, 1, MeExtendPref.getFacebookAvatar(), MeExtendPref.getFacebookName(), false, LoginType.Facebook);
                } else { //fb账号未绑定 -> Facebook绑定页面
                    BindNavigator.openFaceBookBind(this, LoginType.Facebook, false, false, false);
                }
            } else if (LoginType.SnapChat == typeEvent.loginType) {
                String oid = MeExtendPref.getSnapChatOid();
                if (CheckUtils.isNotEmptyString(oid)) { //snap已绑定过 -> snap解绑页面
                    BindNavigator.openSocialBindSuccess(this, 1, MeExtendPref.getSnapChatAvatar(), MeExtendPref.getSnapChatName(), false, LoginType.SnapChat);
                } else { //snap账号未绑定 -> snap绑定页面
                    BindNavigator.openFaceBookBind(this, LoginType.SnapChat, false, false, false);
                }
            }
        }
    }

    /**
     * Views are read right after setContentView, so the bound fields must be ready by then. The
     * initial bound state comes from local prefs, and onProfileInfo repeats the three refreshes
     * after a server profile reload.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_setting_layout);
        commonToolbar.setToolbarClickListener(this);
        // The test entry is shown only in debug builds.
        ViewVisibleUtils.setVisibleInVisible(settingTestView, base.common.app.AppInfoUtils.INSTANCE.isDebug());
        TextViewUtils.setText(settingAboutTv, ResourceUtils.getStringFormatted(R.string.setting_about, ResourceUtils.getString2(R.string.app_name)));
        loadCurrentLanguage();
        // The Snapchat binding row is shown only on API 19 (KitKat) and above.
        ViewVisibleUtils.setVisibleGone(snapChatBindView, Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        refreshPhoneBinding();
        refreshFacebookBinding();
        refreshSnapChatBinding();
    }

    /**
     * Dismisses the loading dialog before super.onDestroy so it is not left attached to a
     * destroyed window.
     */
    @Override
    protected void onDestroy() {
        LoadingDialog.dismissLoading(loadingDialog);
        super.onDestroy();
    }

    /**
     * Facebook counterpart of onAuthResult. The queried fbOid must equal pendingOid, and then the
     * MOBILE or SnapChat bind flow opens. A different account shows a toast, and a failed query
     * shows the API error code.
     */
    @Subscribe
    public void onFacebookQueryResult(FacebookQueryHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                if (CheckUtils.isEqual(result.fbOid, pendingOid)) {
                    if (LoginType.MOBILE == pendingLoginType) {
                        String userMobile = MeExtendPref.getUserMobileOid();
                        if (CheckUtils.isStringEmpty(userMobile)) {
                            BindNavigator.openPhoneBindCheckWithFlags(this, false, false, false, false, false);
                        } else {
                            String countryCode = "";
                            String phoneNumber = userMobile;
                            if (userMobile.contains("-")) {
                                countryCode = userMobile.substring(0, userMobile.indexOf("-"));
                                phoneNumber = userMobile.substring(userMobile.indexOf("-") + 1);
                            }
                            BindNavigator.openPhoneBindSuccess(this, countryCode, phoneNumber, false, false);
                        }
                    } else if (LoginType.SnapChat == pendingLoginType) {
                        String oid = MeExtendPref.getSnapChatOid();
                        if (CheckUtils.isNotEmptyString(oid)) {
                            BindNavigator.openSocialBindSuccess(this, 1, MeExtendPref.getSnapChatAvatar(), MeExtendPref.getSnapChatName(), false, LoginType.SnapChat);
                        } else {
                            BindNavigator.openFaceBookBind(this, LoginType.SnapChat, false, false, false);
                        }
                    }
                } else {
                    ToastUtil.showResToast(R.string.string_no_facebook_account);
                }
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * Reply to requestPwdExistCheck. It always navigates to the main screen. On success it saves
     * the returned language, updates the locale, sets localeUpdating and sends the language to the
     * socket handshake; on failure it shows a generic error toast.
     */
    @Subscribe
    public void onGameConfigHandler(GameConfigHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            GameNavigator.openMainTagOne(this);
            if (result.flag) {
                LangPref.saveLanguage(result.localeCurrentLanguage);
                BaseLanguageUtils.updateLocale();
                BaseLanguageUtils.localeUpdating = true;
                // Reads the language back from LangPref rather than from the result, so the
                // handshake gets exactly what was just saved.
                ConnectionsManager.getInstance().updateHandshakeLang(LangPref.getCurrentLanguage());
            } else {
                ToastUtil.show(ResourceUtils.getString2(R.string.common_error));
            }
        }
    }

    /**
     * Any AccountBindUpdate, from any sender, reloads the profile under this page's name, so
     * onProfileInfo accepts the reply and refreshes the rows.
     */
    @Subscribe
    public void onPhoneBindUpdate(AccountBindUpdate update) {
        UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
    }

    /**
     * Reply to checkPhoneNumber. On success it opens code verification with the checked prefix and
     * number plus pendingLoginType, so the target bind can continue after the phone is verified.
     */
    @Subscribe
    public void onPhoneCheckResult(PhoneCheckHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            AuthLogger.logDebug("PhoneAuthNumCheck resultStatus:" + result.resultStatus);
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                //打开验证码界面
                BindNavigator.openPhoneBindVcodeVerifyFull(this, result.prefix
                        , result.number
                        , false
                        , false
                        , false
                        , true
                        , false
                        , false,pendingLoginType);
            } else {
                AuthLogger.logDebug("PhoneAuthNumCheck errorCode:" + result.errorCode);
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onProfileInfo(UserProfileHandler.Result result) {
        // Only successful replies refresh the rows, and they refresh all three, since any binding
        // may have changed.
        if (result.isSenderEqualTo(getPageName()) && result.flag) {
            refreshPhoneBinding();
            refreshFacebookBinding();
            refreshSnapChatBinding();
        }
    }

    /**
     * Reply to the modify-password click. If a password exists, the user verifies through the
     * phone or through Facebook, whichever isPhoneCreateTimeFirst picks. If that account's oid is
     * missing, they must bind an account first. With no password, AppServices.showPhoneAuth runs
     * with argument 4.
     */
    @Subscribe
    public void onPwdExistHandler(PwdExistHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) return;
        LoadingDialog.dismissLoading(loadingDialog);
        if (result.flag) {
            if (result.exists) {
                if (result.isPhoneCreateTimeFirst) {
                    if (CheckUtils.isValidString(result.phoneOid)) {
                        String countryCode = "";
                        String phoneNumber = result.phoneOid;
                        // Same first-dash split as elsewhere, applied to the server's phoneOid
                        // rather than the stored one.
                        if (phoneNumber.contains("-")) {
                            countryCode = result.phoneOid.substring(0, result.phoneOid.indexOf("-"));
                            phoneNumber = result.phoneOid.substring(result.phoneOid.indexOf("-") + 1);
                        }
                        GameNavigator.openModifyPwdVerify(this, SecurityVerificationType.Phone.value(), "", countryCode, phoneNumber);
                    } else {
                        GameNavigator.openBindAccountBeforeResetPwd(this);
                    }
                } else {
                    if (CheckUtils.isValidString(result.fbOid)) {
                        // Facebook verification passes the oid and leaves the country code and
                        // number empty; phone verification passes an empty oid instead.
                        GameNavigator.openModifyPwdVerify(this, SecurityVerificationType.Facebook.value(), result.fbOid, "", "");
                    } else {
                        GameNavigator.openBindAccountBeforeResetPwd(this);
                    }
                }
            } else {
                AppServices.showPhoneAuth(this, 4);
            }
        } else {
            NetErrorHandler.showErrorCode(result.errorCode);
        }
    }

    /**
     * Entry point once the user agrees to verify an existing account. pendingLoginType is set for
     * every event, but pendingOid only for social types, where content holds the oid to match. For
     * phone, hint and extra carry the area prefix and the number. Any other type changes only
     * pendingLoginType.
     */
    @Subscribe
    public void onVerificationAccountEvent(SecurityVerificationEvent securityVerificationEvent) {
        if (CheckUtils.isNotNull(securityVerificationEvent)) {
            pendingLoginType = securityVerificationEvent.loginType;
            if (SecurityVerificationType.Facebook == securityVerificationEvent.verificationType ||
                    SecurityVerificationType.SnapChat == securityVerificationEvent.verificationType) {
                if (CheckUtils.isNull(loadingDialog)) {
                    loadingDialog = LoadingDialog.create(this);
                }
                pendingOid = securityVerificationEvent.content;
                LoginType loginType = SecurityVerificationType.toLoginType(securityVerificationEvent.verificationType);
                LoadingDialog.showLoading(loadingDialog);
                // The outcome is handled in onAuthResult for Snapchat and in onAuthTokenResult
                // followed by onFacebookQueryResult for Facebook, all filtered by this page's
                // name.
                AuthActivityLauncher.startAuthTracked(this, getPageName(), loginType);
            } else if (SecurityVerificationType.Phone == securityVerificationEvent.verificationType) {
                checkPhoneNumber(securityVerificationEvent.hint, securityVerificationEvent.extra);
            }
        }
    }

    @OnClick({R.id.id_setting_language_view, R.id.id_setting_about_view, R.id.id_bind_phone_view, R.id.id_modify_pwd_view, R.id.id_setting_test, R.id.id_bind_facebook_view, R.id.id_logout_view, R.id.id_bind_snapchat_view, R.id.id_blacklist_view})
    public void onViewClick(View view) {
        // Each bind row opens the unbind or success page when its account is already bound. When
        // it is unbound, the row either shows the tips dialog for the account
        // resolveVerificationType picks, or goes straight to binding when that returns Other.
        switch (view.getId()) {
            case R.id.id_logout_view:
                CommonDialogs.showLogoutDialog(this);
                break;
            case R.id.id_setting_test:
                ActivityNavigator.start(this, MicoTestActivity.class);
                break;
            case R.id.id_setting_language_view:
                LanguageDialogs.showLanguageDialog(this);
                break;
            case R.id.id_setting_about_view:
                com.game.util.navigation.GameNavigator.toAbout(this);
                break;
            case R.id.id_blacklist_view:
                com.game.util.navigation.GameNavigator.toBlacklist(this);
                break;
            case R.id.id_bind_phone_view:
                // The phone row checks the bound state in the opposite order from the social rows,
                // but applies the same rule.
                String userMobile = MeExtendPref.getUserMobileOid();
                if (CheckUtils.isStringEmpty(userMobile)) {
                    SecurityVerificationType type = resolveVerificationType(LoginType.MOBILE);
                    if (SecurityVerificationType.Other != type) {
                        BindAccountTipsDialog.show(getSupportFragmentManager(), LoginType.MOBILE, type);
                    } else {
                        BindNavigator.openPhoneBindCheckWithFlags(this, false, false, false, false, false);
                    }
                } else {
                    String countryCode = "";
                    String phoneNumber = userMobile;
                    if (userMobile.contains("-")) {
                        countryCode = userMobile.substring(0, userMobile.indexOf("-"));
                        phoneNumber = userMobile.substring(userMobile.indexOf("-") + 1);
                    }
                    BindNavigator.openPhoneBindSuccess(this, countryCode, phoneNumber, false, false);
                }
                break;
            case R.id.id_bind_facebook_view:
                String oid = MeExtendPref.getFacebookOid();
                if (CheckUtils.isNotEmptyString(oid)) {
                    BindNavigator.openSocialBindSuccess(this, 1, MeExtendPref.getFacebookAvatar(), MeExtendPref.getFacebookName(), false, LoginType.Facebook);
                } else {
                    SecurityVerificationType type = resolveVerificationType(LoginType.Facebook);
                    if (SecurityVerificationType.Other != type) {
                        BindAccountTipsDialog.show(getSupportFragmentManager(), LoginType.Facebook, type);
                    } else {
                        BindNavigator.openFaceBookBind(this, LoginType.Facebook, false, false, false);
                    }
                }
                break;
            case R.id.id_bind_snapchat_view:
                String snapOid = MeExtendPref.getSnapChatOid();
                if (CheckUtils.isNotEmptyString(snapOid)) {
                    BindNavigator.openSocialBindSuccess(this, 1, MeExtendPref.getSnapChatAvatar(), MeExtendPref.getSnapChatName(), false, LoginType.SnapChat);
                } else {
                    SecurityVerificationType type = resolveVerificationType(LoginType.SnapChat);
                    if (SecurityVerificationType.Other != type) {
                        BindAccountTipsDialog.show(getSupportFragmentManager(), LoginType.SnapChat, type);
                    } else {
                        BindNavigator.openFaceBookBind(this, LoginType.SnapChat, false, false, false);
                    }
                }
                break;
            case R.id.id_modify_pwd_view:
                // Password change starts with a server check for an existing password; the reply
                // is handled in onPwdExistHandler, which also dismisses the dialog.
                if (CheckUtils.isNull(loadingDialog)) {
                    loadingDialog = LoadingDialog.create(this);
                }
                LoadingDialog.showLoading(loadingDialog);
                GameNetRequests2.checkPwdExist(getPageName());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageBackClick() {
        onBackKey();
    }

    @Override
    public void onExtraOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

}
