/*
 * Shows a settings screen for the chat partner named by the "uid" intent extra. It paints the
 * cached profile first, then asks for the buddy relation and a fresh profile, and repaints as the
 * answers arrive. Otto @Subscribe methods receive the results, and each acts only when the sender
 * matches getPageName() and the uid matches this screen's user. Removing a friend and blacklisting
 * share one lazily created loading dialog. The matching result handler dismisses it, then finishes
 * the activity on success or shows the error code on failure.
 */
package com.game.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.event.UserIdEvent;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.AddBlacklistHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.ui.dialog.BlockUserTipsDialog;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.util.ViewAnimUtils;
import com.game.util.GameLogger;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ApiErrorHandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.device.TelephonyInfo;

import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameChatSettingActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_sex_iv)
    ImageView userSexIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;
    @BindView(R.id.id_user_id_tv)
    TextView userIdTv;
    @BindView(R.id.id_game_friends_desc_view)
    View friendsDescView;
    @BindView(R.id.id_game_friends_desc_tv)
    TextView friendsDescTv;
    @BindView(R.id.id_game_friends_remove_tv)
    TextView gameFriendsRemoveTv;
    @BindView(R.id.id_official_img)
    ImageView officialImg;

    /**
     * Set from the profile's extend JSON; when true the remove button stays hidden even if the
     * relation says buddy. It is only reassigned when extend text is present, so a later profile
     * without that text keeps the earlier value.
     */
    private boolean isOfficial = false;

    /**
     * Target user; zero means no user was passed, and the screen closes at once.
     */
    private long userId;
    /**
     * Turns the becomeFriendTime millisecond value into a four-digit year, month and day joined by
     * hyphens for the friend description.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Created on first use by either the unfriend flow or the blacklist flow and then reused; the
     * result handlers dismiss it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getLongExtra("uid", 0L);
        // Finishing before setContentView means no view is touched for a missing uid; the return
        // is needed because finish() does not stop the rest of onCreate from running.
        if (CheckUtils.isZeroLong(userId)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_game_setting_chat_layout);
        commonToolbar.setToolbarClickListener(this);

        // The cached user may be null, in which case bindUserInfo does nothing and the screen
        // waits for the profile result.
        bindUserInfo(UserInfoFacade.getUserInfo(userId));
        // Both requests are tagged with getPageName(); onRelationGetResult and onUserProfileResult
        // use that tag to ignore replies meant for other screens.
        GameBuddyRelationRequests.getRelation(getPageName(), userId);
        UserProfileApi.loadProfile(getPageName(), userId);
    }

    @OnClick({R.id.id_game_friends_remove_tv, R.id.id_block_friend_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_game_friends_remove_tv:
                // Without a cached user no dialog opens, so the tap does nothing.
                UserInfo userInfo = UserInfoFacade.getUserInfo(userId);
                if (CheckUtils.isNotNull(userInfo)) {
                    GameBuddyExtendInfo extendInfo = new GameBuddyExtendInfo();
                    extendInfo.userInfo = userInfo;
                    GameAlertDialogFactory.createDeleteFriendDialog(this, extendInfo, (clickId, which, extendInfo1) -> {
                        // Only a positive press carrying this click id sends the unbuddy request;
                        // its reply arrives in onRelationModifyResult.
                        if (DialogWhich.DIALOG_POSITIVE == which && 10004 == clickId) {
                            if (CheckUtils.isNull(loadingDialog))
                                loadingDialog = LoadingDialog.create(GameChatSettingActivity.this);
                            LoadingDialog.showLoading(loadingDialog);
                            GameBuddyRelationRequests.modifyRelation(getPageName(), userId,
                                    PbGameBuddy.GameBuddyRelationOpt.kUnbuddy);
                        }
                    });
                }
                break;
            case R.id.id_block_friend_layout:
                // No blacklist request is sent here; it starts in onBlacklistOptEvent when a
                // UserIdEvent for this user arrives.
                BlockUserTipsDialog.newInstance(getSupportFragmentManager(), userId);
                break;
        }
    }

    /**
     * Reads the status RelationService currently holds rather than asking the server; the button
     * is shown only for kRelationBuddy and hidden for any other value.
     */
    private void refreshRemoveButton() {
        PbGameBuddy.GameBuddyRelationStatus relationStatus
                = RelationService.getGameBuddyRelationStatus(userId);
        ViewVisibleUtils.setVisibleGone(gameFriendsRemoveTv, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy ==
                relationStatus);
    }

    private void bindUserInfo(UserInfo userInfo) {
        if (CheckUtils.isNull(userInfo))
            return;

        // The literal text "null" is skipped along with empty text, so it is never handed to
        // JsonNode.
        String ext = userInfo.getExtend();
        if (CheckUtils.isNotEmptyString(ext) && !"null".equals(ext)) {
            JsonNode node = new JsonNode(ext);
            isOfficial = node.getBoolean("isOfficial");
        }
        // Official accounts always hide the remove button; for other accounts the stored relation
        // decides it.
        if (isOfficial) {
            ViewVisibleUtils.setVisibleGone(officialImg, true);
            ViewVisibleUtils.setVisibleGone(gameFriendsRemoveTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(officialImg, false);
            refreshRemoveButton();
        }

        ImageLoader.showImage(userInfo.getAvatar(), GameImageSource.SUPER_LARGE, userAvatarIv);
        TextViewUtils.setText(userNameTv, userInfo.getDisplayName());

        Gendar gendar = userInfo.getGendar();
        // A null or UNKNOWN gender hides the icon; Female picks the girl drawable and every other
        // value picks the boy drawable.
        if (Gendar.UNKNOWN != gendar && !CheckUtils.isNull(gendar)) {
            ViewVisibleUtils.setVisibleGone(userSexIv, true);
            BitmapViewUtils.setResource(userSexIv, Gendar.Female == gendar ? R.drawable.ic_girl : R.drawable.ic_boy);
        } else {
            ViewVisibleUtils.setVisibleGone(userSexIv, false);
        }

        StringBuilder ageAndLevelBuilder = new StringBuilder();
        String age = userInfo.getAge();
        // Example: age "25" gives ",25", or "25," on a Huawei device in right-to-left layout; an
        // empty age leaves the label empty.
        if (CheckUtils.isNotEmptyString(age)) {
            // Separator side depends on the device and layout direction
            if (TelephonyInfo.isHuawei() && ActivityUiUtils.isRtl(this)) {
                ageAndLevelBuilder.append(age);
                ageAndLevelBuilder.append(",");
            } else {
                ageAndLevelBuilder.append(",");
                ageAndLevelBuilder.append(age);
            }
        }

        TextViewUtils.setText(userAgeTv, ageAndLevelBuilder.toString());

        long displayUserId = userInfo.getUserId();
        // A zero id hides the label; otherwise the label reads like "ID:12345".
        if (CheckUtils.isZeroLong(displayUserId)) {
            ViewVisibleUtils.setVisibleGone(userIdTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(userIdTv, true);
            TextViewUtils.setText(userIdTv, "ID:" + displayUserId);
        }
    }

    @Subscribe
    public void onBlacklistOptEvent(UserIdEvent event) {
        // Events for other users are ignored; the reply comes back in onCommonResultHandlerResult.
        if (event.userId == userId) {
            if (CheckUtils.isNull(loadingDialog))
                loadingDialog = LoadingDialog.create(GameChatSettingActivity.this);
            LoadingDialog.showLoading(loadingDialog);
            GameBuddyRelationRequests.addBlacklist(getPageName(), event.userId);
        }
    }

    @Subscribe
    public void onCommonResultHandlerResult(AddBlacklistHandler.Result result) {
        // Checks both the page tag and the target uid, so replies meant for other screens or other
        // users leave this one alone.
        if (result.isSenderEqualTo(getPageName()) && result.toUid == userId) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                ToastUtil.showResToast(R.string.string_added_blacklist);
                // The screen closes after a successful blacklist.
                finish();
            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onRelationModifyResult(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(getPageName()) && userId == result.toUid) {
            LoadingDialog.dismissLoading(loadingDialog);
            // On success the button and description are updated before finish(); on failure the
            // screen stays open and shows the error.
            if (result.flag) {
                refreshRemoveButton();
                ViewVisibleUtils.setVisibleGone(friendsDescView, false);
                finish();
            } else {
                ApiErrorHandler.showCommonError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onRelationGetResult(RelationGetHandler.Result result) {
        if (result.isSenderEqualTo(getPageName()) && userId == result.toUid) {
            // Any Throwable, for example from date formatting or the views, is logged and the
            // remaining UI updates are skipped.
            try {
                PbGameBuddy.GameBuddyRelationStatus relationStatus = result.gameBuddyRelationStatus;
                if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == relationStatus) {
                    // Checks isOfficial so a buddy reply never re-shows the button that
                    // bindUserInfo hid for an official account.
                    if (!isOfficial)
                        ViewVisibleUtils.setVisibleGone(gameFriendsRemoveTv, true);
                    long becomeFriendTime = result.becomeFriendTime;
                    // A non-positive time leaves the description view as it was; a positive one is
                    // formatted with dateFormat into the friend-description string and faded in.
                    if (becomeFriendTime > 0) {
                        String date = dateFormat.format(becomeFriendTime);
                        TextViewUtils.setText(friendsDescTv, ResourceUtils
                                .getStringFormatted(R.string.string_game_chat_friend_desc, date));

                        ViewAnimUtils.fadeIn(friendsDescView, 1000, 0);
                    }

                } else {
                    ViewVisibleUtils.setVisibleGone(gameFriendsRemoveTv, false);
                }
            } catch (Throwable e) {
                GameLogger.logThrowable(e);
            }

        }
    }

    @Subscribe
    public void onUserProfileResult(UserProfileHandler.Result result) {
        // Without the profileUser null check, getUserInfo would be called on null.
        if (result.isSenderEqualTo(getPageName())
                && CheckUtils.isNotNull(result.profileUser)
                && result.uid == userId) {
            bindUserInfo(result.profileUser.getUserInfo());
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }
}
