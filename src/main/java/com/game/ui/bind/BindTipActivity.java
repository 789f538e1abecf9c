/*
 * Asks the user to bind an account through Snapchat, Facebook or phone, and closes itself when an
 * account bind update arrives. A boolean "flag" extra selects forced mode: the toolbar is then
 * made invisible, the forced-bind tip replaces the normal one, and onBackKey does nothing. The
 * hardware back key is consumed in both modes, so the only way out is the toolbar's left button,
 * which calls onBackKey.
 */
package com.game.ui.bind;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import base.auth.bind.AccountBindUpdate;
import base.auth.model.LoginType;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.navigation.BindNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

public class BindTipActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {


    @BindView(R.id.id_tips_bind_text)
    View tipsBindText;

    @BindView(R.id.id_tips_force_bind_text)
    View tipsForceBindText;

    /**
     * Read once from the intent in onCreate; false when the extra is absent.
     */
    private boolean forceBind = false;

    // A forced bind cannot be left
    @Override
    public void onBackKey() {
        // In normal mode the parent's back handling runs; in forced mode the method returns
        // without it.
        if (!forceBind) {
            super.onBackKey();
        }
    }

    /**
     * One handler serves all three buttons. Snapchat and Facebook both use openFaceBookBind and
     * differ only in the login type.
     */
    @OnClick({R.id.id_bound_by_snapchat, R.id.id_bound_by_fb, R.id.id_bound_by_phone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_bound_by_snapchat:
                BindNavigator.openFaceBookBind(this, LoginType.SnapChat, false, false, false);
                break;
            case R.id.id_bound_by_fb:
                BindNavigator.openFaceBookBind(this, LoginType.Facebook, false, false, false);
                break;
            case R.id.id_bound_by_phone:
                BindNavigator.openPhoneBindCheckWithFlags(this, false, false, false, false, false);
                break;
        }
    }

    /**
     * Otto calls this for each posted AccountBindUpdate while the activity is registered on the
     * bus; any update finishes the screen, in either mode.
     */
    @Subscribe
    public void onAccountBindUpdate(AccountBindUpdate update) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_tip_layout);
        forceBind = getIntent().getBooleanExtra("flag", false);
        // INVISIBLE rather than GONE, so the hidden toolbar still keeps its space in the layout.
        ViewVisibleUtils.setVisibleInVisible(commonToolbar,!forceBind);
        // Exactly one of the two tips is shown: the normal tip when forceBind is false, the forced
        // tip when it is true.
        ViewVisibleUtils.setVisibleGone(tipsBindText,!forceBind);
        ViewVisibleUtils.setVisibleGone(tipsForceBindText,forceBind);
        // Guarded because commonToolbar may be null if the layout has no toolbar.
        if (CheckUtils.isNotNull(commonToolbar)) {
            commonToolbar.setToolbarClickListener(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never finishes the screen; even in normal
        // mode the toolbar's left button is the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
