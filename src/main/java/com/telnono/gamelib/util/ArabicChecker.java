/*
 * Tests whether one UTF-16 char lies in the Arabic code ranges below; any exception during the
 * check yields false.
 */
package com.telnono.gamelib.util;

public class ArabicChecker {

    public static boolean isArabicChar(char c) {
        boolean result = false;
        try {
            StringBuffer sbUnicode = new StringBuffer(50);
            String hexString = Integer.toHexString(c >>> 8);
            if (hexString.length() == 1) {
                sbUnicode.append('0');
            }
            sbUnicode.append(hexString);
            hexString = Integer.toHexString(c & 0xff);
            if (hexString.length() == 1) {
                sbUnicode.append('0');
            }
            sbUnicode.append(hexString);
            // Each byte is padded to two hex digits and joined, so k equals the char's code:
            // U+0627 gives "06" + "27", parsed as 1575.
            int k = Integer.parseInt(sbUnicode.toString(), 16);
            // Accepts 0x0600–0x06FF (1536–1791) and 0x0751–0x077F (1873–1919).
            if (((1536 <= k) && (k <= 1791)) || ((1872 < k) && (k <= 1919))) {
                result = true;
            }
        } catch (Throwable ign) {
        }
        return result;
    }

}
