/*
 * Helpers for a game room screen. shouldFilterMessage decides whether an incoming room message is
 * hidden, and the update methods apply mic and seat notifications to either a public-room or a
 * private-chat user layout. Two register/unregister pairs subscribe one SocketEventListener to the
 * SocketEventCenter singleton, one pair for room events and one for chat events. All methods are
 * static and keep no state of their own, so subscriptions live only in SocketEventCenter. Each
 * register method is meant to be undone by its unregister counterpart with the same handler, and
 * each pair lists the same events, though not always in the same order.
 */
package com.game.ui.gameroom.util;

import app.util.CheckUtils;

import com.game.model.room.GameSeatInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.util.log.GameLog;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;

/**
 * 房间消息 处理
 */
public class GameRoomMsgHelper {

    /**
     * 过滤消息
     *
     * @param gameMsgEntity 消息实体
     * @return true == 过滤掉 , false == 不过滤
     */
    public static boolean shouldFilterMessage(GameMsgEntity gameMsgEntity) {
        // A null entity counts as filtered, so the caller never has to render or dereference it.
        if (gameMsgEntity == null) {
            return true;
        }
        // Before the message is dropped, the whole entity's toString is written to the debug log,
        // so unknown types can still be inspected.
        if (gameMsgEntity.msgType == GameMsgType.LIVE_UNKNOWN) {//未知的消息不展示
            GameLog.logDebug("未知的游戏房间消息 : " + gameMsgEntity.toString());
            return true;
        }

        // 自己发出的文本消息，只有强制展示时才不过滤
        if (gameMsgEntity.fromId == MeService.getMeUid() && gameMsgEntity.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
            // Own plain text is dropped by default, and the forceShow flag on the text content
            // opts it back in. For example, with fromId equal to the current uid and type
            // LIVE_PLAIN_TEXT, forceShow true returns false (shown) and forceShow false returns
            // true (hidden).
            Object content = gameMsgEntity.content;
            if (content instanceof GameMsgTextEntity) {
                return !((GameMsgTextEntity) content).forceShow;
            } else {
                GameLog.logDebug("recv ower text msg");
                return true;
            }
        }
        // Everything else passes, including plain text from other users and non-text messages sent
        // by the current user.
        return false;
    }

    /**
     * Forwards a mic on/off notification to the room layout, keyed by uid. A null notification or
     * layout makes the call a no-op, so it is harmless while the layout is not set.
     */
    public static void updateMicStatus(GameMsgMicOnOffNty nty, GameRoomUserBaseLayout gameRoomUserLayout) {
        if (CheckUtils.isNull(nty) || CheckUtils.isNull(gameRoomUserLayout)) return;
        gameRoomUserLayout.updateMicStatic(nty.uid, nty.isUp);
    }

    /**
     * Private-chat counterpart of updateMicStatus, taking a PrivateChatRoomUserLayout instead,
     * with the same null handling and the same uid and isUp forwarding.
     */
    public static void updatePrivateMicStatus(GameMsgMicOnOffNty nty, PrivateChatRoomUserLayout gameRoomUserLayout) {
        if (CheckUtils.isNull(nty) || CheckUtils.isNull(gameRoomUserLayout)) return;
        gameRoomUserLayout.updateMicStatic(nty.uid, nty.isUp);
    }

    /**
     * Applies a seat on/off notification to the room layout. Sitting down adds nty.gameSeatInfo,
     * with false as the second argument. Standing up first looks up the seat's current occupant
     * and, when one is found, writes it back into nty.gameSeatInfo, so the caller holding nty can
     * still read who left. The seat is then cleared unless viewUser is true. For example, a
     * stand-up for seat 3 with viewUser false copies the user in seat 3 into the notification,
     * then removes seat 3 from the layout.
     */
    public static void updateSeatStatus(GameMsgSeatOnOffNty nty, GameRoomUserBaseLayout gameRoomUserLayout, boolean viewUser) {
        if (CheckUtils.isNull(nty) || CheckUtils.isNull(gameRoomUserLayout)) return;

        // The sit-down branch reads only gameSeatInfo and the stand-up branch reads only seatNum.
        // A stand-up notification therefore needs a valid seat number but can arrive without seat
        // info.
        if (nty.isSeat) {
            gameRoomUserLayout.addGameRoomUser(nty.gameSeatInfo, false);
        } else {
            // The lookup runs before the removal below, so it sees the seat as it was when the
            // notification arrived.
            GameSeatInfo gameSeatInfo = gameRoomUserLayout.findSeatUser(nty.seatNum);
            // If no occupant is found, nty.gameSeatInfo keeps whatever the notification carried,
            // which may be null.
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                nty.gameSeatInfo = gameSeatInfo;
            }

            // With viewUser true the layout is left unchanged; only the back-fill into the
            // notification above takes effect.
            if (!viewUser)
                gameRoomUserLayout.removeGameRoomUser(nty.seatNum);
        }
    }


    /**
     * Private-chat variant of updateSeatStatus with the same branch choice, lookup-before-removal
     * order and viewUser rule. The one difference is that addGameRoomUser here takes only the seat
     * info.
     */
    public static void updatePrivateSeatStatus(GameMsgSeatOnOffNty nty, PrivateChatRoomUserLayout gameRoomUserLayout, boolean viewUser) {
        if (CheckUtils.isNull(nty) || CheckUtils.isNull(gameRoomUserLayout)) return;

        if (nty.isSeat) {
            gameRoomUserLayout.addGameRoomUser(nty.gameSeatInfo);
        } else {
            GameSeatInfo gameSeatInfo = gameRoomUserLayout.findSeatUser(nty.seatNum);
            // The occupant is copied into the notification the same way as in updateSeatStatus, so
            // callers can read who stood up after this method returns.
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                nty.gameSeatInfo = gameSeatInfo;
            }

            if (!viewUser)
                gameRoomUserLayout.removeGameRoomUser(nty.seatNum);
        }
    }

    /**
     * 注册消息监听
     */
    public static void registerGameRoomHandlers(SocketEventCenter.SocketEventListener handler) {
        // Subscribes handler to seat, mic, robot, game entry and exit, sound mute, online status,
        // seat invitation and in-game popup events. Each addListener call adds one event constant
        // on the shared SocketEventCenter instance. The matching teardown is
        // unregisterGameRoomHandlers, which must be given the same handler object.
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.SEAT_STAND_UP);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.SEAT_SIT_DOWN);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.MIC_UP);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.MIC_DOWN);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.GET_SEATS);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ADD_ROBOT);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.FIND_SEAT);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.LEAVE_GAME);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.MUTE_GAME_SOUND);
        // USER_ONLINE_STATUS and INVITE_SIT_DOWN are in this room list only, so a screen that
        // registers just the chat handlers does not receive them.
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.USER_ONLINE_STATUS);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.INVITE_SIT_DOWN);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.CLEAR_SEAT);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.MIC_CLOSE);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.MIC_OFF);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.BACKGROUND_MIC_UP);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.BACKGROUND_MIC_DOWN);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ENTER_GAME);
        // The last three events are added in one chain, which relies on addListener returning an
        // object that accepts further addListener calls. GAME_MAGIC_EMOJI also appears in
        // registerGameMsgHandlers' list, so a handler registered through both methods is
        // subscribed to it from both places.
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.GAME_POPUP).addListener(handler, SocketEventCenter.GAME_MAGIC_EMOJI).addListener(handler, SocketEventCenter.GAME_DIALOG);

    }

    /**
     * 注册聊天监听
     */
    public static void registerGameMsgHandlers(SocketEventCenter.SocketEventListener handler) {
        // Subscribes handler to chat and room-content events. These cover text, gifts, ranking,
        // game results, mic and seat status notices, room moderation, room settings, follow
        // relations, profile decoration updates, mic applications and invitations, red packets,
        // lotteries, tasks, mini-games and stickers. The matching teardown is
        // unregisterGameMsgHandlers with the same handler object.
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROOM_TEXT);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROOM_GIFT);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROOM_GIFT_COMBO);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROSE_GIFT);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROSE_ROOM_TEXT);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROSE_ROOM_BARRAGE);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROSE_ROOM_WORDS);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.RANKING);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.GAME_MSG);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.GAME_RESULT);
        // MIC_STATUS_NTY and SEAT_STATUS_NTY belong to this chat list, not to the room list, even
        // though they concern mic and seat state.
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.MIC_STATUS_NTY);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.SEAT_STATUS_NTY);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.BARRAGE_GIFT);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROOM_INTERACTION);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.LEAVE_ROOM);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.SEAT_DOWN_NTY);
        // Kick, ban and close-room events are only in this list. A screen that calls only
        // registerGameRoomHandlers will not be told that it was removed from the room or that the
        // room closed.
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROOM_KICKED);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROOM_BANNED);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.CLOSE_ROOM);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.HOST_CHARM);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROSE_ROOM_WEALTH);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.TRUTH_DISPLAY);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROOM_FLAG);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.PUBLIC_SCREEN_DISABLED);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROOM_FLAG_UPDATE);
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ROOM_FLAG_CLEAR);
        // From ENDLESS_RELAY on, the registrations are chained and end at REBIRTH_MODE. To add an
        // event, append a .addListener line before the semicolon and add a matching removeListener
        // call to unregisterGameMsgHandlers. An event added here but not there stays subscribed
        // after teardown.
        SocketEventCenter.getInstance().addListener(handler, SocketEventCenter.ENDLESS_RELAY)
                .addListener(handler, SocketEventCenter.ROOM_NOTICE)
                .addListener(handler, SocketEventCenter.ROOM_TOPIC)
                .addListener(handler, SocketEventCenter.ROOM_BACKGROUND)
                .addListener(handler, SocketEventCenter.ROOM_THEME)
                .addListener(handler, SocketEventCenter.FOLLOW)
                .addListener(handler, SocketEventCenter.UNFOLLOW)
                .addListener(handler, SocketEventCenter.RELATION_REFRESH)
                .addListener(handler, SocketEventCenter.AUDIENCE_LIST)
                .addListener(handler, SocketEventCenter.SWITCH_MIC)
                .addListener(handler, SocketEventCenter.FRAME_UPDATE)
                .addListener(handler, SocketEventCenter.BADGE_UPDATE)
                .addListener(handler, SocketEventCenter.MEDAL_UPDATE)
                .addListener(handler, SocketEventCenter.TAG_UPDATE)
                .addListener(handler, SocketEventCenter.TITLE_UPDATE)
                .addListener(handler, SocketEventCenter.GAME_LEVEL)
                .addListener(handler, SocketEventCenter.ROOM_ENTRANCE)
                .addListener(handler, SocketEventCenter.TEAM_CHANGE)
                .addListener(handler, SocketEventCenter.TEAM_UPDATE)
                .addListener(handler, SocketEventCenter.APPLY_MIC_RESULT)
                .addListener(handler, SocketEventCenter.INVITE_MIC_RESULT)
                .addListener(handler, SocketEventCenter.INVITE_MIC)
                .addListener(handler, SocketEventCenter.APPLY_MIC)
                .addListener(handler, SocketEventCenter.GAME_EXTEND)
                .addListener(handler, SocketEventCenter.GAME_EXTEND_RESULT)
                .addListener(handler, SocketEventCenter.LUCKY_GIFT)
                .addListener(handler, SocketEventCenter.HOST_MANOR)
                .addListener(handler, SocketEventCenter.HOST_MANOR_RESULT)
                .addListener(handler, SocketEventCenter.MAGIC_EMOJI)
                .addListener(handler, SocketEventCenter.MAGIC_EMOJI_RESULT)
                .addListener(handler, SocketEventCenter.ROOM_TASK)
                .addListener(handler, SocketEventCenter.ROOM_TASK_RESULT)
                .addListener(handler, SocketEventCenter.ROOM_REWARD)
                .addListener(handler, SocketEventCenter.ROOM_RED_PACKET)
                .addListener(handler, SocketEventCenter.LEVEL_GAME)
                .addListener(handler, SocketEventCenter.RED_PACKET_GRAB)
                .addListener(handler, SocketEventCenter.RED_PACKET_RESULT)
                .addListener(handler, SocketEventCenter.ROOM_LOTTERY)
                .addListener(handler, SocketEventCenter.ROOM_LOTTERY_RESULT)
                .addListener(handler, SocketEventCenter.GAME_MAGIC_EMOJI)
                .addListener(handler, SocketEventCenter.WINNING_NOTICE)
                .addListener(handler, SocketEventCenter.GAME_CONTRACT_INFO)
                .addListener(handler, SocketEventCenter.CUSTOM_CHAT_CONTENT)
                .addListener(handler, SocketEventCenter.LOBBY_SCROLL_MSG)
                .addListener(handler, SocketEventCenter.WORTH_CHANGE_NOTICE)
                .addListener(handler, SocketEventCenter.CIRCLE_REMINDER)
                .addListener(handler, SocketEventCenter.LEVEL_GAME_SETTLEMENT)
                .addListener(handler, SocketEventCenter.REFRESH_ROOM_INFO)
                .addListener(handler, SocketEventCenter.HEART_CONFESSION)
                .addListener(handler, SocketEventCenter.THUMB_GAME_RESULT)
                .addListener(handler, SocketEventCenter.GLOBAL_VOICE_BROADCAST)
                .addListener(handler, SocketEventCenter.PING_PONG_GAME)
                .addListener(handler, SocketEventCenter.WEAPON_GAME)
                .addListener(handler, SocketEventCenter.WHEEL_GAME)
                .addListener(handler, SocketEventCenter.WHEEL_GAME_RESULT)
                .addListener(handler, SocketEventCenter.GROUP_CHAT_ROOM)
                .addListener(handler, SocketEventCenter.GROUP_CHAT_ROOM_UPDATE)
                .addListener(handler, SocketEventCenter.LOCAL_STICKER)
                .addListener(handler, SocketEventCenter.STICKER_BUTTON)
                .addListener(handler, SocketEventCenter.NOTICE_MARQUEE)
                .addListener(handler, SocketEventCenter.CLEAR_ROOM_MSG)
                .addListener(handler, SocketEventCenter.PLANE_GIFT)
                .addListener(handler, SocketEventCenter.GIFT_WALL)
                .addListener(handler, SocketEventCenter.GIFT_WALL_UPDATE)
                .addListener(handler, SocketEventCenter.ROOM_ACTIVITY)
                .addListener(handler, SocketEventCenter.ROOM_MODE_CHANGE)
                .addListener(handler, SocketEventCenter.ROOM_ACTIVITY_RESULT)
                .addListener(handler, SocketEventCenter.POLISH_RESULT)
                .addListener(handler, SocketEventCenter.DICE_GAME)
                .addListener(handler, SocketEventCenter.DICE_KING_GAME)
                .addListener(handler, SocketEventCenter.MINE_GAME)
                .addListener(handler, SocketEventCenter.SHAKE_GAME)
                .addListener(handler, SocketEventCenter.LIVE_QUALITY_TIP)
                .addListener(handler, SocketEventCenter.REBIRTH_MODE);
    }

    /**
     * Undoes registerGameRoomHandlers with the same events in the same order. Removal is by
     * handler and event, so pass the handler object that was registered.
     */
    public static void unregisterGameRoomHandlers(SocketEventCenter.SocketEventListener handler) {
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.SEAT_STAND_UP);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.SEAT_SIT_DOWN);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.MIC_UP);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.MIC_DOWN);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.GET_SEATS);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ADD_ROBOT);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.FIND_SEAT);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.LEAVE_GAME);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.MUTE_GAME_SOUND);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.USER_ONLINE_STATUS);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.INVITE_SIT_DOWN);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.CLEAR_SEAT);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.MIC_CLOSE);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.MIC_OFF);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.BACKGROUND_MIC_UP);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.BACKGROUND_MIC_DOWN);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ENTER_GAME);
        // Keep this chain in step with the last registration line of registerGameRoomHandlers,
        // including GAME_MAGIC_EMOJI, which the chat teardown removes too.
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.GAME_POPUP).removeListener(handler, SocketEventCenter.GAME_MAGIC_EMOJI).removeListener(handler, SocketEventCenter.GAME_DIALOG);
    }

    /**
     * Removes every event added by registerGameMsgHandlers, but the order differs, and close, ban
     * and kick come first. The set must stay identical to the registration list, or the listener
     * keeps receiving the missing event after the screen unsubscribes.
     */
    public static void unregisterGameMsgHandlers(SocketEventCenter.SocketEventListener handler) {
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.CLOSE_ROOM);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROOM_BANNED);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROOM_KICKED);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROOM_TEXT);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROOM_GIFT);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROOM_GIFT_COMBO);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROSE_GIFT);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROSE_ROOM_TEXT);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROSE_ROOM_BARRAGE);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROSE_ROOM_WORDS);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.RANKING);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.GAME_MSG);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.GAME_RESULT);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.MIC_STATUS_NTY);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.SEAT_STATUS_NTY);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.BARRAGE_GIFT);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROOM_INTERACTION);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.LEAVE_ROOM);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.SEAT_DOWN_NTY);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.HOST_CHARM);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROSE_ROOM_WEALTH);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.TRUTH_DISPLAY);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROOM_FLAG);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROOM_FLAG_UPDATE);
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ROOM_FLAG_CLEAR);
        // ENDLESS_RELAY is removed as a single call here, while in the registration method it
        // starts the chain.
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.ENDLESS_RELAY);
        // The chain from PUBLIC_SCREEN_DISABLED onward contains the same members as the
        // registration chain in a shuffled order. When checking that the two lists match, compare
        // them by membership, not by position.
        SocketEventCenter.getInstance().removeListener(handler, SocketEventCenter.PUBLIC_SCREEN_DISABLED)
                .removeListener(handler, SocketEventCenter.ROOM_NOTICE)
                .removeListener(handler, SocketEventCenter.ROOM_TOPIC)
                .removeListener(handler, SocketEventCenter.ROOM_BACKGROUND)
                .removeListener(handler, SocketEventCenter.ROOM_THEME)
                .removeListener(handler, SocketEventCenter.FOLLOW)
                .removeListener(handler, SocketEventCenter.UNFOLLOW)
                .removeListener(handler, SocketEventCenter.RELATION_REFRESH)
                .removeListener(handler, SocketEventCenter.AUDIENCE_LIST)
                .removeListener(handler, SocketEventCenter.SWITCH_MIC)
                .removeListener(handler, SocketEventCenter.CUSTOM_CHAT_CONTENT)
                .removeListener(handler, SocketEventCenter.SHAKE_GAME)
                .removeListener(handler, SocketEventCenter.ROOM_ACTIVITY_RESULT)
                .removeListener(handler, SocketEventCenter.FRAME_UPDATE)
                .removeListener(handler, SocketEventCenter.BADGE_UPDATE)
                .removeListener(handler, SocketEventCenter.TITLE_UPDATE)
                .removeListener(handler, SocketEventCenter.MEDAL_UPDATE)
                .removeListener(handler, SocketEventCenter.GAME_LEVEL)
                .removeListener(handler, SocketEventCenter.ROOM_ENTRANCE)
                .removeListener(handler, SocketEventCenter.TEAM_CHANGE)
                .removeListener(handler, SocketEventCenter.GAME_CONTRACT_INFO)
                .removeListener(handler, SocketEventCenter.TEAM_UPDATE)
                .removeListener(handler, SocketEventCenter.ROOM_MODE_CHANGE)
                .removeListener(handler, SocketEventCenter.APPLY_MIC_RESULT)
                .removeListener(handler, SocketEventCenter.ROOM_ACTIVITY)
                .removeListener(handler, SocketEventCenter.LOBBY_SCROLL_MSG)
                .removeListener(handler, SocketEventCenter.INVITE_MIC_RESULT)
                .removeListener(handler, SocketEventCenter.INVITE_MIC)
                .removeListener(handler, SocketEventCenter.APPLY_MIC)
                .removeListener(handler, SocketEventCenter.GAME_EXTEND)
                .removeListener(handler, SocketEventCenter.GAME_EXTEND_RESULT)
                .removeListener(handler, SocketEventCenter.LUCKY_GIFT)
                .removeListener(handler, SocketEventCenter.HOST_MANOR)
                .removeListener(handler, SocketEventCenter.HOST_MANOR_RESULT)
                .removeListener(handler, SocketEventCenter.MAGIC_EMOJI)
                .removeListener(handler, SocketEventCenter.MAGIC_EMOJI_RESULT)
                .removeListener(handler, SocketEventCenter.MINE_GAME)
                .removeListener(handler, SocketEventCenter.DICE_GAME)
                .removeListener(handler, SocketEventCenter.ROOM_TASK)
                .removeListener(handler, SocketEventCenter.ROOM_TASK_RESULT)
                .removeListener(handler, SocketEventCenter.ROOM_REWARD)
                .removeListener(handler, SocketEventCenter.CLEAR_ROOM_MSG)
                .removeListener(handler, SocketEventCenter.ROOM_RED_PACKET)
                .removeListener(handler, SocketEventCenter.RED_PACKET_GRAB)
                .removeListener(handler, SocketEventCenter.RED_PACKET_RESULT)
                .removeListener(handler, SocketEventCenter.ROOM_LOTTERY_RESULT)
                .removeListener(handler, SocketEventCenter.ROOM_LOTTERY)
                .removeListener(handler, SocketEventCenter.GAME_MAGIC_EMOJI)
                .removeListener(handler, SocketEventCenter.WINNING_NOTICE)
                .removeListener(handler, SocketEventCenter.REFRESH_ROOM_INFO)
                .removeListener(handler, SocketEventCenter.HEART_CONFESSION)
                .removeListener(handler, SocketEventCenter.GLOBAL_VOICE_BROADCAST)
                .removeListener(handler, SocketEventCenter.THUMB_GAME_RESULT)
                .removeListener(handler, SocketEventCenter.LEVEL_GAME)
                .removeListener(handler, SocketEventCenter.WORTH_CHANGE_NOTICE)
                .removeListener(handler, SocketEventCenter.CIRCLE_REMINDER)
                .removeListener(handler, SocketEventCenter.LEVEL_GAME_SETTLEMENT)
                .removeListener(handler, SocketEventCenter.WEAPON_GAME)
                .removeListener(handler, SocketEventCenter.PING_PONG_GAME)
                .removeListener(handler, SocketEventCenter.WHEEL_GAME)
                .removeListener(handler, SocketEventCenter.WHEEL_GAME_RESULT)
                .removeListener(handler, SocketEventCenter.POLISH_RESULT)
                .removeListener(handler, SocketEventCenter.GROUP_CHAT_ROOM_UPDATE)
                .removeListener(handler, SocketEventCenter.NOTICE_MARQUEE)
                .removeListener(handler, SocketEventCenter.GROUP_CHAT_ROOM)
                .removeListener(handler, SocketEventCenter.PLANE_GIFT)
                .removeListener(handler, SocketEventCenter.TAG_UPDATE)
                .removeListener(handler, SocketEventCenter.GIFT_WALL)
                .removeListener(handler, SocketEventCenter.GIFT_WALL_UPDATE)
                .removeListener(handler, SocketEventCenter.DICE_KING_GAME)
                .removeListener(handler, SocketEventCenter.REBIRTH_MODE)
                .removeListener(handler, SocketEventCenter.LOCAL_STICKER)
                .removeListener(handler, SocketEventCenter.STICKER_BUTTON)
                .removeListener(handler, SocketEventCenter.LIVE_QUALITY_TIP);
    }
}
