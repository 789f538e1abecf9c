/*
 * Maps numeric ids to game and voice-room kinds and answers category questions about them. Ids 200
 * to 216 name games and 401 to 412 name room topics. valueOf(int) turns a raw id into a constant,
 * and the static predicates then test either a constant or, in the int overloads, the raw id
 * directly.
 */
package com.lanvalix.data.model;

import app.util.CheckUtils;

public enum GameType {
    NotSupport(0),//不支持的游戏

    Ludo(200),//ludo
    Domino(201),//骨牌
    Sound(203),
    CandyBoom(204),
    MineSweeper(205),// 扫雷
    NinjaNew(206), // Ninja
    Draw(207), // 一笔画
    GameUnfo(208), // gameUFO
    BackGame(209), // Move Game
    FourChess(210), // fourChess
    Chess(211),
    Kill(212),  // 秘密杀手
    Baloot(213), // Baloot
    Monopoly(215), //monopoly
    New_Monopoly(216), //new_monopoly  本地游戏

    Friends(401),//交友
    Music(402), //音乐
    Sports(403), //运动
    Games(404), //游戏
    Family(405), //家族
    Love(406),
    Education(407), //课堂
    Fashion(408), //尚品
    Food(409), // 美食
    Gossip(410), // 八卦
    Children(411), // 萌宝
    Other(412), //其他
    ;

    public int value;

    GameType(int value) {
        this.value = value;
    }

    /**
     * Scans values() in order. An id with no match, such as 300, yields NotSupport rather than
     * null, so callers never get null here.
     */
    public static GameType valueOf(int value) {
        for (final GameType smt : GameType.values()) {
            if (value == smt.value) {
                return smt;
            }
        }

        // 未知类型返回 NotSupport
        GameType notSupport = GameType.NotSupport;
        return notSupport;
    }

    /**
     * True for every argument except Sound and Kill, including NotSupport, room topics and null.
     */
    public static boolean isAutoSeatUpGame(GameType gameType) {
        return Sound != gameType && Kill != gameType;
    }

    /**
     * Null gives false. Otherwise the id must lie in [200, 400), so Ludo (200) counts but Friends
     * (401) and NotSupport (0) do not.
     */
    public static boolean isGame(GameType gameType) {
        if (CheckUtils.isNull(gameType)) {
            return false;
        }

        return gameType.value >= 200 && gameType.value < 400;
    }

    public static boolean isGameVoiceType(GameType gameType) {
        return Sound == gameType;
    }

    public static boolean isKillGame(int gameType) {
        return Kill.value == gameType;
    }

    public static boolean isKillGame(GameType gameType) {
        return Kill == gameType;
    }

    public static boolean isMoveGame(GameType gameType) {
        return BackGame == gameType || FourChess == gameType;
    }

    public static boolean isNoExperienceGame(GameType gameType) {
        return BackGame == gameType || FourChess == gameType || Chess == gameType;
    }

    public static boolean isShowGame(GameType gameType) {
        return NotSupport != gameType;
    }

    public static boolean isShowLightGame(GameType gameType) {
        return GameUnfo == gameType || Ludo == gameType || CandyBoom == gameType || Domino == gameType;
    }

    /**
     * The id must lie in [400, 500), which covers Friends 401 through Other 412. Unlike isGame
     * there is no null check, so pass a non-null type.
     */
    public static boolean isVoiceRoomType(GameType gameType) {
        return gameType.value >= 400 && gameType.value < 500;
    }

    public static boolean isLudoGame(int gameType) {
        return Ludo.value == gameType;
    }

    public static boolean isBaloot(int gameType) {
        return Baloot.value == gameType;
    }

    public static boolean isMonopoly(int gameType){
        return Monopoly.value == gameType || New_Monopoly.value == gameType;
    }

    /**
     * Compares the raw id without a valueOf lookup, and covers Baloot, Monopoly and New_Monopoly.
     */
    public static boolean isNativeGame(int gameType){
        return Baloot.value == gameType ||
                Monopoly.value == gameType ||
                New_Monopoly.value == gameType ;
    }
}
