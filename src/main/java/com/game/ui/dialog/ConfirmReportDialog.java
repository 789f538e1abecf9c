/*
 * A confirmation dialog that shows one user's avatar and name and, when confirmed, posts one of
 * three events: delete-and-report, a plain refresh, or block-and-report. Two static factories fill
 * the mode fields and then show the dialog. initViews reads those fields to pick the texts and to
 * choose where the avatar and name come from, and onClick branches on the same fields. The
 * factories assign every field before calling showDialog, so the values are in place whenever
 * initViews and onClick run.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.event.RefreshEvent;
import com.game.ui.util.UserInfoViewUtils;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.micosocket.NotificationCenter;
import com.lanvalix.model.vo.user.UserInfo;

import widget.ui.view.utils.TextViewUtils;

public class ConfirmReportDialog extends BindingDialog {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_tips_tv)
    TextView tipsTv;
    @BindView(R.id.user_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;

    @BindView(R.id.id_block_view)
    TextView blockTv;

    /**
     * Chooses the layout. When true, the user is looked up through UserInfoFacade by userId. When
     * false, the userName and avatarUrl passed to the factory are shown as given.
     */
    private boolean deleteMode;
    private long userId;
    private String userName;
    private String avatarUrl;
    /**
     * onClick reads this only when deleteMode is true.
     */
    private boolean reportFlag;

    /**
     * userName and avatarUrl stay null here because the delete branch of initViews loads them from
     * the user store. userId is unboxed into the primitive field, so a null argument throws
     * NullPointerException on assignment.
     */
    public static ConfirmReportDialog newDeleteDialog(FragmentManager fm, Long userId, boolean deleteMode, boolean reportFlag) {
        ConfirmReportDialog dialog = new ConfirmReportDialog();
        dialog.deleteMode = deleteMode;
        dialog.reportFlag = reportFlag;
        dialog.userId = userId;
        dialog.showDialog(fm);
        return dialog;
    }

    /**
     * deleteMode is forced to false, so this dialog always takes the block branch in initViews and
     * onClick.
     */
    public static ConfirmReportDialog newBlockDialog(FragmentManager fm, boolean reportFlag, Long userId, String userName, String avatarUrl) {
        ConfirmReportDialog dialog = new ConfirmReportDialog();
        dialog.deleteMode = false;
        dialog.reportFlag = reportFlag;
        dialog.userId = userId;
        dialog.userName = userName;
        dialog.avatarUrl = avatarUrl;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initViews(View viewRoot) {
        if (deleteMode) {
            TextViewUtils.setText(titleTv, R.string.string_delete_and_report);
            TextViewUtils.setText(tipsTv, R.string.string_delete_and_report_tips);
            TextViewUtils.setText(blockTv, R.string.string_confirm_report);
            // The same userInfo object feeds both the avatar and the display name, so the two
            // always describe the same user.
            UserInfo userInfo = UserInfoFacade.getUserInfo(userId);
            UserInfoViewUtils.loadAvatar(userInfo, avatarImg, GameImageSource.ORIGIN_IMAGE);
            UserInfoViewUtils.setDisplayName(userInfo, userNameTv);
        } else {
            TextViewUtils.setText(titleTv, R.string.string_confirm_block_and_report);
            TextViewUtils.setText(tipsTv, R.string.string_block_and_report_tips);
            TextViewUtils.setText(blockTv, R.string.string_block_and_report);
            // Block mode makes no user lookup and trusts the caller's URL and name.
            ImageLoader.showImage(avatarUrl, GameImageSource.ORIGIN_IMAGE, avatarImg);
            TextViewUtils.setText(userNameTv, userName);
        }
    }

    @OnClick({R.id.id_block_view, R.id.id_cancel_view})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.id_block_view:
                // There are three outcomes. deleteMode true and reportFlag true posts
                // DELETE_AND_REPORT without a user id. deleteMode true and reportFlag false only
                // posts RefreshEvent. deleteMode false posts BLOCK_AND_REPORT carrying userId.
                if (deleteMode) {
                    if (reportFlag) {

                        NotificationCenter.getInstance().postEvent(
                                NotificationCenter.DELETE_AND_REPORT,
                                ReportPositionTypeEnum.SecurityWords
                        );

                    } else {
                        RefreshEvent.post();
                    }
                } else {
                    NotificationCenter.getInstance().postEvent(
                            NotificationCenter.BLOCK_AND_REPORT,
                            userId,
                            ReportPositionTypeEnum.SecurityWords
                    );
                }
                // The dialog is dismissed right after the event is posted, so each confirmation
                // posts at most once from this instance.
                dismiss();
                break;

            case R.id.id_cancel_view:
                dismiss();
                break;
        }
    }

    /**
     * This layout must contain every id bound on the fields and in onClick, or binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_report;
    }
}
