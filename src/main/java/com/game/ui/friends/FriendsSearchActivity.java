/*
 * Lets the user search for other users by typed text and act on each result: open the profile,
 * send a friend application, or accept an application they received. A search starts the refresh
 * indicator and calls UserProfileApi.searchUsers. The Otto bus then delivers search,
 * relation-modify and blacklist-removal results, and each is handled only when its sender equals
 * getPageName(). Rows being modified are marked isRequest until the matching result clears the
 * flag. The pull gesture and load-more are both disabled, so each search fills one list.
 */
package com.game.ui.friends;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.UserIdEvent;
import com.game.model.user.GameUserInfo;
import com.game.model.user.SearchUser;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.net.parse.UserInfoConverter;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.ui.adapter.GameUserSearchAdapter;
import com.game.ui.dialog.CancelBlockUserTipsDialog;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.ui.dialog.GameUserInfoBaseDialog;
import com.game.widget.ShareCommonLayout;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.handler.UserSearchHandler;

import app.analytics.EventTracker;
import app.analytics.SessionEvents;
import com.squareup.otto.Subscribe;
import app.json.JsonBuilder;
import app.util.CheckUtils;

import java.util.List;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class FriendsSearchActivity extends MDBaseActivity {

    @BindView(R.id.id_search_friends_back_view)
    View friendsBackView;

    @BindView(R.id.id_friends_search_et)
    EditText searchSearchEt;

    @BindView(R.id.id_search_default_tip_view)
    View searchDefaultTipView;

    @BindView(R.id.id_share_common_layout)
    ShareCommonLayout shareCommonLayout;

    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    @BindView(R.id.id_friends_search_clear_view)
    View searchClearView;

    /**
     * Holds the search results. Its cached list is scanned by uid when relation or blacklist
     * results come in.
     */
    private GameUserSearchAdapter adapter;

    /**
     * Runs a search for the field's current text. An empty field does nothing, not even hiding the
     * keyboard. Called from the IME search action and from the failed view's retry button.
     */
    private void performSearch() {
        String searchString = searchSearchEt.getText().toString();
        if (CheckUtils.isNotEmptyString(searchString)) {
            pullRefreshLayout.startRefresh();
            UserProfileApi.searchUsers(getPageName(), searchString);
            KeyboardUtils.hideKeyBoard(this, searchSearchEt);
        }
    }

    /**
     * Back closes the page. Clear empties the field, which makes the TextWatcher hide the clear
     * button again.
     */
    @OnClick({R.id.id_friends_search_clear_view, R.id.id_search_friends_back_view})
    public void onViewClickListener(View view) {
        int id = view.getId();

        if (id == R.id.id_search_friends_back_view) {
            finish();
        } else if (id == R.id.id_friends_search_clear_view) {
            searchSearchEt.setText("");
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_friends_search_layout);

        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageView ic_empty = emptyView.findViewById(R.id.ic_empty);
        BitmapViewUtils.setResource(ic_empty, R.drawable.pic_empty_friends);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(tv_empty, R.string.string_game_friends_search_empty);

        View errorView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        View id_load_refresh = errorView.findViewById(R.id.id_load_refresh);
        // Retrying from the failed view repeats the search with whatever text is in the field at
        // that moment.
        ViewUtil.setOnClickListener(id_load_refresh, v -> performSearch());

        // The clear button starts hidden and is shown only while the field holds at least one
        // character.
        ViewVisibleUtils.setVisibleGone(searchClearView, false);
        searchSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (CheckUtils.isNotNull(s) && s.length() != 0) {
                    ViewVisibleUtils.setVisibleGone(searchClearView, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(searchClearView, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the IME search action is consumed by returning true; other actions return false and
        // keep their default handling.
        searchSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                // 搜索
                EventTracker.trackEvent("search_friend");

                performSearch();
                return true;
            }
            return false;
        });

        // Opens the keyboard on the search field at start, and mirrors the back view for
        // right-to-left layouts.
        KeyboardUtils.showKeyBoardOnStart(searchSearchEt);
        ActivityUiUtils.mirrorIfRtl(this, friendsBackView);

        // Only rows whose type is 0 react to taps. Each row's SearchUser is read back from its
        // R.id.info_tag tag.
        adapter = new GameUserSearchAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View convertView, int position, AppCompatActivity activity) {
                SearchUser searchUser = (SearchUser) ViewUtil.getTag(convertView, R.id.info_tag);
                if (CheckUtils.isNotNull(searchUser) && searchUser.type == 0) {

                    GameUserInfoBaseDialog.newInstance(UserInfoConverter.fromSearchUser(searchUser), false,
                            getSupportFragmentManager());
                }
            }

            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                SearchUser searchUser = (SearchUser) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(searchUser) && searchUser.type == 0) {
                    UserProfileVO userInfo = searchUser.getUserInfo();
                    if (CheckUtils.isNotNull(userInfo)) {

                        PbGameBuddy.GameBuddyRelationStatus relationStatus = searchUser.getGameBuddyRelationStatus();
                        // The button acts on the relation: none sends an application, an outgoing
                        // application already pending does nothing, and an incoming application is
                        // accepted.
                        if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == relationStatus) {

                            // The row is marked pending before the request is sent.
                            // onRelationModifyHandler clears the flag when the result for this uid
                            // arrives.
                            searchUser.isRequest = true;
                            adapter.updateData(searchUser);

                            // The extra source data is a JSON object with buddy_from set to
                            // search. It is sent together with the kFromSearch source.
                            JsonBuilder jsonBuilder = new JsonBuilder();
                            jsonBuilder.putString("buddy_from", "search");
                            jsonBuilder.close();
                            GameBuddyRelationRequests.modifyRelationWithSource(getPageName(), userInfo.getUid(),
                                    PbGameBuddy.GameBuddyRelationOpt.kApply, PbGameBuddy.GameBuddySource.kFromSearch,
                                    jsonBuilder.toString());

                            EventTracker.trackEvent("search_friend_click_add");

                        } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == relationStatus) {

                        } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == relationStatus) {

                            searchUser.isRequest = true;
                            adapter.updateData(searchUser);

                            SessionEvents.trackSourceOnly("accept_friend_apply", "search");
                            // Accepting goes through modifyRelationApply with the user's display
                            // name, whereas sending an application goes through
                            // modifyRelationWithSource.
                            GameBuddyRelationRequests.modifyRelationApply(getPageName(), userInfo.getUid(),
                                    PbGameBuddy.GameBuddyRelationOpt.kAccept, userInfo.getDisplayName(), null, null);
                        }
                    }
                }
            }
        });

        // The pull gesture is disabled and load-more is off, so the refresh indicator is driven
        // only by performSearch.
        pullRefreshLayout.setEnabled(false);

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();

        recyclerView.setLoadEnable(false);
        recyclerView.setEnabled(false);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(adapter);

        // The default tip stays visible until the first search result arrives, whether it
        // succeeded or failed.
        ViewVisibleUtils.setVisibleGone(searchDefaultTipView, true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // shareCommonLayout is set up again on each resume, with a null check first.
        if (CheckUtils.isNotNull(shareCommonLayout)) {
            shareCommonLayout.initView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only request code 459 with RESULT_OK and non-null data. The uid extra defaults
        // to 0 when absent and is used to open the scanned-QR profile dialog.
        if (requestCode == 459 && resultCode == RESULT_OK && CheckUtils.isNotNull(data)) {
            long disPlayID = data.getLongExtra("uid", 0);
            GameUserInfoBaseDialog.newScanQrInstance(new GameUserInfo(disPlayID),
                    getSupportFragmentManager());
        }
    }

    @Subscribe
    public void onUserSearchHandlerResult(UserSearchHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {

            // Any result for this page hides the default tip and stops the indicator before the
            // status view is chosen.
            ViewVisibleUtils.setVisibleGone(searchDefaultTipView, false);
            pullRefreshLayout.finishRefresh();
            if (result.flag) {

                // A non-empty list replaces the rows. Otherwise only the status switches to empty,
                // and the adapter's rows are not replaced.
                if (CheckUtils.isNotEmptyCollection(result.searchUserList)) {
                    adapter.updateDatas(result.searchUserList);
                    pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                } else {
                    pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                }
            } else {
                pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
            }
        }
    }

    @Subscribe
    public void onBlacklistOptEvent(UserIdEvent event) {
        // Handles each UserIdEvent on the bus, with no sender check. It sends a blacklist removal
        // for event.userId, tagged with the search source and the same buddy_from JSON used for
        // applications.
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("buddy_from", "search");
        jsonBuilder.close();
        GameBuddyRelationRequests.removeBlacklistWithSource(getPageName(), event.userId, PbGameBuddy.GameBuddySource.kFromSearch, jsonBuilder.toString());
    }

    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {

        if (result.isSenderEqualTo(getPageName())) {
            List<SearchUser> cacheDatas = adapter.getCacheDatas();
            SearchUser currentOpSearchUser = null;
            // Matches type-0 rows that have user info by uid. The loop does not stop at the first
            // match, so every match loses its pending flag and the last match is updated below.
            for (SearchUser searchUser : cacheDatas) {

                if (searchUser.type == 0
                        && CheckUtils.isNotNull(searchUser.getUserInfo())
                        && searchUser.getUserInfo().getUid() == result.toUid) {

                    searchUser.isRequest = false;
                    currentOpSearchUser = searchUser;
                }
            }

            if (result.flag) {
                if (CheckUtils.isNotNull(currentOpSearchUser)) {
                    // On success, the row takes the relation status reported in the result.
                    currentOpSearchUser.setGameBuddyRelationStatus(result.gameBuddyRelationStatus);
                }
            } else {
                int errorCode = result.errorCode;
                // Error 2100 opens the cancel-block dialog for toUid. Error 4 with a non-zero
                // friendsLimitCount opens the friends-limit dialog. Every other failure, including
                // error 4 with a zero count, goes to the generic error display.
                if (2100 == errorCode) {
                    CancelBlockUserTipsDialog.newInstance(getSupportFragmentManager(),false,result.toUid);
                }else if(4==result.errorCode && result.friendsLimitCount!=0){
                    GameFriendsCountLimitDialog.newInstance(getSupportFragmentManager(),result.friendsLimitCount);
                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
            }

            // The row is redrawn after both success and failure so the cleared pending flag shows.
            if (CheckUtils.isNotNull(currentOpSearchUser)) {
                adapter.updateData(currentOpSearchUser);
            }
        }
    }

    @Subscribe
    public void onRemoveBlacklistHandlerResult(RemoveBlacklistHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // 移除黑名单
            if (result.flag) {
                // On success, each matching row is cleared and redrawn inside the loop. Afterwards
                // the last match takes the relation status from the result.
                List<SearchUser> cacheDatas = adapter.getCacheDatas();
                SearchUser currentOpSearchUser = null;
                for (SearchUser searchUser : cacheDatas) {

                    if (searchUser.type == 0
                            && CheckUtils.isNotNull(searchUser.getUserInfo())
                            && searchUser.getUserInfo().getUid() == result.uid) {

                        searchUser.isRequest = false;
                        adapter.updateData(searchUser);
                        currentOpSearchUser = searchUser;
                    }
                }

                if (CheckUtils.isNotNull(currentOpSearchUser)) {
                    currentOpSearchUser.setGameBuddyRelationStatus(result.gameBuddyRelationStatus);
                }

                // The confirmation toast is shown only on success; a failure shows only the
                // generic error display.
                ToastUtil.showResToast(R.string.string_removed_blacklist);
            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
            }
        }
    }
}
