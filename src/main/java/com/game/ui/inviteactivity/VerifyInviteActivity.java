/*
 * Lists invited friends, taken from a bundle in the launching intent, with a footer below the
 * rows. The user can send a verification for a friend who is not yet verified. A tap sends the
 * request with this page's name and the tapped row object, and the bus handler keeps only replies
 * for this page. On success it marks the returned row as verified and refreshes that one row. The
 * loading dialog is shown on tap and closed when the matching reply arrives, whether it succeeds
 * or fails.
 */
package com.game.ui.inviteactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.activity.InviteCheckExtendFriend;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.InviteCheckingHandler;
import com.game.ui.adapter.GameFriendsSortWithVerifyInviteAdapter;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.net.utils.ApiErrorHandler;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.view.utils.ViewUtil;

/**
 * <pre>
 * Description: 邀请码验证界面
 */

public class VerifyInviteActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener {
    @BindView(R.id.id_recycler_view_pull)
    RecyclerSwipeLayout recyclerSwipeLayout;
    private GameFriendsSortWithVerifyInviteAdapter adapter;
    /**
     * Rows from the intent, read in setupViews before the adapter is filled.
     */
    private List<InviteCheckExtendFriend> invitedFriends;
    /**
     * Shared by the tap, which shows it, and the result handler, which dismisses it.
     */
    private LoadingDialog loadingDialog;
    private View footerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_invite);
        setupViews();
    }

    private void setupViews() {
        // Requires a bundle under "tag" that holds a parcelable list under "data". Without the
        // bundle, this call fails before any view is set up.
        invitedFriends = getIntent().getBundleExtra("tag").getParcelableArrayList("data");
        loadingDialog = new LoadingDialog(this);
        // commonToolbar is declared in the base activity
        commonToolbar.setToolbarClickListener(this);
        ExtendRecyclerView recyclerView = recyclerSwipeLayout.getRecyclerView();
        // Pull-to-refresh and the built-in footer are off; the list only changes through
        // verification replies.
        recyclerSwipeLayout.setEnabled(false);
        recyclerSwipeLayout.setFooterEnabled(false);

        adapter = new GameFriendsSortWithVerifyInviteAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity act) {
                super.onViewClick(view, act);
                InviteCheckExtendFriend bean = (InviteCheckExtendFriend) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(bean) && CheckUtils.isNotNull(bean.inviteCheckFriend)) {
                    // Only rows whose type is not 1 and whose friend is not yet verified send a
                    // request. Any other tap does nothing and shows no dialog.
                    if (bean.type != 1 && !bean.inviteCheckFriend.status) {
                        LoadingDialog.showLoading(loadingDialog);
                        // The row object travels with the request and comes back in the reply, so
                        // the handler can update exactly that row.
                        GameNetRequests.requestInviteChecking(VerifyInviteActivity.this.getPageName(), bean.inviteCheckFriend.uid, bean);
                    }
                }
            }
        });
        recyclerView.createVerticalLayoutManager();
        recyclerView.setAdapter(adapter);
        adapter.updateDatas(invitedFriends);

        // Inflated against the list without attaching it, then added as a footer after the rows.
        footerView = LayoutInflater.from(this).inflate(R.layout.include_verify_invite_list_footer_layout, recyclerView, false);
        recyclerView.addFooterView(footerView);
    }

    @Subscribe
    public void onInviteCheckingHandlerResult(InviteCheckingHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Closed before the flag check, so failures also end the loading state.
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                InviteCheckExtendFriend bean = result.inviteCheckExtendFriend;
                // The status flag is set locally on success and only that row is refreshed. A
                // later tap on the same row then sends nothing.
                bean.inviteCheckFriend.status = true;
                adapter.updateData(bean);
            } else {
                // Failed replies leave the row unverified, so another tap on it sends a new
                // request.
                ApiErrorHandler.showCommonError(result.errorCode);
            }
        }
    }

    /**
     * Extra toolbar options are unused here. Back closes the page.
     */
    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onBackClick() {
        finish();
    }
}
