/*
 * Builds and posts Android notifications, loading remote images first when needed. Image loading
 * is chained through loader callbacks: showNotifyLargeIcon loads and circle-crops the icon, then
 * showNotifyBigImage loads the big picture. Each finished or failed load ends in postNotification,
 * which builds the notification via buildNotification and createNotificationChannel and hands it
 * to NotificationManager. A failed or empty image load does not stop the notification; that step
 * just continues with the image as null. The app context comes from AppInfoUtils.
 */
package com.game.sys.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.util.CheckUtils;
import app.bridge.AppServices;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.sys.notify.BitmapUtils;
import base.sys.notify.NotifyInfo;
import base.sys.notify.NotifyLogger;
import base.sys.notify.NotifySoundType;
import base.sys.notify.VibratorUtils;

import com.facebook.imagepipeline.request.Postprocessor;
import com.lanvalix.image.utils.FrescoImageLoader;
import com.lanvalix.imageloader.ImageLoaderBase;

import java.util.List;

public class NotifyHelper {

    /**
     * On Android O and later, one high-importance channel is created per sound type, with id
     * "TopTop" plus the type's value, and a non-default type takes its sound from the app's raw
     * resource URI. Below O no channel is created and an empty id is returned, which
     * buildNotification treats as "no channel".
     */
    public static String createNotificationChannel(final Context context, NotifySoundType notifySoundType) {
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "TopTop" + notifySoundType.value();
            // Create the NotificationChannel
            CharSequence appName = "TopTop";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, appName, importance);
            if (NotifySoundType.DEFAULT != notifySoundType) {
                mChannel.setSound(Uri.parse("android.resource://"
                                + AppInfoUtils.getAppContext().getPackageName() + "/"
                                + NotifySoundType.getSoundRes(notifySoundType)),
                        Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Add the channel
            mNotificationManager.createNotificationChannel(mChannel);
        }
        return channelId;
    }

    /**
     * Returns null if anything throws, OutOfMemoryError included, after logging it;
     * postNotification checks for null and then posts nothing. A missing large icon is replaced by
     * a bitmap decoded from the resource id AppServices.getAccountCount(), which is why largeIcon
     * is checked again further down.
     */
    protected static Notification buildNotification(final Context context,
                                                    CharSequence title, CharSequence content,
                                                    Bitmap largeIcon, CharSequence tickerText,
                                                    PendingIntent pendingIntent, Bitmap bigPictureLargeIcon, List<NotificationCompat.Action> actionAyList, NotifySoundType notifySoundType) {

        Notification notification = null;
        try {
            if (CheckUtils.isNull(largeIcon)) {
                largeIcon = BitmapUtils.decodeRawBitmap(context.getResources(), AppServices.getAccountCount());
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

            builder.setAutoCancel(true)
                    .setSmallIcon(AppServices.getLoginCount())
                    .setContentTitle(title)
                    .setContentText(content)
                    .setTicker(tickerText)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis());

            // The channel is created on every build, and its id is set on the builder only when
            // non-empty, that is, on O and later.
            String notifyChannel = createNotificationChannel(context, notifySoundType);
            if (!CheckUtils.isStringEmpty(notifyChannel)) builder.setChannelId(notifyChannel);

            if (!CheckUtils.isNull(largeIcon)) {
                builder.setLargeIcon(largeIcon);
            }
            if (!CheckUtils.isCollectionEmpty(actionAyList))
                for (NotificationCompat.Action action : actionAyList) builder.addAction(action);
            // The big-picture style is used only when a big-picture bitmap was loaded. The large
            // icon is also passed as the style's big large icon so it shows in the expanded view.
            if (!CheckUtils.isNull(bigPictureLargeIcon)) {
                NotificationCompat.BigPictureStyle notificationBigPic = new NotificationCompat.BigPictureStyle();
                if (CheckUtils.isNotNull(largeIcon)) {
                    notificationBigPic.bigLargeIcon(largeIcon);
                }
                notificationBigPic.setBigContentTitle(title).setSummaryText(content).bigPicture(bigPictureLargeIcon);
                builder.setStyle(notificationBigPic);
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    builder.setPriority(4);
                }
            } catch (Throwable throwable) {
                TopLogger.logThrowable(throwable);
            }
            notification = builder.build();

            // The LED fields are set on the built Notification, so they must come after
            // builder.build().
            notification.ledARGB = Color.BLUE;
            notification.ledOnMS = 5000;
        } catch (OutOfMemoryError e) {
            TopLogger.logThrowable(e);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        return notification;
    }


    /**
     * fresBitmap is the already prepared large icon and may be null. With a big-picture URL, the
     * image is requested through ImageLoaderBase.removeImage and the notification is posted from
     * the callback, with the bitmap, or without the big picture on failure. Without a URL it is
     * posted at once. If the loader call itself throws, the error is logged and nothing is posted.
     */
    protected static void showNotifyBigImage(final Bitmap fresBitmap, final String bigPictureRemoteImage, final NotifyInfo notifyInfo, Intent intent) {
        if (CheckUtils.isNotEmptyString(bigPictureRemoteImage)) {
            NotifyLogger.log("showNotifyBigImageRemoteImage:" + bigPictureRemoteImage);
            try {

                ImageLoaderBase.removeImage(bigPictureRemoteImage, new FrescoImageLoader.EmptyImageCallback() {
                    @Override
                    public void onImageFail(String status) {
                        NotifyLogger.log("showNotifyBigImageRemoteImage onImageFail:" + status);
                        NotifyHelper.postNotification(notifyInfo, intent, fresBitmap, null);
                    }

                    @Override
                    public void onImageResult(final Bitmap bitmap, int widthConstraint, int heightConstraint, String signature) {
                        if (bitmap != null) {
                            NotifyLogger.log("showNotifyBigImageRemoteImage onImageResult:image");
                            NotifyHelper.postNotification(notifyInfo, intent, fresBitmap, bitmap);
                        } else {
                            NotifyLogger.log("showNotifyBigImageRemoteImage onImageResult:image cache not exits");
                            // A null result keeps the icon and drops only the big picture.
                            NotifyHelper.postNotification(notifyInfo, intent, fresBitmap, null);
                        }
                    }

                    @Override
                    public Postprocessor obtainPostprocessor() {
                        return null;
                    }
                });
            } catch (Throwable throwable) {
                TopLogger.logThrowable(throwable);
            }
        } else {
            NotifyHelper.postNotification(notifyInfo, intent, fresBitmap, null);
        }
    }

    /**
     * FLAG_UPDATE_CURRENT makes an existing pending intent with the same request code and an equal
     * intent take this intent's extras. Posting under notifyInfo's tag and id replaces any earlier
     * notification with the same pair. No actions are passed to buildNotification from here.
     */
    protected static void postNotification(NotifyInfo notifyInfo, Intent intent, Bitmap fresBitmap, Bitmap bigPictureRemoteBitmap) {
        try {
            Context context = AppInfoUtils.getAppContext();
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyInfo.getRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notification = buildNotification(context,
                    notifyInfo.getTitle(), notifyInfo.getContent(), fresBitmap,
                    notifyInfo.getTicker(), pendingIntent, bigPictureRemoteBitmap, null, notifyInfo.getSoundType());
            if (!CheckUtils.isNull(notification)) {
                // Hide the notification after its selected
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                // Vibration is triggered directly for 200 ms, separately from the notification's
                // own defaults.
                if (notifyInfo.isVibrating()) {
                    VibratorUtils.vibrate(context, 200L);
                }
                notification.defaults |= Notification.DEFAULT_SOUND;
                notification.audioStreamType = Notification.STREAM_DEFAULT;
                // Before Android O the custom sound goes on the notification itself. From O on it
                // comes from the channel created in createNotificationChannel.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && NotifySoundType.DEFAULT != notifyInfo.getSoundType()) {
                    notification.defaults &= ~Notification.DEFAULT_SOUND;
                    notification.sound = Uri.parse("android.resource://"
                            + AppInfoUtils.getAppContext().getPackageName() + "/" + NotifySoundType.getSoundRes(notifyInfo.getSoundType()));
                }
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(notifyInfo.getTag(), notifyInfo.getNotifyId(), notification);
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }

    }

    /**
     * Loads the icon, circle-crops it, and passes it on to showNotifyBigImage, so the big picture
     * is requested only after the icon step has finished. A failed or null icon load still
     * continues with a null icon, which buildNotification then replaces with its default bitmap.
     */
    protected static void showNotifyLargeIcon(String largeIconRemoteImage, String bigPictureRemoteImage, final NotifyInfo notifyInfo, Intent intent) {
        NotifyLogger.log("showNotifyLargeIconRemoteImage:" + largeIconRemoteImage);
        try {
            ImageLoaderBase.removeImage(largeIconRemoteImage, new FrescoImageLoader.EmptyImageCallback() {
                @Override
                public void onImageFail(String status) {
                    NotifyLogger.log("showNotifyLargeIconRemoteImage onImageFail:" + status);
                    NotifyHelper.showNotifyBigImage(null, bigPictureRemoteImage, notifyInfo, intent);
                }

                @Override
                public void onImageResult(final Bitmap bitmap, int widthConstraint, int heightConstraint, String signature) {
                    if (bitmap != null) {
                        NotifyLogger.log("showNotifyLargeIconRemoteImage onImageResult:image");
                        NotifyHelper.showNotifyBigImage(BitmapUtils.circleCrop(bitmap), bigPictureRemoteImage, notifyInfo, intent);
                    } else {
                        NotifyLogger.log("showNotifyLargeIconRemoteImage onImageResult:image cache not exits");
                        NotifyHelper.showNotifyBigImage(null, bigPictureRemoteImage, notifyInfo, intent);
                    }
                }

                @Override
                public Postprocessor obtainPostprocessor() {
                    return null;
                }
            });
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

    /**
     * Loads the image through ImageLoaderBase.evictImage and posts with the circle-cropped bitmap
     * as the large icon; the URL is used for the large icon, not a big picture. On failure or a
     * null bitmap it posts with no icon bitmap, leaving buildNotification's default in place.
     */
    protected static void showNotifyLocalImage(String bigPictureRemoteImage, final NotifyInfo notifyInfo, Intent intent) {
        NotifyLogger.log("showNotifyLocalImage:" + bigPictureRemoteImage);
        try {
            ImageLoaderBase.evictImage(bigPictureRemoteImage, new FrescoImageLoader.EmptyImageCallback() {
                @Override
                public void onImageFail(String status) {
                    NotifyLogger.log("showNotifyLocalImage onImageFail:" + status);
                    NotifyHelper.postNotification(notifyInfo, intent, null, null);
                    ImageLoaderBase.removeImage(status, null);
                }

                @Override
                public void onImageResult(final Bitmap bitmap, int widthConstraint, int heightConstraint, String signature) {
                    if (bitmap != null) {
                        NotifyLogger.log("showNotifyLocalImage onImageResult:image cache exits");
                        Bitmap bitmapSrc = BitmapUtils.circleCrop(bitmap);
                        NotifyHelper.postNotification(notifyInfo, intent, bitmapSrc, null);
                    } else {
                        NotifyLogger.log("showNotifyLocalImage onImageResult:image cache not exits");
                        NotifyHelper.postNotification(notifyInfo, intent, null, null);
                    }
                }

                @Override
                public Postprocessor obtainPostprocessor() {
                    return null;
                }
            });
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }
}
