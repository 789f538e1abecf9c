/*
 * Applies a pushed user-status JSON to the current user, reading body.uid and body.status.
 */
package com.lanvalix.micosocket;

import app.json.JsonNode;

import base.common.logger.TopLogger;
import base.sys.utils.MeExtendUtils;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserStatus;

public class UserStatusHandler {

    public static void handleUserStatus(String bodyJson) {
        // Malformed JSON, missing fields or a failing status conversion throw inside the try and
        // are only logged.
        try {
            JsonNode node = new JsonNode(bodyJson);
            JsonNode body = node.getNode("body");

            long uid = body.getLong("uid");
            int status = body.getInt("status");
            UserStatus userStatus = UserStatus.valueOf(status);
            // A status for any other uid is only logged.
            if (MeService.isMe(uid)) {
                MeExtendUtils.setStatus(userStatus.value());
            } else {
                TopLogger.logDebug("update userstatus use wrong uid:" + uid);
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
