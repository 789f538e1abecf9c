/*
 * Shows a sticker message. If the sticker file already exists on disk, it is drawn from its path.
 * Otherwise a placeholder is drawn, and the download indicators follow the state tracked for the
 * message id. onBindExtra reads the sticker entity from the message's extension data and passes
 * its file to renderSticker for sent and received messages. The holder remembers the last drawn
 * path, so rebinding the same sticker skips the image load; that memory is cleared whenever the
 * file is missing.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.GameDownloadState;
import com.game.net.cache.StickerDownloadTracker;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.ViewBinder;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;

import app.util.CheckUtils;

import java.io.File;

import widget.emoji.ui.picker.StickersDownloadQueue;
import widget.ui.view.CircleProgressView;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDChatStickersViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.id_stickers_img)
    MicoImageView stickersImg;
    @BindView(R.id.id_bg_view)
    View bgView;
    @BindView(R.id.id_stickers_loading)
    CircleProgressView circleProgressView;
    @BindView(R.id.id_download_fail_img)
    ImageView downloadFialImg;
    @BindView(R.id.id_stickers_progress)
    ProgressBar stickerProgress;

    /**
     * Path last loaded into stickersImg, compared case-insensitively; null after a missing-file
     * bind or before any load.
     */
    private String lastStickersPath;

    public MDChatStickersViewHolder(View itemView, ConvType convType, boolean isGroup) {
        super(itemView, convType, isGroup);
    }

    @Override
    public void onBindExtra(Activity activity, MsgEntity msgEntity, MsgEntity singlePreMsgEntity, String messageId,
                            ChatDirection direction, ChatType chatType, ChatMenuBase menuBase) {

        // Card content is bound before the entity checks, so it is set even when the sticker
        // entity is null; extension data of another type fails the cast below.
        bindCardContent(stickersImg, chattingCardContent, messageId, singlePreMsgEntity, menuBase);

        MsgStickerEntity msgStickerEntity = (MsgStickerEntity) msgEntity.extensionData;

        if (CheckUtils.isNotNull(msgStickerEntity) && CheckUtils.isNotNull(msgStickerEntity.stickersEntity)) {
            File stickerFile = new File(msgStickerEntity.stickersEntity.getStickersFilePath());
            // A direction other than SEND or RECV draws nothing.
            if (ChatDirection.SEND == direction) {
                renderSticker(activity, messageId, stickerFile, msgStickerEntity, menuBase);
            } else if (ChatDirection.RECV == direction) {
                renderSticker(activity, messageId, stickerFile, msgStickerEntity, menuBase);
            }
        }

    }

    private void renderSticker(Activity activity, String messageId, File file, MsgStickerEntity msgStickerEntity,
                               ChatMenuBase menuBase) {
        if (CheckUtils.isNotNull(file) && file.exists()) {
            // File present: every download indicator and the background view are hidden.
            ViewVisibleUtils.setVisibleGone(false, bgView, circleProgressView, downloadFialImg, stickerProgress);

            String currentStickerPath = msgStickerEntity.stickersEntity.getStickersFilePath();
            // Example: the first bind with a/b.png loads it; a rebind with a/b.png or A/B.PNG
            // skips the load, while a different path reloads it.
            if (CheckUtils.isStringEmpty(lastStickersPath) || !lastStickersPath.equalsIgnoreCase(currentStickerPath)) {
                lastStickersPath = currentStickerPath;
                ViewImageLoader.showFileImage(currentStickerPath, stickersImg);
            }
        } else {
            // Cleared so that the first bind after the file appears loads it rather than matching
            // a stale path.
            lastStickersPath = null;
            // RTL layouts get a separate placeholder drawable.
            if (ActivityUiUtils.isRtl(activity)) {
                BitmapViewUtils.loadResourceUri(R.drawable.sticker_load_ar, stickersImg);
            } else {
                BitmapViewUtils.loadResourceUri(R.drawable.sticker_load, stickersImg);
            }
            // While the file is missing, taps on the image go to the multi-select action keyed by
            // message id.
            ViewBinder.setMsgClickListener(stickersImg, messageId, menuBase.multiSelectAction);
            GameDownloadState gameDownloadState = StickerDownloadTracker.getDownloadState(messageId);
            if (CheckUtils.isNotNull(gameDownloadState)) {
                ViewVisibleUtils.setVisibleGone(downloadFialImg, gameDownloadState.failed);
                // Equivalent to downloading || failed: the background is hidden only when neither
                // flag is set.
                ViewVisibleUtils.setVisibleGone(!(!gameDownloadState.downloading && !gameDownloadState.failed), bgView);
                // Positive progress: the bar is hidden and the circle shows only while
                // downloading; e.g. progress 40 and downloading shows the circle at 40, while
                // progress 40 and not downloading hides both.
                if (gameDownloadState.progress > 0) {
                    ViewVisibleUtils.setVisibleGone(false, stickerProgress);
                    ViewVisibleUtils.setVisibleGone(gameDownloadState.downloading, circleProgressView);
                    if (gameDownloadState.downloading) {
                        circleProgressView.setProgress(gameDownloadState.progress);
                    }
                } else {
                    // No progress yet: the bar shows only when the state is not failed and the
                    // download queue reports this sticker URL as downloading.
                    ViewVisibleUtils.setVisibleGone(!gameDownloadState.failed && StickersDownloadQueue.isDownloading(msgStickerEntity.stickersEntity.stickerUrl), stickerProgress);
                    ViewVisibleUtils.setVisibleGone(false, circleProgressView);
                }
            } else {
                // No tracked state: these three are hidden, and stickerProgress keeps its previous
                // visibility.
                ViewVisibleUtils.setVisibleGone(false, circleProgressView, bgView, downloadFialImg);
            }
        }
    }
}
