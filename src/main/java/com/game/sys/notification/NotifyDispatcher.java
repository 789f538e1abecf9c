/*
 * Routes an incoming push to one of the NotifyHelper display paths. Both entry points first stamp
 * the push type and FCM origin onto the intent. They hand the notification to CustomNotifications
 * when it asks for a custom image. Otherwise they pick a path by which image ids are present,
 * falling back to a plain postNotification without images.
 */
package com.game.sys.notification;

import android.content.Intent;
import android.os.Build;

import app.util.CheckUtils;
import base.sys.notify.NotifyInfo;
import base.sys.notify.NotifyLogger;

import com.game.image.GameImageSource;
import com.game.image.ImageUrls;

//  通知条目调度器
public abstract class NotifyDispatcher extends NotifyHelper {

    /**
     * 使用本地固定图片
     */
    public static void showNotify(String avoidImageId, NotifyInfo notifyInfo, Intent intent, int mPushType, boolean isFromFCM) {
        NotifyLogger.log("showNotify:" + avoidImageId + ",notifyInfo:" + notifyInfo);

        // Extras are added before the custom-image check, so the custom path receives them too.
        intent.putExtra("pushType", mPushType);
        intent.putExtra("isFromFcm", isFromFCM);
        if(CustomNotifications.shouldShowCustomImage(notifyInfo)) {
            CustomNotifications.showCustomNotify(notifyInfo, intent);
            return;
        }

        // A MID-size image URL is built from the id and loaded by showNotifyLocalImage as the
        // large icon. With no id, or below Jelly Bean, the notification is posted without images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !CheckUtils.isStringEmpty(avoidImageId)) {
            final String largeIconUrl = ImageUrls.buildUrl(avoidImageId, GameImageSource.MID);
            NotifyHelper.showNotifyLocalImage(largeIconUrl, notifyInfo, intent);
        } else {
            NotifyHelper.postNotification(notifyInfo, intent, null, null);
        }
    }

    /**
     * 使用网络图片拿下来，自动剪切图片
     */
    public static void showNotifyRemote(NotifyInfo notifyInfo, Intent intent, int mPushType, boolean isFromFCM) {
        NotifyLogger.log("showNotifyRemote notifyInfo:" + notifyInfo);

        intent.putExtra("pushType", mPushType);
        intent.putExtra("isFromFcm", isFromFCM);

        if(CustomNotifications.shouldShowCustomImage(notifyInfo)) {
            CustomNotifications.showCustomNotify(notifyInfo, intent);
            return;
        }

        // With a large-icon id, both images go through showNotifyLargeIcon, which loads the icon
        // first and then the big picture, if any. With only a big-image id, the big picture is
        // loaded without an icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && CheckUtils.isNotEmptyString(notifyInfo.getLargeIconFid())) {
            final String largeIconUrl = ImageUrls.buildUrl(notifyInfo.getLargeIconFid(), GameImageSource.ORIGIN_IMAGE);
            final String bigPictureRemoteImage = CheckUtils.isNotEmptyString(notifyInfo.getBigImageFid()) ? ImageUrls.buildUrl(notifyInfo.getBigImageFid(), GameImageSource.ORIGIN_IMAGE) : null;
            NotifyHelper.showNotifyLargeIcon(largeIconUrl, bigPictureRemoteImage, notifyInfo, intent);
        } else if (CheckUtils.isNotEmptyString(notifyInfo.getBigImageFid())) {
            final String bigPictureRemoteImage = ImageUrls.buildUrl(notifyInfo.getBigImageFid(), GameImageSource.ORIGIN_IMAGE);
            NotifyHelper.showNotifyBigImage(null, bigPictureRemoteImage, notifyInfo, intent);
        } else {
            NotifyHelper.postNotification(notifyInfo, intent, null, null);
        }
    }
}
