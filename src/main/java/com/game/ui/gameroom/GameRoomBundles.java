/*
 * Static helpers that pack game-room, chat, payment and user values into new Android Bundle
 * objects under fixed string keys. Each call builds and returns its own Bundle, and no state is
 * shared between calls. createGameIdBundle and createOptionsBundle start from createUidBundle and
 * add keys to it. The key strings are the only link to the code that reads these Bundles, and they
 * differ between helpers: the room id goes under "roomid" in some and "roomId" in others, and the
 * game id under "gameid" or "game_id". A reader must use the exact key of the helper that built
 * the Bundle.
 */
package com.game.ui.gameroom;

import android.os.Bundle;

import com.game.model.ReportPositionTypeEnum;
import com.game.model.room.GameRoomIdentity;
import com.game.msg.model.GameMsgEntity;
import com.lanvalix.data.model.GameType;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.pay.PaySource;

import java.io.Serializable;

import library.pay.google.model.Purchase;

public class GameRoomBundles {

    /**
     * Stores the message under "GAME_MSG", while the other object-carrying helpers here use
     * "data".
     */
    public static Bundle createMsgBundle(GameMsgEntity data) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("GAME_MSG", data);
        return mBundle;
    }

    public static Bundle createDataBundle(Object data) {
        Bundle mBundle = new Bundle();
        // The cast throws ClassCastException when data does not implement Serializable; null
        // passes the cast and is stored as null.
        mBundle.putSerializable("data", (Serializable) data);
        return mBundle;
    }

    /**
     * Uses the same "data" key as createDataBundle, so one lookup reads either Bundle.
     */
    public static Bundle createChatInfoBundle(GameRoomSingleChatMsgInfo chatMsgInfo) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("data", chatMsgInfo);
        return mBundle;
    }

    /**
     * Same "data" entry as createChatInfoBundle, plus the report reason as a String and the
     * position type as a Serializable enum.
     */
    public static Bundle createReportBundle(GameRoomSingleChatMsgInfo chatMsgInfo, String reason, ReportPositionTypeEnum reportPositionTypeEnum) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("data", chatMsgInfo);
        mBundle.putString("reason", reason);
        mBundle.putSerializable("type", reportPositionTypeEnum);
        return mBundle;
    }


    // 基本bundle 的封装
    public static Bundle createRoomBundle(long bid, long roomId) {
        // Lower-case "roomid" here; createSocialStatusBundle and createUidRoomBundle use "roomId".
        Bundle mBundle = new Bundle();
        mBundle.putLong("bid", bid);
        mBundle.putLong("roomid", roomId);
        return mBundle;
    }

    public static Bundle createSocialStatusBundle(long uid, long roomId, long newSocialStatus) {
        Bundle mBundle = new Bundle();
        mBundle.putLong("uid", uid);
        mBundle.putLong("roomId", roomId);
        mBundle.putLong("newSocialStatus", newSocialStatus);
        return mBundle;
    }


    /**
     * The end of a chat invite's game: the winner code under "flag" (1 victory, 2 failure, 3 draw).
     */
    public static Bundle createDoubleGameCloseBundle(int winner, long msgId) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("flag", winner);
        mBundle.putLong("msgId", msgId);
        return mBundle;
    }

    /**
     * "flag" holds a boolean here, while createDoubleGameCloseBundle and createClickBundle store
     * an int under the same key, so the reader must call the getter that matches the helper.
     */
    public static Bundle createRoomFlagBundle(long roomId, long uid, boolean flag) {
        Bundle mBundle = new Bundle();
        mBundle.putLong("roomid", roomId);
        mBundle.putLong("uid", uid);
        mBundle.putBoolean("flag", flag);
        return mBundle;
    }

    public static Bundle createPayBundle(Object productInfo, PaySource paySource) {
        Bundle mBundle = new Bundle();
        // productInfo must implement Serializable, or this cast throws ClassCastException.
        mBundle.putSerializable("extendInfo", (Serializable) productInfo);
        mBundle.putSerializable("source", paySource);
        return mBundle;
    }

    public static Bundle createPurchaseBundle(ProductIdResult productIdResult, Purchase purchase, Object data) {
        Bundle mBundle = new Bundle();
        // "extendInfo" holds a ProductIdResult here but any Serializable productInfo in
        // createPayBundle; data under "source_extra" must also be Serializable, or the cast
        // throws.
        mBundle.putSerializable("extendInfo", productIdResult);
        mBundle.putSerializable("extend", purchase);
        mBundle.putSerializable("source_extra", (Serializable) data);
        return mBundle;
    }

    public static Bundle createGameIdBundle(long uid, int gameId) {
        // Starts from the "uid" Bundle, so uid 7 and gameId 3 give the keys "uid" = 7 and "gameid"
        // = 3.
        Bundle bundle = createUidBundle(uid);
        bundle.putInt("gameid", gameId);
        return bundle;
    }

    public static Bundle createRoomPositionBundle(GameRoomIdentity identity, int position) {
        Bundle bundle = new Bundle();
        // The room identity always goes under "room_identity", which every identity-based helper
        // below shares.
        bundle.putSerializable("room_identity", identity);
        bundle.putInt("position", position);
        return bundle;
    }

    public static Bundle createGameRoomUserBundle(long uid, int gameId, long roomId) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        // "game_id" is written with an underscore here, unlike "gameid" in createGameIdBundle and
        // createOptionsBundle.
        bundle.putInt("game_id", gameId);
        bundle.putLong("roomid", roomId);
        return bundle;
    }

    public static Bundle createReconnectBundle(GameRoomIdentity identity, boolean isReconnect) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        bundle.putBoolean("isReconnect", isReconnect);
        return bundle;
    }

    public static Bundle createPositionFlagBundle(GameRoomIdentity identity, int position, boolean flag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        bundle.putInt("position", position);
        bundle.putBoolean("flag", flag);
        return bundle;
    }

    /**
     * Holds the same three keys as createPositionFlagBundle, plus three more boolean switches.
     */
    public static Bundle createAutoMicBundle(GameRoomIdentity identity, int position, boolean flag, boolean autoMic, boolean isTipNetError, boolean autoUp) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        bundle.putInt("position", position);
        bundle.putBoolean("flag", flag);
        bundle.putBoolean("AUTO_MIC", autoMic);
        bundle.putBoolean("IS_TIP_NET_ERROR", isTipNetError);
        bundle.putBoolean("autoUp", autoUp);
        return bundle;
    }

    public static Bundle createContentBundle(String content) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        return bundle;
    }

    /**
     * Only identity.roomId is read from identity, so identity must be non-null or this throws
     * NullPointerException.
     */
    public static Bundle createChatMsgBundle(GameRoomIdentity identity, String content, boolean isLookers, GameType gameType, boolean checkSensitive, int type) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomid", identity.roomId);
        bundle.putString("content", content);
        bundle.putInt("type", type);
        bundle.putBoolean("is_lookers", isLookers);
        // Stores the inverse of checkSensitive: true gives isStatSensitiveWord false, and false
        // gives true.
        bundle.putBoolean("isStatSensitiveWord", !checkSensitive);
        return bundle;
    }

    /**
     * Like createChatMsgBundle but without "type"; it adds "isWelcomeMsg" and stores the target
     * user under "toUid". identity must be non-null here as well.
     */
    public static Bundle createWelcomeMsgBundle(GameRoomIdentity identity, String content, boolean isLookers, GameType gameType, boolean checkSensitive, boolean isWelcomeMsg, long uid) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomid", identity.roomId);
        bundle.putString("content", content);
        bundle.putBoolean("is_lookers", isLookers);
        bundle.putBoolean("isWelcomeMsg", isWelcomeMsg);
        bundle.putLong("toUid", uid);
        bundle.putBoolean("isStatSensitiveWord", !checkSensitive);
        return bundle;
    }

    public static Bundle createOptionsBundle(long uid, int options, int gameId) {
        // Uses the same uid base as createGameIdBundle, with "options" added alongside "gameid".
        Bundle bundle = createUidBundle(uid);
        bundle.putInt("options", options);
        bundle.putInt("gameid", gameId);
        return bundle;
    }

    public static Bundle createIdentityBundle(GameRoomIdentity identity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        return bundle;
    }

    public static Bundle createConvIdBundle(long convId) {
        Bundle bundle = new Bundle();
        bundle.putLong("convId", convId);
        return bundle;
    }

    public static Bundle createUidBundle(long uid) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        return bundle;
    }

    /**
     * Uses the same "uid" and "roomId" keys as createSocialStatusBundle, without the status value.
     */
    public static Bundle createUidRoomBundle(long uid, long roomId) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putLong("roomId", roomId);
        return bundle;
    }

    public static Bundle createConvMsgBundle(String msg, long convId, ConvType convType, TalkType talkType) {
        Bundle bundle = new Bundle();
        bundle.putLong("convId", convId);
        bundle.putString("msg", msg);
        // Both enums are stored as their int value(), so readers get ints back. A null convType or
        // talkType throws NullPointerException here.
        bundle.putInt("convType", convType.value());
        bundle.putInt("talkType", talkType.value());
        return bundle;
    }

    public static Bundle createClickBundle(GameRoomIdentity identity, String content, String clickStr, int flag) {
        Bundle bundle = new Bundle();
        // Reads identity.roomId, so identity must be non-null; the int under "flag" shares its key
        // with the boolean "flag" of other helpers.
        bundle.putLong("roomid", identity.roomId);
        bundle.putString("content", content);
        bundle.putString("clickStr", clickStr);
        bundle.putInt("flag", flag);
        return bundle;
    }


    /**
     * Each boolean goes in through putSerializable, so it is stored boxed as a Boolean.
     */
    public static Bundle createRoomStateBundle(boolean inPrivateRoom, boolean inPublicRoom, boolean inGaming, boolean isPlayer) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inPrivateRoom", inPrivateRoom);
        bundle.putSerializable("inPublicRoom", inPublicRoom);
        bundle.putSerializable("inGaming", inGaming);
        bundle.putSerializable("isPlayer", isPlayer);
        return bundle;
    }
}
