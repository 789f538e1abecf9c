/*
 * Callbacks that MessageDispatcher drives with values already taken out of the parsed messages.
 * Only onCoinsChange receives a message object itself. In onPlayerInfoList, gameStart is true for
 * a game-start notice and false for a table-state snapshot.
 */
package com.telnono.gamemonopoly.callback;

import Game.CellInfo;
import Game.CoinsChange;
import Game.PlayerInfo2;

import java.util.List;

public interface GameEventListener {
    /**
     * Called at game start and for each table-state snapshot, each time right after
     * onPlayerInfoList.
     */
    void onRoomInfo(int gameStatus, int startBonus, int maxRound, int curRound, int curPos);

    void onSeatList(List<PlayerInfo2> seats);

    void onPlayerInfoList(List<CellInfo> infos, boolean gameStart);

    void onPlayerMove(int playerPos, boolean forceEnterJail, int targetPos, boolean passStart);

    void onPlayerOperNotice(int playerPos, boolean canRoll, int countdown, boolean canBuy, boolean canUpgrade, boolean canPayJail, long timestamp);

    void onPlayerRoll(int playerPos, int dice1, int dice2, int targetPos);

    void onAskUpgradeHouse(int playerPos, int cellIndex, int price);

    void onPlayerUpgradeHouse(int playerPos, int cellIndex, int level, int coins);

    void onPlayerPayJail(int playerPos);

    void onCoinsChange(CoinsChange change);

    void onChestGet(int playerPos, String title, String content);

    void onChanceGet(int playerPos, String title, String content);

    void onGameResult(int winnerUid);

    void onPlayerEnterJail(int playerPos);

    void onPlayerRecycleHouse(List<Integer> cells, int playerPos);

    void onPlayerBankrupt(int playerPos);

    void onPlayerBuyHouse(int playerPos, int cellIndex, int coins);

    void onAskBuyHouse(int playerPos, int cellIndex);
}
