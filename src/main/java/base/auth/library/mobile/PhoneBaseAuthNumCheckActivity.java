/*
 * Phone-number entry step of phone auth. initFromIntent binds the views, preselects the country
 * from the SIM, and wires the Next button and the country picker. countryCode and areaCode are
 * shared state: detectSimCountry, the picker result in onActivityResult, refreshAreaCodeView and
 * onNextClick all read or write them. Next sends a phone check tagged with the page name, and
 * onPhoneCheckResult routes to the next screen by the returned status and by whether the flow
 * started from password reset.
 */
package base.auth.library.mobile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import base.auth.model.Area;
import base.auth.model.StatPoint;
import base.auth.utils.AuthLogger;
import base.common.device.TelephonyInfo;
import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

import com.lanvalix.chat.util.EventReporter;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.api.AuthApi;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.bridge.AppServices;

import lib.basement.R;

import widget.ui.utils.KeyboardAdapterUtils;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public abstract class PhoneBaseAuthNumCheckActivity extends PhoneBaseAuthActivity {

    protected TextView areaCodeView;
    protected ImageView areaCodeIcon;
    protected EditText phoneNumberInput;
    protected View nextButton;
    protected ScrollView scrollView;
    /**
     * Defaults used when the SIM gives no match; the catch in detectSimCountry restores the same
     * pair.
     */
    protected String countryCode = "SA";
    protected String areaCode = "966";
    protected boolean fromResetPassword = false;
    protected boolean fromSignUp = false;


    private void detectSimCountry() {
        try {
            // The SIM ISO code is compared case-insensitively with each entry's second field, and
            // the first match sets both countryCode and areaCode: a SIM value "sa" would match an
            // entry whose country code is "SA". Without a match, the defaults stay.
            String simCountry = TelephonyInfo.getSimCountryIso();
            ConsoleLogger.debug("PhoneAuthNumCheck","simCountry:" + simCountry);
            if (CheckUtils.isNotEmptyString(simCountry)) {
                String[] codeArray = ResourceUtils.getStringArray2(R.array.phone_country_codes);
                for (String str : codeArray) {
                    String[] codeTemps = str.split(":");
                    if (codeTemps.length == 4) {
                        Area area = new Area();
                        area.isTitle = false;
                        area.code = codeTemps[0];
                        area.countryCode = codeTemps[1];
                        area.country = codeTemps[2];
                        area.firstChar = trimIfNotEmpty(codeTemps[3]);
                        if(simCountry.equalsIgnoreCase(area.countryCode)){
                            countryCode = area.countryCode;
                            areaCode = area.code;
                            ConsoleLogger.debug("PhoneAuthNumCheck","selectCountryCode:" + countryCode + ",selectCode:" + areaCode);
                            break;
                        }
                    }
                }
            }
        } catch (Throwable tr) {
            countryCode = "SA";
            areaCode = "966";
            AuthLogger.logError("PhoneAuthNumCheck", tr);
        }
        ConsoleLogger.debug("PhoneAuthNumCheck","selectCountryCode:" + countryCode + ",selectCode:" + areaCode);
    }

    private void openCountrySelect(final View view) {
        // The tag holds the current country code, set by refreshAreaCodeView, and is passed to the
        // picker.
        String countryCode = (String) view.getTag(R.id.info_tag);
        AppServices.showPhoneTag(this, countryCode);
    }

    private String trimIfNotEmpty(String val) {
        if (CheckUtils.isNotEmptyString(val)) {
            val = val.trim();
        }
        return val;
    }

    private void onNextClick() {
        String phoneNum = phoneNumberInput.getText().toString();
        // Nothing happens while either value is empty. Otherwise the keyboard is hidden, and a
        // loading dialog stays up until onPhoneCheckResult dismisses it for a result sent from
        // this page.
        if (CheckUtils.isNotEmptyString(areaCode) && CheckUtils.isNotEmptyString(phoneNum)) {
            KeyboardUtils.hideKeyBoard(this, phoneNumberInput);
            LoadingDialog.showLoading(progressDialog);
            AuthApi.checkPhone(getPageName(), areaCode, phoneNum);
        }
    }

    private void refreshAreaCodeView() {
        // Shows the code with a plus sign, so areaCode "966" appears as "+966", and stores
        // countryCode on both views for openCountrySelect.
        TextViewUtils.setText(areaCodeView, "+" + areaCode);
        areaCodeView.setTag(R.id.info_tag, countryCode);
        areaCodeIcon.setTag(R.id.info_tag, countryCode);
    }

    @Override
    protected void initFromIntent() {
        fromResetPassword = getIntent().getBooleanExtra("fromRestPwd", false);
        fromSignUp = getIntent().getBooleanExtra("fromSignp", false);

        areaCodeView = findViewById(R.id.id_phone_area_code_tv);
        areaCodeIcon = findViewById(R.id.id_phone_area_code_iv);
        phoneNumberInput = findViewById(R.id.id_phone_phone_num_et);
        nextButton = findViewById(R.id.id_phone_next);
        scrollView = findViewById(R.id.id_scroll_view);

        // Runs before refreshAreaCodeView below, so the first display already shows the detected
        // country.
        detectSimCountry();


        // Next starts disabled before it is bound to the phone input.
        ViewUtil.setEnabled(nextButton, false);
        ViewClickBinder.bindInputButton(phoneNumberInput, nextButton, new View.OnClickListener() {
            @Override
            public void onClick(final View nextButton) {
                StatPoint.startRegister(StatPoint.phone_inputnumber_next);
                onNextClick();
            }
        });

        ViewClickBinder.setClickListeners(areaCodeView, areaCodeIcon, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                StatPoint.startRegister(StatPoint.phone_country_select);
                openCountrySelect(v);
            }
        });
        refreshAreaCodeView();
        AuthLogger.logDebug("PhoneAuthNumCheck");
        EventReporter.reportEvent("AUTH_PHONE_NUM_CHECK_ENTER");
        KeyboardAdapterUtils.changeScrollViewHeight(this, scrollView);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request code 454 is applied, and only when it carries an Area
        // with a non-empty country code; the area code is copied along with it.
        if (454 == requestCode && Activity.RESULT_OK == resultCode) {
            if (CheckUtils.isNotNull(data)) {
                final Area area = (Area) data.getSerializableExtra("tag");
                if (CheckUtils.isNotNull(area) && CheckUtils.isNotEmptyString(area.countryCode)) {
                    this.countryCode = area.countryCode;
                    this.areaCode = area.code;
                    refreshAreaCodeView();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen leaves the foreground and requested again in
        // onResume.
        KeyboardUtils.hideKeyBoard(this, phoneNumberInput);
    }

    protected void onPhoneAuthEvent(PhoneAuthEvent phoneAuthEvent) {
        int phoneAuthTag = phoneAuthEvent.getPhoneAuthTag();
        TopLogger.logDebug("PhoneBaseAuthNumCheckActivity onPhoneAuthEvent:" + phoneAuthTag);
        // Tags 1, 2 and 3 close this screen; any other tag is only logged.
        if (1 == phoneAuthTag || 2 == phoneAuthTag || 3 == phoneAuthTag) {
            finish();
        }
    }

    protected void onPhoneCheckResult(PhoneCheckHandler.Result result) {
        // A null input view means initFromIntent has not run, so the result is dropped.
        if (CheckUtils.isNull(phoneNumberInput)) {
            return;
        }
        // Results sent by other pages are ignored, so only this page's own request dismisses its
        // loading dialog.
        if (result.isSenderEqualTo(getPageName())) {
            AuthLogger.logDebug("PhoneAuthNumCheck resultStatus:" + result.resultStatus);
            LoadingDialog.dismissLoading(progressDialog);
            if (result.flag) {
                // In the normal flow, status 1 opens the code screen, 2 the verify-for-user screen
                // and 3 the verify screen, each with its own mode number, and any other status
                // does nothing. From password reset, only status 1 continues, to the
                // verify-for-user screen; every other status shows the not-registered toast.
                if (!fromResetPassword) {
                    int resultStatus = result.resultStatus;
                    if (resultStatus == 1) {
                        AppServices.showPhoneCode(this, result.prefix, result.number, 1);
                    } else if (resultStatus == 2) {
                        AppServices.showPhoneVerifyForUser(this, result.prefix, result.number, result.userId, 3);
                    } else if (resultStatus == 3) {
                        AppServices.showPhoneVerifyView(this, result.prefix, result.number, 2);
                    }
                } else if (result.resultStatus == 1) {
                    AppServices.showPhoneVerifyForUser(this, result.prefix, result.number, result.userId, 3);
                } else {
                    ToastUtil.showResToast(R.string.string_no_register_with_phone);
                }
            } else {
                // On failure, AppServices.showShare gets the forbid content, time, button text and
                // link only when the error code passes isUglyUserError and a forbid text or time
                // is present; otherwise the generic error tip for the code is shown.
                if (ApiErrorTips.isUglyUserError(result.errorCode)
                        && (CheckUtils.isNotEmptyString(result.forbidContent) || CheckUtils.isNotEmptyString(result.forbidTime))) {
                    AppServices.showShare(this, result.forbidContent, result.forbidTime, result.btnStr, result.btnClickLink);
                } else {
                    ApiErrorTips.showErrorWithCode(result.errorCode, true);
                }
                AuthLogger.logDebug("PhoneAuthNumCheck errorCode:" + result.errorCode);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.showKeyBoardOnStart(phoneNumberInput);
    }

}
