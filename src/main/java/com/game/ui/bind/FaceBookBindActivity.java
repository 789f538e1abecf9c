/*
 * Binds a Facebook or SnapChat account to the signed-in user. onCreate reads the login type from
 * the intent, shows the loading dialog and starts that provider's auth. The results come back as
 * @Subscribe events that are filtered by page name: SnapChat sends the user's profile directly in
 * onAuthResult, while Facebook sends a token that is exchanged through queryFacebook and handled
 * in onFacebookQueryResult. Both paths fill userName and avatarUrl and show the confirm container.
 * Tapping confirm sends the bind request, and both bind-result events are routed into
 * handleBindResult.
 */
package com.game.ui.bind;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import base.auth.bind.AccountBindUpdate;
import base.auth.model.AuthResult;
import base.auth.model.AuthTokenResult;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.auth.utils.AuthActivityLauncher;
import base.auth.utils.AuthLogger;

import com.facebook.AccessToken;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.image.display.ViewImageLoader;
import com.game.sys.statusbar.StatusBarUtils;
import com.lanvalix.api.AccountApi;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.navigation.BindNavigator;
import com.lanvalix.net.handler.FacebookQueryHandler;
import com.lanvalix.net.handler.account.AccountBindAuthHandler;
import com.lanvalix.net.handler.account.AccountBindHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.analytics.EventTracker;
import app.bridge.AppServices;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import analytics.AuthTracker;
import com.squareup.otto.Subscribe;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class FaceBookBindActivity extends BaseBindAuthActivity implements View.OnClickListener {

	public MicoImageView avatarView;
	public TextView nicknameText;
	public View bindContainer;

	/**
	 * Filled by onAuthResult for SnapChat or onFacebookQueryResult for Facebook. Later sent in the
	 * bind request and saved to preferences by handleBindResult.
	 */
	private String userName, avatarUrl;
	/**
	 * Comes from the intent and is only passed on to openSocialBindSuccess. handleBindResult has a
	 * parameter with the same name, so it refers to this field as this.flag.
	 */
	private boolean flag;
	/**
	 * When true, a Facebook bind that succeeds opens phone auth instead of the success page.
	 */
	private boolean fromResetPwd;
	/**
	 * Chosen from the int extra "loginFlag", which defaults to 0. Decides which auth starts and
	 * which bind request onClick sends.
	 */
	private LoginType loginType;
	/**
	 * Set only on the SnapChat success path. onClick reads its oid and token for the SnapChat bind
	 * request.
	 */
	private AuthUser authUser;

	/**
	 * When true, a Facebook bind that succeeds tracks one extra dialog event.
	 */
	private boolean fromTag = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fullscreen flag is cleared so the status bar shows with the white color set next.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));

		fromTag = getIntent().getBooleanExtra("FROM_TAG", false);
		flag = getIntent().getBooleanExtra("flag", false);
		fromResetPwd = getIntent().getBooleanExtra("fromRestPwd", false);
		loginType = LoginType.valueOf(getIntent().getIntExtra("loginFlag", 0));

		setContentView(R.layout.activity_bind_facebook);

		bindContainer = findViewById(R.id.ll_bind_fb_container);

		avatarView = (MicoImageView) findViewById(R.id.miv_facebook_avatar);
		nicknameText = (TextView) findViewById(R.id.tv_bind_facebook_nickname);

		final View btFacebookConfirm = findViewById(R.id.bt_bind_facebook_confirm);
		ViewUtil.setOnClickListener(btFacebookConfirm, this);

		// The loading dialog stays up until one of the result events below dismisses it.
		LoadingDialog.showLoading(loadingDialog);
		AuthActivityLauncher.startAuth(this, getPageName(), loginType);


	}

	// Nothing to do here when the same account signs in again.
	@Override
	protected void handleSameUidSignIn(long uid) {
	}

	@Subscribe
	public void onAuthResult(AuthResult result) {
		AuthLogger.logDebug("Bind onAuthResult:" + result);
		// Requests are tagged with getPageName(), so events sent for other pages are ignored here.
		if (result.isSenderEqualTo(getPageName())) {
			if (result.flag) {
				AuthLogger.logDebug("login onAuthSuccess:authResult:" + result);
				// Only SnapChat is handled on success. Any other type leaves the loading dialog
				// up, because Facebook data arrives through onAuthTokenResult and the query.
				if(LoginType.SnapChat == result.loginType) {
					LoadingDialog.dismissLoading(loadingDialog);
					ViewVisibleUtils.setVisibleGone(bindContainer, true);
					authUser = result.authUser;
					userName = authUser.getUserName();
					avatarUrl = authUser.getUserAvatar();
					TextViewUtils.setText(nicknameText, userName);
					// An http or https URL loads with retry, any other non-empty value loads as an
					// image source, and an empty value shows the default profile drawable.
					if (CheckUtils.isNotEmptyString(avatarUrl)) {
						// http and https URLs load with retry. Any other value is
						// passed on as an image source id.
						if (ImageUrls.isHttpUrl(avatarUrl))
							ViewImageLoader.showWithRetryDefault(avatarUrl, avatarView);
						else
							ViewImageLoader.showSource(avatarUrl, GameImageSource.ORIGIN_IMAGE, avatarView);
					}else {
						ViewImageLoader.showResourceId(R.drawable.ic_home_profile_n, avatarView);
					}
				}
			} else {
				// A failed auth shows a toast and closes the screen. A failed token result, by
				// contrast, leaves it open.
				LoadingDialog.dismissLoading(loadingDialog);
				ToastUtil.showResToast(R.string.string_failed);
				finish();
			}
		}
	}

	@Subscribe
	public void onAuthTokenResult(AuthTokenResult result) {
		AuthLogger.logDebug("Bind onAuthTokenResult:" + result);
		if (result.isSenderEqualTo(getPageName())) {
			// Every token result for this page is tracked, whether it succeeded or not.
			AuthTracker.trackLoginAttempt(result.flag, result.getLoginType());
			if (result.flag) {
				LoginType loginType = result.getLoginType();
				if(LoginType.Facebook == loginType) {
					// The loading dialog is kept up until onFacebookQueryResult handles the reply.
					AccountApi.queryFacebook(getPageName(), result.getAuthToken());
				}
			} else {
				LoadingDialog.dismissLoading(loadingDialog);
				ToastUtil.showResToast(R.string.string_failed);
			}
		}
	}

    @Subscribe
    public void onFacebookQueryResult(FacebookQueryHandler.Result result) {
		if (result.isSenderEqualTo(getPageName())) {
			LoadingDialog.dismissLoading(loadingDialog);
			if (result.flag) {
				ViewVisibleUtils.setVisibleGone(bindContainer, true);
				userName = result.name;
				avatarUrl = result.avatar;
				TextViewUtils.setText(nicknameText, userName);
				if (CheckUtils.isNotEmptyString(avatarUrl)) {
					if (ImageUrls.isHttpUrl(avatarUrl))
						ViewImageLoader.showWithRetryDefault(avatarUrl, avatarView);
					else
						ViewImageLoader.showSource(avatarUrl, GameImageSource.ORIGIN_IMAGE, avatarView);
				}else {
					ViewImageLoader.showResourceId(R.drawable.ic_home_profile_n, avatarView);
				}
			} else {
				// The screen stays open on a query error, so the user sees the message without a
				// confirm option being filled.
				ApiErrorTips.showError(result.errorCode);
			}
		}
    }

	/**
	 * Handles both bind-result events. On success it saves the provider's name, avatar and current
	 * time, clears the force-bind preference and opens the success page with 1 (or phone auth, for
	 * Facebook from a password reset). On failure with FACEBOOK_BIND_ERROR it saves the same data
	 * and opens the page with 0, without posting AccountBindUpdate. Every failure ends in
	 * finish(). For example, a SnapChat failure with that code saves the SnapChat fields and opens
	 * the page with 0 and LoginType.SnapChat.
	 */
	private void handleBindResult(boolean flag, LoginType loginType, int errorCode) {
		LoadingDialog.dismissLoading(loadingDialog);
		if (flag) {
			if (LoginType.Facebook == loginType) {
				EventTracker.trackEvent("protect_account_fb_bind");
				if(fromTag) {
					EventTracker.trackEvent("protect_account_fb_bind_dialog");
				}
				if (fromResetPwd) {
					AppServices.showPhoneAuth(this, 4);
				} else {
					BindNavigator.openSocialBindSuccess(this, 1, avatarUrl, userName, this.flag, LoginType.Facebook);
				}
				// These preferences are written on both the reset and non-reset paths, before
				// AccountBindUpdate is posted.
				MeExtendPref.saveFacebookName(userName);
				MeExtendPref.saveFacebookAvatar(avatarUrl);
				MeExtendPref.saveFacebookCreateTime(System.currentTimeMillis());
				MeExtendPref.saveForceBindAccount(false);
				AccountBindUpdate.post();
				finish();
			}
			else if(LoginType.SnapChat == loginType) {
				BindNavigator.openSocialBindSuccess(this, 1, avatarUrl, userName, this.flag, LoginType.SnapChat);
				MeExtendPref.saveSnapChatName(userName);
				MeExtendPref.saveSnapChatAvatar(avatarUrl);
				MeExtendPref.saveSnapChatCreateTime(System.currentTimeMillis());
				MeExtendPref.saveForceBindAccount(false);
				AccountBindUpdate.post();
				finish();
			}
		} else {
			if (errorCode == RestApiError.FACEBOOK_BIND_ERROR.getErrorCode()) {
				if(LoginType.SnapChat == loginType) {
					MeExtendPref.saveSnapChatName(userName);
					MeExtendPref.saveSnapChatAvatar(avatarUrl);
					MeExtendPref.saveSnapChatCreateTime(System.currentTimeMillis());
					MeExtendPref.saveForceBindAccount(false);
					BindNavigator.openSocialBindSuccess(this, 0, avatarUrl, userName, this.flag, LoginType.SnapChat);
				}
				else if(LoginType.Facebook == loginType){
					MeExtendPref.saveFacebookName(userName);
					MeExtendPref.saveFacebookAvatar(avatarUrl);
					MeExtendPref.saveFacebookCreateTime(System.currentTimeMillis());
					MeExtendPref.saveForceBindAccount(false);
					BindNavigator.openSocialBindSuccess(this, 0, avatarUrl, userName, this.flag, LoginType.Facebook);
				}
            } else {
				ApiErrorTips.showError(errorCode);
            }
            finish();
		}
	}

	@Subscribe
	public void onBindPostForResult(AccountBindHandler.Result result) {
		if (result.isSenderEqualTo(getPageName())) {
			// Both bind request types report here through separate events, and both end in the
			// same handling.
			handleBindResult(result.flag, result.loginType, result.errorCode);
		}
	}

	@Subscribe
	public void onSnapChatBindResult(AccountBindAuthHandler.Result result) {

		if (result.isSenderEqualTo(getPageName())) {
			handleBindResult(result.flag, result.loginType, result.errorCode);
		}
    }

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.bt_bind_facebook_confirm) {
			// The confirm button only acts for SnapChat or Facebook. Any other login type does
			// nothing.
			if (LoginType.SnapChat == loginType) {
				LoadingDialog.showLoading(loadingDialog);
				AccountApi.bindAccountAuth(getPageName(), authUser.getOid(), userName, avatarUrl, authUser.getToken());
			} else if (LoginType.Facebook == loginType) {
				LoadingDialog.showLoading(loadingDialog);
				// The Facebook user id is taken from the SDK's current access token, not from the
				// query result.
				AccountApi.bindAccount(getPageName(), AccessToken.getCurrentAccessToken().getUserId(), userName, avatarUrl);
			}
		}
	}

}
