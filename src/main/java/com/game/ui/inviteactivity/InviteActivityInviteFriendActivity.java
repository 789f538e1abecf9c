/*
 * Invite-friends screen that shows either a grid of friends already invited or, when there are
 * none, an introduction with share buttons. Both views come from stubs that are inflated on
 * demand, and the choice is made once in onCreate from the friend list in the intent. Taps that
 * need server data show a loading dialog and send a request tagged with the page name. The answers
 * arrive later as bus events in the @Subscribe methods, which close the dialog and then open the
 * next screen or show the error. A reward event clears the pending-prize state of the matching
 * friend.
 */
package com.game.ui.inviteactivity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;

import butterknife.BindView;

import app.util.CheckUtils;
import app.util.PackageChecker;

import com.game.friends.android.R;
import com.game.model.activity.InviteFriend;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.InviteCheckingListHandler;
import com.game.net.apihandler.InviteFriendDetailHandler;
import com.game.sys.share.GameShareLauncher;
import com.game.ui.adapter.InviteFriendAdapter;
import com.game.ui.util.event.ActivityTaskEvent;
import com.game.ui.util.GameViewUtils;
import com.game.widget.GameViewStub;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.net.utils.ApiErrorHandler;
import game.pref.GameActivityPref;

import com.squareup.otto.Subscribe;

import share.util.ShareOptions;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class InviteActivityInviteFriendActivity extends MDBaseFullScreenActivity
    implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_invite_tv)
    MicoTextView inviteTv;

    @BindView(R.id.id_reward_tips_tv)
    MicoTextView rewardTipsTv;

    @BindView(R.id.id_invite_introduction_view_stub)
    GameViewStub inviteIntroductionViewStub;

    @BindView(R.id.id_invite_friend_list_view_stub)
    GameViewStub inviteFriendListViewStub;

    /**
     * Holds the invited friends from the intent plus one trailing entry that stands for the
     * "invite more" tile.
     */
    private List<InviteFriend> inviteFriends = new ArrayList<>();

    private InviteFriendAdapter inviteFriendAdapter;

    private View footerView;

    /**
     * Shared by every request on this screen: it is shown before a request and dismissed in the
     * matching result handler.
     */
    private LoadingDialog progressDialog;

    private void initData() {
        progressDialog = new LoadingDialog(this);

        commonToolbar.setToolbarClickListener(this);
        // The friends arrive as a Parcelable list under the "tag" extra.
        inviteFriends.addAll(getIntent().getParcelableArrayListExtra("tag"));
        // The entry appended last is the "invite more" tile, so the list always holds at least one
        // item.
        InviteFriend moreInfo = new InviteFriend();
        moreInfo.isInviteMore = true;
        inviteFriends.add(moreInfo);

        // More than one item means at least one real friend besides the tile; otherwise the
        // introduction is shown instead.
        if (inviteFriends.size() > 1) {
            showFriendList();
        } else {
            showIntroduction();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_activity_invite_friend);

        // initData uses the bound views, so it runs after setContentView.
        initData();
    }

    @Override
    public void onPageBackClick() {
        finish();
    }

    @Override
    public void onExtraOptionClick() {

    }

    /**
     * Fills the list stub with a three-column grid of friends followed by the "invite more" tile,
     * then adds a footer link that asks the server for the checking list. Nothing is built if the
     * stub or its refresh layout cannot be found.
     */
    private void showFriendList() {
        TextViewUtils.setText(inviteTv, R.string.string_i_invited);

        TextViewUtils.setText(rewardTipsTv, R.string.string_invite_friend_reward_tips);

        View view = GameViewUtils.inflateStub(inviteFriendListViewStub, true);
        if (CheckUtils.isNotNull(view)) {
            RecyclerSwipeLayout recyclerSwipeList = view.findViewById(R.id.id_refresh_layout);
            if (CheckUtils.isNotNull(recyclerSwipeList)) {
                inviteFriendAdapter = new InviteFriendAdapter(this);
                inviteFriendAdapter.setListener(new RecyclerItemClickListener(this, false) {
                    @Override
                    protected void onItemClick(RecyclerView parent, View view, int position,
                        AppCompatActivity activity) {
                        // Quick repeat taps are ignored, so one tap does not start two shares or
                        // two requests.
                        if (CheckUtils.isQuickClick()) {
                            return;
                        }
                        // Each item view is expected to carry its InviteFriend under info_tag.
                        InviteFriend inviteFriend = (InviteFriend) ViewUtil
                            .getTag(view, R.id.info_tag);
                        if (CheckUtils.isNotNull(inviteFriend)) {
                            if (inviteFriend.isInviteMore) {
                                ShareTarget whatsappTarget = ShareOptions
                                    .createDefaultOption(SharePlatform.WHATSAPP);
                                ShareTarget messengerTarget = ShareOptions
                                    .createDefaultOption(SharePlatform.MESSENGER);
                                // When WhatsApp or Messenger is installed, the invite goes through
                                // the share flow for this activity source; when neither is, the
                                // system share sheet is used.
                                if (PackageChecker.isPackageInstalled(
                                    SharePlatform.getPackName((whatsappTarget.platform))) ||
                                    PackageChecker.isPackageInstalled(
                                        SharePlatform.getPackName((messengerTarget.platform)))) {
                                    GameShareLauncher.shareBySource(InviteActivityInviteFriendActivity.this,ShareSource.INVITE_ACTIVITY);
                                } else {
                                    GameShareLauncher.shareToSystem(InviteActivityInviteFriendActivity.this);
                                }
                            } else {
                                // Tapping a friend loads that friend's detail. The result comes
                                // back through onInviteFriendDetailHandlerResult, which closes
                                // this dialog.
                                LoadingDialog.showLoading(progressDialog);
                                GameNetRequests
                                    .requestInviteFriendDetail(getPageName(), inviteFriend.uid);
                            }
                        }
                    }
                });
                ExtendRecyclerView recyclerView = recyclerSwipeList.getRecyclerView();
                // Refresh and footer loading are turned off because the list is fixed; the footer
                // view is added separately below.
                recyclerSwipeList.setEnabled(false);
                recyclerView.createGridLayoutManager(3);
                recyclerView.setAdapter(inviteFriendAdapter);
                recyclerSwipeList.setFooterEnabled(false);

                inviteFriendAdapter.updateDatas(inviteFriends);

                LayoutInflater inflater = LayoutInflater.from(this);
                footerView = inflater
                    .inflate(R.layout.include_invite_friend_list_activity_footer_layout,
                        recyclerView, false);
                TextView inviteQuestionTv = footerView.findViewById(R.id.id_invite_question_tv);
                // setFlags replaces all of the paint's existing flags with the underline flag,
                // which is why anti-aliasing has to be set again afterwards.
                inviteQuestionTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                inviteQuestionTv.getPaint().setAntiAlias(true);
                ViewUtil.setOnClickListener(v -> {
                    if (CheckUtils.isQuickClick()) {
                        return;
                    }
                    LoadingDialog.showLoading(progressDialog);
                    // The checking-list result is handled in onInviteCheckingListHandlerResult.
                    GameNetRequests
                        .requestInviteCheckingList(getPageName());
                }, inviteQuestionTv);
                recyclerView.addFooterView(footerView);
            }
        }
    }

    /**
     * Fills the introduction stub with share buttons chosen by which apps are installed. When
     * WhatsApp or Messenger is installed, each installed app gets its icon and a red dot while the
     * preference asks for one, and the "more" link is shown. When neither is installed, Messenger
     * and "more" are hidden and the invite-now frame offers the system share. The method returns
     * early if the question link or either icon is absent from the layout.
     */
    private void showIntroduction() {
        TextViewUtils.setText(inviteTv, R.string.string_invite_friend);

        TextViewUtils.setText(rewardTipsTv, R.string.string_invite_friend_reward_null_tips);

        View view = GameViewUtils.inflateStub(inviteIntroductionViewStub, true);
        if (CheckUtils.isNotNull(view)) {
            ImageView whatsappImg = view.findViewById(R.id.id_whatsapp_img);
            ImageView messengerImg = view.findViewById(R.id.id_messenger_img);
            MicoTextView moreTv = view.findViewById(R.id.id_more_text);
            TextView inviteQuestionTv = view.findViewById(R.id.id_invite_question_tv);
            View messengerRedTipsView = view.findViewById(R.id.id_messenger_red_view);
            View whatsappRedTipsView = view.findViewById(R.id.id_whatsapp_red_view);
            FrameLayout inviteNowFrame = view.findViewById(R.id.id_invite_now_frame);

            // The red dots, the "more" text and the invite-now frame are not checked here and are
            // passed on as they are.
            if (CheckUtils.isNull(inviteQuestionTv) || CheckUtils.isNull(messengerImg) ||
                CheckUtils.isNull(whatsappImg)) {
                return;
            }
            ShareTarget whatsappTarget = ShareOptions.createDefaultOption(SharePlatform.WHATSAPP);
            ShareTarget messengerTarget = ShareOptions.createDefaultOption(SharePlatform.MESSENGER);
            if (PackageChecker.isPackageInstalled(SharePlatform.getPackName((messengerTarget
                .platform))) || PackageChecker.isPackageInstalled(
                SharePlatform.getPackName((whatsappTarget.platform)))) {
                if (PackageChecker.isPackageInstalled(
                    SharePlatform.getPackName((whatsappTarget.platform)))) {
                    ViewVisibleUtils.setVisibleGone(whatsappImg, true);
                    // The share target's level value is used as the icon's drawable resource.
                    whatsappImg.setImageResource(whatsappTarget.level);
                    ViewVisibleUtils
                        .setVisibleGone(whatsappRedTipsView,
                            GameActivityPref.shouldShowWhatsappRedTip());
                } else {
                    ViewVisibleUtils.setVisibleGone(whatsappImg, false);
                    ViewVisibleUtils.setVisibleGone(whatsappRedTipsView, false);
                }

                if (PackageChecker.isPackageInstalled(
                    SharePlatform.getPackName((messengerTarget.platform)))) {
                    messengerImg.setImageResource(messengerTarget.level);
                    ViewVisibleUtils.setVisibleGone(messengerImg, true);
                    ViewVisibleUtils.setVisibleGone(messengerRedTipsView,
                        GameActivityPref.shouldShowMessengerRedTip());
                } else {
                    ViewVisibleUtils.setVisibleGone(messengerImg, false);
                    ViewVisibleUtils.setVisibleGone(messengerRedTipsView, false);
                    // Without Messenger the invite-now frame is hidden too, leaving WhatsApp and
                    // "more" as the share entries.
                    ViewVisibleUtils.setVisibleGone(inviteNowFrame, false);
                }
                ViewVisibleUtils.setVisibleGone(moreTv, true);
            } else {
                // Neither app is installed, so the invite-now frame becomes the share entry.
                ViewVisibleUtils.setVisibleGone(messengerImg, false);
                ViewVisibleUtils.setVisibleGone(messengerRedTipsView, false);
                ViewVisibleUtils.setVisibleGone(moreTv, false);
                ViewVisibleUtils.setVisibleGone(inviteNowFrame, true);
            }
            inviteQuestionTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            inviteQuestionTv.getPaint().setAntiAlias(true);
            ViewUtil.setOnClickListener(v -> {
                if (CheckUtils.isQuickClick()) {
                    return;
                }
                // Tapping an icon clears its red-dot preference and hides the dot before sharing,
                // so the dot stays gone on later visits.
                GameActivityPref.clearWhatsappRedTip();
                ViewVisibleUtils.setVisibleGone(false, whatsappRedTipsView);
                GameShareLauncher.shareToPlatform(InviteActivityInviteFriendActivity.this,
                    SharePlatform.WHATSAPP);
            }, whatsappImg);
            ViewUtil.setOnClickListener(v -> {
                if (CheckUtils.isQuickClick()) {
                    return;
                }
                GameActivityPref.clearMessengerRedTip();
                ViewVisibleUtils.setVisibleGone(false, messengerRedTipsView);
                GameShareLauncher.shareToPlatform(InviteActivityInviteFriendActivity.this,
                    SharePlatform.MESSENGER);
            }, messengerImg);
            // "More" and the invite-now frame share one handler, which opens the system share
            // sheet.
            ViewUtil.setOnClickListener(v -> {
                if (CheckUtils.isQuickClick()) {
                    return;
                }
                GameShareLauncher
                    .shareToSystem(InviteActivityInviteFriendActivity.this);
            }, moreTv, inviteNowFrame);
            ViewUtil.setOnClickListener(v -> {
                if (CheckUtils.isQuickClick()) {
                    return;
                }
                LoadingDialog.showLoading(progressDialog);
                GameNetRequests
                    .requestInviteCheckingList(getPageName());
            }, inviteQuestionTv);
        }
    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    /**
     * Handles a reward event from the bus. Events that are null, carry a zero rewardId, or ask to
     * show a dialog are ignored. Otherwise the first friend whose uid equals rewardId has
     * prizePending cleared and its grid item refreshed. The adapter exists only after the friend
     * list has been shown, hence its null check.
     */
    @Subscribe
    public void onReceiveRewardSuccessEvent(ActivityTaskEvent activityTaskEvent) {
        if (CheckUtils.isNull(activityTaskEvent)) {
            return;
        }
        if (CheckUtils.isZeroLong(activityTaskEvent.rewardId)) {
            return;
        }
        if (activityTaskEvent.isShowDialog) {
            return;
        }
        for (int i = 0; i < inviteFriends.size(); i++) {
            if (inviteFriends.get(i).uid == activityTaskEvent.rewardId) {
                InviteFriend task = inviteFriends.get(i);
                task.prizePending = false;
                if (CheckUtils.isNotNull(inviteFriendAdapter)) {
                    inviteFriendAdapter.updateData(task);
                }
                return;
            }
        }
    }

    @Subscribe
    public void onInviteFriendDetailHandlerResult(
        InviteFriendDetailHandler.Result result) {
        // Results are posted for any sender, so only the one tagged with this page's name closes
        // the dialog and is acted on.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(progressDialog);
            if (result.flag) {
                // On success, opens the invited friend's screen with the returned tasks, name,
                // avatar and uid.
                GameNavigator.openMyInviteFriend(this, result.activityTaskBeans, result.name,
                    result.avatar, result.invitedUid);
            } else {
                ApiErrorHandler.showCommonError((result.errorCode));
            }
        }
    }

    @Subscribe
    public void onInviteCheckingListHandlerResult(
        InviteCheckingListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(progressDialog);
            if (result.flag) {
                // On success, opens the verification screen with the returned friends.
                GameNavigator.openVerifyInvite(this, result.inviteFriends);
            } else {
                ApiErrorHandler.showCommonError((result.errorCode));
            }
        }
    }
}
