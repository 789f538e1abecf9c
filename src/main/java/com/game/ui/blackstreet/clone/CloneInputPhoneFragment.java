/*
 * Asks the user to re-enter the phone number of the account being cloned and checks it locally
 * against the CheckCloneBean passed under "flag". Only a matching area code and number pushes
 * CloneInputVerificationCodeFragment onto CloneActivity's stack, carrying code, phone, uid and
 * userId. The area code starts from the field defaults and is replaced by Area events.
 * refreshAreaCode keeps the label and the country-code tags on the label and arrow in step. A text
 * watcher restyles the field and enables confirm once a number is typed.
 */
package com.game.ui.blackstreet.clone;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.auth.library.mobile.ViewClickBinder;
import base.auth.model.Area;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.msg.model.CheckCloneBean;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.main.ui.LazyFragment;

import app.bridge.AppServices;
import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class CloneInputPhoneFragment extends LazyFragment {

    @BindView(R.id.id_input_tips_tv)
    TextView inputTipsTv;
    @BindView(R.id.id_phone_area_code_tv)
    TextView phoneAreaCodeTv;
    @BindView(R.id.id_phone_area_code_iv)
    ImageView phoneAreaCodeIv;
    @BindView(R.id.id_input_phone)
    EditText inputPhone;
    @BindView(R.id.id_confirm)
    TextView confirmView;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;
    /**
     * Defaults used until an Area event replaces them; areaCode is stored without the "+" that
     * refreshAreaCode adds for display.
     */
    protected String areaCountryCode = "SA";
    protected String areaCode = "966";

    /**
     * Stays null without arguments, in which case every confirm attempt shows the phone error.
     */
    private CheckCloneBean checkCloneBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloning_input_phone;
    }

    @Override
    protected void onCreateContentView(View rootView, LayoutInflater inflater, Bundle savedInstanceState) {
        if(CheckUtils.isNotNull(getArguments())){
            checkCloneBean=(CheckCloneBean) getArguments().getSerializable("flag");
        }
        // Confirm starts disabled, because the watcher only enables it after the first edit.
        confirmView.setEnabled(false);
        inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Styling looks at the trimmed text, while enabling looks at the untrimmed text;
                // onclick trims again before comparing.
                if(s.toString().trim().length()>0) {
                    inputPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                    inputPhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }else {
                    inputPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    inputPhone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                final String phone = inputPhone.getText().toString();
                // The spinner is hidden on every edit.
                ViewVisibleUtils.setVisibleGone(progressBar, false);
                if (CheckUtils.isNotEmptyString(areaCode) && CheckUtils.isNotEmptyString(phone)) {
                    confirmView.setEnabled(true);
                } else {
                    confirmView.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        refreshAreaCode();
        ViewClickBinder.setClickListeners(phoneAreaCodeTv, phoneAreaCodeIv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onAreaCodeClick(view);
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        KeyboardUtils.showKeyBoard(inputPhone);
    }

    private void onAreaCodeClick(View view) {
        // Reads back the country code that refreshAreaCode stored in the tapped view's tag and
        // passes it to the area picker call.
        String tag = (String) view.getTag(R.id.info_tag);
        AppServices.showPhoneTag(getActivity(), tag);
    }

    private void refreshAreaCode() {
        TextViewUtils.setText(phoneAreaCodeTv, "+" + areaCode);
        phoneAreaCodeTv.setTag(R.id.info_tag, areaCountryCode);
        phoneAreaCodeIv.setTag(R.id.info_tag, areaCountryCode);
    }

    @OnClick({R.id.id_confirm})
    public void onclick(View view){
        int id = view.getId();
        if(id == R.id.id_confirm) {
            KeyboardUtils.hideKeyBoard(getActivity(),inputPhone);
            // Only the phone is trimmed; areaCode is compared as stored, and both must equal the
            // bean's prefix and phone.
            final String phone = inputPhone.getText().toString().trim();
            if(CheckUtils.isNotNull(checkCloneBean) && CheckUtils.isEqual(areaCode,checkCloneBean.prefix)&&CheckUtils.isEqual(phone,checkCloneBean.phone)){
                // When the host is not CloneActivity, a matching number does nothing and shows no
                // error.
                if(getActivity() instanceof CloneActivity){
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("code", areaCode);
                    bundle.putString("phone", inputPhone.getText().toString().trim());
                    bundle.putLong("uid",checkCloneBean.uid);
                    bundle.putInt("userId",checkCloneBean.userId);
                    // The bundle keys "code", "phone", "uid" and "userId" are what the
                    // verification page receives as its arguments.
                    activity.addFragment(new CloneInputVerificationCodeFragment(),bundle);
                }
            }else{
                ToastUtil.showResToast(R.string.string_phone_error);
            }
        }
    }

    @Subscribe
    public void onAreaEvent(final Area area) {
        // An area without a country code is ignored. Otherwise code and country code are replaced
        // together and redrawn, but the confirm button's enabled state is not rechecked until the
        // next edit.
        if (CheckUtils.isNotNull(area) && CheckUtils.isNotEmptyString(area.countryCode)) {
            areaCountryCode = area.countryCode;
            areaCode = area.code;
            refreshAreaCode();
        }
    }
}
