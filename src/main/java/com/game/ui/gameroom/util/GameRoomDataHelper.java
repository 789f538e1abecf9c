/*
 * Turns the room's seat list into a JSON string and passes it to the game view that matches the
 * game type. sendSeatsToGame calls buildSeatsJson. That method reads the stored flower-and-gift
 * bean and the chat flag once, and derives the per-player gift flags through the state helpers.
 * The string then goes to a Baloot, Monopoly or Ludo view. Each view is first cast by a
 * type-checked helper that yields null for a view of another class.
 */
package com.game.ui.gameroom.util;

import android.view.View;

import app.json.JsonBuilder;
import app.util.CheckUtils;

import com.game.model.FlowerAndGiftBean;
import com.game.model.room.GameSeatInfo;
import com.lanvalix.data.model.GameType;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamemonopoly.MoGameLayout;

import game.pref.GameActivityPref;
import game.pref.GiftFlowerPref;

import java.util.ArrayList;
import java.util.List;

public class GameRoomDataHelper {

    /**
     * instanceof is false for null, so a null view also yields null, as in the other two cast
     * helpers.
     */
    public static BaloOGL toBaloOGL(View view) {
        if (view instanceof BaloOGL) {
            return (BaloOGL) view;
        } else {
            return null;
        }
    }


    /**
     * Yields 1 only when the bean exists and allows presenting a flower, and 0 otherwise,
     * including for a null bean.
     */
    public static int getFlowerState(FlowerAndGiftBean flowerAndGiftBean) {
        int flowerState = 0;
        if (CheckUtils.isNotNull(flowerAndGiftBean)) {
            if (flowerAndGiftBean.canPresentFlower) {
                flowerState = 1;
            }
        }
        return flowerState;
    }

    /**
     * Yields 0 for a null bean or when flowers can't be presented. With a free gift it yields 2
     * while sentFlowerCount is below unlockGiftNeedSentCount and 4 once it reaches it: 3 of 5 sent
     * gives 2, and 5 of 5 gives 4. Without a free gift it yields 1.
     */
    public static int getGiftState(FlowerAndGiftBean flowerAndGiftBean) {
        int giftState = 0;
        if (CheckUtils.isNotNull(flowerAndGiftBean)) {
            if (flowerAndGiftBean.canPresentFlower) {
                if (flowerAndGiftBean.haveFreeGift && flowerAndGiftBean.sentFlowerCount < flowerAndGiftBean.unlockGiftNeedSentCount) {
                    giftState = 2;
                } else if (flowerAndGiftBean.haveFreeGift && flowerAndGiftBean.sentFlowerCount >= flowerAndGiftBean.unlockGiftNeedSentCount && flowerAndGiftBean.canPresentFlower) {
                    giftState = 4;
                } else {
                    giftState = 1;
                }
            }
        }
        return giftState;
    }

    public static LudoOGL toLudoOGL(View view) {
        if (view instanceof LudoOGL) {
            return (LudoOGL) view;
        } else {
            return null;
        }
    }

    public static MoGameLayout toMoGameLayout(View view) {
        if (view instanceof MoGameLayout) {
            return (MoGameLayout) view;
        } else {
            return null;
        }
    }

    /**
     * Flowers still to send before the gift unlocks, clamped at 0. Need 5 with 3 sent gives 2,
     * need 5 with 7 sent gives 0, and a null bean gives 0.
     */
    public static int getUnlockGiftRemain(FlowerAndGiftBean flowerAndGiftBean) {
        int unlockGiftRemain = 0;
        if (CheckUtils.isNotNull(flowerAndGiftBean)) {
            if ((flowerAndGiftBean.unlockGiftNeedSentCount - flowerAndGiftBean.sentFlowerCount) > 0) {
                unlockGiftRemain = flowerAndGiftBean.unlockGiftNeedSentCount - flowerAndGiftBean.sentFlowerCount;
            }
        }
        return unlockGiftRemain;
    }


    /**
     * True only when the bean exists, flowers can be presented and a free gift is held. The two
     * branches split on the sent count, but both give true, so the count never changes the result.
     */
    public static boolean canGetFreeGift(FlowerAndGiftBean flowerAndGiftBean) {
        boolean canGetFreeGift = false;
        if (CheckUtils.isNotNull(flowerAndGiftBean)) {
            if (flowerAndGiftBean.canPresentFlower) {
                if (flowerAndGiftBean.haveFreeGift && (flowerAndGiftBean.sentFlowerCount < flowerAndGiftBean.unlockGiftNeedSentCount)) {
                    canGetFreeGift = true;
                } else if (flowerAndGiftBean.haveFreeGift && flowerAndGiftBean.sentFlowerCount >= flowerAndGiftBean.unlockGiftNeedSentCount && flowerAndGiftBean.canPresentFlower) {
                    canGetFreeGift = true;
                } else {
                    canGetFreeGift = false;
                }
            } else {
                canGetFreeGift = false;
            }
        }
        return canGetFreeGift;
    }

    /**
     * The bean and the chat flag are read once, before the loop, so every seat carries the same
     * gift values. Each seat's gameUserInfo and its gendar are dereferenced without checks, so
     * both must be non-null.
     */
    private static String buildSeatsJson(List<GameSeatInfo> gameSeatInfos, GameType gameType) {
        JsonBuilder main = new JsonBuilder();
        List<JsonBuilder> jsonBuilderList = new ArrayList<>();
        FlowerAndGiftBean flowerGiftInfo = GiftFlowerPref.getFlowerGiftBean();
        int flowerState = getFlowerState(flowerGiftInfo);
        int giftState = getGiftState(flowerGiftInfo);
        boolean canGetFreeGift = canGetFreeGift(flowerGiftInfo);
        int unLockGiftRemainNumber = getUnlockGiftRemain(flowerGiftInfo);
        boolean isChatInRoom = GameActivityPref.isChatInRoom();
        // Seats are written in list order, one JSON object each.
        for (int i = 0; i < gameSeatInfos.size(); i++) {
            GameSeatInfo gameInfo = gameSeatInfos.get(i);
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.putInt("seatNum", gameInfo.seatNum);
            jsonBuilder.putString("name", gameInfo.gameUserInfo.userName);
            jsonBuilder.putString("avatar", gameInfo.gameUserInfo.userAvatar);
            jsonBuilder.putLong("uid", gameInfo.gameUserInfo.uid);
            jsonBuilder.putString("headframe", gameInfo.gameUserInfo.headFrameFid);
            jsonBuilder.putInt("gendar", gameInfo.gameUserInfo.gendar.value());
            jsonBuilder.putInt("vipLevel", gameInfo.gameUserInfo.vipLevel);
            jsonBuilder.putString("newLeftNameplateIcon", gameInfo.gameUserInfo.newLeftNameplateIcon);
            jsonBuilder.putString("newRightNameplateIcon", gameInfo.gameUserInfo.newRightNameplateIcon);
            jsonBuilder.putString("newTopNameplateIcon", gameInfo.gameUserInfo.newTopNameplateIcon);
            jsonBuilder.putString("newBgNameplateIcon", gameInfo.gameUserInfo.newBgNameplateIcon);
            jsonBuilder.putBoolean("surrender", gameInfo.isSurrender);
            jsonBuilder.putString("nameColor", gameInfo.gameUserInfo.nameColor);
            jsonBuilder.putString("nameStreamerColor", gameInfo.gameUserInfo.nameStreamerColor);
            // Friend, gift, flower and chat fields are added only for Ludo games; other game types
            // get just the profile fields.
            if (GameType.isLudoGame(gameType.value)) {
                // friendState is left out when the seat has no buddy relation status.
                if (gameInfo != null && gameInfo.gameBuddyRelationStatus != null) {
                    jsonBuilder.putInt("friendState", gameInfo.gameBuddyRelationStatus.getNumber());
                }
                jsonBuilder.putInt("giftState", giftState);
                jsonBuilder.putBoolean("isFreeGift", canGetFreeGift);
                jsonBuilder.putInt("unlockGiftNeedCount", unLockGiftRemainNumber);
                jsonBuilder.putInt("flowerState", flowerState);
                jsonBuilder.putBoolean("chat", isChatInRoom);
            }
            jsonBuilderList.add(jsonBuilder);
        }
        // All seat objects go under the gameUserInfo array. close is called on the builder before
        // toString produces the returned string.
        main.putObjectArray("gameUserInfo", jsonBuilderList);
        main.close();
        return main.toString();
    }

    /**
     * The seat list must not be null, because buildSeatsJson calls size on it before any emptiness
     * check. An empty list still builds JSON, but nothing is sent.
     */
    public static void sendSeatsToGame(GameType gameType, List<GameSeatInfo> gameRoomSeatInfoList, View gameView) {
        String seats = buildSeatsJson(gameRoomSeatInfoList, gameType);
        // Only the first matching game type is served. The view must be of that type's class;
        // otherwise the cast helper returns null and nothing is sent.
        if (GameType.isBaloot(gameType.value)) {
            BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
            if (!CheckUtils.isCollectionEmpty(gameRoomSeatInfoList) && CheckUtils.isNotNull(baloOGL)) {
                baloOGL.parseUserInfos(seats);
            }
        } else if (GameType.isMonopoly(gameType.value)) {
            MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(gameView);
            if (!CheckUtils.isCollectionEmpty(gameRoomSeatInfoList) && CheckUtils.isNotNull(moGameLayout)) {
                moGameLayout.initUserInfo(seats);
            }
        } else if (GameType.isLudoGame(gameType.value)) {
            LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
            if (!CheckUtils.isCollectionEmpty(gameRoomSeatInfoList) && CheckUtils.isNotNull(ludoOGL)) {
                ludoOGL.initUserInfo(seats);
            }
        }
    }
}
