/*
 * Shows the phone number already bound to the account and lets the user go on to the
 * verification-code screen to change it. onCreate reads the "code" and "phone" extras into fields,
 * and the send-code click later forwards those same fields to BindNavigator. The activity finishes
 * when the toolbar back button is pressed or when it receives a PhoneAuthEvent whose tag is 5.
 */
package com.game.ui.bind

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import base.auth.library.mobile.PhoneAuthEvent
import base.auth.model.LoginType
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.navigation.BindNavigator
import com.squareup.otto.Subscribe
import widget.md.view.layout.CommonToolbar
import widget.ui.view.utils.TextViewUtils

class ChangePhoneNumTipsActivity : MDBaseActivity(), CommonToolbar.ToolbarClickListener {
    @BindView(R.id.id_phone_num_tv)
    lateinit var phoneNumTv: TextView

    private var countryCode: String? = null
    private var phoneNumber: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_phone_num_tips)
        commonToolbar.setToolbarClickListener(this)

        // Either extra may be null if the launching intent lacks it; both are kept in fields so
        // onClick can pass them on unchanged.
        countryCode = intent.getStringExtra("code")
        phoneNumber = intent.getStringExtra("phone")

        val phoneNum: String?
        phoneNum = if (TextUtils.isEmpty(countryCode)) phoneNumber else "+$countryCode $phoneNumber"

        TextViewUtils.setText(phoneNumTv, phoneNum)
    }

    @Subscribe
    fun onPhoneAuthEvent(phoneAuthEvent: PhoneAuthEvent) {
        // Only tag 5 closes the screen; every other tag is ignored.
        if (5 == phoneAuthEvent.phoneAuthTag) {
            finish()
        }
    }

    override fun onToolbarBackClick() {
        finish()
    }

    override fun onToolbarRightClick() {

    }

    @OnClick(R.id.id_send_verification_code_text)
    fun onClick(v: View) {
        if (v.id == R.id.id_send_verification_code_text) {
            // Country code and number are forwarded exactly as received, together with the fixed
            // flags and LoginType.Unknown.
            BindNavigator.openPhoneBindVcodeVerifyFull(
                this@ChangePhoneNumTipsActivity,
                countryCode,
                phoneNumber,
                false,
                false,
                false,
                false,
                true,
                false,
                LoginType.Unknown
            )
        }
    }

    override fun onExtraSecondOptionClick(v: View) {

    }
}
