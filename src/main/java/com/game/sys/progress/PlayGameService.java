/*
 * Launches GameRoomActivity as soon as the service is created, passing it a room built from fixed
 * values through Intent extras. The anonymous IntentSetter fills in those extras: the extracted
 * game package path, a GameRoomInfo and a matching InGameRoomRsp for a NinjaNew room, game info,
 * and flags read from preferences. The service offers no binding, so it only does anything when
 * started.
 */
package com.game.sys.progress;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import base.common.logger.TimeCostLogger;

import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameStatus;
import com.game.model.room.GameUserStatus;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.gameroom.GameRoomActivity;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameRoomMgr;

import app.chat.gameinvite.CocosGameService;
import app.chat.gameinvite.GameZipHelper;
import app.game.info.GameInfoFetcher;
import game.pref.GameTipPointPref;
import game.pref.GameUserPref;

import java.util.ArrayList;

/**
 * Start a game
 */

public class PlayGameService extends Service {


    @Override
    public void onCreate() {
        super.onCreate();
        TimeCostLogger.logDebug("PlayGameService, PlayGameService onCreate, time:" + System.currentTimeMillis());

        ActivityNavigator.startFromService(this,
                GameRoomActivity.class,
                new ActivityNavigator.IntentSetter() {
                    @Override
                    public void setIntent(Intent intent) {

                        // Extracts the archive for the NinjaNew game folder and passes whatever
                        // location extractGameZip returns to the activity as "path".
                        String path = GameZipHelper.extractGameZip(GameZipHelper.getGameFolderName(GameType.NinjaNew), 101L);
                        intent.putExtra("path", path);

                        GameRoomInfo roomInfo = new GameRoomInfo();

                        GameRoomIdentity gameRoomIdentity = new GameRoomIdentity();
                        gameRoomIdentity.roomId = 296701239041724416L;

                        roomInfo.gameRoomIdentity = gameRoomIdentity;
                        roomInfo.roomName = "TestRoom";
                        roomInfo.maxUserCount = 4;
                        roomInfo.gameType = GameType.NinjaNew;
                        // The same session string is copied onto the InGameRoomRsp below, so both
                        // objects carry one session.
                        roomInfo.session = "YOUR_SESSION_TOKEN";

                        InGameRoomRsp ingameroomrsp = new InGameRoomRsp();
                        ingameroomrsp.roomStatus = 0;
                        // Marks the local user as an onlooker in a game still at Init, with an
                        // empty seat list rather than null.
                        ingameroomrsp.gameUserStatus = GameUserStatus.OnLook;
                        ingameroomrsp.gameStatus = GameStatus.Init;
                        ingameroomrsp.session = roomInfo.session;
                        ingameroomrsp.gamePrivateRoomRightType = PbGameRoomMgr.GamePrivateRoomRightType.kGame_PrivateRoomRightNotSupport;
                        ingameroomrsp.gameSeatInfoList = new ArrayList<>();

                        intent.putExtra("tag", roomInfo);
                        intent.putExtra("flag", CocosGameService.isDebugHost());
                        intent.putExtra("extendInfo", false);

                        // GAMEINFO is looked up by the numeric value of the same GameType used for
                        // the archive and the room, which keeps the three consistent.
                        intent.putExtra("GAMEINFO", GameInfoFetcher.fetchGameInfo(GameType.NinjaNew.value));
                        intent.putExtra("INGAMEROOMRSP", ingameroomrsp);

                        // This flag is inverted: true means the voice tip point should not be
                        // shown for this room.
                        intent.putExtra("VOICE_GAME_TYPE_TIP_IS_IGNORE",
                                !GameTipPointPref.shouldShowTipPoint("GAME_VOICE_TIP_ROOM_TIP"));

                        intent.putExtra("balance", MeExtendPref.getMicoCoin());
                        // Both garage tip flags are read under the same "tipsFlag" key.
                        intent.putExtra("showFlag1", GameUserPref.isGarageTips1Shown("tipsFlag"));
                        intent.putExtra("showFlag2", GameUserPref.isGarageTips2Shown("tipsFlag"));
                    }
                });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }
}
