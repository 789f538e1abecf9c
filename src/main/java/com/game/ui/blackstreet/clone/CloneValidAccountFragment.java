/*
 * Shows the account id and the verification options for the account being cloned, then moves the
 * clone flow on. The id and a CheckCloneBean come from the fragment arguments, and the bean's
 * flags decide which of the password, phone and Facebook frames are visible. Password and phone
 * taps push the matching input fragment onto CloneActivity. A Facebook tap shows a loading dialog
 * and starts auth, and then three bus subscribers run as a chain: auth token, then Facebook query,
 * then requestCloneRandomUser, then CloneVerificationAccountContentFragment. Every subscriber
 * ignores results whose sender is not this fragment's tag name, and all of them share
 * progressDialog.
 */
package com.game.ui.blackstreet.clone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.utils.AuthActivityLauncher;
import base.auth.utils.AuthLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.msg.model.CheckCloneBean;
import com.game.net.GameBuddyRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.CloneRandomUserHandler;
import com.lanvalix.api.AccountApi;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.net.handler.FacebookQueryHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class CloneValidAccountFragment extends LazyFragment {

    @BindView(R.id.id_goods_valid_top_bg_iv)
    ImageView goodsImgIv; // 商品图

    @BindView(R.id.id_lock_img)
    ImageView lockImg; // 密码图

    @BindView(R.id.id_phone_img)
    ImageView phoneImg; // phone图

    @BindView(R.id.id_fb_img)
    ImageView fbImg; // fb图

    @BindView(R.id.id_account_tv)
    TextView accountTv; // 帐号

    @BindView(R.id.id_pwd_frame)
    FrameLayout pwdFrame; // 密码扣

    @BindView(R.id.id_phone_frame)
    FrameLayout phoneFrame; // phone 扣

    @BindView(R.id.id_fb_frame)
    FrameLayout fbFrame; // fb 扣

    /**
     * Created on the first Facebook tap and reused after that; the subscribers show and dismiss
     * this same instance.
     */
    private LoadingDialog progressDialog;

    /**
     * Read as an int under "uid". It is shown as the account text and handed to the password step
     * as "userId".
     */
    private int uid;
    /**
     * Read under "flag". Its flags set frame visibility, its fbOid is matched against the Facebook
     * result, and its uid is sent onward. It stays null when there are no arguments.
     */
    private CheckCloneBean cloneBean;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloning_valid_account;
    }

    @Override
    protected void onCreateContentView(View view, LayoutInflater inflater, Bundle savedInstanceState) {

        BitmapViewUtils.setResource(goodsImgIv, R.drawable.ic_win_cloinng);
        BitmapViewUtils.setResource(lockImg, R.drawable.ic_pass);
        BitmapViewUtils.setResource(phoneImg, R.drawable.ic_phone);
        BitmapViewUtils.setResource(fbImg, R.drawable.ic_fb);

        // With no arguments, uid stays 0 and cloneBean stays null. The account text then reads
        // "0", and the frames keep whatever visibility the layout gives them.
        if (CheckUtils.isNotNull(getArguments())) {
            uid = getArguments().getInt("uid");
            cloneBean = (CheckCloneBean) getArguments().getSerializable("flag");
        }

        TextViewUtils.setText(accountTv, uid + "");

        // Each frame's visibility follows one flag of the bean, for example hasBindPhone false
        // hides or shows phoneFrame according to setVisibleGone.
        if (CheckUtils.isNotNull(cloneBean)) {
            ViewVisibleUtils.setVisibleGone(pwdFrame, cloneBean.hasPwd); // 密码扣
            ViewVisibleUtils.setVisibleGone(phoneFrame, cloneBean.hasBindPhone); // phone
            ViewVisibleUtils.setVisibleGone(fbFrame, cloneBean.hasBindFb); // fb
        }
    }

    @Override
    protected void onLazyLoad() {

    }

    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {
        AuthLogger.logDebug("Bind onAuthTokenResult:" + result);
        // Several screens post on the same bus, so only results tagged with this fragment's tag
        // name are handled.
        if (result.isSenderEqualTo(getTagName())) {
            // Only a successful Facebook token moves on. A successful token of any other login
            // type leaves the dialog unchanged, and a failed one closes it.
            if (result.flag) {
                LoginType loginType = result.getLoginType();
                if (LoginType.Facebook == loginType) {
                    // The Facebook tap usually shows the dialog already, so it is shown again only
                    // if something has hidden it.
                    if (!LoadingDialog.isLoadingShowing(progressDialog)) {
                        LoadingDialog.showLoading(progressDialog);
                    }
                    // The token is exchanged for Facebook account data, which comes back in
                    // onFacebookQueryResult under the same tag.
                    AccountApi.queryFacebook(getTagName(), result.getAuthToken());
                }
            } else {
                LoadingDialog.dismissLoading(progressDialog);
            }
        }
    }

    @Subscribe
    public void onCloneRandomUserHandlerResult(CloneRandomUserHandler.Result result) {
        if (result.isSenderEqualTo(getTagName())) {
            // Dismissed before branching, so the dialog closes on both success and failure.
            LoadingDialog.dismissLoading(progressDialog);
            if (result.flag) {
                if (getActivity() instanceof CloneActivity) {
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    // The next fragment reads "flag" as a CloneUserRsp and "uid" with getLong, so
                    // these keys and types must stay in step with it.
                    bundle.putSerializable("flag", result.cloneUserRsp);
                    bundle.putLong("uid", result.cloneUid);
                    activity.addFragment(new CloneVerificationAccountContentFragment(), bundle);
                }
            } else {
                NetErrorHandler.showErrorCode(result.cloneUserRsp.getErrorCode());
            }
        }
    }

    @Subscribe
    public void onFacebookQueryResult(FacebookQueryHandler.Result result) {
        if (result.isSenderEqualTo(getTagName())) {
            if (result.flag) {
                // The Facebook account that signed in must have the same fbOid as the account
                // being cloned. A null cloneBean also counts as a mismatch.
                if (CheckUtils.isNotNull(cloneBean) && CheckUtils.isEqual(result.fbOid, cloneBean.fbOid)) {
                    // The dialog stays up here; onCloneRandomUserHandlerResult closes it when the
                    // answer arrives.
                    GameBuddyRequests.requestCloneRandomUser(getTagName(), cloneBean.uid);
                } else {
                    LoadingDialog.dismissLoading(progressDialog);
                    ToastUtil.showResToast(R.string.string_verift_by_fb_failed);
                }
            } else {
                LoadingDialog.dismissLoading(progressDialog);
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @OnClick({R.id.id_bound_by_pwd, R.id.id_bound_by_phone, R.id.id_bound_by_fb})
    public void onclick(View view) {
        // Rapid repeat taps are dropped here, in addition to the debouncing listener set up by the
        // view binding.
        if (CheckUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.id_bound_by_pwd: // by pwd
                if (getActivity() instanceof CloneActivity) {
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    // The password step receives two ids: the typed one as an int under "userId",
                    // and the bean's uid as a long under "uid" when the bean exists.
                    bundle.putInt("userId", uid);

                    if(CheckUtils.isNotNull(cloneBean)){
                        bundle.putLong("uid", cloneBean.uid);
                    }

                    activity.addFragment(new CloneInputPwdFragment(), bundle);
                }
                break;

            case R.id.id_bound_by_phone: // by phone
                if (getActivity() instanceof CloneActivity) {
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    // The phone step receives the whole bean, which may be null.
                    bundle.putSerializable("flag", cloneBean);
                    activity.addFragment(new CloneInputPhoneFragment(), bundle);
                }
                break;

            case R.id.id_bound_by_fb: // by fb
                if (CheckUtils.isNull(progressDialog)) {
                    progressDialog = LoadingDialog.create(getActivity());
                }
                LoadingDialog.showLoading(progressDialog);
                // The outcome arrives as an AuthTokenResult carrying this tag name, which
                // onAuthTokenResult uses to pick it up.
                AuthActivityLauncher.startAuthTracked(getActivity(), getTagName(), LoginType.Facebook);
                break;
        }
    }
}
