/*
 * Collects a nickname and an avatar from a new user and submits them as a registration request.
 * The nickname field's text watcher keeps the submit button's selected state and a pulsing
 * animation in step with the text. The avatar comes either from a random default fetched for the
 * gender passed in the intent, or from a GameEvent posted after the avatar picker. Submitting is a
 * chain of two bus results: a forbid-config request first, then, in its handler, the registration
 * request itself. Every result handler ignores results whose sender is not this page's name.
 */
package com.game.ui.loginforsaudi;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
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

import base.auth.library.mobile.PhoneBaseAuthActivity;
import base.auth.model.StatPoint;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GameConfigForbidHandler;
import com.game.net.apihandler.GameUserDefaultAvatarHandler;
import com.game.net.apihandler.RegisterWithNameAndAvatarHandler;
import com.game.sys.filter.SensitiveWordMasker;
import com.game.ui.util.EmojiTextFilter;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.api.AuthApi;
import com.lanvalix.api.StatReporter;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.dialog.LoadingDialogManager;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.navigation.LoginNavigator;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.sys.utils.TextLimitUtils;

import app.analytics.EventTracker;
import app.bridge.AppServices;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixdevik.micosocket.sdk.tools.NetworkSignalUtil;

import widget.md.view.layout.CommonToolbar;
import widget.ui.utils.KeyboardAdapterUtils;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Registration screen where a new user picks a nickname and an avatar.
 */
public class RegisterTopIdActivity extends PhoneBaseAuthActivity implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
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
    @BindView(R.id.scroll_1)
    ScrollView scroll_1;

    /**
     * Last nickname read from the field. updateSubmitState overwrites it on every text change and
     * submitRegistration overwrites it at submit time; it is masked before it is sent.
     */
    protected String nickname;
    /**
     * Gender code from the "gendar" intent extra, -1 when the extra is absent. It is compared with
     * Gendar values to choose which default avatar list to draw from.
     */
    private int gender;
    private Bitmap avatarBitmap;
    /**
     * File id of the chosen avatar. Together with avatarBitmap it decides whether an avatar
     * exists, and it is the avatar value sent with the registration.
     */
    private String avatarFid;

    @BindView(R.id.id_sign_up_done_fl)
    FrameLayout doneFrame;
    /**
     * Built once by startPulse and reused after that; onDestroy cancels it and clears it.
     */
    private AnimatorSet pulseAnimator;
    @BindView(R.id.id_new_red_tip_view)
    View redPointView;

    /**
     * Opens the avatar picker with false and an empty nickname, unlike submitRegistration, which
     * passes true and the current nickname.
     */
    @OnClick(R.id.id_profile_fl_avatar)
    public void onAvatarEdit() {
        // Report the avatar click
        StatReporter.reportStatPointIfValid(StatPoint.id_create_character_click_avatar);
        GameNavigator.toAvatarSelect(this, false, "");
    }

    /**
     * Cancels only when the animator exists and is running, so calling this before any text was
     * typed does nothing.
     */
    private void stopPulse() {
        if (CheckUtils.isNotNull(pulseAnimator)) {
            if (pulseAnimator.isRunning()) {
                pulseAnimator.cancel();
            }
        }
    }

    /**
     * isEdit true comes from onFinish and sends the user to the avatar picker when neither
     * avatarBitmap nor avatarFid is set; false comes from a picker event and skips that check. An
     * empty nickname is replaced with the default user string, both in the field and in nickname.
     * A nickname over the USER_NAME limit refocuses the field and stops here. Otherwise
     * onGameConfigForbidHandlerResult continues the chain.
     */
    private void submitRegistration(boolean isEdit) {
        nickname = id_newaccount_nickname_et.getText().toString();
        if (CheckUtils.isStringEmpty(nickname)) {
            TextViewUtils.setText(id_newaccount_nickname_et, R.string.string_user);
            nickname = ResourceUtils.getResources2().getString(R.string.string_user);
        }
        if (isEdit) {
            // No avatar chosen yet: go to the avatar selection first
            if (CheckUtils.isNull(avatarBitmap) && CheckUtils.isStringEmpty(avatarFid)) {
                GameNavigator.toAvatarSelect(this, true, nickname);
                return;
            } else {
                StatPoint.startRegister(StatPoint.top_id_sign_up_next_click);
            }
        }

        if (TextLimitUtils.isLimit(TextLimitUtils.USER_NAME, nickname)) {
            id_newaccount_nickname_et.setFocusable(true);
            id_newaccount_nickname_et.requestFocus();
            return;
        }

        // The loading dialog stays up until a later result handler dismisses it or the screen
        // finishes.
        showLoading(true);
        GameNetRequests2.fetchGameConfigForbid(getPageName(), true);
    }

    /**
     * Scales the submit frame from 1 to 1.1 on both axes over 500 ms, reversing forever, so each
     * grow-and-shrink cycle takes one second. Only the first call builds the set; later calls just
     * start it again if it is stopped.
     */
    private void startPulse() {
        if (CheckUtils.isNull(pulseAnimator)) {
            ValueAnimator valueAnimatorX = ObjectAnimator.ofFloat(doneFrame, "scaleX", 1f, 1.1f);
            ValueAnimator valueAnimatorY = ObjectAnimator.ofFloat(doneFrame, "scaleY", 1f, 1.1f);
            valueAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimatorX.setRepeatMode(ValueAnimator.REVERSE);
            valueAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimatorY.setRepeatMode(ValueAnimator.REVERSE);
            valueAnimatorX.setDuration(500);
            valueAnimatorY.setDuration(500);
            pulseAnimator = new AnimatorSet();
            pulseAnimator.play(valueAnimatorX).with(valueAnimatorY);
        }

        if (!pulseAnimator.isRunning()) {
            pulseAnimator.start();
        }
    }

    private void focusNicknameInput() {
        id_newaccount_nickname_et.setFocusable(true);
        id_newaccount_nickname_et.requestFocus();
        KeyboardUtils.showKeyBoardOnStart(id_newaccount_nickname_et);
    }

    private void initNicknameInput() {
        // Filters run in array order: nicknameFilter first, then a 30-character cap on what it
        // lets through.
        id_newaccount_nickname_et.setFilters(new InputFilter[]{nicknameFilter, new InputFilter.LengthFilter(30)});
        id_newaccount_nickname_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text recomputes the submit state, but the pulse runs only when the
                // trimmed text is non-empty, so a field holding only spaces stops it.
                if (s.length() > 0) {
                    updateSubmitState();

                    String nick = s.toString().trim();
                    if (CheckUtils.isNotEmptyString(nick)) {
                        startPulse();
                    } else {
                        stopPulse();
                    }
                } else {
                    // Empty text can never submit, so the button is deselected directly without
                    // reading the avatar state.
                    setSubmitEnabled(false);
                    stopPulse();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText calls made elsewhere in this class.
                EmojiTextFilter.removeFirstEmoji(id_newaccount_nickname_et);
            }
        });
        // The watcher is already attached, so this prefill fires it and the pulse follows the
        // prefilled value.
        TextViewUtils.setText(id_newaccount_nickname_et, nickname);
        updateSubmitState();
        TextViewUtils.setSelection(id_newaccount_nickname_et);

        focusNicknameInput();
    }

    /**
     * Returning null keeps the inserted text as typed, and returning an empty string discards it.
     * The symbol check runs first, so inserted text that matches both patterns is discarded.
     */
    InputFilter nicknameFilter = new InputFilter() {

        Pattern symbolPattern = EmojiTextFilter.symbolPattern();
        Pattern emojiPattern = EmojiTextFilter.emojiPattern();

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher symbolMatcher = symbolPattern.matcher(source);
            Matcher emojiMatcher = emojiPattern.matcher(source);
            if (symbolMatcher.find()) {
                return "";
            }
            if (emojiMatcher.find()) {
                return null;
            }
            return "";
        }
    };

    /**
     * Sets up the screen: the empty-avatar camera icon and red tip are shown, the nickname field
     * is prepared, and the gender extra decides whether a default avatar is fetched.
     */
    @Override

    public void initFromIntent() {
        // Binding must come first, because every following step reads the bound views.
        ButterKnife.bind(this);

        commonToolbar.setToolbarClickListener(this);
        ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, !true);
        ViewVisibleUtils.setVisibleGone(cameraCreateIv, true);
        ViewVisibleUtils.setVisibleGone(cameraCreateNoEmpty, false);
        ViewVisibleUtils.setVisibleGone(redPointView, true);

        initNicknameInput();

        KeyboardAdapterUtils.changeScrollViewHeight(this, scroll_1);
        // Report that the character creation page was shown
        StatReporter.reportStatPointIfValid(StatPoint.id_create_character_show);

        // The keyboard's Done action submits the same way the button does. Other actions return
        // false, so the keyboard keeps its default handling for them.
        id_newaccount_nickname_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideKeyBoard(RegisterTopIdActivity.this, id_newaccount_nickname_et);
                    onFinish();
                    return true;
                }
                return false;
            }
        });

        // Only a gender other than -1 triggers the default-avatar fetch. Without it, the user must
        // pick an avatar before a submit can go through.
        gender = getIntent().getIntExtra("gendar", -1);
        if (gender != -1) {
            GameNetRequests2.fetchDefaultAvatar(getPageName());
        }
    }

    /**
     * Submit becomes selected only when the field text is non-empty and an avatar exists as a
     * bitmap or a file id. For example, a typed name while avatarFid is still null leaves it
     * deselected.
     */
    public void updateSubmitState() {
        nickname = id_newaccount_nickname_et.getText().toString();
        if (!CheckUtils.isStringEmpty(nickname) && (!CheckUtils.isNull(avatarBitmap) || !CheckUtils.isStringEmpty(avatarFid))) {

            setSubmitEnabled(true);
        } else {
            setSubmitEnabled(false);
        }
    }

    /**
     * Uses the selected state rather than enabled, so the button still receives clicks while
     * deselected; onFinish does not read this state.
     */
    public void setSubmitEnabled(boolean isEnabled) {
        ViewUtil.setSelect(signUpDone, isEnabled);
    }

    /**
     * Show and dismiss use the same loading string as the dialog key, so a dismiss matches the
     * dialog shown here.
     */
    protected void showLoading(boolean show) {
        if (show) {
            LoadingDialogManager.showLoadingDialog(getString(R.string.string_loading),
                    this, false);
        } else {
            LoadingDialogManager.dismissByKey(getString(R.string.string_loading));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_for_saudi;
    }

    /**
     * Cancels and drops the pulse so its endless repeat does not keep running after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (CheckUtils.isNotNull(pulseAnimator)) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
    }

    /**
     * Handles the Done key and clicks on four bound views. A repeated click is dropped, and
     * without a network only a toast appears. Otherwise the keyboard is hidden and submission
     * starts with the avatar check on.
     */
    @OnClick({R.id.id_sign_up_done, R.id.id_sign_up_done_fl, R.id.id_register_layout, R.id.id_register_linear})
    public void onFinish() {
        if (CheckUtils.isRepeatedClick()) {
            return;
        }
        if (NetworkSignalUtil.isNetworkAvailable(this)) {
            KeyboardUtils.hideKeyBoard(RegisterTopIdActivity.this, id_newaccount_nickname_et);
            // Report the confirm click
            StatReporter.reportStatPointIfValid(StatPoint.id_create_character_click_check);
            submitRegistration(true);
        } else {
            ToastUtil.showResToast(R.string.string_change_net_tips);
        }
    }

    /**
     * Final step of submission. Success with user info stores it, opens the main view, refreshes
     * the session and finishes without dismissing the loading dialog here. Success without user
     * info re-enables the button and shows an error. Failure shows the error, and the daily or
     * monthly register-limit codes also send the user back to login and close this screen.
     */
    @Subscribe
    public void onRegisterWithNameAndAvatarHandlerResult(RegisterWithNameAndAvatarHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        if (result.flag) {
            // Disabled before the user-info check; it is re-enabled below only when user info is
            // missing.
            signUpDone.setEnabled(false);
            if (!CheckUtils.isNull(result.userInfo)) {
                EventTracker.trackEvent("sign_up");
                AppServices.updateUserInfo(result.userInfo);
                AppServices.showMainView(this);

                StatReporter.reportStatPointIfValid(StatPoint.id_create_password_click_check_success);

                AppServices.refreshSession();

                finish();
            } else {
                showLoading(false);
                signUpDone.setEnabled(true);
                ApiErrorTips.showCommonError(result.errorCode);
            }
        } else {
            showLoading(false);
            ApiErrorTips.showErrorWithCode(result.errorCode, true);
            if (RestApiError.REGISTER_LIMIT_DAY.getErrorCode() == result.errorCode ||
                    RestApiError.REGISTER_LIMIT_MOUTH.getErrorCode() == result.errorCode) {
                LoginNavigator.openLoginFromOut(this, true);
                finish();
            }
        }
    }

    /**
     * Handles the default-avatar lists fetched in initFromIntent. A random entry from the list
     * that matches gender replaces avatarFid; for example, a male list of four ids yields an index
     * from 0 to 3. For any other gender, or an empty list, avatarFid keeps its old value, yet the
     * icons still switch and the image loads from that value.
     */
    @Subscribe
    public void onGameUserDefaultAvatarHandlerResult(GameUserDefaultAvatarHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // Clearing the bitmap leaves the file id as the only avatar source.
                avatarBitmap = null;
                if (Gendar.Male.value() == gender && CheckUtils.isNotEmptyCollection(result.maleDefaultAvatars)) {
                    avatarFid = result.maleDefaultAvatars.get(new Random().nextInt(result.maleDefaultAvatars.size()));
                } else if (Gendar.Female.value() == gender && CheckUtils.isNotEmptyCollection(result.femaleDefaultAvatars)) {
                    avatarFid = result.femaleDefaultAvatars.get(new Random().nextInt(result.femaleDefaultAvatars.size()));
                }
                ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, !true);
                ViewVisibleUtils.setVisibleGone(cameraCreateIv, !true);
                ViewVisibleUtils.setVisibleGone(cameraCreateNoEmpty, true);
                ViewVisibleUtils.setVisibleGone(redPointView, !true);
                ImageLoader.showImage(avatarFid, GameImageSource.ORIGIN_IMAGE, userAvatarIv);
                updateSubmitState();
            }
        }
    }

    /**
     * Receives the avatar chosen in the picker and stores it the same way the default-avatar
     * handler does. A Boolean extendInfo then decides the next step: true submits at once with the
     * avatar check skipped, and false focuses the nickname field when it is blank. Any other
     * extendInfo only updates the avatar.
     */
    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (CheckUtils.isNotNull(event) && event.isMatchEvent(GameEventType.GAME_USER_SELECT_DEFAULT_AVATAR)
                && CheckUtils.isNotEmptyString(event.defaultAvatarFid)) {
            avatarBitmap = null;
            avatarFid = event.defaultAvatarFid;
            ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, !true);
            ViewVisibleUtils.setVisibleGone(cameraCreateIv, !true);
            ViewVisibleUtils.setVisibleGone(cameraCreateNoEmpty, true);
            ViewVisibleUtils.setVisibleGone(redPointView, !true);
            ImageLoader.showImage(avatarFid, GameImageSource.ORIGIN_IMAGE, userAvatarIv);
            updateSubmitState();
            if (event.extendInfo instanceof Boolean) {
                if (((boolean) event.extendInfo)) {
                    submitRegistration(false);
                } else {
                    if (CheckUtils.isStringEmpty(id_newaccount_nickname_et.getText().toString().trim())) {
                        focusNicknameInput();
                    }
                }
            }
        }
    }


    /**
     * Second step of submission. On success the nickname is replaced by its masked form, unless
     * masking returns empty, written back to the field, and sent with avatarFid in the
     * registration request. On failure the loading dialog is dismissed and the error shown.
     */
    @Subscribe
    public void onGameConfigForbidHandlerResult(GameConfigForbidHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                String nocheck = SensitiveWordMasker.maskSensitiveWords(nickname);
                if (CheckUtils.isNotEmptyString(nocheck)) {
                    nickname = nocheck;
                }
                TextViewUtils.setText(id_newaccount_nickname_et, nickname);
                AuthApi.checkTimeAuth(new RegisterWithNameAndAvatarHandler(this.getPageName(), nickname, avatarFid));
            } else {
                showLoading(false);
                ApiErrorTips.showErrorWithCode(result.errorCode, true);
            }
        }
    }

    /**
     * Hides the keyboard first, then closes the screen.
     */
    @Override
    public void onToolbarBackClick() {
        KeyboardUtils.hideKeyBoard(RegisterTopIdActivity.this, id_newaccount_nickname_et);
        finish();
    }

    @Override
    public void onToolbarExtraClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }

    @Override
    public void onBackKey() {

    }
}
