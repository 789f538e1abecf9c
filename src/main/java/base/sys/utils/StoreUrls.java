/*
 * Prefixes for web and market-scheme store links; each is used by appending a package ID.
 */
package base.sys.utils;

public class StoreUrls {

    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    public static String marketUri = "market://details?id=";
}
