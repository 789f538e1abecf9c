/*
 * Lets the user change their avatar, either by tapping a preset in a four-column grid or by
 * picking an album image that is uploaded first. Three fields carry the state: avatarUploading,
 * pendingAvatarPath and newAvatarPath. An album pick arrives as MDImageFilterEvent, which previews
 * the image and starts the upload. OnUploadResult then stores the returned fid. onSaveIn either
 * waits for that upload, resends the file, or calls submitAvatar. The update result finishes the
 * page, or shows the pre-audit dialog, whose PlainEvent then finishes it.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.event.PlainEvent;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GameUserAvatarUpdateHandler;
import com.game.net.apihandler.GameUserDefaultAvatarHandler;
import com.game.ui.adapter.GameDefaultSelectAdapter;
import com.game.ui.dialog.AvatarNameExamineDialog;
import com.game.util.log.GameLog;
import com.lanvalix.api.FileUploadApi;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.imageloader.ImageLoadHelper;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.navigation.ImageNavigator;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.main.widget.NiceGridSpacingDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.UploadFileHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameProfileAvatarEditActivity extends MDUserInfoEditBaseActivity implements CommonToolbar.ToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_edit_avatar_save_view)
    View saveView;

    /**
     * These two views live in the list header inflated in onCreate, so they are found by hand
     * rather than bound.
     */
    MicoImageView avatarView;
    View customAvatarView;
    private GameDefaultSelectAdapter avatarAdapter;
    /**
     * True from an album pick until that upload's result arrives. A preset pick also clears it.
     */
    private boolean avatarUploading = false;
    /**
     * Cleared when the upload succeeds, a preset is chosen or resetAvatar runs with true.
     */
    private String pendingAvatarPath; // 待处理/上传/更新的头像路径
    /**
     * Holds either a preset string or an uploaded fid. A non-empty value counts as a change to
     * save.
     */
    private String newAvatarPath; // 上传成功的头像地址

    @Override
    protected boolean hasChanges() {
        return hasPendingAvatar();
    }

    /**
     * A pendingAvatarPath alone does not count as a change; only a running upload or a known new
     * avatar does.
     */
    private boolean hasPendingAvatar() {
        return avatarUploading || CheckUtils.isNotEmptyString(newAvatarPath);
    }

    private void showMeAvatar() {
        ImageLoader.showImage(MeService.getMeAvatar(), GameImageSource.SUPER_LARGE, avatarView);
    }

    /**
     * 重置默认头像为自己的头像
     */
    private void resetAvatar(boolean show) {
        if (show) {
            avatarAdapter.setDefaultText(MeService.getMeAvatar());
            showMeAvatar();
            pendingAvatarPath = null;
        }
    }

    /**
     * 提交头像修改更新请求
     */
    private void submitAvatar() {
        // Falls back to the current avatar when nothing new is set. A chosen preset "x" sends "x";
        // with nothing chosen, the current avatar is sent unchanged.
        String oldAvatar = MeService.getMeAvatar();
        String newAvatar = oldAvatar;
        if (CheckUtils.isNotEmptyString(newAvatarPath)) {
            newAvatar = newAvatarPath;
        }

        GameNetRequests2.updateGameUserAvatar(getPageName(), newAvatar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_avatar_edit_select_layout);

        commonToolbar.setToolbarClickListener(this);
        // Inflated with no parent, then attached to the list with addHeaderView below.
        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_game_avatar_edit_select_layout_header, null);
        avatarView = (MicoImageView) headerView.findViewById(R.id.id_user_avatar_iv);
        customAvatarView = headerView.findViewById(R.id.id_custom_your_avatar_view);

        // 自己头像
        showMeAvatar();
        ViewUtil.setOnClickListener(avatarView, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View v, final AppCompatActivity activity) {
                // The picked image comes back as an MDImageFilterEvent handled in
                // onImageFilterEvent.
                ImageNavigator.openImageSelect(activity, getPageName(), ImageFilterSourceType.ALBUM_EDIT_AVATAR);
            }
        });

        // 游戏默认头像
        avatarAdapter = new GameDefaultSelectAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity parent) {
                // A preset pick replaces any upload in progress. Because avatarUploading goes
                // false, a later upload success is not applied.
                String newAvatar = (String) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotEmptyString(newAvatar)) {
                    avatarAdapter.setDefaultText(newAvatar);

                    avatarUploading = false;
                    pendingAvatarPath = null;
                    newAvatarPath = newAvatar;
                    ImageLoader.showImage(newAvatarPath, GameImageSource.ORIGIN_IMAGE, avatarView);
                }
            }
        });
        // Highlights the user's current avatar before the list loads.
        avatarAdapter.setDefaultText(MeService.getMeAvatar());

        // 拉取错误重试
        View failedView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        ViewUtil.setOnClickListener(failedView.findViewById(R.id.id_load_refresh), new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View v, AppCompatActivity parent) {
                pullRefreshLayout.startRefresh();
            }
        });

        // 默认头像列表
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.addHeaderView(headerView);
        // Items are spaced 8dp apart in four columns, with 16dp above each row.
        int space = ResourceUtils.dpToPxRounded(8F);
        NiceGridSpacingDecoration spacingDecoration = new NiceGridSpacingDecoration(this, 4, space);
        spacingDecoration.setRowTopSpacing(ResourceUtils.dpToPxRounded(16F));
        recyclerView.setPreloadCount(-1);
        recyclerView.addDecoration(spacingDecoration);
        recyclerView.setGridLayoutManager(4);
        recyclerView.setAdapter(avatarAdapter);

        ViewVisibleUtils.setVisibleGone(customAvatarView, true);
        ViewVisibleUtils.setVisibleGone(saveView, true);

        pullRefreshLayout.setNiceRefreshListener(this);
        pullRefreshLayout.startRefresh();
    }

    @Override
    protected void onDestroy() {
        // The image is cleared before super.onDestroy.
        BitmapViewUtils.clearImage(avatarView);
        super.onDestroy();
    }

    @Subscribe
    public void onGameUserDefaultAvatarHandlerResult(GameUserDefaultAvatarHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // On success the grid is filled and shown normally. On failure only the refresh
                // indicator stops, and the status is left as it was.
                if (CheckUtils.allNotNull(avatarAdapter, pullRefreshLayout)) {
                    pullRefreshLayout.completeRefresh();
                    avatarAdapter.updateDatas(result.userDefaultAvatars);
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                pullRefreshLayout.stopRefresh();
            }
        }
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // These events are not filtered by sender. The toolbar check skips them once unbind has
        // nulled the views.
        if (CheckUtils.isNotNull(commonToolbar)) {
            String newImagePath = event.newImagePath;
            if (CheckUtils.isNotEmptyString(newImagePath)) {
                avatarAdapter.setDefaultText(newImagePath);

                // The upload starts at once, so pressing save usually only has to wait for it.
                avatarUploading = true;
                pendingAvatarPath = newImagePath;
                ImageLoadHelper.loadImage(newImagePath, avatarView);
                FileUploadApi.sendFileUpload(getPageName(), newImagePath);
            }
        }
    }

    @Override
    @OnClick(R.id.id_edit_avatar_save_view)
    protected void onSaveIn() {
        // With no change, save just closes the page.
        if (hasChanges()) {
            // 显示上传 Loading
            showLoading();
            // A running upload calls submitAvatar itself on success, because helper is showing by
            // then.
            if (avatarUploading) {
                return;
            }

            if (CheckUtils.isNotEmptyString(pendingAvatarPath)) {
                FileUploadApi.sendFileUpload(getPageName(), pendingAvatarPath);
            } else {
                submitAvatar();
            }
        } else {
            finish();
        }
    }


    @Subscribe
    public void OnUploadResult(UploadFileHandler.Result result) {
        // Results for other pages, or those arriving after avatarView was cleared, are ignored.
        if (result.isSenderEqualTo(getPageName()) && !CheckUtils.isNull(avatarView)) {
            if (result.flag) {
                GameLog.logDebug("UploadFileHandler result avatarNewFid:" + newAvatarPath + ",isAvatarUploading:" + avatarUploading);
                // The fid becomes the avatar to submit. It is sent at once only if helper is
                // showing; otherwise it waits for the next save.
                if (avatarUploading) {
                    pendingAvatarPath = null;
                    newAvatarPath = result.fid;
                    avatarUploading = false;

                    if (CheckUtils.isNotNull(helper) && helper.isShowing()) {
                        submitAvatar();
                    }
                }
            } else if (avatarUploading || CheckUtils.isNotEmptyString(pendingAvatarPath)) {
                avatarUploading = false;
                GameLog.logDebug("UploadFileHandler result.errorCode:" + result.errorCode);
                if (CheckUtils.isNotNull(helper) && helper.isShowing()) {
                    LoadingDialog.dismissLoading(helper);

                    resetAvatar(ApiErrorTips.showErrorCodeWithFallback(result.errorCode, ResourceUtils.getString2(R.string.profile_update_fail)));
                } else {
                    resetAvatar(ApiErrorTips.showErrorCode(result.errorCode));
                }
            }
        }
    }

    @Subscribe
    public void onUpdateUserInfoResult(GameUserAvatarUpdateHandler.Result result) {

        // helper is released before either outcome is handled.
        if (result.sender.equals(getPageName())) {
            super.releaseHelper();
            if (result.flag) {
                // On pre-audit the page stays open until the dialog's PlainEvent arrives.
                if (result.isPreAudit) {
                    AvatarNameExamineDialog.show(getSupportFragmentManager());
                } else {
                    ToastUtil.showResToast(R.string.profile_update_succ);
                    finish();
                }
            } else {
                ApiErrorTips.showErrorCodeWithFallback(result.errorCode, ResourceUtils.getString2(R.string.profile_update_fail));
            }
        }
    }

    /**
     * 审包 dialog 点击监听
     */
    @Subscribe
    public void onAvatarNameExamineEvent(PlainEvent event) {
        // Any PlainEvent posted while subscribed closes this page.
        finish();
    }

    @Override
    public void onPageBack() {
        onBackKey();
    }

    @Override
    public void onPageOption() {

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The list arrives in onGameUserDefaultAvatarHandlerResult.
        GameNetRequests2.fetchDefaultAvatar(getPageName());
    }

    /**
     * 分页上拉加载
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

}
