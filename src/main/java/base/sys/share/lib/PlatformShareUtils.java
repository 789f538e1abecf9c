/*
 * Entry points built on SystemShareUtils. One copies a link to the clipboard and shows a
 * confirmation toast. The others send images or links to one platform's app through a system send
 * intent. The target is chosen by the platform's package name with an empty class name, so the
 * intent is limited to a package rather than a component.
 */
package base.sys.share.lib;

import android.app.Activity;

import base.common.app.AppInfoUtils;
import base.sys.share.model.ShareMediaType;
import base.sys.share.model.SharePlatform;

import com.lanvalix.dialog.ToastUtil;

import app.util.CheckUtils;
import app.util.ClipboardUtils;

import lib.basement.R;

public class PlatformShareUtils extends SystemShareUtils {

    public static void copyLink(String linkUrl) {
        // An empty or null link is ignored: nothing is copied and no toast appears.
        if (!CheckUtils.isStringEmpty(linkUrl)) {
            ClipboardUtils.copyToClipboard(AppInfoUtils.getAppContext(), linkUrl);
            ToastUtil.showResToast(R.string.share_copy_link_to_friends);
        }
    }

    //instagram：保存文字到剪切板
    private static void copyForInstagram(SharePlatform sharePlatform, String shareLink, String shareText) {
        // Only for INSTAGRAM with a non-empty link, the merged link and text go to the clipboard,
        // with a toast, before the share intent starts.
        if ((SharePlatform.INSTAGRAM == sharePlatform) && !CheckUtils.isStringEmpty(shareLink)) {
            copyLink(SystemShareUtils.mergeShareText(shareLink, shareText));
        }
    }

    public static void shareImage(Activity activity, String shareTitle, String shareLink, String shareText,
                                  String localPath, SharePlatform sharePlatform) {
        copyForInstagram(sharePlatform, shareLink, shareText);
        SystemShareUtils.shareToSystem(activity, shareTitle, SystemShareUtils.mergeShareText(shareLink, shareText),
                SharePlatform.getPackName(sharePlatform), "", localPath, ShareMediaType.IMAGE);
    }

    public static void shareLink(Activity activity, String shareTitle, String shareLink, String shareText, SharePlatform sharePlatform) {
        // No local path is passed, so no file stream is attached and the intent carries text only.
        SystemShareUtils.shareToSystem(activity, shareTitle, SystemShareUtils.mergeShareText(shareLink, shareText), SharePlatform.getPackName(sharePlatform), "", "", ShareMediaType.LINK);
    }

}
