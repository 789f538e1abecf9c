/*
 * Recognises the app's own web scheme: a non-empty link starting with toptopweb, case-sensitive.
 */
package app.link;

import app.util.CheckUtils;

public class WebLinks {
    public static boolean isTopTopWebUrl(String link) {
        return !CheckUtils.isStringEmpty(link) && link.startsWith("toptopweb");
    }
}
