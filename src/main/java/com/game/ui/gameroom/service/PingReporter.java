/*
 * Buffers ping values parsed from JSON while the current room has a supported game type and the
 * socket is connected, and reports them as one batch at 100 entries or when GameRoomService
 * handles a game end. The buffer is a static list shared by all callers; reportPings sends a copy
 * and then empties it.
 */
package com.game.ui.gameroom.service;

import app.json.JsonNode;
import app.util.CheckUtils;

import base.common.logger.TopLogger;

import com.lanvalix.data.model.GameType;
import com.lanvalix.api.StatReporter;

import java.util.ArrayList;
import java.util.List;

import ixdevik.micosocket.ConnectionsManager;

/**
 * <p> 上报ping数据 </p>
 */
public class PingReporter {

    /**
     * Grows with each accepted ping and is emptied by each report.
     */
    private static List<Integer> pingTimes = new ArrayList<>();

    public static void clearPings() {
        try {
            pingTimes.clear();
        }catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    // 上报游戏网络异常信息
    public static void reportSocketException() {
        GameType gameType = GameRoomService.getInstance().getGameType();
        // Reports only with a supported game type, a live connection and when CheckUtils does not
        // flag a rapid repeat.
        if (CheckUtils.isNotNull(gameType) && GameType.NotSupport != gameType
                && ConnectionsManager.getInstance().isConnected()
                && !CheckUtils.isRapidClick()) {
            StatReporter.reportSocketException(gameType);
        }
    }

    // 记录ping数据，满100条时上报
    public static void addPing(String jsonStr) {
        GameType gameType = GameRoomService.getInstance().getGameType();
        if (CheckUtils.isNotNull(gameType) && GameType.NotSupport != gameType
                && ConnectionsManager.getInstance().isConnected()) {
            try {
                int ping = new JsonNode(jsonStr).getInt("ping");
                pingTimes.add(ping);

                // At 100 buffered values the batch is flushed; the 100th accepted call reports 100
                // values and leaves the list empty.
                if (pingTimes.size() >= 100) {
                    reportPings();
                }
            }catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    // 上报游戏网络ping信息
    public static void reportPings() {
        try {
            GameType gameType = GameRoomService.getInstance().getGameType();
            // An empty buffer sends nothing.
            if (CheckUtils.isNotEmptyCollection(pingTimes)) {
                // 浅克隆一个数据
                StatReporter.reportGamePings(gameType, new ArrayList<>(pingTimes));
                clearPings();
            }
        }catch (Throwable e) {
           TopLogger.logThrowable(e);
        }
    }
}
