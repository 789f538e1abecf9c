/*
 * Lets the signed-in user edit nickname, birthday and gender, and sends the result to the server.
 * onCreate loads the current user from MeService, then fills the nickname box, birthday text and
 * gender radios. The date dialog and radio handlers change birthdayText, gendar and the shown
 * text. hasChanges compares those against a fresh MeService.getThisUser() snapshot, and save and
 * back both use it to choose between finishing, asking, or submitting. The update request carries
 * the page name as sender, and onUpdateUserInfoResult reacts only to replies with that sender.
 */
package com.game.ui.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import base.common.logger.TopLogger;
import base.sys.utils.SamsungBugFixUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.PlainEvent;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GameUserUpdateHandler;
import com.game.ui.dialog.AvatarNameExamineDialog;
import com.game.ui.util.EmojiTextFilter;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvalix.dialog.CommonDialogs;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity;
import com.lanvalix.md.user.edit.view.TrimTextWatcher;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import widget.md.view.layout.CommonToolbar;
import widget.ui.utils.TextInputLayoutViewUtils;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;

/**
 * @ClassName: GameProfileEditActivity
 */
public class GameProfileEditActivity extends MDUserInfoEditBaseActivity implements CommonToolbar.ToolbarClickListener{

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_newaccount_nickname_tl)
    TextInputLayout nickNameTl;
    @BindView(R.id.id_newaccount_nickname_et)
    EditText nickNameEt;

    @BindView(R.id.id_profile_birthday_ll)
    View birthdayView;
    @BindView(R.id.id_profile_birthday_arrow_iv)
    ImageView birthDayArrowIv;
    @BindView(R.id.id_profile_birthday_tv)
    TextView birthDayTv;
    /**
     * Birthday shown in dd/MM/yyyy form; stays null while the stored birthday is zero, and
     * onSelectAge treats an empty value as unset.
     */
    private String birthdayText;

    @BindView(R.id.id_rb_sign_male)
    AppCompatRadioButton maleRb;
    @BindView(R.id.id_rb_sign_female)
    AppCompatRadioButton femaleRb;

    @BindView(R.id.id_sign_male_tv)
    TextView maleTv;
    @BindView(R.id.id_sign_female_tv)
    TextView femaleTv;

    @BindView(R.id.id_save_view_root)
    View saveView;

    private DatePickerDialog datePickerDialog;

    /**
     * Birthday passed to submitProfile; set from the stored user in bindBirthday, then overwritten
     * from the shown text each time isBirthdayOrNameChanged parses a non-zero date.
     */
    private long birthdayMillis;
    private UserInfo userInfo;
    /**
     * Starts as UNKNOWN; onCreate replaces it with the stored gender, and the radio handlers set
     * only Male or Female, never UNKNOWN.
     */
    private Gendar gendar = Gendar.UNKNOWN;
    /**
     * Day/month/year pattern used both to show and to parse birthdays, so text written with it
     * parses back with the same formatter.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Scratch calendar shared by bindBirthday and isBirthdayOrNameChanged; onSelectAge and
     * onDateSet use their own local instances.
     */
    private Calendar calendar = Calendar.getInstance();

    // 设置昵称
    private void setupNickNameInput() {
        // The stored name is set before the filters and watcher are attached, so it is not passed
        // through them.
        fillNickName();
        // Filters run in array order: the symbol/emoji filter first, then a 30-character cap on
        // whatever it keeps.
        nickNameEt.setFilters(new InputFilter[]{nickNameFilter, new InputFilter.LengthFilter(30)});
        nickNameEt.addTextChangedListener(new TrimTextWatcher(this, nickNameTl) {
            @Override
            public void afterTextChanged(Editable s) {
                // Replaces the base watcher's afterTextChanged without calling super, and strips
                // the first emoji left in the box after each edit.
                EmojiTextFilter.removeFirstEmoji(nickNameEt);
            }

            @Override
            protected void onTextChanged(Activity context, TextInputLayout inputLayout, String s) {
                // After the base handling, passes the current text and the illegal-nickname
                // message to TextInputLayoutViewUtils for the layout's error line.
                super.onTextChanged(context, nickNameTl, s);
                TextInputLayoutViewUtils.setTextInputError(nickNameTl, s, ResourceUtils.getString2(R.string.profile_nickname_illegal));
            }
        });
    }

    // 表情等特殊符号过滤器
    InputFilter nickNameFilter = new InputFilter() {
        // Both patterns are compiled once per filter instance and reused for every edit.
        final Pattern symbolPattern = EmojiTextFilter.symbolPattern();
        final Pattern emojiPattern = EmojiTextFilter.emojiPattern();

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Both matchers scan the whole inserted source; returning an empty string drops that
            // insertion, while returning null keeps it as typed.
            final Matcher symbolMatcher = symbolPattern.matcher(source);
            final Matcher emojiMatcher = emojiPattern.matcher(source);
            // Any symbol match rejects the insertion before the emoji check is reached.
            if(symbolMatcher.find()){
                return "";
            }else if(!emojiMatcher.find()){
                return "";
            }
            return null;
        }
    };

    // 设置生日
    private void bindBirthday(){
        try {
            // The arrow is set first, so it shows even if a later step throws into the catch
            // below.
            BitmapViewUtils.setResource(birthDayArrowIv, R.drawable.ic_arrow);
            birthdayMillis  = userInfo.getBirthday();
            // A zero birthday means unset: birthdayText keeps its current value, null on the first
            // bind, and the text view receives that.
            if (!CheckUtils.isZeroLong(birthdayMillis)) {
                calendar.setTimeInMillis(birthdayMillis);
                birthdayText = dateFormat.format(calendar.getTime());
            }
            TextViewUtils.setText(birthDayTv, birthdayText);
        }catch (Throwable t){
            TopLogger.logThrowable(t);
        }
    }

    //设置性别
    private void updateGenderView(){
        // UNKNOWN matches neither branch, so both radios and labels keep their current state.
        if(Gendar.Male == gendar){
            maleRb.setChecked(true);
            femaleRb.setChecked(false);
            // The chosen label gets its own color and the other one gets colorA6B0BD, the same in
            // both branches.
            TextViewUtils.setTextColor(maleTv, ResourceUtils.getColor2(R.color.color3E93FD));
            TextViewUtils.setTextColor(femaleTv, ResourceUtils.getColor2(R.color.colorA6B0BD));
        }else if(Gendar.Female == gendar){
            femaleRb.setChecked(true);
            maleRb.setChecked(false);
            TextViewUtils.setTextColor(femaleTv, ResourceUtils.getColor2(R.color.colorF64B5D));
            TextViewUtils.setTextColor(maleTv, ResourceUtils.getColor2(R.color.colorA6B0BD));
        }
    }

    // 填充昵称
    private void fillNickName() {
        // A null display name is shown as empty text.
        String dpName = userInfo.getDisplayName();
        if (CheckUtils.isNull(dpName)) {
            dpName = "";
        }
        TextViewUtils.setText(nickNameEt, dpName);
        Editable editable = nickNameEt.getText();
        if (!CheckUtils.isNull(editable)) {
            // Moves the cursor after the last character so typing continues at the end.
            Selection.setSelection(editable, editable.length());
        }
    }

    // 性别是否改变
    private boolean hasGendarChanged(){
        UserProfileVO selfInfo = MeService.getThisUser();
        // Compares only when a stored user exists and at least one side has a gender; a stored
        // null with a local UNKNOWN counts as unchanged, matching onCreate's mapping of null to
        // UNKNOWN, while a stored null with a local Male returns true.
        if (!CheckUtils.isNull(selfInfo) && (!CheckUtils.isNull(selfInfo.getGendar()) || Gendar.UNKNOWN != gendar)) {
            if(selfInfo.getGendar() != gendar ){
                return true;
            }
        }
        return false;
    }

    // 昵称生日是否改变
    private boolean isBirthdayOrNameChanged(){
        UserProfileVO selfInfo = MeService.getThisUser();
        if(CheckUtils.isNull(selfInfo)){
            return false;
        }
        boolean isBirthChanged = false;
        boolean isNickNameChanged = false;

        // Reads the shown text rather than birthdayText, so it covers both a stored and a picked
        // birthday.
        if(CheckUtils.isNotNull(birthDayTv) && CheckUtils.isNotNull(birthDayTv.getText())) {
            Long brithStamp = null;
            String birthStr = birthDayTv.getText().toString();
            if (CheckUtils.isNotEmptyString(birthStr)) {
                try {
                    Date bdDate = dateFormat.parse(birthStr);
                    brithStamp = bdDate.getTime();
                }catch (Throwable t){
                    TopLogger.logThrowable(t);
                }
            }
            // Empty text, a parse failure or a zero result leaves isBirthChanged false and
            // birthdayMillis untouched.
            if(CheckUtils.isNotNull(brithStamp) && !CheckUtils.isZeroLong(brithStamp)) {
                // Keeps birthdayMillis in step with the shown date; onDateSet calls this method
                // after each pick, so submitProfile sends the picked day.
                birthdayMillis = brithStamp;
                // The stored value is formatted and parsed back to drop its time of day: a stored
                // birthday at 14:20 on some day becomes that day's midnight, the same value the
                // shown text parses to, so an untouched birthday compares equal.
                calendar.setTimeInMillis(selfInfo.getBirthday());
                String date = dateFormat.format(calendar.getTime());
                try {
                    isBirthChanged = dateFormat.parse(date).getTime() != brithStamp;
                }catch (Throwable t){
                    TopLogger.logThrowable(t);
                }
            }
        }
        if(CheckUtils.isNotNull(nickNameEt) && CheckUtils.isNotNull(nickNameEt.getText())){
            String nickName = nickNameEt.getText().toString();
            // An empty nickname makes the whole check return false even if the birthday changed;
            // onSaveIn and onBackKey test for an empty name on their own.
            if(CheckUtils.isStringEmpty(nickName)){
                return false;
            }
            // Compares the untrimmed text, so a trailing space counts as a change although
            // submitProfile sends the trimmed name.
            isNickNameChanged = !nickName.equals(selfInfo.getDisplayName());
        }
        return (isBirthChanged || isNickNameChanged);
    }

    private void submitProfile() {
        // The trimmed box text becomes the name argument; the current avatar is passed as it is,
        // and the page name tags the request so onUpdateUserInfoResult can pick out the reply.
        String firstName = nickNameEt.getText().toString().trim();
        GameNetRequests2.updateGameUser(getPageName(), firstName, MeService.getMeAvatar(), birthdayMillis, gendar);
    }

    @Override
    public void onBackKey() {
        // Unsaved changes or an empty nickname both open the save-before-leaving dialog; only an
        // unchanged, non-empty form closes directly.
        if(hasChanges()) {
            CommonDialogs.showSaveProfileBackDialog(this);
        }else{
            if(CheckUtils.isNotNull(nickNameEt) && CheckUtils.isNotNull(nickNameEt.getText())){
                String nickName = nickNameEt.getText().toString();
                if(CheckUtils.isStringEmpty(nickName)){
                    CommonDialogs.showSaveProfileBackDialog(this);
                    return;
                }
            }
            finish();
        }
    }

    @Override
    protected boolean hasChanges() {
        // Gender is checked first; when it changed, short-circuit evaluation skips the birthday
        // and name check.
        return (hasGendarChanged() || isBirthdayOrNameChanged());
    }


    @Subscribe
    public void onAvatarNameExamineEvent(PlainEvent event) {
        // Any PlainEvent delivered to this subscriber closes the screen.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_game_user_profile_edit_layout);
        commonToolbar.setToolbarClickListener(this);

        userInfo = MeService.getThisUser();
        // Without a stored user nothing is bound; once onCreate passes this point, the other
        // methods read userInfo without null checks.
        if(CheckUtils.isNull(userInfo)){
            finish();
            return;
        }

        // 性别
        gendar = userInfo.getGendar();
        // Maps a missing gender to UNKNOWN so updateGenderView and hasGendarChanged never see a
        // null local value.
        if(CheckUtils.isNull(gendar)){
            gendar = Gendar.UNKNOWN;
        }

        // Binding happens only after userInfo and gendar are set, because each of these methods
        // reads them.
        setupNickNameInput();
        bindBirthday();
        updateGenderView();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-open date dialog before the activity goes away so its window is not
        // left attached.
        if(!CheckUtils.isNull(datePickerDialog)) {
            datePickerDialog.dismiss();
            datePickerDialog = null;
        }
        SamsungBugFixUtils.releaseEditText(nickNameEt);
        super.onDestroy();
    }

    @Override
    public void onPageBack() {
        // The toolbar back arrow goes through the same unsaved-change checks as the back key.
        onBackKey();
    }

    @Override
    public void onExtraOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

    @OnClick({R.id.id_profile_birthday_ll, R.id.id_profile_birthday_tv})
    public void onSelectAge() {
        try {
            KeyboardUtils.hideKeyBoard(this, nickNameEt);
            Calendar calendar = Calendar.getInstance();
            // Picks the dialog's starting date: the shown text when set, else the stored millis,
            // else 18 years of 365 days before now, where 31536000000 ms is one 365-day year.
            if(CheckUtils.isStringEmpty(birthdayText)){
                long timeninmillis = birthdayMillis;
                if(CheckUtils.isZeroLong(timeninmillis)){
                    timeninmillis = System.currentTimeMillis() - 18 * 31536000000l;
                }
                calendar.setTimeInMillis(timeninmillis);
            }else{
                calendar.setTimeInMillis(dateFormat.parse(birthdayText).getTime());
            }
            // Calendar.MONTH is zero-based, as is the DatePickerDialog month argument, so the
            // values pass through unchanged.
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // The same calendar is reused to read the current year for the lower limit.
            calendar.setTimeInMillis(System.currentTimeMillis());
            int currentYear = calendar.get(Calendar.YEAR);

            datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();
                    // Sets only year, month and day; the time of day from getInstance remains, but
                    // the format keeps just the date.
                    cal.set(year, month, dayOfMonth);
                    birthdayText = dateFormat.format(cal.getTime());

                    TextViewUtils.setText(birthDayTv, birthdayText);
                    // Both return values are unused; the lasting effect is that birthdayMillis is
                    // refreshed from the text just set.
                    isBirthdayOrNameChanged();
                    hasChanges();
                }
            }, year, month, day);

            DatePicker datePicker = datePickerDialog.getDatePicker();
            // Future days are blocked, and the earliest selectable day is 1 January of the year 80
            // years back: a current year of N gives 01/01/(N − 80).
            datePicker.setMaxDate(System.currentTimeMillis());
            datePicker.setMinDate(dateFormat.parse("01/01/"+ (currentYear - 80)).getTime());

            datePickerDialog.show();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            // On any failure, including a parse error, the text view is reset to the last accepted
            // birthday.
            TextViewUtils.setText(birthDayTv, birthdayText);
        }
    }

    @OnClick({R.id.id_rb_sign_male})
    public void onSexSelectMale() {
        KeyboardUtils.hideKeyBoard(this, nickNameEt);
        // The choice stays local until save; updateGenderView redraws both radios and labels.
        gendar = Gendar.Male;
        updateGenderView();
    }

    @OnClick({R.id.id_rb_sign_female})
    public void onSexSelectFeMale() {
        KeyboardUtils.hideKeyBoard(this, nickNameEt);
        // Same as the male handler, with the female radio and label highlighted.
        gendar = Gendar.Female;
        updateGenderView();
    }

    @Override
    @OnClick({R.id.id_save_view_root})
    protected void onSaveIn() {
        // An empty nickname blocks saving with a toast before any change check runs.
        if(CheckUtils.isNotNull(nickNameEt) && CheckUtils.isNotNull(nickNameEt.getText())){
            String nickName = nickNameEt.getText().toString();
            if(CheckUtils.isStringEmpty(nickName)){
                ToastUtil.showResToast(R.string.profile_nickname_illegal);
                return;
            }
        }
        // With nothing changed there is nothing to send, so the screen just closes; otherwise a
        // loading view is shown and the request goes out.
        if (hasChanges()) {
            showLoading();

            // 提交更改
            submitProfile();
        }else{
            finish();
        }
    }

    @Subscribe
    public void onUpdateUserInfoResult(GameUserUpdateHandler.Result result) {
        // Replies for other pages arrive on the same bus, so only results tagged with this page
        // name are handled.
        if (result.sender.equals(getPageName())) {
            super.releaseHelper();
            if (result.flag) {
                // A pre-audited update shows the review dialog instead of finishing here.
                if (result.isPreAudit) {
                    AvatarNameExamineDialog.show(getSupportFragmentManager());
                } else {
                    ToastUtil.showResToast(R.string.profile_update_succ);
                    finish();
                }
            } else {
                // When the error tip returns true, the nickname box is refilled from the user
                // loaded in onCreate.
                if (ApiErrorTips.showErrorCodeWithFallback(result.errorCode, ResourceUtils.getString2(R.string.profile_update_fail))) {
                    fillNickName();
                }
            }
        }
    }
}
