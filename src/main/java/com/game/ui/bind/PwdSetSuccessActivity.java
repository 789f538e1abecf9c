/*
 * Confirms that a password was set and offers shortcuts to bind Facebook, a phone number or
 * Snapchat. Each shortcut checks MeExtendPref for an existing binding. It opens either the
 * matching success screen or the bind flow through BindNavigator, then leaves with onBackKey. The
 * hardware back key is swallowed, so the toolbar back arrow is the exit.
 */
package com.game.ui.bind;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import base.auth.model.LoginType;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.navigation.BindNavigator;

import app.util.CheckUtils;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

public class PwdSetSuccessActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {


    /**
     * Visible only when no Snapchat id is stored and the device runs KitKat (API 19) or later.
     * Otherwise it is gone.
     */
    @BindView(R.id.id_bound_by_snapchat)
    View bindSnapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_set_success);
        initViews();
    }

    private void initViews() {
        ViewVisibleUtils.setVisibleGone(bindSnapView,CheckUtils.isStringEmpty(MeExtendPref.getSnapChatOid()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        commonToolbar.setToolbarClickListener(this);
    }

    /**
     * Every case starts the next screen first and then calls onBackKey, so this screen does not
     * stay behind it.
     */
    @OnClick({R.id.id_bound_by_fb, R.id.id_bound_by_phone, R.id.id_bound_by_snapchat})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_bound_by_fb:
                String oid = MeExtendPref.getFacebookOid();
                if (CheckUtils.isNotEmptyString(oid)) {
                    String fbUrl = MeExtendPref.getFacebookAvatar();
                    String fbName = MeExtendPref.getFacebookName();
                    // Type 1 makes SocialBindSuccessActivity show its success layout.
                    BindNavigator.openSocialBindSuccess(this, 1, fbUrl, fbName, false, LoginType.Facebook);
                } else {
                    BindNavigator.openFaceBookBind(this, LoginType.Facebook, false, false,false);
                }
                onBackKey();
                break;
            case R.id.id_bound_by_phone:
                String phoneString = MeExtendPref.getUserMobileOid();
                if (CheckUtils.isStringEmpty(phoneString)) {
                    BindNavigator.openPhoneBindCheckWithFlags(this, false, false, false, false, false);
                } else {
                    String code = "";
                    String num;
                    // Splits at the first dash, so "1-5550100" gives code "1" and number
                    // "5550100". Without a dash the code stays empty and the whole string is the
                    // number.
                    if (phoneString.contains("-")) {
                        code = phoneString.substring(0, phoneString.indexOf("-"));
                        num = phoneString.substring(phoneString.indexOf("-") + 1);
                        BindNavigator.openPhoneBindSuccess(this, code, num, false, false);
                    } else {
                        BindNavigator.openPhoneBindSuccess(this, code, phoneString, false, false);
                    }
                }
                onBackKey();
                break;
            case R.id.id_bound_by_snapchat:
                String snapId = MeExtendPref.getSnapChatOid();
                if (CheckUtils.isNotEmptyString(snapId)) {
                    String snapUrl = MeExtendPref.getSnapChatAvatar();
                    String snapName = MeExtendPref.getSnapChatName();
                    BindNavigator.openSocialBindSuccess(this, 1, snapUrl, snapName, false, LoginType.SnapChat);
                } else {
                    // Snapchat uses the same bind entry point as Facebook and is told apart only
                    // by LoginType.SnapChat.
                    BindNavigator.openFaceBookBind(this, LoginType.SnapChat, false, false, false);
                }
                onBackKey();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so only onToolbarBackClick leaves this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onToolbarBackClick() {
        onBackKey();
    }

    /**
     * The toolbar's extra options do nothing here.
     */
    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View optionView) {

    }
}
