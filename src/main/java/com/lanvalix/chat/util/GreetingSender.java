/*
 * Counts a sent single-chat message as a greeting and reports it by the sender's and receiver's
 * gender. sendGreetingIfNeeded filters in order: a null conversation type or a zero uid, anything
 * other than a sent single chat, and a buddy relation with the peer. After that it loads both
 * profiles and reports one of four events. Nothing is reported when either profile or gender is
 * missing, or when a gender is neither Male nor Female.
 */
package com.lanvalix.chat.util;

import android.util.Log;

import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserProfileVO;

import app.util.CheckUtils;

public class GreetingSender extends EventReporter {
    public static void sendGreetingIfNeeded(long uid,
                                            ConvType convType,
                                            ChatDirection chatDirection) {
        // Returns before any lookup, since a null type or a zero uid cannot name a peer.
        if (CheckUtils.isNull(convType)
                || CheckUtils.isZeroLong(uid)) {
            return;
        }

        // Only sent single-chat messages are counted
        if (ConvType.SINGLE != convType
                || ChatDirection.SEND != chatDirection) {
            return;
        }

        // 如果两人是好友关系，不算打招呼
        PbGameBuddy.GameBuddyRelationStatus status = RelationService.getGameBuddyRelationStatus(uid);
        if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == status) {
            Log.d("STORE", "如果两人是好友关系，不算打招呼");
            return;
        }

        // The peer's profile comes from the user store and the sender's own profile from
        // MeService; either may be null, which the check below covers.
        UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(uid);
        UserProfileVO myInfo = MeService.getThisUser();
        if (!CheckUtils.isNull(userProfileVO)
                && !CheckUtils.isNull(myInfo)
                && !CheckUtils.isNull(userProfileVO.getGendar())
                && !CheckUtils.isNull(myInfo.getGendar())) {

            Log.d("STORE", "每日单向消息的用户数、消息数、男女");

            Gendar gendar = myInfo.getGendar();
            Gendar bgendar = userProfileVO.getGendar();
            // The event name encodes sender then receiver: a male user messaging a female peer
            // reports msg_p_greetings_m2f.
            if (Gendar.Male == gendar) {
                if (Gendar.Male == bgendar) {
                    EventReporter.reportEvent("msg_p_greetings_m2m");
                } else if (Gendar.Female == bgendar) {
                    EventReporter.reportEvent("msg_p_greetings_m2f");
                }
            } else if (Gendar.Female == gendar) {
                if (Gendar.Male == bgendar) {
                    EventReporter.reportEvent("msg_p_greetings_f2m");
                } else if (Gendar.Female == bgendar) {
                    EventReporter.reportEvent("msg_p_greetings_f2f");
                }
            }
        }
    }
}
