/*
 * Maps input sites to numeric limits. isLimit(String) checks the trimmed text length against the
 * limit and isLimit(Collection) checks the item count; sites they do not handle log an error.
 */
package com.lanvalix.sys.utils;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.util.Collection;

public enum TextLimitUtils {
    FEED_COMMENT, FEED_CREATE, //信息内容
    USER_NAME, USER_LABELS, USER_LANGUAGE, USER_AUDIO, USER_WHAT_UP, USER_LIVED_PLACE, //用户
    CHAT_TEXT, CHAT_IMAGE, CHAT_VIDEO, CHAT_VOICE, //聊天
    FEED_VIDEO,
    GROUP_SHARE_USER_LIMIT,
    VIDEO_TEXT_LIMIT,
    GROUP_INVITE_FRIEND_LIMIT,
    ;

    /**
     * FEED_CREATE, USER_WHAT_UP, USER_LIVED_PLACE and null fall to the last branch, which logs an
     * error and returns 0.
     */
    public static int getMaxLength(TextLimitUtils textLimitUtils) {
        if (FEED_COMMENT == textLimitUtils) {
            return 120;
        } else if (USER_NAME == textLimitUtils) {
            return 30;
        } else if (USER_LABELS == textLimitUtils || CHAT_VIDEO == textLimitUtils) {
            return 30;
        } else if (USER_LANGUAGE == textLimitUtils) {
            return 5;
        } else if (USER_AUDIO == textLimitUtils) {
            return 10;
        } else if (CHAT_TEXT == textLimitUtils) {
            return 1000;
        } else if (CHAT_IMAGE == textLimitUtils) {
            return 20;
        } else if (FEED_VIDEO == textLimitUtils) {
            return 31000;
        }else if (GROUP_SHARE_USER_LIMIT == textLimitUtils) {
            return 10;
        }else if (GROUP_INVITE_FRIEND_LIMIT == textLimitUtils) {
            return 1;
        }
        else if (VIDEO_TEXT_LIMIT == textLimitUtils) {
            return 50;
        }else if (CHAT_VOICE == textLimitUtils) {
            return 59;
        }else {
            TopLogger.logError("TextLimitUtils 文本限制 getMaxLength 不支持的位置");
        }
        return 0;
    }

    /**
     * True means the value breaks the limit, and an empty value counts as breaking it. Only
     * FEED_COMMENT and USER_NAME are checked: the trimmed length must be 1 to the maximum. For
     * USER_NAME, "  ab " (trimmed length 2) passes, while 31 characters or only spaces fail. Other
     * sites log an error and return false.
     */
    public static boolean isLimit(TextLimitUtils textLimitUtils, String value) {
        if (CheckUtils.isStringEmpty(value)) {
            return true;
        }

        if (FEED_COMMENT == textLimitUtils || USER_NAME == textLimitUtils) {
            if (value.trim().length() >= 1 && value.trim().length() <= TextLimitUtils.getMaxLength(textLimitUtils)) {
                return false;
            }
            return true;
        } else {
            TopLogger.logError("TextLimitUtils 文本限制 isLimit 不支持的位置:" + textLimitUtils);
        }
        return false;
    }

    /**
     * The limit counts as reached when the size is at least the maximum. For example, 5 languages
     * for USER_LANGUAGE returns true, so no more may be added. An empty collection returns false,
     * and other sites log an error and return false.
     */
    public static boolean isLimit(TextLimitUtils textLimitUtils, Collection maxLengthCollection) {
        if (USER_LABELS == textLimitUtils
                || USER_LANGUAGE == textLimitUtils
                || CHAT_IMAGE == textLimitUtils
                ) {
            if (CheckUtils.isCollectionEmpty(maxLengthCollection)) {
                return false;
            }
            if (maxLengthCollection.size() >= TextLimitUtils.getMaxLength(textLimitUtils)) {
                return true;
            }
            return false;
        } else {
            TopLogger.logError("TextLimitUtils 文本限制 isLimit 不支持的位置");
        }
        return false;
    }
}
