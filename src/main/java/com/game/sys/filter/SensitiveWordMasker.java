/*
 * Replaces forbidden words in a message with "***" when they stand as separate words in the
 * original text. maskSensitiveWords compacts the message by dropping a fixed set of punctuation,
 * digits and spaces, recording where each kept char came from, and finds every occurrence of each
 * forbid-list entry in the compacted text. adjustMaskBounds maps those hits back to the original
 * message and keeps only those bounded by boundary characters or the ends of the text.
 * applyReplacements then splices the masks in from left to right. SensitiveTimeUtils checkpoints
 * log the time spent along the way.
 */
package com.game.sys.filter;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.net.GameNetRequests2;
import com.game.util.GameLogger;

import game.pref.GameAssistPref;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SensitiveWordMasker {
    /**
     * Returns null, not the input, when the list is empty, when nothing qualifies for masking, or
     * when an error is caught, so callers must treat null as "no change". An empty list also
     * triggers GameNetRequests2.fetchGameConfigForbidDefault.
     */
    public static String maskSensitiveWords(String msgText) {
        SensitiveTimeUtils.markStartTime();
        String resultStr = null;
        String sensitiveWords = GameAssistPref.getForbidList();
        if (CheckUtils.isNotEmptyString(sensitiveWords)) {
            try {
                //敏感词过滤
                JsonNode jsDomains = new JsonNode(sensitiveWords);
                if (jsDomains.isValid() && !jsDomains.isEmpty()) {
                    int size = jsDomains.size();
                    // maskStrings maps a compacted index to its index in msgText. forbiddenRanges
                    // maps a compacted start index to the inclusive compacted end of the longest
                    // entry found there.
                    Map<Integer, Integer> maskStrings = new HashMap<>();
                    Map<Integer, Integer> forbiddenRanges = new HashMap<>();
                    StringBuilder sb = new StringBuilder();
                    char[] msgTextArr = msgText.toCharArray();
                    for (int i = 0; i < msgText.length(); i++) {
                        String toChar = "" + msgTextArr[i];
                        if ("\n\r-\\/:;()$&@\u201c.,?!\u2019[]{}#%^*+=_|~<>\u20ac\u00a3\u00a5\u2022\u00b7\ufe49\u2026\"'\u2013\u20a9\uffe0`\u00d7\u00f7\u00bf\u00a1\u00b0\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u2663\u2660\u25c6\u2665\u2606\u2640\u26420123456789 \u0660\u0669\u0668\u0667\u0666\u0665\u0664\u0663\u0662\u0661:\u061b\u201e\u00ab\u00bb\u060c\u061f!'\u066a\u061c\ufdfc".contains(toChar))
                            continue;
                        // The position is recorded before appending, so the key equals this char's
                        // index in the compacted text.
                        maskStrings.put(sb.length(), Integer.valueOf(i));
                        sb.append(msgTextArr[i]);
                    }
                    // Lowercasing char by char keeps content exactly as long as sb, so the
                    // maskStrings keys still line up with it.
                    String content = lowerCaseChars(sb.toString());
                    SensitiveTimeUtils.logElapsedTime("6");
                    for (int i = 0; i < size; i++) {
                        String domain = lowerCaseChars(jsDomains.getString(i));
                        boolean isForbidden = content.contains(domain);
                        if (isForbidden) {
                            int start = content.indexOf(domain);
                            // Searching again from start + 1 also finds overlapping occurrences.
                            // When two entries start at the same index, the longer one wins: with
                            // "ab" stored as 3->4, "abc" at 3 has length 3 > 2 and replaces it
                            // with 3->5. A shorter later entry leaves the stored range alone.
                            while (start != -1) {
                                if (forbiddenRanges.containsKey(start)) {
                                    int lastOffsetStart = forbiddenRanges.get(start) + 1;
                                    if (lastOffsetStart - start < domain.length()) {
                                        forbiddenRanges.put(start, start + domain.length() - 1);
                                    }
                                } else {
                                    forbiddenRanges.put(start, start + domain.length() - 1);
                                }
                                start = content.indexOf(domain, start + 1);
                            }
                        }
                    }
                    SensitiveTimeUtils.logElapsedTime("10");
                    Map<Integer, Integer> replaceRanges = new HashMap<>();
                    if (forbiddenRanges.size() > 0) {
                        adjustMaskBounds(replaceRanges, maskStrings, forbiddenRanges, msgText);
                    }
                    // Keys are sorted so replacements run from left to right, which the offset
                    // bookkeeping in applyReplacements depends on.
                    if (replaceRanges.size() > 0) {
                        Object[] keys = replaceRanges.keySet().toArray();
                        Arrays.sort(keys);
                        resultStr = applyReplacements(keys, replaceRanges, msgText, "***");
                    }
                }
            } catch (Throwable e) {
                GameLogger.logThrowable(e);
            }
        } else {
            GameNetRequests2.fetchGameConfigForbidDefault(true);
        }
        SensitiveTimeUtils.logElapsedTime("11");
        return resultStr;
    }

    /**
     * Each range is [start, end) in msgText. offset tracks how much earlier masks changed the
     * length, so later ranges are shifted: masking [0,5) with "***" sets offset to -2, and a
     * following [8,10) is then replaced at [6,8). A range that throws is printed and skipped,
     * while the rest still apply.
     */
    private static String applyReplacements(Object[] keys, Map<Integer, Integer> replaceRanges, String msgText, String maskText) {
        StringBuilder replacement = new StringBuilder(msgText);
        int maskLength = maskText.length();
        int offset = 0;

        for (Object key : keys) {
            try {
                int start = (Integer) key;
                int end = replaceRanges.get(key);
                String original = msgText.substring(start, end);
                int adjustedStart = start + offset;
                int adjustedEnd = end + offset;
                offset += maskLength - original.length();
                replacement.replace(adjustedStart, adjustedEnd, maskText);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return replacement.toString();
    }

    /**
     * Lower-cases each char on its own, so the result keeps the length and indices of the input.
     */
    private static String lowerCaseChars(String text) {
        char[] arr = text.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            arr[i] = Character.toLowerCase(arr[i]);
        }
        return new String(arr);
    }

    /**
     * Translates each compacted hit back to msgText. startVal is the index of the char just before
     * the match, and endVal the index just after its last char, so [startVal + 1, endVal) covers
     * the match plus any dropped chars inside it. A hit is kept only if each neighbour that exists
     * is one of symbols. Example: in "hi, bad!" with entry "bad", content is "hibad" and the hit
     * 2->4 maps to startVal 3 (a space) and endVal 7 ('!'), so [4,7) is stored and later masked.
     * In "abad" the hit is preceded by 'a' and is dropped.
     */
    private static void adjustMaskBounds(Map<Integer, Integer> replaceRanges, Map<Integer, Integer> maskStrings, Map<Integer, Integer> forbiddenRanges, String msgText) {
        Iterator<Map.Entry<Integer, Integer>> iterator = forbiddenRanges.entrySet().iterator();
        char[] symbols = " \n\r,.?\u060c\u061f!".toCharArray();
        Map.Entry<Integer, Integer> ceil = null;
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> floor = iterator.next();
            int startVal = maskStrings.get(floor.getKey()) - 1;
            int endVal = maskStrings.get(floor.getValue()) + 1;
            if (CheckUtils.isNotNull(ceil)) {
                int offsetStartVal = maskStrings.get(ceil.getKey()) + 1;
                int offsetEndVal = maskStrings.get(ceil.getValue()) + 1;
                // ceil is the range masked most recently in the map's iteration order. A hit whose
                // after-index falls within that range, or whose span contains that range's
                // after-index, is skipped.
                if ((endVal > offsetStartVal && endVal <= offsetEndVal) || (offsetEndVal > startVal && offsetEndVal <= endVal)) {
                    continue;
                }
            }
            char[] chars = msgText.toCharArray();
            // only a range that was actually masked becomes the previous range
            boolean masked = false;
            if (chars.length > endVal && startVal >= 0) {
                for (int i = 0; i < symbols.length; i++) {
                    if (chars[startVal] == symbols[i]) {
                        for (int j = 0; j < symbols.length; j++) {
                            if (chars[endVal] == symbols[j]) {
                                replaceRanges.put(startVal + 1, endVal);
                                masked = true;
                                break;
                            }
                        }
                        break;
                    }
                }
            } else if (startVal >= 0) {
                for (int i = 0; i < symbols.length; i++) {
                    if (chars[startVal] == symbols[i]) {
                        replaceRanges.put(startVal + 1, endVal);
                        masked = true;
                        break;
                    }
                }
            } else if (chars.length > endVal) {
                for (int i = 0; i < symbols.length; i++) {
                    if (chars[endVal] == symbols[i]) {
                        replaceRanges.put(0, endVal);
                        masked = true;
                        break;
                    }
                }
            } else {
                replaceRanges.put(0, chars.length);
                break;
            }
            if (!masked) {
                continue;
            }
            ceil = floor;
        }
    }
}
