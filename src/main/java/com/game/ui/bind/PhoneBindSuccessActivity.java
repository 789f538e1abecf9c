/*
 * Shows the phone number that was just bound, plus a link to change it unless the screen was
 * opened with pagetag. The screen closes itself when no number is passed or when an
 * AccountBindUpdate event arrives. With the flag extra, it posts a ClearEvent one second after
 * start.
 */
package com.game.ui.bind;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import base.auth.bind.AccountBindUpdate;
import base.common.logger.ConsoleLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.ClearEvent;
import com.lanvalix.navigation.GameNavigator;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class PhoneBindSuccessActivity extends PhoneBindBaseAuthActivity {

    protected TextView phoneNumTv;

    protected String phoneNum;
    protected String phoneCode;
    private boolean notifyOnStart;

    @BindView(R.id.id_change_phone_num_text)
    View changePhoneNumBtn;

    @Override
    protected void initView() {
        phoneNum = getIntent().getStringExtra("num");
        phoneCode = getIntent().getStringExtra("code");
        notifyOnStart = getIntent().getBooleanExtra("flag", false);
        // pagetag is stored in fromPageTag and is also used right away to hide the change link.
        boolean pagetag = fromPageTag = getIntent().getBooleanExtra("pagetag", false);

        ViewVisibleUtils.setVisibleGone(changePhoneNumBtn, !pagetag);

        phoneNumTv = (TextView) findViewById(R.id.id_phone_phone_num_tv);
        // The prefix is added only when present: code 966 with number 5551234 shows "+966
        // 5551234", and a null or empty code shows just the number.
        String text = TextUtils.isEmpty(phoneCode) ? phoneNum : "+" + phoneCode + " " + phoneNum;
        TextViewUtils.setText(phoneNumTv, text);
        ConsoleLogger.debug("PhoneBindSuccessActivity", "initView:" + phoneCode + "," + phoneNum);
        // The label is set before this check, but an empty number closes the screen immediately.
        if (CheckUtils.isStringEmpty(phoneNum)) {
            finish();
        } else {
            if (notifyOnStart) {
                // Posted through the label view, so ClearEvent fires 1000 ms later on the main
                // thread instead of during initView.
                phoneNumTv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ClearEvent.post();
                    }
                }, 1000);
            }
        }
    }

    @OnClick({R.id.id_change_phone_num_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_change_phone_num_text:
                GameNavigator.openChangePhoneNumTips(this, phoneCode, phoneNum);
                break;
        }
    }

    @Subscribe
    public void onPhoneBindUpdate(AccountBindUpdate accountBindUpdate) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_sucess;
    }

    //是否从页面进入
    private boolean fromPageTag;
}
