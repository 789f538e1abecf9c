/*
 * Receives Firebase Cloud Messaging pushes and feeds their encoded payloads into the app's packet
 * dispatcher. onMessageReceived drops everything while no user is logged in. It dispatches any
 * system-notification list found under the "notify_destination" data key, then decodes
 * "message_destination" and passes it to dispatchMessage. dispatchMessage starts the SDK service
 * and wakes the socket connection, reports network, activity and heartbeat state for topic
 * messages, and then dispatches the packet. onNewToken hands refreshed tokens to FcmTokenManager.
 */
package com.lanvalix.sys.fcm;

import android.content.Context;
import android.text.TextUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.ConsoleLogger;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvalix.BaseApplication;
import com.lanvalix.MimiApplication;
import com.lanvalix.micosocket.PacketDispatchHandler;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.MsgSysNotifyEntity;

import lib.common.codec.ByteCodec;
import app.util.CheckUtils;

import java.util.List;

import ixdevik.sdkservice.SdkServiceHelper;
import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.tools.GcmUtils;
import ixdevik.micosocket.sdk.tools.NetWorkTools;

public class MsgReceptorService extends FirebaseMessagingService {

    private boolean isTopicMessage(String from) {
        // A null or empty sender counts as a direct message; only senders beginning with "/topic"
        // count as topic messages.
        return !TextUtils.isEmpty(from) && from.startsWith("/topic");
    }

    private void dispatchMessage(boolean isTopic, byte[] content){
        Context context = AppInfoUtils.getAppContext();
        // Without an application context nothing is started or dispatched, and the payload is
        // dropped.
        if(context==null){
            return;
        }

        // These three calls run before the packet is dispatched, for every message, whether topic
        // or direct.
        SdkServiceHelper.startSdkService(context);
        ConnectionsManager.getInstance().wakeUp();
        ConnectionsManager.getInstance().resumeNetwork(true);

        boolean isAppAlive = isAppAlive();
        boolean isConnect = ConnectionsManager.getInstance().isConnected();
        // heartDtr stays 0 when the socket is disconnected or reports a non-positive duration;
        // only a positive duration goes through GcmUtils.regularSpentTime.
        long heartDtr = 0;
        if( isConnect ) {
            heartDtr = ConnectionsManager.getInstance().getHeartDurtion();
            if( heartDtr > 0 ) heartDtr = GcmUtils.regularSpentTime( heartDtr );
        }

        if( isTopic ) {
            PushStatsReporter.reportFcmPushTopic(NetWorkTools.isNetWorkConnect(context), isAppAlive,heartDtr);
        }

        // Direct messages skip the stats report and arrive here with the same flags as topic
        // messages.
        PacketDispatchHandler.getInstance().passthroughPacketDispatcher(content, false, true);
    }

    public boolean isAppAlive() {
        BaseApplication app = MimiApplication.getInstance();
        if (app != null) {
            // Returns true when the application has no resumed activity, and also when no
            // application instance exists; PushStatsReporter reports this value as "app_recreate".
            return app.hasNoResumedActivity();
        }
        return true;
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.getFrom();
        ConsoleLogger.debug("fcm", "From: " + from);

        if(!UserPref.isLogined()){
            return;
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            ConsoleLogger.debug("fcm", "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            ConsoleLogger.debug( "fcm", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // The topic flag only decides whether dispatchMessage reports stats; it does not change
        // how the payload is decoded.
        boolean isTopic = isTopicMessage(from);

        String fcm_notify_destination = remoteMessage.getData().get("notify_destination");
        // The system-notification list is dispatched on its own, so a push that carries only
        // "notify_destination" is handled here and then returns at the empty check below.
        if(CheckUtils.isNotEmptyString(fcm_notify_destination)){
            byte[] sysNotifyBytes = ByteCodec.decode(fcm_notify_destination);
            List<MsgSysNotifyEntity> msgSysNotifys = Pb2Javabean.toMsgSysNotifys(sysNotifyBytes);
            PacketDispatchHandler.getInstance().dispatchSysNotifyList(msgSysNotifys);
        }

        String fcm_destination = remoteMessage.getData().get("message_destination");
        if(TextUtils.isEmpty(fcm_destination)){
            return;
        }

        // Decoding happens before the second login check, and dispatchMessage receives the decoded
        // bytes as they are.
        byte[] content = ByteCodec.decode(fcm_destination);

        if(!UserPref.isLogined()){
            return;
        }

        dispatchMessage(isTopic, content);
    }

    @Override
    public void onNewToken(String token) {
        // The token is uploaded whatever the login state; uploadToken skips only the statistics
        // report when no user is logged in.
        super.onNewToken(token);
        ConsoleLogger.debug( "fcm", "onNewToken: " + token);
        FcmTokenManager.uploadToken(token);
    }
}
