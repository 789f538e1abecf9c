/*
 * Shows one wealth club taken from the shared WealthMsgSender.wealthInfo: its name, a horizontal
 * row of member avatars, and one of two view sets chosen by whether the current user is already a
 * member. Outsiders see recharged and rewarded coin totals and a join button; joining shows a
 * non-cancelable loading dialog and sends a join request tagged with this page's name. When the
 * matching Otto result succeeds, the message is marked as got and the current user is added to the
 * member list. The screen then switches to the member view set, whose buttons open a payment
 * dialog or a web page. With no wealth info set, the activity finishes right after creation.
 */
package com.game.ui.wealth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.activity.WealthInfo;
import com.game.msg.WealthMsgSender;
import com.game.net.apihandler.WealthClubJoinHandler;
import com.game.net.cache.WealthRequests;
import com.game.sys.GameWebLinks;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.adapter.AvatarSimpleAdapter;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.utils.ApiErrorTips;

import app.link.LinkOpener;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class WealthInfoActivity extends MDBaseNormalActivity implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.id_wealth_name_tv)
    TextView wealthNameTv;
    @BindView(R.id.id_wealth_recharged_tv)
    TextView wealthRechargedTv;
    @BindView(R.id.id_wealth_rewarded_tv)
    TextView wealthRewardedTv;
    @BindView(R.id.id_desc_tv_1)
    TextView descTv1;
    @BindView(R.id.id_desc_tv_2)
    TextView descTv2;
    @BindView(R.id.id_wealth_join_tv)
    TextView wealthJoinTv;
    @BindView(R.id.id_recharge_info_view)
    View rechargeInfoView;

    @BindView(R.id.id_success_desc_tv)
    TextView successDescTv;

    @BindView(R.id.id_wealth_to_recharged_tv)
    TextView toRechargeTv;

    @BindView(R.id.id_wealth_to_activity_tv)
    TextView toActivityTv;

    @BindView(R.id.id_wealth_content_center_view)
    View wealthContentCenterView;


    /**
     * Not passed in the intent: onCreate reads it from the static WealthMsgSender.wealthInfo. A
     * successful join changes its member list in place.
     */
    private WealthInfo wealthInfo;
    private LoadingDialog loadingDialog;
    private AvatarSimpleAdapter memberAdapter;


    /**
     * From the "uid" extra, 0 when absent; it is only used as an argument of the join request.
     */
    private long userId;
    /**
     * From the "msg" extra, null if absent. It is passed as-is to markWealthGot after a successful
     * join.
     */
    private MsgEntity msgEntity;

    /**
     * Needs wealthInfo to be non-null; onCreate calls it only in that case.
     */
    private void initViews(){
        loadingDialog = LoadingDialog.create(this);
        // Not cancelable, so the dialog shown on join stays up until the join result handler
        // dismisses it.
        loadingDialog.setCancelable(false);
        commonToolbar.setTitle("");
        commonToolbar.setToolbarClickListener(this);
        commonToolbar.setThemeToDark();
        memberAdapter = new AvatarSimpleAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(memberAdapter);

        memberAdapter.updateDatas(wealthInfo.wealthInfoUserInfos);
        TextViewUtils.setText(wealthNameTv, wealthInfo.wealthName);
        if (wealthInfo.isMeInClub()) {
            // Resource 0 removes the background for members; outsiders get
            // bg_wealth_info_content_center instead.
            BitmapViewUtils.setBackgroundResourceSafely(wealthContentCenterView,0);
            // Members see the success text and the recharge and activity buttons, while the coin
            // info, descriptions and join button are hidden. The join handler applies the same
            // switch after a successful join.
            ViewVisibleUtils.setVisibleGone(false, rechargeInfoView,descTv1,descTv2,wealthJoinTv);
            ViewVisibleUtils.setVisibleGone(true,successDescTv,toActivityTv,toRechargeTv);
        } else {
            // Coin totals are filled in only for outsiders, since the member view set hides them.
            TextViewUtils.setText(wealthRechargedTv, String.valueOf(wealthInfo.rechargedCoins));
            TextViewUtils.setText(wealthRewardedTv, String.valueOf(wealthInfo.rewardedCoins));

            BitmapViewUtils.setBackgroundResourceSafely(wealthContentCenterView,R.drawable.bg_wealth_info_content_center);
            ViewVisibleUtils.setVisibleGone(true, rechargeInfoView,descTv1,descTv2,wealthJoinTv);
            ViewVisibleUtils.setVisibleGone(false,successDescTv,toActivityTv,toRechargeTv);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The pay service gets the result first; the default handling runs only when the service
        // reports that the result is not its own.
        if (!GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.color404040));
        userId = getIntent().getLongExtra("uid", 0);
        msgEntity = (MsgEntity)getIntent().getSerializableExtra("msg");
        this.wealthInfo = WealthMsgSender.wealthInfo;

        setContentView(R.layout.activity_wealth_info_layout);
        // Without wealth info there is nothing to show, so the screen closes instead of
        // initialising its views.
        if (CheckUtils.isNull(wealthInfo)) {
            finish();
        } else {
            initViews();
        }
    }


    @Subscribe
    public void onWealthClubJoinHandlerResult(WealthClubJoinHandler.Result result) {
        // Only join results sent by this page are handled.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                WealthMsgSender.markWealthGot(msgEntity);
                // The member list is updated locally with the current user's uid and given to the
                // adapter again, rather than reloaded.
                wealthInfo.addMember(MeService.getMeUid());
                memberAdapter.updateDatas(wealthInfo.wealthInfoUserInfos);
                ViewVisibleUtils.setVisibleGone(false, rechargeInfoView,descTv1,descTv2,wealthJoinTv);
                ViewVisibleUtils.setVisibleGone(true,successDescTv,toActivityTv,toRechargeTv);
            } else {
                // WEALTH_CLUB_NO failures show no message; any other error code is shown through
                // ApiErrorTips.
                if (RestApiError.WEALTH_CLUB_NO.getErrorCode() != result.errorCode) {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        }
    }

    /**
     * One click handler serves all three buttons and picks the action by view id.
     */
    @OnClick({R.id.id_wealth_join_tv,R.id.id_wealth_to_recharged_tv,R.id.id_wealth_to_activity_tv})
    public void onWealthJoinTv(View view) {
        switch (view.getId()){
            case R.id.id_wealth_join_tv:
                LoadingDialog.showLoading(loadingDialog);
                // The reply comes back in onWealthClubJoinHandlerResult, which dismisses the
                // dialog shown here.
                WealthRequests.joinClub(getPageName(), wealthInfo.wealthId, userId);
                break;
            case R.id.id_wealth_to_recharged_tv:
                // Opens the payment dialog on the support fragment manager with the WebActivity
                // pay source.
                MDBasePayDialogFragment.newFragment(getSupportFragmentManager(),false, PaySource.WebActivity,0L,null);
                break;
            case R.id.id_wealth_to_activity_tv:
                // Opens the page from GameWebLinks.getGoWHomeUrl through LinkOpener.
                LinkOpener.openLink(this, GameWebLinks.getGoWHomeUrl());
                break;
        }

    }

    @Override
    public void onPageBackClick() {
        onPageBack();
    }

    @Override
    public void onExtraOptionClick() {
    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

}
