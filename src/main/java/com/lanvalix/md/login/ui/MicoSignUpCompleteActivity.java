/*
 * Runs the last sign-up step, where the user sets a nickname and an avatar and then submits the
 * profile. Tapping done runs onFinish, then submitProfile. If there is no avatar, submitProfile
 * sends the user to avatar selection. Otherwise it checks the name length, shows the loading
 * dialog and requests the forbid config. The result arrives in onGameConfigForbidHandlerResult,
 * which masks the name and calls the inherited submitSignUp. The inherited avatarBitmap and
 * avatarUrl are filled from three paths: the initial avatar download, a chosen default avatar and
 * a filtered photo. The avatarChanged flag keeps the late initial download from overriding the
 * user's own choice.
 */
package com.lanvalix.md.login.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import base.auth.model.StatPoint;
import base.sys.activity.auth.BaseAuthCompleteActivity;
import base.sys.utils.SamsungBugFixUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.imagepipeline.request.Postprocessor;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.image.display.ImageLoader;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GameConfigForbidHandler;
import com.game.sys.filter.SensitiveWordMasker;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.util.EmojiTextFilter;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.api.StatReporter;
import com.lanvalix.chat.util.EventReporter;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.dialog.LoadingDialogManager;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.utils.FrescoImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.imageloader.PhotoLoader;
import com.lanvalix.imageloader.processor.SimpleImageLoadListener;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSmsHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSmsWithFidHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSocialHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSocialWithFidHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.sys.utils.TextLimitUtils;

import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import game.pref.GameUserPref;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixdevik.micosocket.sdk.tools.NetworkSignalUtil;

import widget.ui.utils.KeyboardAdapterUtils;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

import static app.util.CheckUtils.isNotEmptyString;
import static app.util.CheckUtils.isNotNull;
import static app.util.CheckUtils.isNull;
import static app.util.CheckUtils.isRepeatedClick;
import static app.util.CheckUtils.isStringEmpty;
import static widget.ui.view.utils.ViewVisibleUtils.setVisibleGone;

public class MicoSignUpCompleteActivity extends BaseAuthCompleteActivity {

    /**
     * These fields are filled by the view binding class, which throws at creation if any of these
     * ids is missing from the layout.
     */
    @BindView(R.id.id_newaccount_nickname_et)
    EditText id_newaccount_nickname_et;
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_sign_up_done)
    ImageView signUpDone;
    @BindView(R.id.id_user_avatar_loading)
    ProgressBar id_user_avatar_loading;
    @BindView(R.id.id_camera_create)
    ImageView cameraCreateIv;
    @BindView(R.id.id_camera_create_no_empty)
    ImageView cameraCreateNoEmpty;
    @BindView(R.id.id_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.id_new_red_tip_view)
    View redPointView;
    @BindView(R.id.id_sign_up_done_fl)
    FrameLayout doneFrame;

    private DatePickerDialog datePickerDialog;
    /**
     * Set when the user picks a default avatar or a filtered photo. AvatarLoadCallback checks it
     * so that the initial avatar download, if it finishes later, cannot replace that choice.
     */
    private boolean avatarChanged = false;

    /**
     * Built lazily by startDoneAnimation and reused after that. It stays null until the nickname
     * first holds non-blank text, and onDestroy cancels it and sets it back to null.
     */
    private AnimatorSet pulseAnimator;

    /**
     * Cancelling keeps the animator object so that startDoneAnimation can start it again. The null
     * check covers calls made before the animator was ever built.
     */
    private void cancelDoneAnimation() {
        if (isNotNull(pulseAnimator) && pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
        }
    }

    /**
     * Validates the form and starts the forbid-config request; the sign-up request itself is sent
     * later from onGameConfigForbidHandlerResult. With check=true, a user who has no avatar is
     * sent to avatar selection instead. onGameEvent passes false because it has just set
     * avatarUrl.
     */
    private void submitProfile(boolean check) {
        StatPoint.startRegister(StatPoint.phone_editprofile_next);
        EventReporter.reportEvent("a_login_profile_confirm_c");

        userName = id_newaccount_nickname_et.getText().toString();
        // An empty nickname is replaced by the default user string, both in the field and in
        // userName, so an empty name never goes on to the request.
        if (isStringEmpty(userName)) {
            TextViewUtils.setText(id_newaccount_nickname_et, R.string.string_user);
            userName = ResourceUtils.getResources2().getString(R.string.string_user);
        }

        // With no bitmap and no URL, the flow detours to avatar selection and returns. It passes
        // true and the current name, whereas onAvatarEdit opens the same screen with false and an
        // empty name.
        if (check && isNull(avatarBitmap) && isStringEmpty(avatarUrl)) {
            EventReporter.reportEvent("a_login_profile_photo_c");
            StatPoint.startRegister(StatPoint.phone_editprofile);
            GameNavigator.toAvatarSelect(this, true, userName);
            return;
        }

        // When the name breaks the USER_NAME limit, the field gets focus and nothing is sent. No
        // loading dialog has been shown at this point, so there is none to close.
        if (TextLimitUtils.isLimit(TextLimitUtils.USER_NAME, userName)) {
            id_newaccount_nickname_et.setFocusable(true);
            id_newaccount_nickname_et.requestFocus();
            EventReporter.reportEvent("a_login_profile_confirm_c_failed_client");
            return;
        }

        // The loading dialog stays up until a forbid-config result for this page arrives. The
        // failure branch of onGameConfigForbidHandlerResult hides it, and the success branch goes
        // on to submitSignUp.
        setLoadingShown(true);
        GameNetRequests2.fetchGameConfigForbid(getPageName(), true);
    }

    /**
     * Scales the done frame between 1.0 and 1.1 on both axes, 500 ms per leg, reversing forever,
     * so one full pulse takes 1 s. The set is built once and started only when it is not already
     * running, so repeated text changes do not restart it.
     */
    private void startDoneAnimation() {
        if (isNull(pulseAnimator)) {
            ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(doneFrame, "scaleX", 1f, 1.1f);
            ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(doneFrame, "scaleY", 1f, 1.1f);
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleXAnimator.setDuration(500);
            scaleYAnimator.setDuration(500);
            pulseAnimator = new AnimatorSet();
            pulseAnimator.play(scaleXAnimator).with(scaleYAnimator);
        }
        if (!pulseAnimator.isRunning()) {
            pulseAnimator.start();
        }
    }

    /**
     * Called at startup, and again after a default avatar is chosen while the nickname is empty,
     * so the keyboard opens on the name field.
     */
    private void focusNicknameInput() {
        id_newaccount_nickname_et.setFocusable(true);
        id_newaccount_nickname_et.requestFocus();
        KeyboardUtils.showKeyBoardOnStart(id_newaccount_nickname_et);
    }


    // Drops input that matches the first pattern or does not match the second one
    InputFilter nicknameFilter = new InputFilter() {
        // Both patterns are compiled once for each filter instance, not on every keystroke.
        Pattern p = EmojiTextFilter.symbolPattern();
        Pattern p1 = EmojiTextFilter.emojiPattern();

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Only the inserted text (source) is tested, not the resulting field content.
            // Returning an empty string rejects the whole insertion, while returning null keeps it
            // as typed.
            Matcher symbolMatcher = p.matcher(source);
            Matcher emojiMatcher = p1.matcher(source);
            if (symbolMatcher.find()) {
                return "";
            }

            if (!emojiMatcher.find()) {
                return "";
            }

            return null;
        }
    };

    private void setupNicknameInput() {
        // Filters run in array order, so an insertion the nickname filter rejects reaches the
        // 30-character cap as empty text and does not count toward it.
        id_newaccount_nickname_et.setFilters(new InputFilter[]{nicknameFilter, new InputFilter.LengthFilter(30)});

        id_newaccount_nickname_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text re-evaluates the done button, but the pulse runs only while
                // the text holds something besides whitespace. Whitespace-only text therefore
                // still passes through refreshDoneButton but stops the pulse.
                if (s.length() > 0) {
                    refreshDoneButton();
                    if (isNotEmptyString(s.toString().trim())) {
                        startDoneAnimation();
                    } else {
                        cancelDoneAnimation();
                    }
                } else {
                    setDoneButtonSelected(false);
                    cancelDoneAnimation();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                EmojiTextFilter.removeFirstEmoji(id_newaccount_nickname_et);
            }
        });
        // The watcher is attached before the prefill, so the prefilled name also drives the button
        // and the pulse. The explicit refresh sets the button state even when the prefill leaves
        // the field empty.
        TextViewUtils.setText(id_newaccount_nickname_et, userName);
        refreshDoneButton();
        TextViewUtils.setSelection(id_newaccount_nickname_et);
        focusNicknameInput();
    }

    /**
     * Only the sensitive-information error clears the field; any other sign-up error leaves the
     * typed nickname in place for another attempt.
     */
    private void clearNicknameOnSensitiveError(int errCode) {
        if (errCode == RestApiError.NAME_CONTAIN_SENSITIVE_INFO.getErrorCode()) {
            TextViewUtils.setText(id_newaccount_nickname_et, null);
        }
    }

    @Override
    public void onBackKey() {
        EventReporter.reportEvent("a_login_profile_back_c");
        super.onBackKey();
    }

    @Override
    protected void setLoadingShown(boolean isShown) {
        // The localized loading string is the dialog key, so showing and dismissing must both use
        // R.string.string_loading to match.
        if (isShown) {
            LoadingDialogManager.showLoadingDialog(getString(R.string.string_loading), this, false);
        } else {
            LoadingDialogManager.dismissByKey(getString(R.string.string_loading));
        }
    }

    /**
     * Copies the field into userName as a side effect. It then selects the done button only when
     * the name is non-empty and either avatarBitmap or avatarUrl is set; for example, "Ann" with
     * no avatar stays unselected. Selection is only visual, because onFinish stays clickable
     * either way.
     */
    public void refreshDoneButton() {
        userName = id_newaccount_nickname_et.getText().toString();
        if (isStringEmpty(userName)) {
            setDoneButtonSelected(false);
        } else {
            if (isNull(avatarBitmap) && isStringEmpty(avatarUrl)) {
                setDoneButtonSelected(false);
            } else {
                setDoneButtonSelected(true);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 禁用手机硬件back键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes both the press and the release of the back key before the
            // activity's normal back handling can see them.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void setDoneButtonSelected(boolean selected) {
        ViewUtil.setSelect(signUpDone, selected);
    }

    @OnClick(R.id.id_profile_fl_avatar)
    public void onAvatarEdit() {
        EventReporter.reportEvent("a_login_profile_photo_c");
        StatPoint.startRegister(StatPoint.phone_editprofile);
        // Unlike the detour in submitProfile, this opens avatar selection with false and no name.
        GameNavigator.toAvatarSelect(this, false, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
        setContentView(R.layout.md_activity_signup_complete);

        commonToolbar.setTitle(R.string.string_game_quick_start_edit_profile);

        //加载 avatarIv为空的图片
        BitmapViewUtils.setResource(cameraCreateIv, R.drawable.icon_login_addavatar);
        BitmapViewUtils.setResource(cameraCreateNoEmpty, R.drawable.icon_login_addavatar2);

        // When the earlier step supplied an avatar, its original-size URL is loaded while the
        // spinner shows, and the camera icon switches to its non-empty variant. AvatarLoadCallback
        // later hides the spinner. Without an avatar, the add-avatar icon and the red tip are
        // shown instead.
        if (!isStringEmpty(userAvatar)) {
            setVisibleGone(id_user_avatar_loading, true);
            userAvatar = ImageUrls.buildUrl(userAvatar, GameImageSource.ORIGIN_IMAGE);
            ImageLoader.loadImage(userAvatar, userAvatarIv, new AvatarLoadCallback());
            setVisibleGone(cameraCreateIv, false);
            setVisibleGone(cameraCreateNoEmpty, true);
            setVisibleGone(redPointView, false);
        } else {
            setVisibleGone(id_user_avatar_loading, false);
            setVisibleGone(cameraCreateIv, true);
            setVisibleGone(cameraCreateNoEmpty, false);
            setVisibleGone(redPointView, true);
        }

        setupNicknameInput();
        EventReporter.reportEvent("a_login_profile_show");
        KeyboardAdapterUtils.changeScrollViewHeight(this, scrollView);

        StatReporter.reportStatPointIfValid(StatPoint.phone_editprofile_page_show);

        // The keyboard's done action submits exactly as the done button does, including the
        // repeated-click and network checks in onFinish.
        id_newaccount_nickname_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        KeyboardUtils.hideKeyBoard(MicoSignUpCompleteActivity.this, id_newaccount_nickname_et);
                        onFinish();
                        return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The avatar bitmap is recycled and cleared from its view, and the EditText is released,
        // before super.onDestroy runs.
        BitmapViewUtils.recycleBitmapAndClear(avatarBitmap, userAvatarIv);

        if (!isNull(datePickerDialog)) {
            datePickerDialog.dismiss();
            datePickerDialog = null;
        }

        SamsungBugFixUtils.releaseEditText(id_newaccount_nickname_et);

        super.onDestroy();

        if (isNotNull(pulseAnimator)) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
    }

    /**
     * Bound to the done button, its frame, the scroll view and both register containers, so a tap
     * on empty form area also submits. isRepeatedClick drops rapid repeats, and with no network
     * only a toast is shown.
     */
    @OnClick({R.id.id_sign_up_done, R.id.id_sign_up_done_fl, R.id.id_scroll_view, R.id.id_register_linear, R.id.id_register_layout})
    public void onFinish() {
        if (isRepeatedClick()) {
            return;
        }

        if (NetworkSignalUtil.isNetworkAvailable(this)) {
            KeyboardUtils.hideKeyBoard(this, id_newaccount_nickname_et);
            submitProfile(true);
        } else {
            ToastUtil.showResToast(R.string.string_change_net_tips);
        }
    }

    @Subscribe
    public void onGameConfigForbidHandlerResult(GameConfigForbidHandler.Result result) {
        // The sender check ignores results of forbid-config requests started by other pages. On
        // success the name is masked, and an empty mask result keeps the original name. The
        // possibly masked name is written back to the field before submitSignUp, and the loading
        // dialog stays shown.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                String newString = SensitiveWordMasker.maskSensitiveWords(userName);
                if (isNotEmptyString(newString)) {
                    userName = newString;
                }

                TextViewUtils.setText(id_newaccount_nickname_et, userName);
                submitSignUp();
            } else {
                setLoadingShown(false);
                ApiErrorTips.showErrorWithCode(result.errorCode, true);
            }
        }
    }

    @Subscribe
    public void onGameEvent(GameEvent gameEvent) {
        // A chosen default avatar becomes avatarUrl and any bitmap is dropped, so only one avatar
        // source is set at a time. avatarChanged blocks the initial download from overriding it.
        if (isNotNull(gameEvent) && gameEvent.isMatchEvent(GameEventType.GAME_USER_SELECT_DEFAULT_AVATAR)) {
            if (isNotEmptyString(gameEvent.defaultAvatarFid)) {
                avatarChanged = true;
                avatarBitmap = null;
                avatarUrl = gameEvent.defaultAvatarFid;

                setVisibleGone(id_user_avatar_loading, false);
                setVisibleGone(cameraCreateIv, false);
                setVisibleGone(cameraCreateNoEmpty, true);
                setVisibleGone(redPointView, false);

                ImageLoader.showImage(avatarUrl, GameImageSource.ORIGIN_IMAGE, userAvatarIv);
                refreshDoneButton();

                Object extendInfo = gameEvent.extendInfo;
                // A Boolean true submits at once, skipping the avatar check because avatarUrl was
                // just set. False only refocuses the field when the nickname is blank, and a
                // non-Boolean extendInfo does neither.
                if (extendInfo instanceof Boolean) {
                    Boolean toggleSubmitProfile = (Boolean) extendInfo;

                    if (toggleSubmitProfile) {
                        submitProfile(false);
                    } else {
                        String nickname = id_newaccount_nickname_et.getText().toString().trim();

                        if (isStringEmpty(nickname)) {
                            focusNicknameInput();
                        }
                    }
                }
            }
        }
    }


    /**
     * Loads the filtered photo into the avatar view, then decodes the same file again once the
     * view attaches. Only a successful decode replaces the avatar, and it clears avatarUrl so the
     * bitmap becomes the only source.
     */
    @Subscribe
    public void onImageFilterEvent(final MDImageFilterEvent mdImageFilterEvent) {
        if (isNotNull(userAvatarIv)) {
            final String imagePath = mdImageFilterEvent.newImagePath;
            if (!isStringEmpty(imagePath)) {
                PhotoLoader.loadPhoto(imagePath, userAvatarIv, new SimpleImageLoadListener() {
                    @Override
                    public void onViewAttached(String imageUri, View view) {
                        final Bitmap bp = BitmapFactory.decodeFile(imagePath);
                        if (!isNull(bp)) {
                            avatarUrl = null;
                            avatarChanged = true;
                            avatarBitmap = bp;
                            setVisibleGone(id_user_avatar_loading, false);
                            setVisibleGone(cameraCreateIv, false);
                            setVisibleGone(cameraCreateNoEmpty, true);
                            setVisibleGone(redPointView, false);
                            refreshDoneButton();
                        }
                    }
                });
            }
        }
    }

    @OnClick(R.id.id_newaccount_nickname_et)
    public void onInputNickName() {
        EventReporter.reportEvent("a_login_profile_nickname_c");
    }

    /**
     * Each of the four sign-up result handlers passes the result to the base class first, then
     * clears the nickname on a sensitive-name error. The two with-fid handlers also store the
     * returned guide type and deep-link value.
     */
    @Override
    @Subscribe
    public void onSignUpSms(AuthAuthSecretUpSmsHandler.Result result) {
        super.onSignUpSms(result);
        clearNicknameOnSensitiveError(result.errorCode);
    }

    @Subscribe
    public void onSignUpSmsWithFid(AuthAuthSecretUpSmsWithFidHandler.Result result) {
        super.onSmsSignUpWithFidResult(result);
        clearNicknameOnSensitiveError(result.errorCode);

        GameUserPref.setNewUserGuide(result.newUserGuideType);
        GameUserPref.setHomeDeepLinkAb(result.deepLinkAB);
    }

    @Override
    @Subscribe
    public void onSignUpSocial(AuthAuthSecretUpSocialHandler.Result result) {
        super.onSignUpSocial(result);
        clearNicknameOnSensitiveError(result.errorCode);
    }

    @Subscribe
    public void onSignUpSocialWithFid(AuthAuthSecretUpSocialWithFidHandler.Result result) {
        super.onSocialSignUpWithFidResult(result);
        clearNicknameOnSensitiveError(result.errorCode);
    }


    /**
     * After the initial avatar view attaches, the bitmap is read from the Fresco memory cache and
     * kept as avatarBitmap, so the done button can become selectable. If the load fails, only the
     * spinner is hidden.
     */
    public class AvatarLoadCallback extends SimpleImageLoadListener {

        @Override
        public void onViewAttached(String currentImageUrl, View iv) {
            FrescoImageLoader.loadFromMemoryCache(currentImageUrl, new FrescoImageLoader.ImageCallback() {
                @Override
                public Postprocessor obtainPostprocessor() {
                    return null;
                }

                @Override
                public void onImageFail(String currentImageUrl) {
                    setVisibleGone(id_user_avatar_loading, false);
                }

                @Override
                public void onImageResult(Bitmap bitmap, int width, int height, String path) {
                    // A null spinner means the bindings were cleared by unbind, so a callback that
                    // arrives late does nothing.
                    if (isNull(bitmap) || isNull(id_user_avatar_loading)) {
                        return;
                    }

                    // The user already chose another avatar, which must not be overwritten by this
                    // cached bitmap.
                    if (avatarChanged) {
                        return;
                    }

                    avatarBitmap = bitmap;
                    setVisibleGone(id_user_avatar_loading, false);
                    refreshDoneButton();
                }
            });
        }

        @Override
        public void onFailureStart() {
            setVisibleGone(id_user_avatar_loading, false);
        }
    }
}
