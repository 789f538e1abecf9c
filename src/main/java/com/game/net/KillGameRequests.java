/*
 * Sends killer-game requests over the socket, each built as a protobuf from at most two arguments
 * and paired with a handler given a command number and a log label. dispatchRequest lets callers
 * pass a Bundle: its int "flag" picks the request and its other keys supply the argument. A flag
 * that matches no case does nothing. KillCommonHandler serves most requests,
 * KillSelectIdentityHandler the role request and KillLiveMessageHandler the live record request.
 */
package com.game.net;

import android.os.Bundle;

import com.game.model.killgame.KillPlayerIdentity;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.net.sockethandler.killgame.KillLiveMessageHandler;
import com.game.net.sockethandler.killgame.KillSelectIdentityHandler;
import com.lanvalix.model.protobuf.PbKillerGame;

public class KillGameRequests extends SocketSender {

    //=====================================杀人游戏请求==============================
    public static void dispatchRequest(Object sender, Bundle bundle) {
        // Bundle.getInt returns 0 when "flag" is absent, and 0 matches no case, so such a bundle
        // is dropped silently.
        int flag = bundle.getInt("flag");
        switch (flag) {
            case 3211521:
                enterMatch(sender, bundle.getString("id"));
                break;
            case 3211523:
                votePolice(sender, bundle.getInt("position"));
                break;
            case 3211525:
                voteKiller(sender, bundle.getInt("position"));
                break;
            case 3211527:
                voteTrial(sender, bundle.getInt("position"));
                break;
            case 3211529:
                endVoice(sender, bundle.getInt("position"));
                break;
            case 3211539:
                // The "type" entry must be a KillPlayerIdentity, or the cast throws
                // ClassCastException; a null entry fails later in getRole when its value field is
                // read.
                getRole(sender, (KillPlayerIdentity) bundle.getSerializable("type"), bundle.getInt("enterType"));
                break;
            case 3211541:
                getGameRecord(sender);
                break;
            case 3211542:
                getGameRecordLive(sender);
                break;
        }
    }

    public static void enterMatch(Object sender, String tableId) {
        PbKillerGame.KG_EnterMatch_Req req = PbKillerGame.KG_EnterMatch_Req.newBuilder()
                .setTableid(tableId)
                .build();
        sendRequest(3211521, req.toByteArray(), new KillCommonHandler(sender, 3211521, "EnterMatch_Req tableId:" + tableId));
    }

    /**
     * The seat position goes into the request and also to the handler, which receives it as a
     * trailing argument next to the log label.
     */
    public static void voteKiller(Object sender, int pos) {
        PbKillerGame.KG_KillerVotePos_Req req = PbKillerGame.KG_KillerVotePos_Req.newBuilder()
                .setPos(pos)
                .build();
        sendRequest(3211525, req.toByteArray(), new KillCommonHandler(sender, 3211525, "KG_KillerVotePos_Req pos:" + pos, pos));
    }

    public static void votePolice(Object sender, int pos) {
        PbKillerGame.KG_PoliceVotePos_Req req = PbKillerGame.KG_PoliceVotePos_Req.newBuilder()
                .setPos(pos)
                .build();
        sendRequest(3211523, req.toByteArray(), new KillCommonHandler(sender, 3211523, "PoliceVotePos_Req pos:" + pos, pos));
    }

    public static void voteTrial(Object sender, int pos) {
        PbKillerGame.KG_TrialVotePos_Req req = PbKillerGame.KG_TrialVotePos_Req.newBuilder()
                .setPos(pos)
                .build();
        sendRequest(3211527, req.toByteArray(), new KillCommonHandler(sender, 3211527, "KG_TrialVotePos_Req pos:" + pos, pos));
    }

    public static void endVoice(Object sender, int pos) {
        PbKillerGame.KG_VoiceEnd_Req req = PbKillerGame.KG_VoiceEnd_Req.newBuilder()
                .build();
        sendRequest(3211529, req.toByteArray(), new KillCommonHandler(sender, 3211529, "KG_VoiceEnd_Req pos:" + pos, pos));
    }

    /**
     * forNumber returns null for a number with no matching constant, and the builder setter then
     * throws NullPointerException.
     */
    public static void getRole(Object sender, KillPlayerIdentity killPlayerIdentity, int type) {
        PbKillerGame.KG_GetRole_Req req = PbKillerGame.KG_GetRole_Req.newBuilder()
                .setGetPlayertype(PbKillerGame.KG_Playeridentity.forNumber(killPlayerIdentity.value))
                .setGetType(type)
                .build();
        sendRequest(3211539, req.toByteArray(), new KillSelectIdentityHandler(sender, 3211539, "GetRole_Req killPlayerIdentity:" + killPlayerIdentity + ",type:" + type, killPlayerIdentity));
    }

    public static void getGameRecord(Object sender) {
        PbKillerGame.KG_GetGameRecord_Req req = PbKillerGame.KG_GetGameRecord_Req.newBuilder()
                .build();
        sendRequest(3211541, req.toByteArray(), new KillCommonHandler(sender, 3211541, "GetGameRecord_Req"));
    }

    /**
     * Sends the same empty request and command number as getGameRecord but routes the reply to
     * KillLiveMessageHandler, which is constructed with a different number.
     */
    public static void getGameRecordLive(Object sender) {
        PbKillerGame.KG_GetGameRecord_Req req = PbKillerGame.KG_GetGameRecord_Req.newBuilder()
                .build();
        sendRequest(3211541, req.toByteArray(), new KillLiveMessageHandler(sender, 3211542));
    }

}
