/*
 * Click handler for stickers in room screens. It finds the tapped message in the list given at
 * construction and records its download state. It then asks the hosting room activity to refresh
 * that message and starts the download with the notifyRoom flag. Only the first message with a
 * matching id is handled.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.view.View;

import app.ui.click.SafeClickListener;
import app.util.CheckUtils;

import com.game.friends.android.R;
import com.game.model.GameDownloadState;
import com.game.net.cache.StickerDownloadTracker;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.luckymatch.LuckyMatchActivity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;

import java.util.List;

public class StickerRoomAction extends SafeClickListener {
    /**
     * The caller's list object is kept, so later changes to that list are seen by this handler.
     */
    private List<MsgEntity> messageList;
    private boolean notifyRoom;

    public StickerRoomAction(Activity activity, List<MsgEntity> messageItems, boolean notifyRoom) {
        super(activity);
        this.messageList = messageItems;
        this.notifyRoom = notifyRoom;
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        String s = (String) v.getTag(R.id.id_tag_msgId);

        // An empty id tag or an empty message list ends the click with no effect.
        if (CheckUtils.isStringEmpty(s) || !CheckUtils.isNotEmptyCollection(messageList)) {
            return;
        }

        for (int i = 0; i < messageList.size(); i++) {
            final MsgEntity msgEntity = messageList.get(i);
            // Long.valueOf throws NumberFormatException if the tag is not a decimal number.
            if (Long.valueOf(s) == msgEntity.msgId) {
                MsgStickerEntity msgStickerEntity = (MsgStickerEntity) msgEntity.extensionData;
                String stickerId = msgEntity.getMsgIdStr();
                StickerDownloadTracker.setDownloadState(s, new GameDownloadState(true, 0, false));

                // Other activity types get no refresh, but the download below still starts.
                if (activity instanceof GameRoomActivity) {
                    ((GameRoomActivity) activity).showSingleChatText(s);
                } else if (activity instanceof PrivateChatRoomActivity) {
                    ((PrivateChatRoomActivity) activity).refreshSingleChatWith(s);
                } else if (activity instanceof LuckyMatchActivity) {
                    ((LuckyMatchActivity) activity).notifySingleChatMessage(s);
                }
                StickerDownloadTracker.downloadSticker(msgStickerEntity.stickersEntity, false, stickerId, notifyRoom);
                return;
            }
        }
    }
}
