package com.game.util;

/**
 * 判断语言工具
 */
public class LanguageCharUtils {
    /**
     * 判断是否阿拉伯语字符
     *
     * @param ch 单个字符
     * @return 是否为阿拉伯语字符
     */
    public static boolean isArabicChar(char ch) {
        // The char is rebuilt as four hex digits and parsed back, so charHexValue always equals
        // ch. Example: 0x0628 gives "06" + "28", which is 0x0628. It matches 0600–06FF and
        // 0750–077F.
        try {
            StringBuffer buffer = new StringBuffer(50);
            String string = Integer.toHexString(ch >>> 8);
            if (string.length() == 1) {
                buffer.append("0");
            }
            buffer.append(string);

            string = Integer.toHexString(ch & 0xff);
            if (string.length() == 1) {
                buffer.append("0");
            }
            buffer.append(string);
            int charHexValue = Integer.parseInt(buffer.toString(), 16);
            return (0x0600 <= charHexValue && charHexValue <= 0x06FF) || (0x0750 <= charHexValue && charHexValue <= 0x077F);
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean containsChinese(String content) {
        if (null == content)
            return false;
        char[] chars = content.toCharArray();
        for (char c : chars) {
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isChineseChar(char c) {
        // Only 4E00–9FA5 counts. Other blocks, punctuation and surrogate pairs, which are tested
        // one char at a time, never match.
        return c >= 0x4E00 && c <= 0x9FA5;
    }
}
