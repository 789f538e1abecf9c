/*
 * Turns raw game messages into GameEventListener calls. dispatchMessage picks a parser by message
 * id. Each deal method logs the parsed message and extracts its fields, and a notify method
 * forwards them to the single listener set at construction. Ids 22001 to 22017 carry game events,
 * six request ids are only logged, and any other id is logged as unknown. A parseFrom failure
 * surfaces as InvalidProtocolBufferException from dispatchMessage before any listener call.
 */
package com.telnono.gamemonopoly.dispatch;

import Game.AskBuyHouse;
import Game.AskUpgradeHouse;
import Game.CellInfo;
import Game.ChanceGet;
import Game.ChestGet;
import Game.CoinsChange;
import Game.GameResult;
import Game.GameStart;
import Game.PlayerBankrupt;
import Game.PlayerBuyHouse;
import Game.PlayerMove;
import Game.PlayerOperNotice;
import Game.PlayerPayJail;
import Game.PlayerPositionInfo;
import Game.PlayerRecycleHouse;
import Game.PlayerState;
import Game.RollResultMessage;
import Game.TableState;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamemonopoly.callback.GameEventListener;
import com.telnono.gamemonopoly.task2.GameLogger;

import java.util.List;

public class MessageDispatcher {
    /**
     * Set once in the constructor and never replaced. Every notify call goes to it, so a null
     * listener fails at the first dispatched event.
     */
    private GameEventListener listener;

    public MessageDispatcher(GameEventListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the four values already picked out of the roll result by dealPlayerRollRes.
     */
    private void notifyPlayerRoll(int playerPos, int dice1, int dice2, int targetPos) {
        this.listener.onPlayerRoll(playerPos, dice1, dice2, targetPos);
    }

    /**
     * Forwards room fields to onRoomInfo. Only dealGameStart uses it, while notifyTableState calls
     * onRoomInfo itself.
     */
    private void notifyGameStart(int gameStatus, int startBonus, int maxRound, int curRound, int curPos) {
        this.listener.onRoomInfo(gameStatus, startBonus, maxRound, curRound, curPos);
    }

    /**
     * Logs the whole message, then forwards just pos and the cell index.
     */
    private void dealAskBuyHouse(AskBuyHouse message) {
        GameLogger.logDebug("dealAskPlayerBuyHouse: " + message.toString());
        this.notifyAskBuyHouse(message.getPos(), message.getCellIndex());
    }

    private void dealAskUpgradeHouse(AskUpgradeHouse message) {
        GameLogger.logDebug("dealAskPlayerUpgradeHouse: " + message.toString());
        this.notifyAskUpgradeHouse(message.getPos(), message.getCellIndex(), message.getPrice());
    }

    /**
     * ChanceGet and ChestGet are handled the same way: position, title and content pass straight
     * through.
     */
    private void dealChanceGet(ChanceGet message) {
        GameLogger.logDebug("dealChanceGet: " + message.toString());
        this.notifyChanceGet(message.getPlayerPos(), message.getTitle(), message.getContent());
    }

    private void dealChestGet(ChestGet message) {
        GameLogger.logDebug("dealChestGet: " + message.toString());
        this.notifyChestGet(message.getPlayerPos(), message.getTitle(), message.getContent());
    }

    private void dealCoinsChange(CoinsChange message) {
        GameLogger.logDebug("dealCoinsChange: " + message.toString());
        this.notifyCoinsChange(message);
    }

    /**
     * Takes the winner uid that dispatchMessage has already extracted, unlike the other deal
     * methods, which take the parsed message.
     */
    private void dealGameResult(int winnerUid) {
        GameLogger.logDebug("dealGameResultBrd: ");
        this.notifyGameResult(winnerUid);
    }

    /**
     * Order matters to the listener: the cell list with gameStart true comes first, then room
     * info.
     */
    private void dealGameStart(GameStart message) {
        GameLogger.logDebug("dealGameStartNotic: " + message);
        this.notifyPlayerInfoList(message.getCellInfoList(), true);
        this.notifyGameStart(message.getGameStatus(), message.getStartBonus(), message.getMaxRound(), message.getCurRound(), message.getCurPos());
    }

    private void dealPlayerBankrupt(PlayerBankrupt message) {
        GameLogger.logDebug("dealPlayerBankrupt: " + message.toString());
        this.notifyPlayerBankrupt(message.getPlayerPos());
    }

    private void dealPlayerBuyHouse(PlayerBuyHouse message) {
        GameLogger.logDebug("dealPlayerBuyHouse: " + message.toString());
        this.notifyBuyHouse(message.getPlayerPos(), message.getCellIndex(), message.getCoins());
    }

    /**
     * Reads only the player position from a PlayerPositionInfo that dispatchMessage builds with
     * fromBytes rather than parseFrom.
     */
    private void dealPlayerEnterJail(PlayerPositionInfo message) {
        GameLogger.logDebug("dealPlayerEnterJail: " + message.toString());
        this.notifyEnterJail(message.getPlayerPos());
    }

    private void dealPlayerMove(PlayerMove message) {
        GameLogger.logDebug("dealPlayerMove: " + message.toString());
        this.notifyPlayerMove(message.getPos(), message.getForceEnterJail(), message.getTargetPos(), message.getPassStart());
    }

    /**
     * The timestamp is not part of the message. It comes from dispatchMessage's caller and is
     * passed through unchanged.
     */
    private void dealPlayerOperNotice(PlayerOperNotice message, long timestamp) {
        GameLogger.logDebug("dealPlayerOperNotice: " + message);
        this.notifyPlayerOperNotice(message.getPos(), message.getCanRoll(), message.getCountdown(), message.getCanBuy(), message.getCanUpgrade(), message.getCanPayJail(), timestamp);
    }

    private void dealPlayerPayJail(PlayerPayJail message) {
        GameLogger.logDebug("dealPlayerPayJail: " + message.toString());
        this.notifyPayJail(message.getPlayerPos());
    }

    /**
     * The listener takes the cell list first and the position second, the reverse of most other
     * callbacks.
     */
    private void dealPlayerRecycleHouse(PlayerRecycleHouse message) {
        GameLogger.logDebug("dealPlayerRecycleHouse: " + message.toString());
        this.notifyRecycleHouse(message.getCellList(), message.getPos());
    }

    /**
     * Field mapping: kind becomes the player position, ids 0 and 1 become the two dice, and rank
     * becomes the target position.
     */
    private void dealPlayerRollRes(RollResultMessage message) {
        GameLogger.logDebug("dealPlayerRollRes: " + message.toString());
        // This reads exactly two dice. A result with fewer than two entries throws
        // IndexOutOfBoundsException from getIds.
        this.notifyPlayerRoll(message.getKind(), message.getIds(0), message.getIds(1), message.getRank());
    }

    /**
     * The fields come from a PlayerState decoded with fromBytes: direction is passed as the cell
     * index, level as the level and speed as the coins.
     */
    private void dealPlayerUpgradeHouse(PlayerState message) {
        GameLogger.logDebug("dealPlayerUpgradeHouse: " + message.toString());
        this.notifyUpgradeHouse(message.getPlayerPos(), message.getDirection(), message.getLevel(), message.getSpeed());
    }

    private void dealTableState(TableState message) {
        GameLogger.logDebug("dealTableStateNotic: " + message.toString());
        this.notifyTableState(message);
    }

    private void notifyPlayerInfoList(List<CellInfo> infos, boolean gameStart) {
        this.listener.onPlayerInfoList(infos, gameStart);
    }

    private void notifyPlayerOperNotice(int playerPos, boolean canRoll, int countdown, boolean canBuy, boolean canUpgrade, boolean canPayJail, long timestamp) {
        this.listener.onPlayerOperNotice(playerPos, canRoll, countdown, canBuy, canUpgrade, canPayJail, timestamp);
    }

    /**
     * Public, so callers can raise onPlayerMove directly without a parsed PlayerMove.
     */
    public void notifyPlayerMove(int playerPos, boolean forceEnterJail, int targetPos, boolean passStart) {
        this.listener.onPlayerMove(playerPos, forceEnterJail, targetPos, passStart);
    }

    /**
     * Routes one message by id. body goes straight to a parser for each id from 22001 to 22017,
     * and timestamp is used only for 22003. Every listener call runs synchronously on the calling
     * thread before this method returns.
     */
    public void dispatchMessage(int msgId, byte[] body, long timestamp) throws InvalidProtocolBufferException {
        switch(msgId) {
            case 22001:
                this.dealTableState(TableState.parseFrom(body));
                break;
            case 22002:
                this.dealGameStart(GameStart.parseFrom(body));
                break;
            case 22003:
                this.dealPlayerOperNotice(PlayerOperNotice.parseFrom(body), timestamp);
                break;
            case 22004:
                this.dealPlayerRollRes(RollResultMessage.parseFrom(body));
                break;
            case 22005:
                this.dealPlayerMove(PlayerMove.parseFrom(body));
                break;
            case 22006:
                this.dealAskBuyHouse(AskBuyHouse.parseFrom(body));
                break;
            case 22007:
                this.dealPlayerBuyHouse(PlayerBuyHouse.parseFrom(body));
                break;
            case 22008:
                this.dealAskUpgradeHouse(AskUpgradeHouse.parseFrom(body));
                break;
            case 22009:
                this.dealPlayerUpgradeHouse(PlayerState.fromBytes(body));
                break;
            case 22010:
                this.dealPlayerPayJail(PlayerPayJail.parseFrom(body));
                break;
            case 22011:
                this.dealCoinsChange(CoinsChange.parseFrom(body));
                break;
            case 22012:
                this.dealChestGet(ChestGet.parseFrom(body));
                break;
            case 22013:
                this.dealChanceGet(ChanceGet.parseFrom(body));
                break;
            case 22014:
                // The winner is rank entry 0, cast to int. A result with no rank entries throws
                // from getRankUid(0) before the listener is called.
                GameResult result = GameResult.parseFrom(body);
                GameLogger.logDebug("dealGameResultBrd :" + result.toString());
                this.dealGameResult((int)result.getRankUid(0));
                break;
            case 22015:
                this.dealPlayerEnterJail(PlayerPositionInfo.fromBytes(body));
                break;
            case 22016:
                this.dealPlayerRecycleHouse(PlayerRecycleHouse.parseFrom(body));
                break;
            case 22017:
                this.dealPlayerBankrupt(PlayerBankrupt.parseFrom(body));
                break;
            default:
                // request ids are only logged
                switch(msgId) {
                    case 3223553:
                        // The enter-match request is the only logged request whose body is
                        // checked. For a null body, a fixed message is logged instead of the
                        // length.
                        if (body != null) {
                            GameLogger.logDebug("receive Bussiness_PlayerEnterMatch_Req body.size = " + body.length);
                        } else {
                            GameLogger.logDebug("receive Bussiness_PlayerEnterMatch_Req body is empty! ");
                        }
                        break;
                    case 3223555:
                        GameLogger.logDebug("receive Bussiness_Roll_Req");
                        break;
                    case 3223557:
                        GameLogger.logDebug("receive Bussiness_House_Buy_Req");
                        break;
                    case 3223559:
                        GameLogger.logDebug("receive Bussiness_House_Upgrade_Req");
                        break;
                    case 3223561:
                        GameLogger.logDebug("receive Bussiness_Player_Jail_Pay_Req");
                        break;
                    case 3223563:
                        GameLogger.logDebug("receive Bussiness_Player_TurnEnd_Req");
                        break;
                    // Unknown ids are only logged. No exception is raised and no listener call is
                    // made.
                    default:
                        GameLogger.logDebug("processResponse unknown msgId: " + msgId);
                }
        }

    }

    public void notifyRecycleHouse(List<Integer> cells, int playerPos) {
        this.listener.onPlayerRecycleHouse(cells, playerPos);
    }

    public void notifyAskUpgradeHouse(int playerPos, int cellIndex, int price) {
        this.listener.onAskUpgradeHouse(playerPos, cellIndex, price);
    }

    public void notifyChanceGet(int playerPos, String title, String content) {
        this.listener.onChanceGet(playerPos, title, content);
    }

    public void notifyChestGet(int playerPos, String title, String content) {
        this.listener.onChestGet(playerPos, title, content);
    }

    public void notifyPayJail(int playerPos) {
        this.listener.onPlayerPayJail(playerPos);
    }

    /**
     * The values arrive from PlayerState fields as mapped in dealPlayerUpgradeHouse, not from
     * fields with these names.
     */
    public void notifyUpgradeHouse(int playerPos, int cellIndex, int level, int coins) {
        this.listener.onPlayerUpgradeHouse(playerPos, cellIndex, level, coins);
    }

    /**
     * Receives only the first-ranked uid. Other rank entries never reach the listener.
     */
    public void notifyGameResult(int winnerUid) {
        this.listener.onGameResult(winnerUid);
    }

    public void notifyAskBuyHouse(int playerPos, int cellIndex) {
        this.listener.onAskBuyHouse(playerPos, cellIndex);
    }

    public void notifyBuyHouse(int playerPos, int cellIndex, int coins) {
        this.listener.onPlayerBuyHouse(playerPos, cellIndex, coins);
    }

    public void notifyPlayerBankrupt(int playerPos) {
        this.listener.onPlayerBankrupt(playerPos);
    }

    /**
     * Sends three events in order: the cell list with gameStart false, then room info, then the
     * seat list. The seat list is the only part the game-start path does not send.
     */
    public void notifyTableState(TableState state) {
        this.listener.onPlayerInfoList(state.getCellInfoList(), false);
        this.listener.onRoomInfo(state.getGameStatus(), state.getStartBonus(), state.getMaxRound(), state.getCurRound(), state.getCurPos());
        this.listener.onSeatList(state.getSeatList());
    }

    public void notifyEnterJail(int playerPos) {
        this.listener.onPlayerEnterJail(playerPos);
    }

    /**
     * Forwards the parsed CoinsChange as is, so the listener reads the coin fields itself.
     */
    public void notifyCoinsChange(CoinsChange change) {
        this.listener.onCoinsChange(change);
    }
}
