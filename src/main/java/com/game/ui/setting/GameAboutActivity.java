/*
 * Shows the about screen: onCreate sets the layout, hooks the toolbar back button to finish(), and
 * fills in the title and the version text. It uses commonToolbar from MDBaseActivity and the
 * @BindView field versionTv right after setContentView, so both must be bound by the time that
 * call returns.
 */
package com.game.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.common.app.AppInfoUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;

import app.util.ResourceUtils;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;

/**
 * The about page that the settings open: the app's name in the title and its version.
 */
public class GameAboutActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.version_textview)
    TextView versionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_about);
        commonToolbar.setToolbarClickListener(this);
        // setting_about is used as a format string with the app name as its argument.
        commonToolbar.setTitle(ResourceUtils.getStringFormatted(R.string.setting_about, ResourceUtils.getString2(R.string.app_name)));
        TextViewUtils.setText(versionTv, AppInfoUtils.INSTANCE.getVersionName());
    }

    @Override
    public void onToolbarBackClick() {
        finish();
    }

    /**
     * Left empty: the interface requires it, and this screen reacts only to the back click.
     */
    @Override
    public void onExtraSecondOptionClick(View view) {
    }
}
