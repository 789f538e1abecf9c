package com.game.ui.setting;

import android.os.Bundle;
import android.view.View;

import base.sys.share.lib.SystemShareUtils;
import base.sys.utils.MeExtendUtils;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.model.service.MeService;

import widget.md.view.layout.CommonToolbar;

/**
 * The contact page: a tap on the contact text writes a mail to support, signed with the user's
 * name and id, as the other support links of the app do.
 */
public class GameContactUsActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_contact_us);
        commonToolbar.setToolbarClickListener(this);
        commonToolbar.setTitle(getString(R.string.string_game_setting_contact_us));
    }

    @OnClick(R.id.id_contact_us_tv)
    public void onContactClick(View view) {
        SystemShareUtils.sendEmail(this, "support@mail.example", null,
                getString(R.string.string_game_contact_us_email_text_describe) + "\n\n" + MeService.getMeUserName()
                        + "\n" + getString(R.string.string_game_user_id) + " " + MeExtendUtils.getUserId());
    }

    @Override
    public void onToolbarBackClick() {
        finish();
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }
}
