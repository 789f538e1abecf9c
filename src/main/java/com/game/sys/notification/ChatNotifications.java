/*
 * Posts two kinds of chat notifications. showChatNotify records the display, builds a deep link
 * that opens the conversation and hands it to the inherited NotifyDispatcher.showNotify.
 * showSendFailNotify builds its own notification with Ignore and Resend actions, which
 * ReSendFailMsgService handles; tapping the notification opens MDMainActivity.
 */
package com.game.sys.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.analytics.EventTracker;
import app.util.ResourceUtils;
import base.common.app.AppInfoUtils;
import base.sys.notify.NotifyInfo;
import base.sys.notify.NotifySoundType;

import com.game.friends.android.R;
import com.game.net.SysNotifyRequests;
import com.game.ui.MDMainActivity;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.micosocket.ReSendFailMsgService;
import com.lanvalix.model.cache.NotifyCountCache;
import com.lanvalix.model.vo.message.ConvType;

import java.util.ArrayList;
import java.util.List;

public class ChatNotifications extends NotifyDispatcher{

    public static void showChatNotify(Context context, ConvType convType, long convId, NotifyInfo notifyInfo, boolean sendFlag){
        EventTracker.trackEvent("chat_push_show");
        // 10000 is also the id given to showNotify below.
        SysNotifyRequests.reportSysNotifyDisplay("", sendFlag, false, 10000);
        // The link targets MSG_CONV_CHAT with the conversation id as text, so convId 42 becomes
        // "42", and it marks the source as "socket".
        Intent intent = MainLinkType.getNotifyIntent(
                context,
                MainLinkType.MSG_CONV_CHAT,
                String.valueOf(convId),
                "socket",
                false,
                null);
        NotifyDispatcher.showNotify(notifyInfo.getImage(), notifyInfo, intent, 10000, sendFlag);
    }

    public static void showSendFailNotify(){
        Context context = AppInfoUtils.getAppContext();
        Intent goMainIntent = new Intent(context, MDMainActivity.class);
        // PendingIntents that match on intent and request code are shared, and FLAG_UPDATE_CURRENT
        // replaces the extras of the shared one. The request code here comes from
        // NotifyCountCache.getRequestCount.
        PendingIntent openPendingIntent = PendingIntent.getActivity(context, NotifyCountCache.getRequestCount(), goMainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent ignoreIntent = new Intent(context, ReSendFailMsgService.class);
        ignoreIntent.setAction("ACTION_IGNORE");
        // Both service PendingIntents use request code 0 but carry different actions. The action
        // is part of intent matching, so ignore and resend stay two separate PendingIntents.
        PendingIntent ignorePIntent = PendingIntent.getService(context, 0, ignoreIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent resendIntent = new Intent(context, ReSendFailMsgService.class);
        resendIntent.setAction("ACTION_RESEND");
        PendingIntent resendPIntent = PendingIntent.getService(context, 0, resendIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        List<NotificationCompat.Action> actionList = new ArrayList<>();
        NotificationCompat.Action.Builder ignoreBuilder
                = new NotificationCompat.Action.Builder(0, ResourceUtils.getString2(R.string.string_ignore), ignorePIntent);
        NotificationCompat.Action.Builder resendBuilder
                = new NotificationCompat.Action.Builder(0, ResourceUtils.getString2(R.string.string_resend), resendPIntent);
        actionList.add(ignoreBuilder.build());
        actionList.add(resendBuilder.build());
        String title = ResourceUtils.getString2(R.string.app_name);
        String msg = ResourceUtils.getString2(R.string.chatting_msg_send_fail_notify);
        Notification notification = NotifyHelper.buildNotification(context, title, msg, null, msg, openPendingIntent, null, actionList, NotifySoundType.DEFAULT);
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final String tag = "defaultTag";
        // A fixed tag and id 60000 mean a later send failure replaces this notification instead of
        // adding a second one.
        mNotificationManager.notify(tag, 60000, notification);
    }
}
