/*
 * Reports to the server, through the inherited sendRequest, that a system notification was shown
 * or clicked, along with its source and JSON type.
 */
package com.game.net;

import com.game.net.sockethandler.CommonHandler;
import com.lanvalix.model.protobuf.PbSysNotify;

public class SysNotifyRequests extends SocketSender {

    public static void reportSysNotifyDisplay(Object sender,final boolean isFromFCM, final boolean clicked, int jsonType) {

        sendRequest(1319, PbSysNotify.C2SSysNotifyDispRpt.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setClicked(clicked ? 1 : 0)
                .setNtySrc(isFromFCM? PbSysNotify.C2SNotifySource.kNtySrcFcm.getNumber(): PbSysNotify.C2SNotifySource.kNtySrcSSO.getNumber())
                .setJsonType(jsonType)
                .build().toByteArray(), new CommonHandler(sender));
    }


}
