/*
 * Lets the user enter the id of the account to clone. It checks the id locally, then asks the
 * server whether that account can be cloned. A tap on confirm parses the text, rejects zero and
 * the user's own id, stores the id in checkingUid, and sends checkCloneUserId. The result
 * subscriber then either pushes CloneValidAccountFragment with that id and the returned bean, or
 * clears the field and shows an error. While a request is pending, confirm stays disabled and the
 * progress bar is visible.
 */
package com.game.ui.blackstreet.clone;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.GameBuddyRequests;
import com.game.net.apihandler.CheckCloneHandler;
import com.game.ui.dialog.FriendNumtooManyFragment;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.IdConverter;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class CloneValidInputIdFragment extends LazyFragment {

    @BindView(R.id.id_input_account)
    EditText inputAccount; // 帐号

    @BindView(R.id.id_confirm)
    TextView confirmView; // 确认

    @BindView(R.id.id_progress)
    ProgressBar progressBar; // 进度

    // Id last sent to checkCloneUserId.
    private int checkingUid;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloning_valid_input_id;
    }

    @Override
    protected void onCreateContentView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
        inputAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Styling uses the trimmed length, while the enable check below uses the raw
                // length. Input made only of spaces therefore enables confirm but keeps the 16sp
                // normal font.
                final int length = s.toString().trim().length();
                if(length > 0){ // 输入
                    inputAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    inputAccount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                }else { // 没有输入
                    inputAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    inputAccount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                confirmView.setEnabled(s.toString().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Hidden until a check is sent.
        ViewVisibleUtils.setVisibleGone(progressBar, false);
    }

    @Override
    protected void onLazyLoad() {
        // The keyboard is raised when the fragment lazily loads.
        KeyboardUtils.showKeyBoard(inputAccount);
    }

    @Subscribe
    public void onCheckCloneHandlerResult(CheckCloneHandler.Result result) {
        if (result.isSenderEqualTo(getTagName())) {
            ViewVisibleUtils.setVisibleGone(progressBar, false);
            if (result.flag) {
                // onclick disabled the button before the request was sent, so it is enabled again
                // here.
                confirmView.setEnabled(true);
                if (getActivity() instanceof CloneActivity) {
                    // The id is the one that was sent for the check, not the current field text.
                    int uid = checkingUid;
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putInt("uid", uid);
                    bundle.putSerializable("flag", result.checkCloneBean);
                    activity.addFragment(new CloneValidAccountFragment(), bundle);
                }
            } else {
                // On failure the field is cleared and confirm stays off until the text watcher
                // sees new input.
                confirmView.setEnabled(false);
                TextViewUtils.setText(inputAccount, "");

                // The friend-limit error gets its own dialog; any other code gets a generic error
                // tip.
                if(RestApiError.FRIENDS_MORE_THAN_500.getErrorCode() == result.errorCode){ // 达到上限
                    FriendNumtooManyFragment.newInstance(getActivity().getSupportFragmentManager());
                }else {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        }
    }


    @OnClick(R.id.id_confirm)
    public void onclick(View view) {
        if (view.getId() == R.id.id_confirm) {

            // Disabled at once so a second tap cannot send a duplicate request while the check is
            // running.
            confirmView.setEnabled(false);
            ViewVisibleUtils.setVisibleGone(progressBar, true);
            int uid = IdConverter.parseId(inputAccount.getText().toString());
            // A parsed id of zero counts as invalid. The field is reset and nothing is sent.
            if (CheckUtils.isZeroLong(uid)) {
                confirmView.setEnabled(false);
                ViewVisibleUtils.setVisibleGone(progressBar, false);
                TextViewUtils.setText(inputAccount, "");
                ToastUtil.showResToast(R.string.signin_account_invalid);
                return;
            }

            // Cloning the signed-in user's own id is refused in the same way.
            if (MeService.isMeUserId(uid)) {
                confirmView.setEnabled(false);
                ViewVisibleUtils.setVisibleGone(progressBar, false);
                TextViewUtils.setText(inputAccount, "");
                ToastUtil.showResToast(R.string.string_not_clone_me);
                return;
            }
            KeyboardUtils.hideKeyBoard(getActivity(), inputAccount);
            // Saved before the request so the result handler sends on exactly the id that was
            // checked.
            checkingUid = uid;
            GameBuddyRequests.checkCloneUserId(getTagName(), uid);
        }
    }
}
