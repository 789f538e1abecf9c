/*
 * Lets the user pick a dialing country and type a phone number, then asks the server whether that
 * number can be bound. selectDefaultCountry sets the starting countryCode and phoneCode.
 * refreshCountryCode shows them and copies the ISO code into view tags, and the country picker's
 * result replaces both fields before refreshing again. Submitting shows a loading dialog and calls
 * AuthApi.checkPhone. The answer arrives as an Otto event in onPhoneCheckResult, which dismisses
 * the dialog and then shows a toast or an error, or moves on to code verification with the flags
 * read from the launching intent.
 */
package com.game.ui.bind;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.library.mobile.ViewClickBinder;
import base.auth.model.Area;
import base.auth.model.LoginType;
import base.auth.model.StatPoint;
import base.auth.utils.AuthLogger;
import base.common.app.AppInfoUtils;
import base.common.device.TelephonyInfo;
import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

import com.game.friends.android.R;
import com.lanvalix.api.AuthApi;
import com.lanvalix.chat.util.EventReporter;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.navigation.BindNavigator;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.bridge.AppServices;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class PhoneBindCheckActivity extends PhoneBindBaseAuthActivity {
    /**
     * ISO country code and dialing prefix used when nothing better is found. The two must stay
     * paired, and selectDefaultCountry restores this exact pair on any exception.
     */
    protected String countryCode = "SA";
    protected String phoneCode = "966";

    protected TextView areaCodeTv;
    protected ImageView areaCodeIv;
    protected EditText phoneNumEt;
    protected View nextBtn;

    //是否是重设密码
    private boolean fromRestPwd;
    //是否是绑定 账号-登录
    private boolean fromBindAccount;
    //是否是修改手机号码
    private boolean fromResetPhoneNum;
    //旧手机验证码
    private String oldVerifyCode;

    /**
     * Picks the starting country from the SIM's ISO country. In debug builds with no SIM country,
     * it uses the login language preference instead. Each R.array.phone_country_codes entry must
     * split on ':' into exactly four fields (prefix, ISO code, name, first char), and other
     * entries are skipped. The first entry whose second field matches case-insensitively wins:
     * "966:SA:x:y" with SIM "sa" gives countryCode SA and phoneCode 966. With no match, the fields
     * keep their current values.
     */
    private void selectDefaultCountry() {
        try {
            //获取运营商国家
            String simCountry = TelephonyInfo.getSimCountryIso();
            ConsoleLogger.debug("PhoneAuthNumCheck", "simCountry:" + simCountry);
            if (AppInfoUtils.INSTANCE.isDebug() && CheckUtils.isStringEmpty(simCountry)) {
                simCountry = LangPref.getCurrentLanguageForLogin();
                ConsoleLogger.debug("PhoneAuthNumCheck", "locale:" + simCountry);
            }

            if (CheckUtils.isNotEmptyString(simCountry)) {
                String[] countryArray = ResourceUtils.getStringArray2(R.array.phone_country_codes);
                for (String countryArrayStr : countryArray) {
                    String[] split = countryArrayStr.split(":");
                    if (split.length == 4) {
                        Area country = new Area();
                        country.isTitle = false;
                        country.code = split[0];
                        country.countryCode = split[1];
                        country.country = split[2];
                        country.firstChar = trimNonEmpty(split[3]);
                        if (simCountry.equalsIgnoreCase(country.countryCode)) {
                            countryCode = country.countryCode;
                            phoneCode = country.code;
                            ConsoleLogger.debug("PhoneAuthNumCheck", "selectCountryCode:" + countryCode + ",selectCode:" + phoneCode);
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including a malformed resource, falls back to the same default pair, so
            // prefix and country never disagree.
            countryCode = "SA";
            phoneCode = "966";
            AuthLogger.logError("PhoneAuthNumCheck", e);
        }
        ConsoleLogger.debug("PhoneAuthNumCheck", "selectCountryCode:" + countryCode + ",selectCode:" + phoneCode);
    }

    /**
     * Reads the ISO code that refreshCountryCode stored on the tapped view and passes it to the
     * picker. The local variable shadows the field of the same name.
     */
    private void openCountryPicker(View v) {
        String countryCode = (String) v.getTag(R.id.info_tag);
        AppServices.showPhoneTag(this, countryCode);
    }

    /**
     * Trims only non-empty strings; null and empty values come back unchanged.
     */
    private String trimNonEmpty(String value) {
        if (CheckUtils.isNotEmptyString(value)) {
            value = value.trim();
        }
        return value;
    }

    /**
     * Copied from the launch intent in initView and only forwarded to the verification screen in
     * onPhoneCheckResult.
     */
    private boolean fromTag = false;
    private boolean fromFlag = false;

    /**
     * Does nothing unless both a prefix and some typed text exist. The loading dialog stays up
     * until onPhoneCheckResult receives a result whose sender is this page's name, which is the
     * name passed as the sender here.
     */
    private void submitPhoneNumber() {
        String phoneNum = phoneNumEt.getText().toString();

        if (CheckUtils.isNotEmptyString(phoneCode) && CheckUtils.isNotEmptyString(phoneNum)) {
            KeyboardUtils.hideKeyBoard(this, phoneNumEt);

            LoadingDialog.showLoading(loadingDialog);
            //具体网络请求
            AuthApi.checkPhone(getPageName(), phoneCode, phoneNum);
        }
    }

    /**
     * Must run after every change to countryCode or phoneCode, because the tags set here are what
     * openCountryPicker later reads.
     */
    private void refreshCountryCode() {
        TextViewUtils.setText(areaCodeTv, "+" + phoneCode);
        areaCodeTv.setTag(R.id.info_tag, countryCode);
        areaCodeIv.setTag(R.id.info_tag, countryCode);
    }

    @Override
    protected void initView() {
        areaCodeTv = (TextView) findViewById(R.id.id_phone_area_code_tv);
        areaCodeIv = (ImageView) findViewById(R.id.id_phone_area_code_iv);
        phoneNumEt = (EditText) findViewById(R.id.id_phone_phone_num_et);
        nextBtn = findViewById(R.id.id_phone_next);

        // Runs before refreshCountryCode below so the first label already shows the chosen
        // default.
        selectDefaultCountry();

        fromTag = getIntent().getBooleanExtra("FROM_TAG", false);
        fromFlag = getIntent().getBooleanExtra("flag", false);
        fromRestPwd = getIntent().getBooleanExtra("fromRestPwd", false);
        fromBindAccount = getIntent().getBooleanExtra("isFromBindAccount", false);
        fromResetPhoneNum = getIntent().getBooleanExtra("isFromResetPhoneNum1", false);
        oldVerifyCode = getIntent().getStringExtra("oldVerifycode");

        if(fromResetPhoneNum) {
            ToolbarHelper.setToolbarTitle(toolbar2, R.string.string_set_a_new_mobile_number);
        } else {
            ToolbarHelper.setToolbarTitle(toolbar2, R.string.string_bind_phone_number);
        }

        // The next button starts disabled; bindInputButton is given the number field, the button
        // and the click handler together.
        ViewUtil.setEnabled(nextBtn, false);
        ViewClickBinder.bindInputButton(phoneNumEt, nextBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatPoint.startRegister(StatPoint.phone_inputnumber_next);
                submitPhoneNumber();
            }
        });

        ViewClickBinder.setClickListeners(areaCodeTv, areaCodeIv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatPoint.startRegister(StatPoint.phone_country_select);
                openCountryPicker(v);
            }
        });

        refreshCountryCode();

        AuthLogger.logDebug("PhoneAuthNumCheck");
        EventReporter.reportEvent("AUTH_PHONE_NUM_CHECK_ENTER");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_check;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 454 is used. A returned Area without an ISO
        // code is ignored, which keeps the old selection. If the Area's code is empty,
        // submitPhoneNumber skips the request until another country is picked.
        if (454 == requestCode && Activity.RESULT_OK == resultCode) {
            if (CheckUtils.isNotNull(data)) {
                Area area = (Area) data.getSerializableExtra("tag");
                if (CheckUtils.isNotNull(area) && CheckUtils.isNotEmptyString(area.countryCode)) {
                    countryCode = area.countryCode;
                    phoneCode = area.code;
                    refreshCountryCode();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyBoard(this, phoneNumEt);
    }

    @Subscribe
    public void onPhoneAuthEvent(PhoneAuthEvent result) {
        int phoneAuthTag = result.getPhoneAuthTag();
        TopLogger.logDebug("PhoneBindCheckActivity onPhoneAuthEvent:" + phoneAuthTag);
        // An auth event with tag 5 closes this screen; any other tag is only logged.
        if (5 == phoneAuthTag) {
            finish();
        }
    }


    @Subscribe
    public void onPhoneCheckResult(PhoneCheckHandler.Result result) {
        // Guards against a result arriving before initView has found the views.
        if (CheckUtils.isNull(phoneNumEt)) {
            return;
        }
        // Results sent for other pages are ignored, so this screen's loading dialog is not
        // dismissed by them.
        if (result.isSenderEqualTo(getPageName())) {
            AuthLogger.logDebug("PhoneAuthNumCheck resultStatus:" + result.resultStatus);
            LoadingDialog.dismissLoading(loadingDialog);
            // When flag is set, statuses 1 and 2 show a toast and stay on this page, 3 opens code
            // verification, and any other status only dismisses the dialog. When flag is not set,
            // the error code is shown instead.
            if (result.flag) {
                if (result.resultStatus == 1) {
                    ToastUtil.showResToast(R.string.string_bind_phone_has_bind);
                } else if (result.resultStatus == 2) {
                    ToastUtil.showResToast(R.string.string_bind_phone_has_bind);
                } else if (result.resultStatus == 3) {
                    // Changing an existing number takes the short verification path and carries
                    // oldVerifyCode along. Every other flow forwards the four intent flags, with
                    // both trailing booleans false and LoginType.Unknown.
                    if (fromResetPhoneNum) {
                        BindNavigator.openPhoneBindVcodeVerify(this, result.prefix, result.number, true, oldVerifyCode);
                    } else {
                        BindNavigator.openPhoneBindVcodeVerifyFull(this, result.prefix, result.number, this.fromTag, this.fromFlag, this.fromRestPwd, this.fromBindAccount, false, false, LoginType.Unknown);
                    }
                }
            } else {
                AuthLogger.logDebug("PhoneAuthNumCheck errorCode:" + result.errorCode);
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is hidden in onPause and requested again on every resume, so it comes back
        // whenever this screen returns to the foreground.
        KeyboardUtils.showKeyBoardOnStart(phoneNumEt);
    }
}
