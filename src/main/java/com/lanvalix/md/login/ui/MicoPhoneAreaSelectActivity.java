/*
 * Area-code selection screen for phone sign-in that keeps the base area-select behavior and only
 * supplies the toolbar title, set after the base reads the intent, plus its page and row layouts.
 */
package com.lanvalix.md.login.ui;

import base.auth.library.mobile.PhoneBaseAuthAreaSelectActivity;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ToolbarHelper;

/**
 * <p>
 * 短信验证地区选择页面
 */
public class MicoPhoneAreaSelectActivity extends PhoneBaseAuthAreaSelectActivity {

    @Override
    protected void initFromIntent() {
        super.initFromIntent();
        // 设置页面标题
        ToolbarHelper.setToolbarTitle(commonToolbar, R.string.profile_verified_tel_area_code_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_area_select_layout;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_area_select;
    }

}
