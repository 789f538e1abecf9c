/*
 * Shows the result of linking a social account: avatar, nickname, and success or failure text,
 * with titles picked by LoginType. onCreate looks up every view before bindViews runs, because
 * bindViews reads the intent extras and writes straight into those views.
 */
package com.game.ui.bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import base.auth.model.LoginType;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.image.display.ViewImageLoader;
import com.game.model.event.ClearEvent;
import com.game.sys.statusbar.StatusBarUtils;
import com.lanvalix.image.widget.MicoImageView;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class SocialBindSuccessActivity extends BaseBindAuthActivity {

    public View containerView;
    public MicoImageView avatarView;
    public TextView nicknameTv;
    public TextView successDescTv;
    public TextView failDescTv;
    private TextView titleTv;
    private int bindType;
    private String avatarUrl;
    private String userName;
    private boolean showSuccessTip;
    private LoginType loginType;

    /**
     * Left empty, so a same-uid sign-in causes no action on this screen.
     */
    @Override
    protected void handleSameUidSignIn(long uid) {
    }

    private void bindViews() {
        Intent intent = getIntent();
        bindType = intent.getIntExtra("type", 0);
        avatarUrl = getIntent().getStringExtra("avatar");
        userName = getIntent().getStringExtra("name");
        showSuccessTip = getIntent().getBooleanExtra("flag", false);
        // A missing extra defaults to 101 before LoginType.valueOf maps it.
        int intTmp = getIntent().getIntExtra("loginFlag", 101);
        loginType = LoginType.valueOf(intTmp);


        // Only Snapchat changes the toolbar title. Other types keep the layout's title.
        if(LoginType.SnapChat == loginType) {
            toolbar2.setTitle(R.string.string_bind_snapchat_result_title);
        }

        // Only type 1 counts as success. A missing extra gives 0, which shows the failure layout.
        boolean isBindSuccess = (1 == bindType);
        // The container becomes invisible, not gone, so the layout keeps its space on failure.
        ViewVisibleUtils.setVisibleInVisible(containerView, isBindSuccess);
        TextViewUtils.setText(nicknameTv, userName);
        ViewVisibleUtils.setVisibleGone(successDescTv, isBindSuccess);
        ViewVisibleUtils.setVisibleGone(failDescTv, !isBindSuccess);

        if (CheckUtils.isNotEmptyString(avatarUrl)) {
            // http and https URLs load from the network with retry, and other values load as an
            // image source. An empty value falls back to the default profile drawable.
            if (ImageUrls.isHttpUrl(avatarUrl)) {
                ViewImageLoader.showWithRetryDefault(avatarUrl, avatarView);
            } else {
                ViewImageLoader.showSource(avatarUrl, GameImageSource.ORIGIN_IMAGE, avatarView);
            }
        } else {
            ViewImageLoader.showResourceId(R.drawable.ic_home_profile_n, avatarView);
        }

        // ClearEvent is posted one second later, on the UI thread, and only when both the "flag"
        // extra and success hold.
        if (showSuccessTip && isBindSuccess) {
            nicknameTv.postDelayed(() -> ClearEvent.post(), 1000);
        }

        // Every type other than Snapchat gets the Facebook strings.
        if(LoginType.SnapChat == loginType) {
            TextViewUtils.setText(titleTv, R.string.string_bind_snapchat_success);
            TextViewUtils.setText(successDescTv, R.string.string_bind_snapchat_success_tip);
            TextViewUtils.setText(failDescTv, R.string.string_bind_snapchat_error);
        } else {
            TextViewUtils.setText(titleTv, R.string.string_bind_facebook_success);
            TextViewUtils.setText(successDescTv, R.string.string_bind_facebook_success_tip);
            TextViewUtils.setText(failDescTv, R.string.string_bind_facebook_error);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaving fullscreen makes the status bar show, so the white colour set next can be seen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
        setContentView(R.layout.activity_bind_facebook_sucess);
        titleTv = (TextView) findViewById(R.id.id_bind_success_title);
        containerView = findViewById(R.id.ll_bind_fb_success_container);
        avatarView = (MicoImageView) findViewById(R.id.miv_facebook_avatar);
        nicknameTv = (TextView) findViewById(R.id.tv_bind_facebook_nickname);
        successDescTv = (TextView) findViewById(R.id.tv_bind_fb_success_desc);
        failDescTv = (TextView) findViewById(R.id.tv_bind_fb_fail_desc);

        bindViews();
    }
}
