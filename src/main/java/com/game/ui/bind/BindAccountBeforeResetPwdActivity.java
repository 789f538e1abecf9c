/*
 * Offers two ways to bind an account before a password reset: the Facebook option opens the
 * Facebook bind flow, and the phone option opens the phone bind check. onCreate sets the layout
 * first and then routes the inherited toolbar's clicks to this activity, where a left tap acts as
 * back.
 */
package com.game.ui.bind;

import android.os.Bundle;
import android.view.View;

import base.auth.model.LoginType;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.navigation.BindNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;

import widget.md.view.layout.CommonToolbar;

public class BindAccountBeforeResetPwdActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {


    /**
     * Uses the inherited commonToolbar without a null check, so it must not be null when this
     * runs.
     */
    private void bindToolbar() {
        commonToolbar.setToolbarClickListener(this);
    }

    @OnClick({R.id.id_bound_by_fb, R.id.id_bound_by_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_bound_by_fb:
                // This is the same call that the bind-tip screen uses for Facebook, except that
                // the last flag is true here.
                BindNavigator.openFaceBookBind(BindAccountBeforeResetPwdActivity.this, LoginType.Facebook, false, false, true);
                break;
            case R.id.id_bound_by_phone:
                // Only the third flag is true for this phone flow; the bind-tip screen passes all
                // false.
                BindNavigator.openPhoneBindCheckWithFlags(this, false, false,true,false,false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account_before_reset_pwd);
        // Called after setContentView, the order this screen's toolbar setup relies on.
        bindToolbar();
    }

    @Override
    public void onToolbarLeftClick() {
        onBackKey();
    }

    @Override
    public void onToolbarRightClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View secondRightView) {

    }
}
