/*
 * Opens the image browser over the picture messages cached in the chat adapter, starting at the
 * one that was tapped. The hook inherited from VoiceMessageAction supplies the tapped message.
 * buildBrowserData walks the adapter's cached ids in order, resolves each one to a message, and
 * keeps only PIC_FILE entries as browser items.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import app.util.CheckUtils;

import com.lanvalix.md.chat.adapter.MDChatAdapter;
import com.lanvalix.md.image.browser.ui.MDImageBrowserData;
import com.lanvalix.md.image.browser.ui.MDImageBrowserInfo;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.navigation.ImageNavigator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAction extends VoiceMessageAction {
    /**
     * Held weakly, so this action does not keep the adapter reachable; handleVoiceMessage returns
     * early once the reference has been cleared.
     */
    private WeakReference<MDChatAdapter> adapterRef;

    public ImagePreviewAction(BaseActivity activity, MDChatAdapter adapter) {
        super(activity);
        adapterRef = new WeakReference<>(adapter);
    }

    private MDImageBrowserData buildBrowserData(MDChatAdapter mdChatAdapter, long convId, String msgIdStr) {
        List<String> cacheDatas = mdChatAdapter.getCacheDatas();
        ArrayList<MDImageBrowserInfo> source = new ArrayList<>();
        // position is the tapped image's index among pictures only; tempPosition counts the
        // pictures seen so far. Example: cached ids [text, picA, picB, text] with picB tapped give
        // position 1. If the tapped id is not found, the browser opens at 0.
        int position = 0;
        int tempPosition = 0;
        for (String msgId : cacheDatas) {
            final MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(convId, msgId);
            if (CheckUtils.isNull(msgEntity)) {
                continue;
            }

            if (ChatType.PIC_FILE == msgEntity.msgType) {
                MsgPictureEntity msgPictureEntity = (MsgPictureEntity) msgEntity.extensionData;
                ChatDirection direction = msgEntity.direction;
                // Treated as local only for messages this side sent that still have a non-empty
                // local path.
                boolean isLocal = ChatDirection.SEND == direction && CheckUtils.isNotEmptyString(msgPictureEntity.localPath);
                MDImageBrowserInfo mdImageBrowserInfo = new MDImageBrowserInfo(
                        msgPictureEntity.fileId,
                        isLocal,
                        msgPictureEntity.picType,
                        ImageSourceType.CHAT_PIC);
                // Ids are compared ignoring case.
                if (msgIdStr.equalsIgnoreCase(msgId)) {
                    position = tempPosition;
                }
                tempPosition++;

                if (CheckUtils.isNotNull(mdImageBrowserInfo)) {
                    source.add(mdImageBrowserInfo);
                }
            }
        }

        return new MDImageBrowserData(position, source);
    }

    @Override
    protected void handleVoiceMessage(View v, BaseActivity activity, MsgEntity msgEntity) {
        MDChatAdapter mdChatAdapter = adapterRef.get();
        if (CheckUtils.isNull(mdChatAdapter)) {
            return;
        }
        // The tapped message's conversation id is used to resolve every cached id.
        MDImageBrowserData imageBrowserData = buildBrowserData(mdChatAdapter, msgEntity.convId, msgEntity.getMsgIdStr());
        ImageNavigator.openImageBrowser(activity, imageBrowserData);
    }

}
