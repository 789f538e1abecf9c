/*
 * Holds process-wide static state for sensitive-content handling: blocked words and texts,
 * conversation ids whose sensitive prompts are ignored, several flags, and a clock anchor. Lookups
 * use exact-match contains. The adders skip empty input but keep duplicates in the lists, and
 * clearBlocked empties both lists without touching the ignored ids.
 */
package com.game.ui.gameroom.util;

import android.os.SystemClock;

import app.util.CheckUtils;

import com.game.model.room.GameSensitiveInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SensitiveWordCache {

    // 忽略敏感提示的会话 id
    public static HashSet<String> ignoredConvIds = new HashSet<>();

    public static List<String> blockedWords = new ArrayList<>();
    public static List<String> blockedTexts = new ArrayList<>();

    public static boolean hideEnabled;
    public static long clearTime;

    public static long lastRevealTime;
    public static boolean micMuted;

    // 基准时间，用于推算当前时间
    private static long baseWallTime = System.currentTimeMillis();
    private static long baseElapsedTime = SystemClock.elapsedRealtime();

    public static void addBlockedWords(List<String> words) {
        if (CheckUtils.isCollectionEmpty(words)) return;
        blockedWords.addAll(words);
    }

    public static void addBlockedText(String text) {
        if (CheckUtils.isStringEmpty(text)) return;
        blockedTexts.add(text);
    }

    public static void clearBlocked() {
        blockedWords.clear();
        blockedTexts.clear();
    }

    public static void resetClearTime() {
        clearTime = 0;
    }

    /**
     * Adds the monotonic time elapsed since the anchor to the anchored wall time, so changing the
     * device clock does not move the result. For example, after syncServerTime(1000000, 5000), an
     * elapsedRealtime of 8000 gives 1003000. Before any sync, the anchor is the device wall clock
     * at class load.
     */
    public static long getServerTime() {
        return baseWallTime + (SystemClock.elapsedRealtime() - baseElapsedTime);
    }

    public static boolean isBlockedWord(String words) {
        return blockedWords.contains(words);
    }

    /**
     * Ids are stored as strings, so the long is converted to its decimal form first; 42 matches
     * only "42".
     */
    public static boolean isIgnoredConv(long convId) {
        return ignoredConvIds.contains(String.valueOf(convId));
    }

    public static boolean isBlockedText(String text) {
        return blockedTexts.contains(text);
    }

    public static void removeIgnoredConv(String conv) {
        if (CheckUtils.isStringEmpty(conv)) {
            return;
        }
        ignoredConvIds.remove(conv);
    }

    public static void addIgnoredConvs(GameSensitiveInfo sensitiveInfo) {
        if (CheckUtils.isNull(sensitiveInfo) || CheckUtils.isCollectionEmpty(sensitiveInfo.ignorReveiveSensitiveConvIds)) {
            return;
        }

        ignoredConvIds.addAll(sensitiveInfo.ignorReveiveSensitiveConvIds);
    }

    public static void addIgnoredConv(String conv) {
        if (CheckUtils.isStringEmpty(conv)) {
            return;
        }

        ignoredConvIds.add(conv);
    }

    public static void syncServerTime(long serverTime, long elapsedTime) {
        // A zero in either argument skips the update and keeps the old anchor. elapsedTime must be
        // on the elapsedRealtime scale and taken at the same moment as serverTime.
        if (serverTime == 0 || elapsedTime == 0) return;

        baseElapsedTime = elapsedTime;
        baseWallTime = serverTime;
    }
}
