/*
 * Intent service that retries messages whose send failed. Every intent cancels notification 60000
 * first. For the ACTION_RESEND action it reads the pending message ids from MessageSender and
 * looks each one up in NewMessageService. It resends each message with the type of its stored
 * conversation, then opens the main screen.
 */
package com.lanvalix.micosocket;

import android.app.IntentService;
import android.content.Intent;

import base.common.app.AppInfoUtils;

import com.game.sys.notification.DefaultNotify;
import com.game.ui.MDMainActivity;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.util.CheckUtils;

import java.util.ArrayList;

public class ReSendFailMsgService extends IntentService {

    public ReSendFailMsgService() {
        super("ReSendFailMsgService");
    }

    private void resendMessages(ArrayList<String> msgIds, ConvType type) {
        for (int i = 0; i < msgIds.size(); i++) {
            String msgId = msgIds.get(i);
            if (CheckUtils.isStringEmpty(msgId)) {
                continue;
            }
            // ConvType.Unknown is only used for this lookup; the resend itself uses the type of
            // the stored conversation.
            MsgEntity entity = NewMessageService.getInstance().getMsgEntity(msgId, type);
            if (CheckUtils.isNull(entity)) {
                continue;
            }

            ConvVO convVO = NewMessageService.getInstance().getConversation(entity.convId);
            if (CheckUtils.isNull(convVO)) {
                continue;
            }

            boolean resendRel = MessageResender.resend(msgId, convVO.getConvType());
            if (resendRel) {
                // A successful resend removes the failed copy from its conversation.
                NewMessageService.getInstance().removeChatMessage(entity.convId, msgId, true);
            }
            // Every id that gets this far is removed whether or not the resend worked, and i--
            // keeps the index on the element that slid into this slot. Ids skipped above stay in
            // the list.
            msgIds.remove(i);
            i--;
        }

    }

    private void openMainActivity() {
        final Intent i = new Intent(AppInfoUtils.getAppContext(), MDMainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppInfoUtils.getAppContext().startActivity(i);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // This runs before the action check, so an intent without the resend action still clears
        // the notification.
        DefaultNotify.cancelNotify(60000);

        final String action = intent.getAction();
        if (CheckUtils.isNotEmptyString(action)) {
            if (action.equals("ACTION_RESEND")) {

                final ArrayList<String> msgIds = MessageSender.getInstance().getPendingMsgIds();
                if (CheckUtils.isNotNull(msgIds)) {
                    resendMessages(msgIds, ConvType.Unknown);
                    // The main screen opens whenever a pending list exists, even an empty one.
                    openMainActivity();
                }
            }
        }

    }
}
