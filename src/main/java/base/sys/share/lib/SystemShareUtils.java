/*
 * Builds and launches Android share and email intents. mergeShareText combines a link and text
 * into the single text extra. getFileUri turns a local path into a URI the receiving app can read.
 * shareToSystem assembles an ACTION_SEND intent with a MIME type, text and an optional stream,
 * then targets one package or component or opens an open chooser. Exceptions are logged, not
 * thrown.
 */
package base.sys.share.lib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import base.common.logger.TopLogger;
import base.sys.share.model.ShareMediaType;
import base.sys.share.model.SharePlatform;

import com.lanvalix.common.logger.ShareLog;

import app.bridge.AppServices;
import app.util.CheckUtils;

import java.io.File;

public class SystemShareUtils {

    /**
     * Examples: (null, "hi") gives "hi", ("abc", "hi") gives "abc\nhi", ("abc", null) gives "abc",
     * and (null, null) gives "".
     */
    protected static String mergeShareText(String shareLink, String shareText) {
        shareLink = CheckUtils.isStringEmpty(shareLink) ? "" : shareLink;
        if (!CheckUtils.isStringEmpty(shareText)) {
            if (CheckUtils.isStringEmpty(shareLink)) {
                return shareText;
            }
            // a link containing "http" is returned alone, without the text
            if (!shareLink.contains("http")) {
                return shareLink + "\n" + shareText;
            }
        }
        return shareLink;
    }

    public static Uri getFileUri(Activity activity, String path) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, FileProvider builds a content URI whose authority is the
            // package name plus ".fileProvider". FileProvider.getUriForFile throws when that
            // authority or the file's path is not configured.
            fileUri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileProvider", new File(path));
        } else {
            fileUri = Uri.fromFile(new File(path));
        }
        return fileUri;
    }

    //系统分享
    protected static void shareToSystem(Activity activity, String shareTitle, String shareText,
                                        String packName, String className, String localPath, ShareMediaType shareType) {
        try {
            ShareLog.d("shareTextToSys shareTitle:" + shareTitle + "\n" +
                    "shareText:" + shareText + "\n" +
                    "localPath:" + localPath + "\n" +
                    "packName:" + packName + "-className:" + className);
            // A null media type returns without launching anything.
            if (CheckUtils.isNull(shareType)) {
                return;
            }
            if (CheckUtils.isStringEmpty(shareTitle)) {
                // An empty chooser title falls back to the session name.
                shareTitle = AppServices.getSessionName();
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A media type other than LINK, IMAGE or VIDEO leaves the intent with no MIME type.
            if (ShareMediaType.LINK == shareType) {
                intent.setType("text/plain");
            } else if (ShareMediaType.IMAGE == shareType) {
                intent.setType("image/*");
            } else if (ShareMediaType.VIDEO == shareType) {
                intent.setType("video/*");
            }

            if (!CheckUtils.isStringEmpty(localPath)) {
                try {
                    // If the URI cannot be built, only the stream is dropped and the text share
                    // still goes ahead.
                    Uri shareFileUri = getFileUri(activity, localPath);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The read grant lets the receiving app open the content URI, which is
                        // needed from API 24 on because FileProvider URIs are used there.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
                } catch (Throwable e) {
                    ShareLog.e(e);
                }
            }
            if (!CheckUtils.isStringEmpty(shareText)) {
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
            }
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // An empty package, or the SYSTEM_SHARE package name, opens an unrestricted chooser.
            // Otherwise the intent is limited to the package, or to the exact component when
            // className is given.
            if (CheckUtils.isNotEmptyString(packName) && !packName.equalsIgnoreCase(SharePlatform.SYSTEM_SHARE.packName)) {
                if (!CheckUtils.isStringEmpty(className)) {
                    ComponentName comp = new ComponentName(packName, className);
                    intent.setComponent(comp);
                } else {
                    intent.setPackage(packName);
                }
                // resolveActivity returns null when no matching app is installed. Then nothing is
                // launched, the case is only logged, and the caller gets no signal.
                if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                    activity.startActivity(Intent.createChooser(intent, shareTitle));
                } else {
                    ShareLog.d("shareTextToSys has package:" + packName + ",but not find");
                }
            } else {
                activity.startActivity(Intent.createChooser(intent, shareTitle));
            }
        } catch (Throwable e) {
            ShareLog.e(e);
        }
    }

    /**
     * An empty address returns at once. Subject and body are added only when non-empty. Any
     * exception, such as having no mail app to handle mailto, is logged.
     */
    public static void sendEmail(Activity activity, String email, String title, String body) {
        try {
            if (CheckUtils.isStringEmpty(email)) {
                return;
            }

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

            emailIntent.setData(Uri.parse("mailto:" + email));

            if (CheckUtils.isNotEmptyString(title)) {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            }

            if (CheckUtils.isNotEmptyString(body)) {
                emailIntent.putExtra(Intent.EXTRA_TEXT, body);
            }

            activity.startActivity(emailIntent);

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

}
