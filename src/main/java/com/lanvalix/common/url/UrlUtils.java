/*
 * Finds web URLs in a SpannableString and returns them as LinkSpec records holding a normalized
 * url and the match's start and end offsets. getUrl drives gatherLinks with Android's WEB_URL
 * pattern and the http and https schemes, and gatherLinks passes each accepted match to makeUrl.
 */
package com.lanvalix.common.url;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.Patterns;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {


    public static void gatherLinks(ArrayList<LinkSpec> links,
                                   Spannable s, Pattern pattern, String[] schemes,
                                   Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
        Matcher m = pattern.matcher(s);

        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // A null matchFilter accepts every match; getUrl passes Linkify.sUrlMatchFilter, which
            // drops matches directly after an '@'.
            if (matchFilter != null) {
                if (!matchFilter.acceptMatch(s, start, end)) {
                    continue;
                }
            }
            LinkSpec linkSpec = new LinkSpec();
            String url = makeUrl(m.group(0), schemes, m, transformFilter);

            linkSpec.url = url;
            linkSpec.start = start;
            linkSpec.end = end;

            links.add(linkSpec);
        }
    }


    public static List<LinkSpec> getUrl(SpannableString s) {

        // A null input gives a new empty list; otherwise the list holds the matches in text order.
        if (!CheckUtils.isNull(s)) {
            ArrayList<LinkSpec> linkSpecs = new ArrayList<LinkSpec>();

            gatherLinks(linkSpecs, s, Patterns.WEB_URL, new String[]{
                            "http://", "https://"},
                    Linkify.sUrlMatchFilter, null);

            return linkSpecs;
        }

        return new ArrayList<LinkSpec>();
    }

    public static String makeUrl(String url, String[] prefixes,
                                  Matcher m, Linkify.TransformFilter filter) {
        if (filter != null) {
            url = filter.transformUrl(m, url);
        }

        boolean hasPrefix = false;

        for (int i = 0; i < prefixes.length; i++) {
            if (url.regionMatches(true, 0, prefixes[i], 0,
                    prefixes[i].length())) {
                hasPrefix = true;

                // Fix capitalization if necessary
                if (!url.regionMatches(false, 0, prefixes[i], 0,
                        prefixes[i].length())) {
                    url = prefixes[i] + url.substring(prefixes[i].length());
                }

                break;
            }
        }

        if (!hasPrefix) {
            url = prefixes[0] + url;
        }

        return url;
    }
}
