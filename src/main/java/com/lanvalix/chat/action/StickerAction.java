/*
 * Click hook for a sticker message: it records a download state for the message, refreshes that
 * message in the chat screen, then starts the sticker download. Both the state and the download
 * are keyed by the message id string.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.game.model.GameDownloadState;
import com.game.net.cache.StickerDownloadTracker;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;

public class StickerAction extends VoiceMessageAction {
    public StickerAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleVoiceMessage(View v, BaseActivity activity, final MsgEntity msgEntity) {
        MsgStickerEntity msgStickerEntity = (MsgStickerEntity) msgEntity.extensionData;
        String stickerId = msgEntity.getMsgIdStr();
        StickerDownloadTracker.setDownloadState(stickerId, new GameDownloadState(true, 0, false));

        // Only MDChatActivity gets the refresh; in other activities the download still starts.
        if(activity instanceof MDChatActivity){
            ((MDChatActivity)activity).updateChatData(stickerId);
        }
        StickerDownloadTracker.downloadSticker(msgStickerEntity.stickersEntity, false, stickerId,false);
    }
}
