/*
 * Reports SHARE_FB_RESULT as the source's enum name, a hyphen and the result. Null sources are
 * skipped.
 */
package analytics;

import base.sys.share.model.ShareSource;

import app.util.CheckUtils;

public class ShareTracker extends BaseTracker {

    public static void trackShareResult(ShareSource source, String result) {
        if (!CheckUtils.isNull(source)) {
            reportEventWithValue("SHARE_FB_RESULT", source.name() + "-" + result);
        }
    }
}
