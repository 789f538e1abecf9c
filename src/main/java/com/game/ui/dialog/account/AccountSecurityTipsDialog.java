/*
 * Shows an account-protection dialog with the user's avatar, top id and password. It also offers
 * entries to bind Facebook, Snapchat or a phone number, and a button that saves the account card
 * to the photo album. show() creates a new dialog on every call and records fromBindFlow, which is
 * passed to each navigation call and decides whether a successful save posts ClearEvent.
 * onCreateView sets up the back key, inflates and binds the layout, runs initViews to fill it from
 * stored account data, then logs the show event. The avatar is fetched over HTTP on an io thread
 * and set on the main thread, and saving renders saveContainer to a bitmap once photo permission
 * is granted.
 */
package com.game.ui.dialog.account;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.auth.model.LoginType;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;
import base.sys.utils.MeExtendUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.model.event.ClearEvent;
import com.game.net.GameNetRequests2;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.navigation.BindNavigator;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import app.util.CheckUtils;
import app.analytics.EventTracker;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Action1;

public class AccountSecurityTipsDialog extends BindingDialog {

    @BindView(R.id.id_bind_snapchat_view)
    View bindSnapChatView;
    @BindView(R.id.id_save_container)
    FrameLayout saveContainer;
    @BindView(R.id.id_topid_value)
    TextView topidValue;
    @BindView(R.id.id_password_value)
    TextView passwordValue;

    @BindView(R.id.id_user_avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.id_save_pic)
    TextView savePicTv;
    @BindView(R.id.id_content_tips_tv)
    TextView contentTipsTv;

    /**
     * Compared with the clock in the back-key listener to start the one-second window.
     */
    protected long attachTimeMillis;
    protected boolean fullScreen = false;
    /**
     * Set only by show(). It is forwarded to the bind and success screens and checked after a
     * save.
     */
    private boolean fromBindFlow;

    /**
     * Unlike AccountBindedTipsDialog, no shared instance is kept, so each call shows another
     * dialog.
     */
    public static AccountSecurityTipsDialog show(FragmentManager fm, boolean fromBindFlow) {
        AccountSecurityTipsDialog dialog = new AccountSecurityTipsDialog();
        dialog.fromBindFlow = fromBindFlow;
        dialog.showDialog(fm);

        return dialog;
    }

    private void dismissDialog(boolean isSuperDismiss) {
        if (isSuperDismiss) {
            super.dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void initViews(View view) {
        // The Snapchat entry's visibility depends only on whether the device runs KitKat or newer.
        ViewVisibleUtils.setVisibleGone(bindSnapChatView, Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        // A stored avatar is combined with GameImageSource.MID into a URL and downloaded.
        String mMeAvatar = MeService.getMeAvatar();
        // Without an avatar, the default drawable is shown instead of a remote image.
        if (!CheckUtils.isStringEmpty(mMeAvatar)) {
            loadAvatar(ImageUrls.buildUrl(mMeAvatar, GameImageSource.MID));
        } else {
            avatarIv.setImageResource(R.drawable.pic_default);
        }
        // A zero top id or an empty password leaves the layout's own text in those fields.
        if (!CheckUtils.isZeroLong(MeExtendUtils.getTopId())) {
            topidValue.setText(MeExtendUtils.getTopId() + "");
        }
        if (CheckUtils.isNotEmptyString(MeExtendUtils.getUserPwd())) {
            passwordValue.setText(MeExtendUtils.getUserPwd());
        }

        // Save is offered only when a password is stored, the top id is non-zero and the top id
        // equals the user id. For example, top id 1234 with user id 1234 and a password shows the
        // save button and the album text, while user id 5678 hides the button and shows the bind
        // tip instead. These checks read MeExtendPref, while the values displayed above come from
        // MeExtendUtils.
        boolean hasPwdAndTopid = CheckUtils.isNotEmptyString(MeExtendPref.getUserPwd())
                && !CheckUtils.isZeroLong(MeExtendPref.getTopId())
                && MeExtendPref.getTopId() == MeExtendPref.getUserId();

        ViewVisibleUtils.setVisibleGone(savePicTv, hasPwdAndTopid);
        if (hasPwdAndTopid) {
            TextViewUtils.setText(contentTipsTv, R.string.string_save_account_to_album);
        } else {
            TextViewUtils.setText(contentTipsTv, R.string.string_bind_phone_or_fb_tips);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachTimeMillis = System.currentTimeMillis();
    }

    @OnClick({R.id.id_root_layout, R.id.id_report_reason_cancel, R.id.id_bind_facebook, R.id.id_bind_phone, R.id.id_bind_snapchat_view, R.id.id_save_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_report_reason_cancel:
                // Backdrop and cancel both just close the dialog.
                this.dismiss();
                break;
            case R.id.id_bind_facebook:
                EventTracker.trackEvent("protect_account_fb_click");
                // A stored Facebook id means the account is already bound, so the success screen
                // opens with the saved avatar and name instead of the bind flow.
                if (CheckUtils.isNotEmptyString(MeExtendPref.getFacebookOid())) {
                    BindNavigator.openSocialBindSuccess(getActivity(), 1, MeExtendPref.getFacebookAvatar(), MeExtendPref.getFacebookName(), fromBindFlow, LoginType.Facebook);
                } else {
                    BindNavigator.openFaceBookBind(getActivity(), LoginType.Facebook, true, fromBindFlow, false);
                }
                break;
            case R.id.id_bind_snapchat_view:
                // Snapchat follows the same split, reusing the same bind entry with
                // LoginType.SnapChat.
                if (CheckUtils.isNotEmptyString(MeExtendPref.getSnapChatOid())) {
                    BindNavigator.openSocialBindSuccess(getActivity(), 1, MeExtendPref.getSnapChatAvatar(), MeExtendPref.getSnapChatName(), fromBindFlow, LoginType.SnapChat);
                } else {
                    BindNavigator.openFaceBookBind(getActivity(), LoginType.SnapChat, true, fromBindFlow, false);
                }
                break;
            case R.id.id_bind_phone:
                EventTracker.trackEvent("protect_account_phone_click");
                String userMobileOid = MeExtendPref.getUserMobileOid();
                // An empty stored number opens the phone binding check. Otherwise the success
                // screen receives the number split into a country code and a local part.
                if (CheckUtils.isStringEmpty(userMobileOid)) {
                    BindNavigator.openPhoneBindCheckWithFlags(getActivity(), true, fromBindFlow, false, false, false);
                } else {
                    String countryCode = "";
                    String phoneNo = userMobileOid;
                    // Split an optional "countryCode-" prefix off the stored number
                    if (userMobileOid.contains("-")) {
                        // The split happens at the first dash: "966-5551234" gives "966" and
                        // "5551234". With no dash the code stays "" and the whole string is the
                        // number.
                        countryCode = userMobileOid.substring(0, userMobileOid.indexOf("-"));
                        phoneNo = userMobileOid.substring(userMobileOid.indexOf("-") + 1);
                    }
                    BindNavigator.openPhoneBindSuccess(getActivity(), countryCode, phoneNo, fromBindFlow, false);
                }
                break;
            case R.id.id_save_pic:
                EventTracker.trackEvent("protect_account_save");
                // The save runs only inside the permission callback, so nothing is written to the
                // album unless permission is granted.
                PermissionRequester.requestPermissions(getActivity(), PermissionSource.PHOTO_SELECT_IMAGE, new ActivityPermissionCallback(getActivity()) {
                    @Override
                    public void handleResult(Activity activity, boolean granted, boolean isDeniedNoShowRationale, PermissionSource permissionSource) {
                        if (granted) {
                            // Starts a fetch keyed by this dialog's tag before the card is
                            // captured.
                            GameNetRequests2.fetchDefaultData(resolveDialogTag());
                            // Captures saveContainer as currently drawn, so the saved image shows
                            // whatever initViews and loadAvatar have put there so far.
                            Bitmap bitmap = createViewBitmap(saveContainer);
                            ImageLocalService.addBitmapToAlbum(bitmap);
                            ToastUtil.showResToast(R.string.string_game_save);
                            EventTracker.trackEvent("protect_account_save_success");
                            if (fromBindFlow) {
                                // In the bind flow, a successful save also posts ClearEvent.
                                ClearEvent.post();
                            }
                        } else {
                            // A denial only shows a toast, and the dialog stays open.
                            ToastUtil.showResToast(R.string.string_no_permission_to_save);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // fullScreen starts false. When it is true, the window features are requested before
        // inflation, because requestFeature must precede content.
        if (fullScreen) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A back press more than one second after attach dismisses through the base
                // dismiss and consumes the key. Earlier presses and other keys return false and
                // fall through to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    long lastTime = System.currentTimeMillis();
                    // Ignore back presses during the first second after attaching
                    if (lastTime - attachTimeMillis > 1000) {
                        dismissDialog(true);
                        return true;
                    }
                }
                return false;
            }
        });
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initViews, which writes into the bound views.
        ButterKnife.bind(this, rootView);
        initViews(rootView);
        // Logged each time the view is created, so a recreated view logs the event again.
        EventTracker.trackEvent("protect_account_show");
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_security_tips_dialog;
    }


    /**
     * Draws v through its drawing cache and returns a copy, or null when no cache could be built,
     * such as for a view with zero size.
     */
    public Bitmap createViewBitmap(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();

        // The copy is needed because disabling the cache on the next step destroys the cached
        // bitmap.
        Bitmap bm = CheckUtils.isNotNull(v.getDrawingCache()) ? Bitmap.createBitmap(v.getDrawingCache()) : null;

        v.setDrawingCacheEnabled(false);
        return bm;
    }

    /**
     * Emits one value on an io thread, downloads and decodes the image there, and applies the
     * result to avatarIv on the main thread.
     */
    public void loadAvatar(final String url) {
        Observable.just(0)
                .map(new Func1<Integer, Bitmap>() {
                    @Override
                    public Bitmap call(Integer integer) {
                        HttpURLConnection httpConn = null;
                        InputStream inputStream = null;
                        try {
                            URL url1 = new URL(url);
                            URLConnection conn = url1.openConnection();
                            httpConn = (HttpURLConnection) conn;
                            httpConn.setRequestMethod("GET");
                            // Only the connect time is bounded, at 10 seconds; no read timeout is
                            // set here.
                            httpConn.setConnectTimeout(10000);
                            int responseCode = httpConn.getResponseCode();
                            // Any status other than 200, a malformed URL or an I/O error falls
                            // through to return null.
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                inputStream = httpConn.getInputStream();
                                return BitmapFactory.decodeStream(inputStream);
                            }
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // finally also runs after the decode returns, so the stream and the
                            // connection are closed on every path.
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (httpConn != null) {
                                httpConn.disconnect();
                            }
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // A null result clears whatever the image view showed.
                        avatarIv.setImageBitmap(bitmap);
                    }
                });
    }
}
