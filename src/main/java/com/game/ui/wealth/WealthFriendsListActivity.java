/*
 * Shows a pull-to-refresh list of users for the wealth feature and lets the user act on one per
 * tap. The mode comes from the intent's "type" extra: 0 sends an invite, any other value sends an
 * apply request. Requests go through WealthRequests tagged with this page's name, and the replies
 * arrive as Otto events; each handler ignores events whose sender is another page. A successful
 * invite or apply marks that user as invited in the adapter and sends a follow-up message through
 * WealthMsgSender, while the loading dialog from the tap is dismissed on success or failure.
 */
package com.game.ui.wealth;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.user.WealthUser;
import com.game.msg.WealthMsgSender;
import com.game.net.apihandler.WealthApplyHandler;
import com.game.net.apihandler.WealthFriendsListHandler;
import com.game.net.apihandler.WealthInviteFriendsHandler;
import com.game.net.cache.WealthRequests;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.adapter.WealthFriendsAdapter;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class WealthFriendsListActivity extends MDBaseNormalActivity implements NiceSwipeRefreshLayout.NiceRefreshListener,CommonToolbar.ToolbarClickListener  {
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_invite_title_tv)
    TextView inviteTitleTv;

    private WealthFriendsAdapter adapter;
    private LoadingDialog loadingDialog;

    /**
     * 0 means invite mode and anything else means apply mode. It is read once in onCreate and
     * passed to the adapter, the list request and the click handler.
     */
    private int listType;

    @Override
    public void onRefresh() {
        // Reloads the whole list for the current mode; the data comes back in
        // onWealthFriendsListHandlerResult, not as a return value.
        WealthRequests.getFriendsList(getPageName(),listType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.color404040));
        // A missing extra falls back to 0, which is invite mode.
        listType=getIntent().getIntExtra("type",0);

        setContentView(R.layout.activity_wealth_friend_list_layout);
        this.loadingDialog = LoadingDialog.create(this);

        // Invite mode shows the recent-contacts header; the other mode clears its text and hides
        // it.
        if(listType==0){
            commonToolbar.setTitle(R.string.string_game_friends);
            TextViewUtils.setText(inviteTitleTv, R.string.string_recent_contacts);
            ViewVisibleUtils.setVisibleGone(inviteTitleTv,true);
        }else{
            commonToolbar.setTitle(R.string.string_game_wealth_join);
            TextViewUtils.setText(inviteTitleTv, null);
            ViewVisibleUtils.setVisibleGone(inviteTitleTv,false);
        }
        commonToolbar.setToolbarClickListener(this);
        commonToolbar.setThemeToDark();

        NiceRecyclerView niceRecyclerView = pullRefreshLayout.getRecyclerView();
        // Paging is off, which is why onLoadMore does nothing; each refresh replaces the list.
        niceRecyclerView.setLoadEnable(false);
        niceRecyclerView.setLinearLayoutManager();
        adapter = new WealthFriendsAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity base) {
                // The tapped row's WealthUser is read from the view tag under info_tag. A row
                // without one is ignored, and no request or spinner starts.
                WealthUser wealthUser = (WealthUser) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(wealthUser)) {
                    // The spinner stays up until the matching apply or invite result handler
                    // dismisses it.
                    LoadingDialog.showLoading(loadingDialog);
                    if (listType == 0) {
                        WealthRequests.inviteFriends(getPageName(), wealthUser);
                    } else {
                        WealthRequests.applyWealth(getPageName(), wealthUser);
                    }
                }
            }
        },listType);
        niceRecyclerView.setAdapter(adapter);
        pullRefreshLayout.setNiceRefreshListener(this);
        // Runs last, once the adapter and the refresh listener are in place.
        pullRefreshLayout.startRefresh();
    }

    @Subscribe
    public void onWealthApplyHandlerResult(WealthApplyHandler.Result result) {
        // Results of requests sent by other pages arrive on the same bus, so only those tagged
        // with this page's name are handled.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                WealthUser wealthUser = result.wealthUser;
                // The invited flag is set on the returned user object, and that object is then
                // handed to the adapter to update its row.
                wealthUser.isInvited = true;
                adapter.updateData(wealthUser);
                WealthMsgSender.sendWealthInvite(result.wealthUser.getUserInfo().getUid(),result.unionId);
            } else {
                // The WEALTH_CLUB_NO error code is passed over without a message; any other
                // failure code is shown through ApiErrorTips.
                if (RestApiError.WEALTH_CLUB_NO.getErrorCode() != result.errorCode) {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        }
    }

    @Subscribe
    public void onWealthFriendsListHandlerResult(WealthFriendsListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Stops the refresh indicator on both success and failure.
            pullRefreshLayout.completeRefresh();
            if (result.flag) {
                // On success the adapter's data is replaced with the returned list.
                adapter.updateDatas(result.wealthUserList);
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * Same flow as the apply handler, but the follow-up message goes through
     * sendWealthInviteFriend instead of sendWealthInvite.
     */
    @Subscribe
    public void onWealthInviteFriendsHandlerResult(WealthInviteFriendsHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                WealthUser wealthUser = result.wealthUser;
                wealthUser.isInvited = true;
                adapter.updateData(wealthUser);
                WealthMsgSender.sendWealthInviteFriend(result.wealthUser.getUserInfo().getUid(),result.unionId);
            } else {
                if (RestApiError.WEALTH_CLUB_NO.getErrorCode() != result.errorCode) {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        }
    }


    @Override
    public void onPageBackClick() {
        onPageBack();
    }

    @Override
    public void onExtraOptionClick() {}

    @Override
    public void onExtraSecondOptionClick(View view) {}

    @Override
    public void onLoadMore() {}
}
