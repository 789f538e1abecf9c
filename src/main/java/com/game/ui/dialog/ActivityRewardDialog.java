/*
 * Shows a reward notice whose text and side effects depend on the reward type, with one button
 * that opens a web link and closes the dialog. The static show method displays flower and
 * gift-event notices unconditionally, and any type while the wealth tip-point preference is on.
 * Fields set in show are read later in initViews, which fills the texts and sends a request tagged
 * with this dialog, or for wealth turns the preference off so later wealth calls show nothing.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.util.ResourceUtils;

import base.sys.web.WebNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.ActivityRewardType;
import com.game.net.GameNetRequests2;
import com.lanvalix.md.base.ui.BindingDialog;

import game.pref.GameTipPointPref;

import widget.ui.view.utils.TextViewUtils;

/**
 * 通知奖励弹框
 */
public class ActivityRewardDialog extends BindingDialog {

    @BindView(R.id.id_see_it_text)
    TextView seeItText;
    @BindView(R.id.id_activity_title_text)
    TextView activityTitleText;
    private String linkUrl;
    private ActivityRewardType rewardType;
    /**
     * Only the flower branch prints it, and the gift-event branch unboxes it as a user id, so it
     * must be a Long there or initViews throws ClassCastException.
     */
    private Object rewardValue;


    @OnClick({R.id.id_see_it_text})
    public void onclick(View view) {
        if (view.getId() == R.id.id_see_it_text) {
            WebNavigator.openLink(getActivity(), linkUrl);
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_dialog;
    }

    /**
     * Returns null when nothing was shown, for example a wealth reward after the tip point was
     * disabled, so callers must check the result.
     */
    public static ActivityRewardDialog show(FragmentManager fragmentManager, String linkUrl, ActivityRewardType rewardType, Object rewardValue) {

        boolean showTipPoint = GameTipPointPref.shouldShowTipPoint("TIP_WEALTH_UNION_PRIZE_NEW");
        boolean isShowFlower = rewardType == ActivityRewardType.FlowerActivity;
        boolean isShowGift = rewardType == ActivityRewardType.GIFT_EVENT;
        ActivityRewardDialog dialog = null;
        if (showTipPoint || isShowFlower || isShowGift) {

            dialog = new ActivityRewardDialog();
            dialog.linkUrl = linkUrl;
            dialog.rewardType = rewardType;
            dialog.rewardValue = rewardValue;
            dialog.showDialog(fragmentManager);
        }


        return dialog;
    }


    @Override
    public void initViews(View view) {

        if (rewardType == ActivityRewardType.FlowerActivity) {
            // String concatenation lets any value type be formatted, so 30 becomes "30".
            String desc = ResourceUtils.getStringFormatted(R.string.string_flower_activity_reward, (""+rewardValue));
            TextViewUtils.setText(activityTitleText, desc);
            TextViewUtils.setText(seeItText, ResourceUtils.getString2(R.string.string_see_prize));
            GameNetRequests2.fetchDefaultConfig(resolveDialogTag());

        } else if (rewardType == ActivityRewardType.GIFT_EVENT) {
            TextViewUtils.setText(activityTitleText, ResourceUtils.getString2(R.string.string_get_gift_from_gift_star_event));
            TextViewUtils.setText(seeItText, ResourceUtils.getString2(R.string.string_go_to_see));
            long r_user_uid = (long) rewardValue;
            GameNetRequests2.fetchUserDataByUid(resolveDialogTag(), r_user_uid);

        } else if (rewardType == ActivityRewardType.WEALTH) {
            /*
                关闭提示标签
             */
            GameTipPointPref.disableTipPoint("TIP_WEALTH_UNION_PRIZE_NEW");
        }

    }

}
