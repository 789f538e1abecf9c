/*
 * Reports the result of a time-back action, with content chosen by the relation status passed to
 * create. A buddy status shows a gender-specific title, the nickname, the be-friend text and a
 * go-to-chat label; any other status shows a generic title, a waiting message, hides the be-friend
 * text and shows an OK label. Confirming in the buddy case also opens the main screen and submits
 * a goods order; every other tap only dismisses.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.msg.model.GoodsOrder;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.navigation.GameNavigator;

import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class BackTimeSuccessDialog extends FullScreenDialog {

    /**
     * Only kRelationBuddy is checked; every other status, including null, takes the non-buddy path
     * in both refreshContent and onClick.
     */
    private PbGameBuddy.GameBuddyRelationStatus relationStatus;
    @BindView(R.id.id_back_time_title_tv)
    TextView titleTv;
    @BindView(R.id.id_name_tv)
    TextView nameTv;
    private String nickName;
    private Gendar gender;
    @BindView(R.id.id_be_friend_tv)
    TextView beFriendTv;
    @BindView(R.id.id_confirm_tv)
    TextView confirmTv;
    private Long timeBackId;

    private void refreshContent() {
        if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
            // Only Gendar.Female selects the "her" title; any other value, including null, gets
            // the "him" title.
            if (Gendar.Female == gender) {
                TextViewUtils.setText(titleTv, ResourceUtils.getString2(R.string.string_found_her_success));
            } else {
                TextViewUtils.setText(titleTv, ResourceUtils.getString2(R.string.string_found_him_success));
            }
            TextViewUtils.setText(nameTv, nickName);
            ViewVisibleUtils.setVisibleGone(beFriendTv, true);
            TextViewUtils.setText(confirmTv, R.string.string_go_to_chat);
        } else {
            TextViewUtils.setText(titleTv, ResourceUtils.getString2(R.string.string_back_time_tips_1));
            TextViewUtils.setText(nameTv, ResourceUtils.getString2(R.string.String_wait_for_respond));
            ViewVisibleUtils.setVisibleGone(beFriendTv, false);
            TextViewUtils.setText(confirmTv, R.string.string_game_ok);
        }
    }

    /**
     * Fields are set before showDialog so that initViews can read them in refreshContent.
     */
    public static BackTimeSuccessDialog create(FragmentManager fragmentManager, PbGameBuddy.GameBuddyRelationStatus relationStatus, String nickName, Gendar gendar, Long timeBackId) {
        BackTimeSuccessDialog backTimeSuccessDialog = new BackTimeSuccessDialog();
        backTimeSuccessDialog.relationStatus = relationStatus;
        backTimeSuccessDialog.nickName = nickName;
        backTimeSuccessDialog.gender = gendar;
        backTimeSuccessDialog.timeBackId = timeBackId;
        backTimeSuccessDialog.showDialog(fragmentManager);
        return backTimeSuccessDialog;
    }

    @Override
    public void initViews(View view) {
        refreshContent();
    }

    @OnClick({R.id.id_close_view, R.id.id_confirm_tv, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_tv:
                // The same status check as in refreshContent, so the action matches the label
                // shown.
                if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
                    dismiss();
                    GameNavigator.openMainDefault(getActivity());
                    // Submits an order of type TimeBack with the value 1 and the stored
                    // timeBackId, after dismissing and navigating.
                    GoodsOrder.submit(new GoodsOrder(GoodsType.TimeBack, 1, timeBackId));
                    return;
                }
                dismiss();
                break;
            // Root and close taps share one path and dismiss without any side effect.
            case R.id.id_root_layout:
            case R.id.id_close_view:
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_back_time_success;
    }
}
