/*
 * Decides whether a link is allowed. The link must parse as a URI with a scheme and a host, which
 * are lowercased and matched against fixed rules: plain http for two exact hosts, or http and
 * https for one domain and its subdomains.
 */
package base.sys.web;

import app.util.CheckUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public class WebUrlChecker {
    public static boolean isWhitelistedUrl(String link) {
        if (CheckUtils.isStringEmpty(link)) {
            return false;
        }

        URI uri;
        try {
            uri = new URI(link);
        } catch (URISyntaxException e) {
            return false;
        }

        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }

        scheme = scheme.toLowerCase(Locale.US);
        host = host.toLowerCase(Locale.US);

        if ("http".equals(scheme)
                && (host.equals("www.alpha.example") || host.equals("gamma.example"))) {
            return true;
        }

        // The leading dot lets sub.beta.example match, while a host such as xbeta.example does
        // not.
        return ("http".equals(scheme) || "https".equals(scheme))
                && (host.equals("beta.example") || host.endsWith(".beta.example"));
    }
}
