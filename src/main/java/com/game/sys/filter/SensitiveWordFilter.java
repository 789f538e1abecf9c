/*
 * Screens chat text against lists stored in GameAssistPref as JSON string arrays. Word lists are
 * matched as case-insensitive substrings after a fixed set of punctuation, symbols, digits and
 * spaces is removed from the text. Domain lists are matched against the lowercased raw text, or
 * against links found in it. Each method reads and parses its list again on every call and keeps
 * no state between calls. When a needed list is empty, the method asks
 * GameNetRequests2.fetchSensitiveDomains for a refresh and answers false, or returns the text
 * unchanged, for that call.
 */
package com.game.sys.filter;

import android.text.SpannableString;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TestLogger;
import com.game.net.GameNetRequests2;
import com.game.util.GameLogger;
import com.lanvalix.common.url.LinkSpec;
import com.lanvalix.common.url.UrlUtils;

import game.pref.GameAssistPref;

import java.util.List;
import java.util.regex.Pattern;

public class SensitiveWordFilter {


    /**
     * Flags text that holds a phone-like number or any word from the account sensitive-word list.
     * The list is checked before the empty-text test, so an empty list triggers a refresh even for
     * empty text. With a list present, empty text returns false.
     */
    public static boolean containsSensitiveWord(String msgText) {
        String sensitiveWords = GameAssistPref.getAccountSensitiveWords();
        if (CheckUtils.isNotEmptyString(sensitiveWords)) {
            TestLogger.debug("xq_dsldmamsgText", "msgText: " + msgText);
            //敏感词过滤
            if (CheckUtils.isStringEmpty(msgText)) return false;
            //手机号提取
            if (msgText.contains("+")) {
                StringBuilder sb = new StringBuilder();
                char[] msgTextArr = msgText.toCharArray();
                for (int i = 0; i < msgText.length(); i++) {
                    String toChar = "" + msgTextArr[i];
                    if (" ,-".contains(toChar)) continue;
                    sb.append(msgTextArr[i]);
                }
                if (Pattern.matches(".*\\+\\d{8,40}.*", sb.toString().toLowerCase()))
                    return true;
            }
            //只保留小语种
            StringBuilder sb = new StringBuilder();
            char[] msgTextArr = msgText.toCharArray();
            for (int i = 0; i < msgText.length(); i++) {
                String toChar = "" + msgTextArr[i];
                if ("\n\r-\\/:;()$&@\u201c.,?!\u2019[]{}#%^*+=_|~<>\u20ac\u00a3\u00a5\u2022\u00b7\ufe49\u2026\"'\u2013\u20a9\uffe0`\u00d7\u00f7\u00bf\u00a1\u00b0\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u2663\u2660\u25c6\u2665\u2606\u2640\u26420123456789 \u0660\u0669\u0668\u0667\u0666\u0665\u0664\u0663\u0662\u0661:\u061b\u201e\u00ab\u00bb\u060c\u061f!'\u066a\u061c\ufdfc".contains(toChar))
                    continue;
                sb.append(msgTextArr[i]);
            }
            String content = sb.toString().toLowerCase();
            JsonNode jsDomains = new JsonNode(sensitiveWords);
            if (CheckUtils.isNotNull(jsDomains) && jsDomains.isValid() && !jsDomains.isEmpty()) {
                for (int i = 0, size = jsDomains.size(); i < size; i++) {
                    // Null entries are skipped, and the first entry found as a substring ends the
                    // scan with true.
                    if (CheckUtils.isNotNull(jsDomains.getString(i))) {
                        if (content.contains(jsDomains.getString(i).toLowerCase())) {
                            return true;
                        }
                    }
                }
            }
        } else {
            GameNetRequests2.fetchSensitiveDomains("", true);
        }
        return false;
    }

    /**
     * Returns true at the first whitelist entry that the lowercased text does not contain. Returns
     * false when the text contains every entry, when the list is empty or unparsable, or when
     * anything in the scan throws, in which case the error is logged.
     */
    public static boolean check(String msgText) {
        String allDomains = GameAssistPref.getWhiteWebsite();
        if (CheckUtils.isNotEmptyString(allDomains)) {
            try {
                JsonNode jsDomains = new JsonNode(allDomains);
                if (CheckUtils.isNotNull(jsDomains) && jsDomains.isValid() && !jsDomains.isEmpty()) {
                    for (int i = 0, size = jsDomains.size(); i < size; i++) {
                        String domain = jsDomains.getString(i);
                        if (!msgText.toLowerCase().contains(domain.toLowerCase())) {
                            return true;
                        }
                    }
                }
            } catch (Throwable t) {
                GameLogger.logThrowable(t);
            }
        } else {
            GameNetRequests2.fetchSensitiveDomains("", true);
        }
        return false;
    }

    /**
     * Uses the same compaction and substring test as the word part of containsSensitiveWord, but
     * against the password sensitive-word list, with no phone check and no empty-text guard.
     */
    public static boolean containsBlockedWord(String msgText) {
        String sensitiveWords = GameAssistPref.getPasswordSensitiveWords();
        if (CheckUtils.isNotEmptyString(sensitiveWords)) {
            //只保留小语种
            StringBuilder sb = new StringBuilder();
            char[] msgTextArr = msgText.toCharArray();
            for (int i = 0; i < msgText.length(); i++) {
                String toChar = "" + msgTextArr[i];
                if ("\n\r-\\/:;()$&@\u201c.,?!\u2019[]{}#%^*+=_|~<>\u20ac\u00a3\u00a5\u2022\u00b7\ufe49\u2026\"'\u2013\u20a9\uffe0`\u00d7\u00f7\u00bf\u00a1\u00b0\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u2663\u2660\u25c6\u2665\u2606\u2640\u26420123456789 \u0660\u0669\u0668\u0667\u0666\u0665\u0664\u0663\u0662\u0661:\u061b\u201e\u00ab\u00bb\u060c\u061f!'\u066a\u061c\ufdfc".contains(toChar))
                    continue;
                sb.append(msgTextArr[i]);
            }
            String content = sb.toString().toLowerCase();

            //敏感词过滤
            JsonNode jsDomains = new JsonNode(sensitiveWords);
            if (CheckUtils.isNotNull(jsDomains) && jsDomains.isValid() && !jsDomains.isEmpty()) {
                for (int i = 0, size = jsDomains.size(); i < size; i++) {
                    if (CheckUtils.isNotNull(jsDomains.getString(i))) {
                        if (content.contains(jsDomains.getString(i).toLowerCase())) {
                            return true;
                        }
                    }
                }
            }
        } else {
            GameNetRequests2.fetchSensitiveDomains("", true);
        }
        return false;
    }

    /**
     * Finds links with UrlUtils and replaces the span of the first link whose text contains a
     * forbidden-website entry with "***", returning at once, so at most one link is masked per
     * call. Text with no links, no match, or link bounds outside the text comes back unchanged; a
     * thrown error is logged and the input is returned as is.
     */
    public static String maskSensitiveUrls(String msgText) {
        try {
            List<LinkSpec> urls = UrlUtils.getUrl(new SpannableString(msgText));
            if (!CheckUtils.isCollectionEmpty(urls)) {
                for (LinkSpec url : urls) {
                    // The forbidden list is read and parsed again for every link found; if it is
                    // empty, a refresh is requested once per link and nothing is masked.
                    String allDomains = GameAssistPref.getForbidWebsite();
                    if (CheckUtils.isNotEmptyString(allDomains)) {
                        JsonNode jsDomains = new JsonNode(allDomains);
                        if (CheckUtils.isNotNull(jsDomains) && jsDomains.isValid() && !jsDomains.isEmpty()) {
                            for (int i = 0, size = jsDomains.size(); i < size; i++) {
                                String domain = jsDomains.getString(i);
                                if (CheckUtils.isValidString(url.url)) {
                                    if (url.url.toLowerCase().contains(domain.toLowerCase())) {
                                        if (url.start >= 0 && url.end <= msgText.length()) {
                                            msgText = msgText.substring(0, url.start) + "***" + msgText.substring(url.end);
                                            return msgText;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        GameNetRequests2.fetchSensitiveDomains("", true);
                    }
                }
            }
        } catch (Throwable t) {
            GameLogger.logThrowable(t);
        }
        return msgText;
    }
}
