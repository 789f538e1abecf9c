/*
 * Shows one invited friend's name and avatar above a list of that friend's invite tasks, all taken
 * from the launching intent, and lets the user claim the reward of a finished task. A tap on a
 * claimable row shows a loading dialog and sends a claim request tagged with this page's name. The
 * bus handler below uses only replies carrying that tag: it closes the dialog, swaps in the task
 * list the server returns and broadcasts the new counts. onCreate reads the extras before
 * setupViews, so the header and the adapter see them on first draw.
 */
package com.game.ui.inviteactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.activity.ActivityTaskBean;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.InvitedReceiveHandler;
import com.game.ui.adapter.MyInviteFriendTaskAdapter;
import com.game.ui.dialog.inviteactivity.RewardReceiveSuccessDialog;
import com.game.ui.util.event.ActivityTaskEvent;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.net.utils.ApiErrorHandler;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class MyInviteFriendActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener{
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_friend_avatar_img)
    MicoImageView friendAvatarImg;
    @BindView(R.id.id_friend_name_text)
    MicoTextView friendNameText;
    @BindView(R.id.id_recycler_view_pull)
    RecyclerSwipeLayout recyclerSwipeLayout;

    /**
     * Task rows shown in the list. After each successful claim the server's list replaces it
     * wholesale.
     */
    private ArrayList<ActivityTaskBean> activityTasks;
    private MyInviteFriendTaskAdapter adapter;
    private String friendName, friendAvatar;
    /**
     * Friend's user id, sent with every claim request; it is 0 when the intent has no "uid" extra.
     */
    private long friendUid;
    /**
     * Created once in onCreate and shared by the claim tap, which shows it, and the result
     * handler, which dismisses it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite_friend);
        loadingDialog = new LoadingDialog(this);

        Intent intent = getIntent();
        // The starting screen supplies "tag" for the task list and "name", "avatar" and "uid" for
        // the friend. A missing list extra yields null here.
        activityTasks = intent.getParcelableArrayListExtra("tag");
        friendName = intent.getStringExtra("name");
        friendAvatar = intent.getStringExtra("avatar");
        friendUid = intent.getLongExtra("uid", 0);
        setupViews();
    }

    private void setupViews() {
        commonToolbar.setToolbarClickListener(this);
        TextViewUtils.setText(friendNameText, friendName);
        ImageLoader.showImage(friendAvatar, GameImageSource.ORIGIN_IMAGE, friendAvatarImg);
        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new MyInviteFriendTaskAdapter(this);
        adapter.setItemListener(new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity act) {
                ActivityTaskBean bean = (ActivityTaskBean) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(bean)) {
                    // A row is claimable only when its status flag is set and its progress has
                    // reached the goal. With taskCount 3 and totalTaskCount 3 the request is sent;
                    // with 2 of 3 the tap does nothing and no dialog appears.
                    if (bean.status && bean.taskCount >= bean.totalTaskCount) {
                        LoadingDialog.showLoading(loadingDialog);
                        // The page name is the sender tag that onInvitedReceiveHandlerResult
                        // checks, so replies meant for other pages are ignored.
                        GameNetRequests.requestInvitedReceive(MyInviteFriendActivity.this.getPageName(), friendUid, bean.taskId);
                    }
                }
            }
        });

        ExtendRecyclerView recyclerView = recyclerSwipeLayout.getRecyclerView();
        // Footer and pull-to-refresh are both turned off, because the list only changes when a
        // claim reply replaces it.
        recyclerSwipeLayout.setFooterEnabled(false);
        recyclerSwipeLayout.setEnabled(false);

        recyclerView.createVerticalLayoutManager();
        recyclerView.setAdapter(adapter);
        // Fills the list with the tasks read from the intent.
        adapter.updateDatas(activityTasks);
    }


    @Subscribe
    public void onInvitedReceiveHandlerResult(InvitedReceiveHandler.Result result) {
        // The dialog is closed before the flag check, so both outcomes end the loading state.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            // On success the server's task list replaces the local one, the new counts are posted
            // for other screens, and a dialog shows the number of wheels received. On failure the
            // error code goes to the shared error display.
            if (result.flag) {
                activityTasks = result.activityTaskBeans;
                if (CheckUtils.isNotNull(adapter)) {
                    adapter.updateDatas(activityTasks);
                }
                // 更新转盘个数，邀请礼物领取以及邀请人相关信息
                ActivityTaskEvent.postActivityTaskEvent(result.wheelCount, result.activityTaskBeans,
                        result.prizePending, result.wheelPending, result.invitedUid, result.invitedUserWheelPending);
                RewardReceiveSuccessDialog.newInstance(getSupportFragmentManager(), result.receiveWheelCount);
            }else {
                ApiErrorHandler.showCommonError(result.errorCode);
            }
        }
    }

    /**
     * The two extra toolbar options have no action on this page. Only the back button acts, and it
     * closes the page.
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
