/*
 * Shows the user's blacklist as a paged pull-to-refresh list, with a help dialog on the toolbar
 * and a removal dialog for each row. A refresh requests page 1 and a load-more requests nextPage,
 * which each successful result sets to its page number plus one. A removal starts from an Otto
 * UserIdEvent that shows a loading dialog and sends the request. The matching result drops the
 * user from the adapter's cached list in place instead of reloading it. Results are accepted only
 * when tagged with this page's name.
 */
package com.game.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.event.UserIdEvent;
import com.game.model.user.UserBrief;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.BlacklistHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.ui.adapter.GameBlacklistAdapter;
import com.game.ui.dialog.BlacklistDescDialog;
import com.game.ui.dialog.RemoveUserFromBlacklistDialog;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class BlacklistActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private GameBlacklistAdapter blacklistAdapter;
    /**
     * Page to request on the next load-more; it starts at 1 and changes only on success, so a
     * failed load-more retries the same page, and after page 2 arrives it holds 3.
     */
    private int nextPage = 1;

    /**
     * Created once in onCreate and reused for every removal request.
     */
    private LoadingDialog loadingDialog;


    @Override
    public void onRefresh() {
        // Always asks for page 1 with the refresh flag set; the handler's isRefresh branch then
        // replaces the rows instead of appending them.
        GameBuddyRelationRequests.getBlacklist(getPageName(),1,true);
    }

    @Override
    public void onLoadMore() {
        GameBuddyRelationRequests.getBlacklist(getPageName(),nextPage,false);
    }

    @Override
    public void onBackClick() {
        onBackKey();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Subscribe
    public void onBlacklistHandlerResult(BlacklistHandler.Result event) {
        if (event.isSenderEqualTo(getPageName())) {
            if (event.flag) {
                // Set before the refresh and load-more branches, so even an empty load-more page
                // moves nextPage forward.
                nextPage = event.pageNum + 1;
                // A refresh replaces all rows and then picks the Empty or Normal status view by
                // whether any rows remain.
                if (event.isRefresh) {
                    pullRefreshLayout.finishRefresh();
                    blacklistAdapter.updateDatas(event.gameBlackUserInfoList);
                    if (blacklistAdapter.isEmptyData()){
                        pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                    }else {
                        pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                    }
                }else {
                    // An empty load-more page ends paging in the no-data state instead of
                    // appending anything.
                    if (event.gameBlackUserInfoList.size() > 0) {
                        pullRefreshLayout.finishLoadMore();
                        blacklistAdapter.updateDatas(event.gameBlackUserInfoList,true);
                    } else {
                        pullRefreshLayout.finishLoadMoreNoData();
                    }
                }
            } else {
                // On failure the error code is reported and all loading stops; the Failed view
                // replaces the list only when no rows are shown.
                NetErrorHandler.showErrorCode(event.errorCode);
                pullRefreshLayout.stopAllLoading();
                if (blacklistAdapter.isEmptyData()){
                    pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }

    /**
     * Any UserIdEvent delivered here starts removal of that user id; the loading dialog stays up
     * until the matching result arrives.
     */
    @Subscribe
    public void onBlacklistOptEvent(UserIdEvent userIdEvent){
        LoadingDialog.showLoading(loadingDialog);
        GameBuddyRelationRequests.removeBlacklist(getPageName(),userIdEvent.userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist);

        commonToolbar.setToolbarClickListener(this);
        commonToolbar.setToolbarWithHelpClickListener(new CommonToolbar.ToolbarHelpClickListener() {
            @Override
            public void onHelpClick() {
                BlacklistDescDialog.newInstance(getSupportFragmentManager());
            }
        });
        pullRefreshLayout.setNiceRefreshListener(this);
        loadingDialog = LoadingDialog.create(BlacklistActivity.this);

        // The Empty status view gets its own image and text, telling the user the blacklist is
        // empty.
        View view = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageView ivEmpty = view.findViewById(R.id.ic_empty);
        BitmapViewUtils.setResource(ivEmpty,R.drawable.ic_chat_update_empty);


        TextView tv_empty = view.findViewById(R.id.tv_empty);
        TextViewUtils.setText(tv_empty,R.string.string_no_one_the_blacklist);

        // The retry button in the Failed status view restarts the pull refresh.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                pullRefreshLayout.startRefresh();
            }
        });

        blacklistAdapter = new GameBlacklistAdapter(BlacklistActivity.this, new RecyclerItemClickListener(BlacklistActivity.this) {

            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                // The tapped row's UserBrief is read from its tag; a row without one opens
                // nothing, and the dialog receives only the uid.
                UserBrief userBrief = (UserBrief)ViewUtil.getTag(view,R.id.info_tag);
                if (CheckUtils.isNotNull(userBrief)){
                    RemoveUserFromBlacklistDialog.newInstance(getSupportFragmentManager(),userBrief.uid);
                }
            }
        });

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Load-more is enabled here, which is what triggers onLoadMore and the paged requests.
        recyclerView.setLoadEnable(true);
        recyclerView.setLinearLayoutManager();
        recyclerView.setPreloadCount(0);
        recyclerView.setAdapter(blacklistAdapter);
        pullRefreshLayout.startRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onRemoveBlacklistHandlerResult(RemoveBlacklistHandler.Result event) {
        if (event.isSenderEqualTo(getPageName())) {
            // The loading dialog is dismissed on both success and failure.
            LoadingDialog.dismissLoading(loadingDialog);
            if (event.flag) {
                // Scans the adapter's cached list for the removed uid and deletes the match in
                // place; if that was the last row the Empty view is shown, otherwise the Normal
                // view is set and the adapter redraws.
                for (int i = 0;i < blacklistAdapter.getCacheDatas().size();i++){
                    if (event.uid == blacklistAdapter.getCacheDatas().get(i).uid){
                        blacklistAdapter.getCacheDatas().remove(i);
                        if (blacklistAdapter.isEmptyData()){
                            pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                        }else {
                            pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                            blacklistAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // The success toast is shown even when the uid was not found in the current list.
                ToastUtil.showResToast(R.string.string_removed_blacklist);
            }else {
                NetErrorHandler.showErrorCode(event.errorCode);
            }
        }
    }
}
