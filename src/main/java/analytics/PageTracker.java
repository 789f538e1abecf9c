/*
 * Keeps one current page name in static state and turns page changes into MobclickAgent
 * onPageEnd/onPageStart pairs. Every change goes through trackPageTag. The activity pause and
 * resume hooks feed it the activity's simple class name. Repeated tags are dropped, the previous
 * page is ended before a new one starts, and tags registered through addIgnoredPages end the
 * current page without starting another. Each public method other than the name helpers logs its
 * exceptions instead of throwing them.
 */
package analytics;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import com.lanvalix.analytics.AnalyticsReporter;

import java.util.HashSet;

public class PageTracker extends AnalyticsReporter {

    /**
     * Holds the name of the page last started. It is set to "" after an ignored tag and is null
     * before the first tag.
     */
    private static String currentPage;
    private static HashSet<String> ignoredPages = new HashSet<>();

    public static String getSimpleClassName(Class clazz) {
        return clazz.getSimpleName();
    }

    public static String getObjectClassName(Object object) {
        return getSimpleClassName(object.getClass());
    }

    public static void addIgnoredPages(HashSet<String> tags) {
        try {
            if (!CheckUtils.isCollectionEmpty(tags)) {
                MobclickAgent.openActivityDurationTrack(false);
                ignoredPages.addAll(tags);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }


    public static void trackPageTag(String tag, String source) {
        TopLogger.logDebug("onUmengPageTag source:" + source + ",className:" + tag);
        try {
            if (!CheckUtils.isStringEmpty(tag)) {
                // equalsIgnoreCase returns false for a null currentPage, so the first tag is never
                // treated as a repeat.
                if (tag.equalsIgnoreCase(currentPage)) {
                    TopLogger.logDebug("onUmengPageTag sameTag:"+ tag);
                    return;
                }

                if (!CheckUtils.isStringEmpty(currentPage)) {
                    TopLogger.logDebug("onUmengPageTag onPageEnd:"+ currentPage);
                    MobclickAgent.onPageEnd(currentPage);
                }

                // Tag A, then ignored tag B, then A again gives start A, end A, start A. The ""
                // set here keeps the third call from ending a page that was never started.
                if (ignoredPages.contains(tag)) {
                    currentPage = "";
                    TopLogger.logDebug("onUmengPageTag ignore:"+ tag);
                    return;
                }

                currentPage = tag;
                TopLogger.logDebug("onUmengPageTag onPageStart:"+ tag);
                MobclickAgent.onPageStart(tag);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

    }


    public static void onActivityPause(Activity activity) {
        try {
            // Pause and resume pass the same name. Moving from activity A to B therefore drops A's
            // pause as a repeat, and B's resume ends A and starts B.
            trackPageTag(getObjectClassName(activity), "onUmengPauseActivity");
            MobclickAgent.onPause(activity);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void onActivityResume(Activity activity) {
        try {
            trackPageTag(getObjectClassName(activity), "onUmengResumeActivity");
            MobclickAgent.onResume(activity);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

}
