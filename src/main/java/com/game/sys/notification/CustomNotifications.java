/*
 * Posts push notifications drawn from custom RemoteViews layouts that carry one or two downloaded
 * images. shouldShowCustomImage decides whether a NotifyInfo qualifies. showCustomNotify then
 * loads the main image (imageSingleFid) and, if given, the left image (imageLeftFid) through
 * Fresco, and whichever callback completes the needed set calls buildCustomNotification. That
 * method picks one of four layouts by NotifyType and hands the views to postNotification.
 * postNotification adds channel, priority, sound, lights and vibration, then posts under the
 * NotifyInfo's tag and id.
 */
package com.game.sys.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.bridge.AppServices;
import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.sys.notify.NotifyInfo;
import base.sys.notify.NotifyLogger;
import base.sys.notify.NotifySoundType;
import base.sys.notify.NotifyType;
import base.sys.notify.VibratorUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.image.utils.FrescoImageLoader;
import com.lanvalix.model.cache.NotifyCountCache;

public class CustomNotifications extends NotifyHelper {

    /**
     * CUSTOMIZE_1 and CUSTOMIZE_2 get a 60dp square and CUSTOMIZE_3 and CUSTOMIZE_4 a 40dp square.
     * Any other type keeps the bitmap as loaded.
     */
    private static Bitmap scaleForNotifyType(Bitmap bitmap, NotifyType notifyType) {
        if (NotifyType.CUSTOMIZE_1 == notifyType || NotifyType.CUSTOMIZE_2 == notifyType) {
            int size = ResourceUtils.dpToPxRounded(60.0F);
            bitmap = BitmapHelper.scaleBitmap(bitmap, size, size);
        } else if (NotifyType.CUSTOMIZE_3 == notifyType || NotifyType.CUSTOMIZE_4 == notifyType) {
            int size = ResourceUtils.dpToPxRounded(40.0F);
            bitmap = BitmapHelper.scaleBitmap(bitmap, size, size);
        }
        return bitmap;
    }

    /**
     * Acts as the precondition for showCustomNotify, which reads the payload without a null check.
     * It is true only for a non-DEFAULT type whose payload exists and has a non-empty
     * imageSingleFid.
     */
    public static boolean shouldShowCustomImage(NotifyInfo info){
        return NotifyType.DEFAULT != info.getType()
                && CheckUtils.isNotNull(info.getPayload())
                && CheckUtils.isNotEmptyString(info.getPayload().getString("imageSingleFid"));
    }

    public static void showCustomNotify(final NotifyInfo info, final Intent intent) {

        JsonNode payload = info.getPayload();

        String singleFid = payload.getString("imageSingleFid");
        String leftFid = payload.getString("imageLeftFid");

        String singleFidUrl = ImageUrls.buildUrl(singleFid, GameImageSource.ORIGIN_IMAGE);
        String leftFidUrl = null;
        // count sizes the images array: 1 when only the main image exists, 2 when a left image is
        // given too. The callbacks read images.length to tell the two cases apart.
        int count = 1;
        if(CheckUtils.isNotEmptyString(leftFid)){
            count = 2;
            leftFidUrl = ImageUrls.buildUrl(leftFid, GameImageSource.ORIGIN_IMAGE);
        }

        try{
            final Bitmap[] images = new Bitmap[count];
            // A shared one-element flag. The left-image failure callback sets it, so the
            // main-image callback knows the left image will never arrive and can build without it.
            final boolean[] leftDone = new boolean[1];
            if(CheckUtils.isNotEmptyString(singleFidUrl)) {
                FrescoImageLoader.loadDecoded(singleFidUrl, new FrescoImageLoader.EmptyImageCallback() {

                    @Override
                    public void onImageResult(Bitmap bitmap, int width, int height, String url) {
                        NotifyLogger.log(String.format("showCustomNotify 1 onImageResult success"));
                        bitmap = scaleForNotifyType(bitmap, info.getType());
                        images[0] = BitmapHelper.getRoundedCornerBitmap(bitmap, ResourceUtils.dpToPx(6.0F));
                        // Builds when nothing else is pending: a single-image notification, a left
                        // image already loaded, or a left image that has failed. If the left image
                        // is still loading, nothing happens here and the left callback builds
                        // instead.
                        if(images.length == 1 || CheckUtils.isNotNull(images[1]) || leftDone[0]) {
                            buildCustomNotification(info, intent, images[0], images.length == 1 ? null : images[1]);
                        }
                    }

                    @Override
                    public void onImageFail(String failType) {
                        NotifyLogger.log(String.format("showCustomNotify 1 onImageFail:%s", failType));
                        // A failed main image posts through the four-argument postNotification
                        // with no images, not through the RemoteViews overload defined below.
                        postNotification(info, intent, null, null);
                    }
                });
            }

            // If the main URL was empty, the left callbacks never see images[0], and no
            // notification is built from them.
            if(CheckUtils.isNotEmptyString(leftFidUrl)) {
                FrescoImageLoader.loadDecoded(leftFidUrl, new FrescoImageLoader.EmptyImageCallback() {

                    @Override
                    public void onImageResult(Bitmap bitmap, int width, int height, String url) {
                        NotifyLogger.log(String.format("showCustomNotify 2 onImageResult:image cache exits"));
                        // Only CUSTOMIZE_4 shrinks the left image, to 30dp; other types keep it as
                        // loaded before rounding.
                        if(NotifyType.CUSTOMIZE_4 == info.getType()) {
                            int dpSize = ResourceUtils.dpToPxRounded(30.0F);
                            bitmap = BitmapHelper.scaleBitmap(bitmap, dpSize, dpSize);
                        }
                        images[1] = BitmapHelper.getRoundedCornerBitmap(bitmap, ResourceUtils.dpToPx(6.0F));
                        // Builds only once the main image is in place. When the main image arrives
                        // second, its own callback sees images[1] set and builds instead.
                        if(CheckUtils.isNotNull(images[0])) {
                            buildCustomNotification(info, intent, images[0], images[1]);
                        }
                    }

                    @Override
                    public void onImageFail(String failType) {
                        NotifyLogger.log(String.format("showCustomNotify 2 onImageFail:%s", failType));
                        // Marking the failure lets a main image that arrives later build without
                        // waiting. If the main image is already there, the notification is built
                        // now with a null second image.
                        leftDone[0] = true;
                        if(CheckUtils.isNotNull(images[0])) {
                            buildCustomNotification(info, intent, images[0], images[1]);
                        }
                    }
                });
            }
        }catch (Throwable throwable){
            TopLogger.logThrowable(throwable);
        }
    }

    /**
     * bigImage is images[0] and smallImage is images[1]. Only CUSTOMIZE_4 shows smallImage.
     */
    private static void buildCustomNotification(NotifyInfo info, Intent intent, Bitmap bigImage, Bitmap smallImage) {

        NotifyType notifyType = info.getType();

        // Each build takes a request code from NotifyCountCache.getRequestCount. A PendingIntent
        // matching an earlier one on intent and code would be shared and have its extras replaced.
        PendingIntent openPendingIntent = PendingIntent.getActivity(AppInfoUtils.getAppContext(), NotifyCountCache.getRequestCount(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Stays null for any type other than CUSTOMIZE_1 to CUSTOMIZE_4, and postNotification then
        // returns without posting.
        RemoteViews remoteViews = null;
        if (NotifyType.CUSTOMIZE_1 == notifyType) {
            remoteViews = new RemoteViews(AppInfoUtils.getAppContext().getPackageName(), R.layout.notifiy_layout_gradient_ffe6e1);
            remoteViews.setTextViewText(R.id.id_notify_title_tv, info.getTitle());
            remoteViews.setTextViewText(R.id.id_notify_content_tv, info.getTicker());
            remoteViews.setImageViewBitmap(R.id.id_notify_right_icon, bigImage);
            remoteViews.setOnClickPendingIntent(R.id.id_root_layout, openPendingIntent);
        } else if (NotifyType.CUSTOMIZE_2 == notifyType) {
            remoteViews = new RemoteViews(AppInfoUtils.getAppContext().getPackageName(), R.layout.notifiy_layout_gradient_2b76ff);
            remoteViews.setTextViewText(R.id.id_notify_title_tv, info.getTitle());
            remoteViews.setTextViewText(R.id.id_notify_content_tv, info.getTicker());
            remoteViews.setImageViewBitmap(R.id.id_notify_right_icon, bigImage);
            remoteViews.setOnClickPendingIntent(R.id.id_root_layout, openPendingIntent);
        } else if (NotifyType.CUSTOMIZE_3 == notifyType) {
            remoteViews = new RemoteViews(AppInfoUtils.getAppContext().getPackageName(), R.layout.notifiy_layout_image_btn);
            remoteViews.setTextViewText(R.id.id_notify_title_tv, info.getTitle());
            remoteViews.setTextViewText(R.id.id_notify_content_tv, info.getTicker());
            remoteViews.setImageViewBitmap(R.id.id_notify_right_icon, bigImage);
            remoteViews.setOnClickPendingIntent(R.id.id_root_layout, openPendingIntent);
            // CUSTOMIZE_3 wires its button to the same open intent as the root, so both open the
            // same target.
            remoteViews.setOnClickPendingIntent(R.id.id_notify_opt_btn, openPendingIntent);
        } else if (NotifyType.CUSTOMIZE_4 == notifyType) {
            remoteViews = new RemoteViews(AppInfoUtils.getAppContext().getPackageName(), R.layout.notifiy_layout_image_image);
            remoteViews.setTextViewText(R.id.id_notify_title_tv, info.getTitle());
            remoteViews.setTextViewText(R.id.id_notify_content_tv, info.getTicker());
            // In CUSTOMIZE_4 the image from imageLeftFid goes in the right icon and the
            // imageSingleFid image goes in the left icon.
            remoteViews.setImageViewBitmap(R.id.id_notify_right_icon, smallImage);
            remoteViews.setImageViewBitmap(R.id.id_notify_left_icon, bigImage);
            remoteViews.setOnClickPendingIntent(R.id.id_root_layout, openPendingIntent);
        }

        postNotification(info, remoteViews);
    }

    private static void postNotification(NotifyInfo info, RemoteViews remoteViews) {
        try {
            if (CheckUtils.isNull(remoteViews)) {
                return;
            }

            Context context = AppInfoUtils.getAppContext();

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppInfoUtils.getAppContext());
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSmallIcon(AppServices.getLoginCount());
            notificationBuilder.setCustomBigContentView(remoteViews);
            notificationBuilder.setContent(remoteViews);
            notificationBuilder.setWhen(System.currentTimeMillis());
            String channelId = NotifyHelper.createNotificationChannel(context, info.getSoundType());
            // Only a non-empty id returned by createNotificationChannel is applied to the builder.
            if (!CheckUtils.isStringEmpty(channelId)) {
                notificationBuilder.setChannelId(channelId);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                try {
                    notificationBuilder.setPriority(4);
                } catch (Throwable throwable) {
                    TopLogger.logThrowable(throwable);
                }
            }

            Notification notification = notificationBuilder.build();
            if (!CheckUtils.isNull(notification)) {
                notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                //vibrator
                if (info.isVibrating()) {
                    // Vibration is triggered directly for 200 ms at posting time, not through the
                    // notification itself.
                    VibratorUtils.vibrate(context, 200L);
                }

                //re-assign sound
                notification.defaults |= Notification.DEFAULT_SOUND;
                notification.audioStreamType = Notification.STREAM_DEFAULT;

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (NotifySoundType.DEFAULT != info.getSoundType()) {
                        notification.defaults &= ~Notification.DEFAULT_SOUND;
                        notification.sound = Uri.parse("android.resource://" + AppInfoUtils.getAppContext().getPackageName() + "/" + NotifySoundType.getSoundRes(info.getSoundType()));
                    }
                }

                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // Posting again with the same tag and id replaces the earlier notification instead
                // of adding another.
                mNotificationManager.notify(info.getTag(), info.getNotifyId(), notification);
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }
}
