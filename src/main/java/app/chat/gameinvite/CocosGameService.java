/*
 * Builds JSON commands for the Cocos game and hands them to CocosGameApi.callback: login, escrow
 * removal, draw messages, voice level, blocked users and skins. Each sender first checks the
 * room's GameType through GameRoomService and does nothing for kill games. The exception is
 * sendBlockUser, which passes its JSON to the KillGameLayout instead. Most senders then read
 * RoomViewHolder's view and call CocosGameApi.callback when there is no view or the view is not a
 * BaloOGL. buildSetUserInfoRequest only returns its JSON, and the notifyGame methods only log and
 * read the view.
 */
package app.chat.gameinvite;

import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.sys.utils.BaseLanguageUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.model.room.GameInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.RoomViewHolder;
import com.game.util.log.GameLog;
import com.game.widget.room.KillGameLayout;
import com.lanvalix.constants.SocketConstants;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.telnono.gamebaloot.view.BaloOGL;

import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import org.cocos2dx.javascript.CocosGameApi;

import java.util.List;

/**
 * 与cocos(游戏)交互
 */
public class CocosGameService {
    /**
     * Passes msg on unchanged and, unlike the other senders, does not look at RoomViewHolder's
     * view.
     */
    public static void sendCallback(String msg) {
        if(GameType.isKillGame(GameRoomService.getInstance().getGameType())){
            return;
        }
        TestLogger.debug("xq_dnasldasmdad", "cccc: " + msg);
        CocosGameApi.callback(msg);
    }

    //设置用户信息
    public static String buildSetUserInfoRequest(
            long uid,
            String name,
            String myAvatarUrl
    ) {
        // For kill games callers receive an empty string instead of a request.
        if(GameType.isKillGame(GameRoomService.getInstance().getGameType())){
            return "";
        }
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("id","setUserInfo");
        // uid is sent as a decimal string, e.g. 1234 becomes "1234".
        jsonBuilder.putString("uid", uid + "");
        jsonBuilder.putString("name", name);
        jsonBuilder.putString("icon", myAvatarUrl);
        jsonBuilder.close();
        String reqString = jsonBuilder.toString();
        GameLog.debug("CocoGameService, reqString json: " + reqString);

        return reqString;
    }

    /**
     * 是否连接的是测试服务器
     */
    public static boolean isDebugHost() {
        // True only in a debug build whose socket host equals the fixed test address; a release
        // build is never a debug host.
        boolean result = AppInfoUtils.INSTANCE.isDebug() && "203.0.113.10".equals(SocketConstants.host);
        GameLog.debug("CocoGameService:" + result);
        return result;
    }

    /**
     * roomId and myUid are sent as strings and token as session. The game address depends on
     * isTestEnvironment, while isTest follows the build's debug flag and ignores that argument.
     */
    public static void sendLogin(long roomId, long myUid, String token, GameInfo gameInfo,boolean isTestEnvironment,String countryCode,int seatNum) {

        if(GameType.isKillGame(GameRoomService.getInstance().getGameType())){
            return;
        }
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("id", "login");
        jsonBuilder.putString("roomid", String.valueOf(roomId));
        jsonBuilder.putString("uid", String.valueOf(myUid));
        jsonBuilder.putString("session", token);
        String url = gameInfo.getGameAddress(isTestEnvironment);
        GameLog.debug("CocoGameService:" + isTestEnvironment + ",gameType:"+gameInfo.getId()+",url:" + url);
        jsonBuilder.putString("address", url);   //游戏地址
        if(AppInfoUtils.INSTANCE.isDebug()){
            jsonBuilder.putBoolean("isTest", true);
        }else {
            jsonBuilder.putBoolean("isTest", false);
        }

        jsonBuilder.putString("country",countryCode);

        jsonBuilder.putString("language", BaseLanguageUtils.getCurrentLanguageCode());
        GameLog.debug("xq_dnaskdnalsdnasdasd","seatNum： " + seatNum);
        // seatNum and escrowCount are the only integer fields; escrowCount is read from
        // DeviceInfoPref at the moment of sending.
        jsonBuilder.putInt("seatNum",seatNum);

        jsonBuilder.putInt("escrowCount", DeviceInfoPref.getAutoRoundsCount());

        jsonBuilder.close();
        String reqString = jsonBuilder.toString();
        // The request reaches CocosGameApi.callback when no room view exists or when the view is
        // not a BaloOGL.
        View glview = RoomViewHolder.getView();
        if (CheckUtils.isNotNull(glview)) {
            if (glview instanceof BaloOGL) {
                BaloOGL baloGameLayout = (BaloOGL) glview;
            } else {
                CocosGameApi.callback(reqString);
            }
        } else {
            CocosGameApi.callback(reqString);
        }
    }

    /* 通知游戏销毁 */
    public static void notifyGameDestroy() {
        GameLog.debug("CocoGameService, M3GameLayout onDestroy");
        View glview = RoomViewHolder.getView();
        if (CheckUtils.isNotNull(glview)) {
            if (glview instanceof BaloOGL) {
            }
        }
    }

    /* 通知游戏暂停 */
    public static void notifyGamePause() {
        GameLog.debug("CocoGameService, M3GameLayout onPause");
        View glview = RoomViewHolder.getView();
        if (CheckUtils.isNotNull(glview)) {
            if (glview instanceof BaloOGL) {
            }
        }
    }

    /* 通知游戏继续 */
    public static void notifyGameResume() {
        GameLog.debug("CocoGameService, M3GameLayout onResume");
        View glview = RoomViewHolder.getView();
        if (CheckUtils.isNotNull(glview)) {
            if (glview instanceof BaloOGL) {
            }
        }
    }


    /* 通知游戏移除托管状态 */
    public static void sendRemoveEscrowStatus(String uid) {

        if(GameType.isKillGame(GameRoomService.getInstance().getGameType())){
            return;
        }

        // uid is only logged; the removeEscrowStatus request carries nothing but its id.
        GameLog.debug("CocoGameService, removeEscrowStatus:" + uid);

        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("id", "removeEscrowStatus");
        jsonBuilder.close();
        String reqString = jsonBuilder.toString();
        View glview = RoomViewHolder.getView();
        if (CheckUtils.isNotNull(glview)) {
            if (glview instanceof BaloOGL) {
            } else {
                CocosGameApi.callback(reqString);
            }
        } else {
            CocosGameApi.callback(reqString);
        }
    }

    public static void sendDrawMessage(String msg) {

        if(GameType.isKillGame(GameRoomService.getInstance().getGameType())){
            return;
        }

        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("id", "sendMsg");
        // msg is stored as a plain string field and is not parsed.
        jsonBuilder.putString("msg", msg);

        GameLog.debug("CocoGameService, sendDrawMsg:" + msg);

        jsonBuilder.close();
        String reqString = jsonBuilder.toString();
        View glview = RoomViewHolder.getView();
        if (CheckUtils.isNotNull(glview)) {
            if (glview instanceof BaloOGL) {
            } else {
                CocosGameApi.callback(reqString);
            }
        } else {
            CocosGameApi.callback(reqString);
        }
    }

    public static void sendVoiceLevel(float magnitude) {

        if(GameType.isKillGame(GameRoomService.getInstance().getGameType())){
            return;
        }

        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("id", "sound");
        // magnitude is truncated toward zero and sent as text, e.g. 37.9 becomes "37" and -0.5
        // becomes "0".
        jsonBuilder.putString("voicelevel", String.valueOf((int) magnitude));
        jsonBuilder.close();
        String reqString = jsonBuilder.toString();
        View glview = RoomViewHolder.getView();
        if (CheckUtils.isNotNull(glview)) {
            if (glview instanceof BaloOGL) {
            } else {
                CocosGameApi.callback(reqString);
            }
        } else {
            CocosGameApi.callback(reqString);
        }
    }

    /**
     * Runs for every game type: kill games get the JSON through KillGameLayout, and all others get
     * it through the usual view check.
     */
    public static void sendBlockUser() {

        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("id", "blockUser");
        // putRaw, unlike putString, inserts the on-looker uid text from GameRoomService as it is.
        jsonBuilder.putRaw("uid", GameRoomService.getInstance().getOnLookUidsText());
        // The default avatar URL is built from a fixed image id with the ORIGIN_IMAGE source, and
        // the default name is a localized string resource.
        jsonBuilder.putString("defaultAvatar", ImageUrls.buildUrl("678655496888360962", GameImageSource.ORIGIN_IMAGE));
        jsonBuilder.putString("defaultName", ResourceUtils.getResString(R.string.string_game_blocked_user_name));
        jsonBuilder.close();

        String reqString = jsonBuilder.toString();
        GameLog.debug("CocoGameService, updateGameBlockUser:" + reqString);
        if(GameType.isKillGame(GameRoomService.getInstance().getGameType())){
            // Requires GameRoomService's view to be a KillGameLayout whenever the game is a kill
            // game; any other view type throws ClassCastException here.
            KillGameLayout killGameLayout = (KillGameLayout) GameRoomService.getInstance().getView();
            killGameLayout.updateGameBlockUser(reqString);
        }else{
            View glview = RoomViewHolder.getView();
            if (CheckUtils.isNotNull(glview)) {
                if (glview instanceof BaloOGL) {
                } else {
                    CocosGameApi.callback(reqString);
                }
            } else {
                CocosGameApi.callback(reqString);
            }
        }
    }


    public static void sendSkinUpdate(List<JsonBuilder>  jsonBuilders) {
        if (GameType.isKillGame(GameRoomService.getInstance().getGameType())) {
            return;
        }

        GameLog.debug("CocoGameService, updateGameSkin json: " + jsonBuilders);
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("id", "updateSkin");
        // Each builder in the list becomes one element of the skin array.
        jsonBuilder.putObjectArray("skin",jsonBuilders);

        jsonBuilder.close();
        String reqString = jsonBuilder.toString();

        View glview = RoomViewHolder.getView();
        if (CheckUtils.isNotNull(glview)) {
            if (glview instanceof BaloOGL) {
            } else {
                CocosGameApi.callback(reqString);
            }
        } else {
            CocosGameApi.callback(reqString);
        }
    }
}
