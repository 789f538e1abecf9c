/*
 * Shows a full-screen report dialog where the user picks one of six reasons and then sends a
 * report about another user. The sixth reason lets the user type free text. newInstance packs the
 * reported uid, chat text and position type into the arguments and shows the dialog, and onCreate
 * reads them back. Every click goes to onViewClickListener, which keeps the six radio buttons
 * exclusive by hand, records reasonCode and turns the confirm view on or off. The showCancelToast
 * flag is shared by the click handler and onDestroy and decides whether closing the dialog shows a
 * cancel toast.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.sys.ReportEnum;
import com.game.net.GameNetRequests2;
import com.game.ui.gameroom.SoftKeyboardWatcher;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.model.service.MeService;

import base.common.text.SimpleTextWatcher;

import app.util.ResourceUtils;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 说明：举报弹窗
 */
public class ReportReasonDialog extends FullScreenDialog implements SoftKeyboardWatcher.KeyboardListener {

    @BindView(R.id.id_frame_root)
    FrameLayout frameContainerView;
    @BindView(R.id.id_report_reason_cancel)
    ImageView cancelImage;
    @BindView(R.id.id_other_reasons)
    EditText otherReasonEdit;
    @BindView(R.id.id_confirm_view)
    TextView confirmText;
    @BindView(R.id.id_single_election_1)
    AppCompatRadioButton singleElectionBtn1;
    @BindView(R.id.id_single_election_2)
    AppCompatRadioButton singleElectionBtn2;
    @BindView(R.id.id_single_election_3)
    AppCompatRadioButton singleElectionBtn3;
    @BindView(R.id.id_single_election_4)
    AppCompatRadioButton singleElectionBtn4;
    @BindView(R.id.id_single_election_5)
    AppCompatRadioButton singleElectionBtn5;
    @BindView(R.id.id_single_election_6)
    AppCompatRadioButton singleElectionBtn6;
    @BindView(R.id.id_root_layout)
    RelativeLayout rootView;

    /**
     * Set once in onCreate from the arguments and passed unchanged to the report request on
     * confirm.
     */
    private long reportUid;
    private String chatString;


    /**
     * Reason sent on confirm. It stays 0 until a reason button is clicked, and each reason button
     * overwrites it with its own ReportEnum code.
     */
    private int reasonCode = 0;

    /**
     * Only the confirm click sets this to false, so any other way the dialog is destroyed still
     * shows the cancel toast in onDestroy.
     */
    private boolean showCancelToast = true;
    /**
     * Starts at 10dp and is replaced by the offset computed each time the keyboard is reported as
     * shown.
     */
    private float keyboardOffset = ResourceUtils.dpToPx(10.0F);
    private ReportPositionTypeEnum reportPositionType;

    /**
     * The bundle keys here must match the ones onCreate reads. showDialog is called before
     * returning, so the caller receives a dialog that has already been asked to show.
     */
    public static ReportReasonDialog newInstance(FragmentManager fragmentManager, long reportUid, String chatString, ReportPositionTypeEnum positionType) {
        ReportReasonDialog reportReasonDialog = new ReportReasonDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("reportUid", reportUid);
        bundle.putString("chatString", chatString);
        bundle.putSerializable("type", positionType);
        reportReasonDialog.setArguments(bundle);
        reportReasonDialog.showDialog(fragmentManager);
        return reportReasonDialog;
    }

    @Override
    public void onKeyboardStateChanged(boolean shown, int keyboardHeight) {
        if (shown) {
            // Half of the height the root has beyond the frame. For example, a root of 1920px and
            // a frame of 1000px gives (1920 - 1000) / 2 = 460.
            int heightHalf = (rootView.getHeight() - frameContainerView.getHeight()) / 2;
            // Continuing the example, a keyboard of 800px and 48dp = 144px at density 3 give 800 -
            // 460 - 144 = 196.
            float offset = keyboardHeight - heightHalf - DeviceUtils.dpToPx(48);
            keyboardOffset = offset;
            // Taking the absolute value means the root always moves up. A negative offset such as
            // 500 - 460 - 144 = -104 still lifts it by 104px instead of pushing it down.
            ViewUtil.animateObjectTranslationY(rootView, 100, -Math.abs(offset));
        } else {
            // Returns the root to its untranslated position whenever the keyboard hides.
            ViewUtil.animateObjectTranslationY(rootView, 100, Math.abs(0));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.report_reason_dialog;
    }


    @Override
    public void initViews(View view) {
        // The watcher observes rootView and reports keyboard changes to onKeyboardStateChanged
        // above.
        new SoftKeyboardWatcher(rootView, this);
        otherReasonEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Enables confirm only while the typed text has non-whitespace content. Clearing
                // the field or typing only spaces disables it again.
                ViewUtil.setEnabled(confirmText, !TextUtils.isEmpty(s.toString().trim()));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Relies on the arguments set in newInstance. Without them getArguments returns null and
        // these reads throw.
        reportUid = bundle.getLong("reportUid");
        chatString = bundle.getString("chatString");
        // The value was stored with putSerializable, so it is read back the same way and cast to
        // the enum.
        reportPositionType = (ReportPositionTypeEnum) bundle.getSerializable("type");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // True unless the confirm click cleared it, so cancelling or closing the dialog any other
        // way shows the cancel-report toast.
        if (showCancelToast) {
            ToastUtil.showResToast(R.string.cancel_report);
        }
    }

    @OnClick({R.id.id_report_reason_cancel, R.id.id_confirm_view,
            R.id.id_root_layout, R.id.id_linear_root, R.id.id_frame_root, R.id.id_title_text,
            R.id.id_single_election_1, R.id.id_single_election_2, R.id.id_single_election_3,
            R.id.id_single_election_4, R.id.id_single_election_5, R.id.id_single_election_6})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            // Reasons 1 to 5 follow the same steps: record the code, check only the clicked
            // button, enable confirm, hide the free-text field and close the keyboard.
            case R.id.id_single_election_1:
                reasonCode = ReportEnum.HARASSMENTININSULTS.code;
                ViewUtil.setChecked(singleElectionBtn1, true);
                ViewUtil.setChecked(singleElectionBtn2, false);
                ViewUtil.setChecked(singleElectionBtn3, false);
                ViewUtil.setChecked(singleElectionBtn4, false);
                ViewUtil.setChecked(singleElectionBtn5, false);
                ViewUtil.setChecked(singleElectionBtn6, false);
                // A fixed reason needs no text, so confirm is enabled at once, whatever the hidden
                // field holds.
                ViewUtil.setEnabled(confirmText, true);
                // The field is hidden but its text is kept, so switching back to "Other" restores
                // what was typed.
                ViewVisibleUtils.setVisibleGone(otherReasonEdit, false);
                KeyboardUtils.closeSoftKeyboard(getActivity(), otherReasonEdit);
                break;
            case R.id.id_single_election_2:
                reasonCode = ReportEnum.SEXUALCONTENTS.code;
                ViewUtil.setChecked(singleElectionBtn1, false);
                ViewUtil.setChecked(singleElectionBtn2, true);
                ViewUtil.setChecked(singleElectionBtn3, false);
                ViewUtil.setChecked(singleElectionBtn4, false);
                ViewUtil.setChecked(singleElectionBtn5, false);
                ViewUtil.setChecked(singleElectionBtn6, false);
                ViewUtil.setEnabled(confirmText, true);
                ViewVisibleUtils.setVisibleGone(otherReasonEdit, false);
                KeyboardUtils.closeSoftKeyboard(getActivity(), otherReasonEdit);
                break;
            case R.id.id_single_election_3:
                reasonCode = ReportEnum.ADVERTISING.code;
                ViewUtil.setChecked(singleElectionBtn1, false);
                ViewUtil.setChecked(singleElectionBtn2, false);
                ViewUtil.setChecked(singleElectionBtn3, true);
                ViewUtil.setChecked(singleElectionBtn4, false);
                ViewUtil.setChecked(singleElectionBtn5, false);
                ViewUtil.setChecked(singleElectionBtn6, false);
                ViewUtil.setEnabled(confirmText, true);
                ViewVisibleUtils.setVisibleGone(otherReasonEdit, false);
                KeyboardUtils.closeSoftKeyboard(getActivity(), otherReasonEdit);
                break;
            case R.id.id_single_election_4:
                reasonCode = ReportEnum.ILLEGALCONTENTS.code;
                ViewUtil.setChecked(singleElectionBtn1, false);
                ViewUtil.setChecked(singleElectionBtn2, false);
                ViewUtil.setChecked(singleElectionBtn3, false);
                ViewUtil.setChecked(singleElectionBtn4, true);
                ViewUtil.setChecked(singleElectionBtn5, false);
                ViewUtil.setChecked(singleElectionBtn6, false);
                ViewUtil.setEnabled(confirmText, true);
                ViewVisibleUtils.setVisibleGone(otherReasonEdit, false);
                KeyboardUtils.closeSoftKeyboard(getActivity(), otherReasonEdit);
                break;
            case R.id.id_single_election_5:
                reasonCode = ReportEnum.FRAUD.code;
                ViewUtil.setChecked(singleElectionBtn1, false);
                ViewUtil.setChecked(singleElectionBtn2, false);
                ViewUtil.setChecked(singleElectionBtn3, false);
                ViewUtil.setChecked(singleElectionBtn4, false);
                ViewUtil.setChecked(singleElectionBtn5, true);
                ViewUtil.setChecked(singleElectionBtn6, false);
                ViewUtil.setEnabled(confirmText, true);
                ViewVisibleUtils.setVisibleGone(otherReasonEdit, false);
                KeyboardUtils.closeSoftKeyboard(getActivity(), otherReasonEdit);
                break;
            // "Other" enables confirm only while the field holds non-blank text. It also shows
            // the field and opens the keyboard on it.
            case R.id.id_single_election_6:
                reasonCode = ReportEnum.OTHER.code;
                ViewUtil.setChecked(singleElectionBtn1, false);
                ViewUtil.setChecked(singleElectionBtn2, false);
                ViewUtil.setChecked(singleElectionBtn3, false);
                ViewUtil.setChecked(singleElectionBtn4, false);
                ViewUtil.setChecked(singleElectionBtn5, false);
                ViewUtil.setChecked(singleElectionBtn6, true);
                ViewUtil.setEnabled(confirmText, !TextUtils.isEmpty(otherReasonEdit.getText().toString().trim()));
                ViewVisibleUtils.setVisibleGone(otherReasonEdit, true);
                otherReasonEdit.requestFocus();
                KeyboardUtils.openSoftKeyboard(otherReasonEdit);
                break;
            case R.id.id_confirm_view:
                // Cleared before dismiss so that onDestroy, which runs as part of dismissal, skips
                // the cancel toast.
                showCancelToast = false;
                // The field's trimmed text is sent for every reason, including reasons 1 to 5,
                // where the field is hidden but may still hold earlier text.
                GameNetRequests2.reportUser(resolveDialogTag(), MeService.getMeUid(), reportUid, reasonCode, chatString,
                        otherReasonEdit.getText().toString().trim(), reportPositionType);
                dismiss();
                break;
            case R.id.id_report_reason_cancel:
                // Set to true again explicitly so that cancelling always ends with the cancel
                // toast.
                showCancelToast = true;
                dismiss();
                break;
            // Taps on the background containers and the title only close the keyboard and keep the
            // dialog open.
            case R.id.id_frame_root:
            case R.id.id_linear_root:
            case R.id.id_root_layout:
            case R.id.id_title_text:
                KeyboardUtils.closeSoftKeyboard(getActivity(), otherReasonEdit);
                break;
        }
    }
}
