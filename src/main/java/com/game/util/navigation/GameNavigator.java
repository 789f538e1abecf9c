/*
 * Static launch helpers that open the game's screens through the inherited ActivityNavigator start
 * methods. Each helper packs its arguments into intent extras under fixed string keys that the
 * target activity reads back. Helpers that open LoadGameActivity or LoadPrivateChatActivity first
 * deactivate RoomFlagState and set the shared GameRoomStateUtils state to STATE_LOAD. toGameRoom
 * chooses between the two loaders by game type. toGameRoomWithExtras opens GameRoomActivity
 * directly, with a snapshot of preference, balance and clock values. Values read inside an
 * IntentSetter, such as DeepLinkState fields, are taken when the setter runs rather than when the
 * helper is entered.
 */
package com.game.util.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.game.model.GoodsType;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSensitiveInfo;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.blackstreet.BackTimeActivity;
import com.game.ui.blackstreet.BlackStreetActivity;
import com.game.ui.blackstreet.BlackStreetVisibleOnLineActivity;
import com.game.ui.blackstreet.TimeThiefAndStrengthenActivity;
import com.game.ui.blackstreet.clone.CloneActivity;
import com.game.ui.chat.GameChatSettingActivity;
import com.game.ui.friendroom.CreateFriendRoomGuideActivity;
import com.game.ui.friendroom.LoadPrivateChatActivity;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.friends.FriendsApplyActivity;
import com.game.ui.friends.FriendsSearchActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.LoadGameActivity;
import com.game.ui.garage.GarageActivity;
import com.game.ui.image.GameImageBrowserActivity;
import com.game.ui.profile.GameActivityMedalActivity;
import com.game.ui.profile.GameAvatarSelectActivity;
import com.game.ui.profile.GameMedalAndLevelActivity;
import com.game.ui.profile.GameProfileAvatarEditActivity;
import com.game.ui.profile.GameProfileEditActivity;
import com.game.ui.profile.GameRankTitleActivity;
import com.game.ui.setting.BlacklistActivity;
import com.game.ui.setting.GameAboutActivity;
import com.game.ui.setting.GameContactUsActivity;
import com.game.ui.setting.GameUserSettingActivity;
import com.game.ui.toptopshow.GoShoppingActivity;
import com.game.ui.toptopshow.MyHomeLandActivity;
import com.game.ui.toptopshow.TailorShopActivity;
import com.game.ui.toptopshow.TopShowActivity;
import com.game.ui.toptopshow.TopShowCardActivity;
import com.game.ui.toptopshow.TopShowSynthesisActivity;
import com.game.ui.vip.VipDetailActivity;
import com.game.ui.weaponshop.WeaponShopActivity;
import com.game.util.GameRoomSource;
import com.game.util.log.GameLog;
import com.game.ui.gameroom.state.RoomFlagState;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.image.browser.ui.MDImageBrowserData;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.sys.outpage.DeepLinkState;

import app.util.CheckUtils;

import app.chat.gameinvite.CocosGameService;

import game.pref.GameTipPointPref;
import game.pref.GameUserPref;

import java.util.List;

import ixdevik.micosocket.ConnectionsManager;

public class GameNavigator extends ActivityNavigator {

    /**
     * The caller's boolean is passed unchanged as "flag". toTailorShop and toTopShowSynthesis use
     * the same key, so its meaning is set by whichever activity receives it.
     */
    public static void toGoShopping(Activity activity, final boolean flag) {
        ActivityNavigator.startWithIntentSetter(activity, GoShoppingActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("flag",flag);
            }
        });
    }

    /**
     * Loads a private chat room from a game id, room type and topic rather than from a
     * GameRoomInfo. source is only logged here and is never put into the intent.
     */
    public static void toLoadPrivateChatRoomById(Activity activity,final int gameId,final int roomType,final String topic, final GameRoomSource source){
        GameLog.logDebug("============toLoadPrivateChatRoom GameRoomSource:" + source);
        // Resetting the room flag and marking the shared state as loading happens before the
        // activity is started, the same two steps every loader-launching helper in this class
        // takes first.
        RoomFlagState.deactivate();
        GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_LOAD);
        ActivityNavigator.startWithIntentSetter(activity, LoadPrivateChatActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // extendInfo is not a caller argument: it carries whatever DeepLinkState.needGuide
                // holds when the setter runs.
                intent.putExtra("extendInfo", DeepLinkState.needGuide);
                intent.putExtra("game_id", gameId);
                intent.putExtra("roomType", roomType);
                intent.putExtra("topic", topic);
            }
        });
    }

    /**
     * Unlike the by-id variant, this sends the whole room object under "tag" plus fromUid, and
     * sends no game_id, roomType or topic. source again is only logged.
     */
    public static void toLoadPrivateChatRoom(Activity activity , final GameRoomInfo roomInfo, final GameRoomSource source, final long fromUid){
        GameLog.logDebug("============toLoadPrivateChatRoom GameRoomSource:" + source);
        RoomFlagState.deactivate();
        GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_LOAD);
        ActivityNavigator.startWithIntentSetter(activity, LoadPrivateChatActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("extendInfo",DeepLinkState.needGuide);
                intent.putExtra("tag", roomInfo);
                intent.putExtra("fromUid",fromUid);
            }
        });
    }

    /**
     * gameId is logged before the check. When CheckUtils.isZeroInt rejects it, the method returns
     * before RoomFlagState or the room state change, and nothing opens.
     */
    public static void toLoadGame(Activity activity, final int gameId, final int roomType, final GameRoomSource source, final boolean fromH5, final boolean guide, final long fromUid) {
        GameLog.logDebug("============toGameRoom GameRoomSource:" + source+",gameId:"+gameId);
        if(CheckUtils.isZeroInt(gameId)){
            return;
        }
        RoomFlagState.deactivate();
        GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_LOAD);
        final IntentSetter setter = new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("game_id",gameId);
                intent.putExtra("roomType", roomType);
                intent.putExtra("extendInfo",DeepLinkState.needGuide);
                // This path has no chat message, uid or name, so it sends fixed placeholders:
                // msgId and uid are 0 and name is empty. toGameRoom instead forwards
                // DeepLinkState.doubleGameMsgId as msgId.
                intent.putExtra("msgId", 0L);
                intent.putExtra("uid", 0L);
                intent.putExtra("name", "");
                // Here source does travel in the intent, unlike the private chat loaders, which
                // only log it.
                intent.putExtra("FROM_TAG", source);
                intent.putExtra("FROM_H5", fromH5);
                intent.putExtra("guide", guide);
                intent.putExtra("fromUid", fromUid);
            }
        };
        ActivityNavigator.startWithIntentSetter(activity, LoadGameActivity.class, setter);
    }

    public static void toMyHomeLand(Activity activity){
        ActivityNavigator.start(activity, MyHomeLandActivity.class);
    }

    /**
     * Opens the private chat room directly, with no flag or state reset. extendInfo is the
     * caller's boolean here, whereas the loader helpers fill that key from
     * DeepLinkState.needGuide.
     */
    public static void toPrivateChatRoom(Activity activity, final GameRoomInfo roomInfo, final boolean extendInfo, final InGameRoomRsp inGameRoomRsp){
        ActivityNavigator.startWithIntentSetter(activity, PrivateChatRoomActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("tag", roomInfo);
                intent.putExtra("extendInfo",extendInfo);
                intent.putExtra("INGAMEROOMRSP", inGameRoomRsp);
            }
        });
    }

    public static void toCreateFriendRoomGuide(Activity activity){
        ActivityNavigator.start(activity, CreateFriendRoomGuideActivity.class);
    }

    /**
     * The type extra is fixed to the VISIBLE_ONLINE goods value. toBackTime, toClone and
     * toTimeThiefAndStrengthen send the same type and isShowPayDialog pair, each with its own
     * goods type.
     */
    public static void toBlackStreetVisibleOnLine(Activity activity, final boolean isShowPayDialog){
        ActivityNavigator.startWithIntentSetter(activity, BlackStreetVisibleOnLineActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type", GoodsType.VISIBLE_ONLINE.value());
                intent.putExtra("isShowPayDialog",isShowPayDialog);
            }
        });
    }

    public static void toTailorShop(Activity activity,final boolean flag){
        ActivityNavigator.startWithIntentSetter(activity, TailorShopActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("flag",flag);
            }
        });
    }

    public static void toTopShowCard(Activity activity){
        ActivityNavigator.start(activity, TopShowCardActivity.class);
    }

    public static void toBackTime(Activity activity, final boolean isShowPayDialog){
        ActivityNavigator.startWithIntentSetter(activity, BackTimeActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type",GoodsType.TimeBack.value());
                intent.putExtra("isShowPayDialog",isShowPayDialog);
            }
        });
    }

    /**
     * Here the caller picks the goods type. A null goodsType throws when the setter runs, because
     * value() is called on it there.
     */
    public static void toTimeThiefAndStrengthen(Activity activity, final GoodsType goodsType, final boolean isShowPayDialog){
        ActivityNavigator.startWithIntentSetter(activity, TimeThiefAndStrengthenActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type",goodsType.value());
                intent.putExtra("isShowPayDialog",isShowPayDialog);
            }
        });
    }

    public static void toTopShow(Activity activity){
        ActivityNavigator.start(activity, TopShowActivity.class);
    }

    /**
     * Opens the same screen as toTopShow but adds the int classification code. Through toTopShow
     * this key is simply absent from the intent.
     */
    public static void toTopShowByClassification(Activity activity, final int classificationCode){
        ActivityNavigator.startWithIntentSetter(activity, TopShowActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("topShowClassificationCode",classificationCode);
            }
        });
    }

    public static void toVipDetail(Activity activity){
        ActivityNavigator.start(activity, VipDetailActivity.class);
    }

    public static void toWeaponShop(Activity activity){
        ActivityNavigator.start(activity, WeaponShopActivity.class);
    }

    public static void toBlackStreet(Activity activity){
        ActivityNavigator.start(activity, BlackStreetActivity.class);
    }

    public static void toBlacklist(Activity activity){
        ActivityNavigator.start(activity, BlacklistActivity.class);
    }

    public static void toClone(Activity activity, final boolean isShowPayDialog){
        ActivityNavigator.startWithIntentSetter(activity, CloneActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type",GoodsType.CLONE.value());
                intent.putExtra("isShowPayDialog",isShowPayDialog);
            }
        });
    }

    public static void toContactUs(Activity activity){
        ActivityNavigator.start(activity, GameContactUsActivity.class);
    }

    public static void toTopShowSynthesis(Activity activity, final boolean flag){
        ActivityNavigator.startWithIntentSetter(activity, TopShowSynthesisActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("flag",flag);
            }
        });
    }

    public static void toAbout(Activity activity){
        ActivityNavigator.start(activity, GameAboutActivity.class);
    }

    public static void toActivityMedal(Activity activity){
        ActivityNavigator.start(activity, GameActivityMedalActivity.class);
    }

    /**
     * The uid is sent as a long extra, so the receiver has to read it with a long getter.
     */
    public static void toChatSetting(Activity activity, final long uid) {
        ActivityNavigator.startWithIntentSetter(activity, GameChatSettingActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("uid", uid);
            }
        });
    }

    public static void toProfileEdit(Activity activity) {
        ActivityNavigator.start(activity, GameProfileEditActivity.class);
    }

    public static void toFriendsApply(Activity activity) {
        ActivityNavigator.start(activity, FriendsApplyActivity.class);
    }

    public static void toFriendsSearch(Activity activity) {
        ActivityNavigator.start(activity, FriendsSearchActivity.class);
    }

    /**
     * When CheckUtils.isCollectionEmpty reports the avatars empty, nothing opens. Otherwise the
     * list and name are wrapped once, outside the setter, as mid-size avatar images and sent under
     * "images".
     */
    public static void toImageBrowser(final Activity activity, final List<String> avatars, final String name) {
        if(CheckUtils.isCollectionEmpty(avatars)){
            return;
        }
        final MDImageBrowserData images = new MDImageBrowserData(avatars, name, ImageSourceType.AVATAR_MID);
        ActivityNavigator.startWithIntentSetter(activity, GameImageBrowserActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("images", images);
            }
        });
    }

    public static void toMedalAndLevel(Activity activity){
        ActivityNavigator.start(activity, GameMedalAndLevelActivity.class);
    }

    public static void toRankTitle(Activity activity){
        ActivityNavigator.start(activity, GameRankTitleActivity.class);
    }

    /**
     * A null room only logs and returns. Voice-room game types are handed to the private chat
     * loader, and all other types to LoadGameActivity. In both cases uid is forwarded as
     * "fromUid"; LoadGameActivity takes the chat invite that a room link came from as "msgId".
     */
    public static void toGameRoom(Activity activity, final GameRoomInfo roomInfo, final GameRoomSource source, final long uid) {
        if(CheckUtils.isNull(roomInfo)){
            GameLog.logDebug("============toGameRoom gameRoomInfo is null, GameRoomSource:" + source);
            return;
        }

        // Non-voice types get the full room object plus source and uid. For the other branch, the
        // flag and state reset happen inside toLoadPrivateChatRoom rather than here.
        if(!GameType.isVoiceRoomType(roomInfo.gameType)) {
            GameLog.logDebug("============toGameRoom GameRoomSource:" + source);
            RoomFlagState.deactivate();
            GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_LOAD);
            ActivityNavigator.startWithIntentSetter(activity, LoadGameActivity.class, new ActivityNavigator.IntentSetter() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("tag", roomInfo);
                    intent.putExtra("extendInfo", DeepLinkState.needGuide);
                    intent.putExtra("FROM_TAG", source);
                    intent.putExtra("fromUid", uid);
                    // The pending message id is read and then zeroed in the same setter call, so
                    // one launch consumes it and a later toGameRoom sends 0 unless it is set
                    // again. The voice branch neither sends nor clears it.
                    intent.putExtra("msgId", DeepLinkState.doubleGameMsgId);
                    DeepLinkState.doubleGameMsgId = 0;
                }
            });
        }else{
            toLoadPrivateChatRoom(activity, roomInfo, source, uid);
        }
    }

    /**
     * Opens the room activity itself, with no loader and no flag or state reset. Most extras are
     * caller arguments, while the rest are read from preferences, the socket connection and the
     * system clock when the setter runs.
     */
    public static void toGameRoomWithExtras(Activity activity, final String pih5Path, final GameRoomInfo gameInfo, final boolean extendInfo, final GameInfo game, final InGameRoomRsp inGameRoomRsp, final long msgId, final long uid, final String name, final boolean isFormPropGuide, final boolean isFormH5, final GameRoomSource source) {
        IntentSetter intentSetter = new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("FROM_TAG", source);
                intent.putExtra("path", pih5Path);
                intent.putExtra("tag", gameInfo);
                // "flag" here is CocosGameService.isDebugHost(), not a caller value, unlike the
                // other helpers that use this key.
                intent.putExtra("flag", CocosGameService.isDebugHost());
                intent.putExtra("extendInfo", extendInfo);
                intent.putExtra("GAMEINFO", game);
                intent.putExtra("INGAMEROOMRSP", inGameRoomRsp);
                // Inverts the tip check: true means the voice room tip point should not be shown,
                // false means it should.
                intent.putExtra("VOICE_GAME_TYPE_TIP_IS_IGNORE", !GameTipPointPref.shouldShowTipPoint("GAME_VOICE_TIP_ROOM_TIP"));
                intent.putExtra("msgId", msgId);
                intent.putExtra("uid", uid);
                intent.putExtra("name", name);
                intent.putExtra("balance", MeExtendPref.getMicoCoin());
                // Both garage tip extras query the same "tipsFlag" key through two different
                // getters.
                intent.putExtra("showFlag1", GameUserPref.isGarageTips1Shown("tipsFlag"));
                intent.putExtra("showFlag2", GameUserPref.isGarageTips2Shown("tipsFlag"));
                intent.putExtra("isPropGuide", isFormPropGuide);
                intent.putExtra("country", MeExtendPref.getMeCountry());
                intent.putExtra("FROM_H5", isFormH5);
                // The stored sensitive-switch set is turned into a GameSensitiveInfo before being
                // sent, so the receiver gets the built object, not the raw set.
                intent.putExtra("sensitive", GameSensitiveInfo.buildIgnorSensitve(HashSetPref.getHashSet("TAG_MSG_RECEIVE_SENSITIVE_SWITCH")));
                // serverTime and SystemClock.elapsedRealtime are captured in the same call, so
                // they describe one moment. elapsedRealtime counts from boot and does not follow
                // wall-clock changes, so a server time S captured at 1000 ms elapsed corresponds
                // to S plus 500 ms once elapsed reads 1500 ms.
                intent.putExtra("serverTime", ConnectionsManager.getInstance().getServerTime());
                intent.putExtra("elapsedRealtime", SystemClock.elapsedRealtime());
            }
        };
        ActivityNavigator.startWithIntentSetter(activity, GameRoomActivity.class, intentSetter);
    }

    /**
     * flag and name are forwarded as given, with no check on either value, including a null name.
     */
    public static void toAvatarSelect(Activity activity, final boolean flag, final String name) {
        ActivityNavigator. startWithIntentSetter(activity, GameAvatarSelectActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("flag", flag);
                intent.putExtra("name",name);
            }
        });
    }

    public static void toProfileAvatarEdit(Activity activity) {
        ActivityNavigator.start(activity, GameProfileAvatarEditActivity.class);
    }

    public static void toUserSetting(Activity activity) {
        ActivityNavigator.start(activity, GameUserSettingActivity.class);
    }

    public static void toGarage(Activity activity) {
        ActivityNavigator.start(activity, GarageActivity.class);
    }
}
