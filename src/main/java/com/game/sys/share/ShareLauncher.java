/*
 * Builds the lists of share targets for each share source and routes a chosen share to its
 * platform. dispatchShare decides whether a model goes through the share-loading screen or is
 * shared at once with shareLinkWithTracking. The loading screen is fed the same model, game id and
 * room id that ShareLoadingActivity reads. Both shareLink and shareLinkWithTracking handle
 * Facebook, copy-link and everything else separately. Instagram is sent through
 * shareImageThenLink, which downloads the remote image and saves it to a temporary file before
 * sharing. shareLink sends no click event and no room report, so shareLinkWithTracking is the path
 * for room shares.
 */
package com.game.sys.share;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.analytics.EventTracker;
import app.util.CheckUtils;

import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;
import base.sys.share.lib.GameShareType;
import base.sys.share.lib.PlatformShareUtils;
import base.sys.share.lib.ShareFBLauncher;
import base.sys.share.model.ShareModel;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;

import com.game.friends.android.R;
import com.lanvalix.api.ShareApi;
import com.lanvalix.common.logger.ShareLog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.utils.FrescoImageLoader;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.navigation.ShareNavigator;

import java.util.ArrayList;
import java.util.List;

import share.util.ShareOptions;

/**
 * 分享操作类
 */
public class ShareLauncher extends ShareOptions {


    public static void dismissDialog(DialogFragment fragment) {
        // DialogFragment.dismiss can throw, for example an IllegalStateException once the host has
        // saved its state. Any Throwable is logged and swallowed, so callers can dismiss without
        // guarding.
        try {
            if (CheckUtils.isNotNull(fragment)) {
                fragment.dismiss();
            }
        } catch (Throwable e) {
            ShareLog.e(e);
        }
    }

    /* 分享渠道 */
    public static List<ShareTarget> getShareTargets(ShareSource shareSource) {
        // A new list is built on each call, and the options are handed to the inherited
        // addAvailableOptions in the order they are listed here.
        List<ShareTarget> options = new ArrayList<>();
        // Game rooms and voice chat rooms offer the in-app friends target in place of Facebook,
        // ending with the system share sheet.
        if (ShareSource.GAME_ROOM == shareSource || ShareSource.VOICE_CHAT_ROOM == shareSource) {
            addAvailableOptions(options,
                    ShareOptions.createDefaultOption(SharePlatform.WHATSAPP),
                    ShareOptions.createDefaultOption(SharePlatform.SNAP_CHAT),
                    ShareOptions.createDefaultOption(SharePlatform.MESSENGER),
                    ShareOptions.createDefaultOption(SharePlatform.INSTAGRAM),
                    ShareOptions.createDefaultOption(SharePlatform.TELEGRAM),
                    ShareOptions.createDefaultOption(SharePlatform.TopTop_Friends),
                    ShareOptions.createDefaultOption(SharePlatform.SYSTEM_SHARE)
            );
        } else if (ShareSource.INVITE_ACTIVITY == shareSource) {
            // Invite activity shares offer only WhatsApp, Messenger and the system share sheet,
            // each created with the true flag of createOption.
            addAvailableOptions(options,
                    ShareOptions.createOption(SharePlatform.WHATSAPP, true),
                    ShareOptions.createOption(SharePlatform.MESSENGER, true),
                    ShareOptions.createOption(SharePlatform.SYSTEM_SHARE, true)
            );
        } else {
            // Every other source gets the default set, which includes Facebook but not the in-app
            // friends target.
            addAvailableOptions(options,
                    ShareOptions.createDefaultOption(SharePlatform.WHATSAPP),
                    ShareOptions.createDefaultOption(SharePlatform.SNAP_CHAT),
                    ShareOptions.createDefaultOption(SharePlatform.FACEBOOK),
                    ShareOptions.createDefaultOption(SharePlatform.MESSENGER),
                    ShareOptions.createDefaultOption(SharePlatform.INSTAGRAM),
                    ShareOptions.createDefaultOption(SharePlatform.TELEGRAM),
                    ShareOptions.createDefaultOption(SharePlatform.SYSTEM_SHARE)
            );
        }
        return options;
    }

    /* 游戏平台分享渠道 */
    public static List<ShareTarget> getAppShareTargets() {
        List<ShareTarget> options = new ArrayList<>();
        // The platform-level share uses the messenger-style option for each target and offers no
        // Instagram or Facebook entry.
        addAvailableOptions(options,
                ShareOptions.createMessengerOption(SharePlatform.WHATSAPP),
                ShareOptions.createMessengerOption(SharePlatform.SNAP_CHAT),
                ShareOptions.createMessengerOption(SharePlatform.MESSENGER),
                ShareOptions.createMessengerOption(SharePlatform.TELEGRAM),
                ShareOptions.createMessengerOption(SharePlatform.SYSTEM_SHARE)
        );
        return options;
    }

    public static ShareTarget getWhatsAppTarget() {
        return ShareOptions.createDefaultOption(SharePlatform.WHATSAPP);
    }

    /**
     * Room and app shares go to the share-loading screen, which resolves a short link before
     * sharing. Any other source is shared immediately with tracking, using the ids passed in.
     */
    protected static void dispatchShare(Activity activity, ShareModel shareModel, int gameId, long gameRoomId) {
        ShareSource shareSource = shareModel.getShareSource();
        if (ShareSource.GAME_ROOM == shareSource ||
                ShareSource.GAME_APP_SHARE == shareSource ||
                ShareSource.VOICE_CHAT_ROOM == shareSource) {
            ShareNavigator.openShareLoading(activity, shareModel, gameId, gameRoomId);
        } else {
            shareLinkWithTracking(activity, shareModel, gameId, gameRoomId);
        }
    }

    public static void shareWithDefaults(AppCompatActivity activity, SharePlatform sharePlatform, ShareModel shareModel) {
        // Game id and room id are passed as 0, so these shares carry no room context.
        dispatchShare(activity, shareModel, 0, 0);
    }

    public static void shareWithRoom(AppCompatActivity activity, SharePlatform sharePlatform, ShareModel shareModel, int gameId, long gameRoomId) {
        dispatchShare(activity, shareModel, gameId, gameRoomId);
    }

    /**
     * Only Instagram shares ask for the share permission first, because that path saves a
     * downloaded image to external storage before sharing.
     */
    public static void shareWithPermission(AppCompatActivity activity, final ShareModel shareModel) {
        if (ShareOptions.isInstagram(shareModel.getSharePlatform())) {
            PermissionRequester.requestPermissions(activity, PermissionSource.SHARE, new ActivityPermissionCallback(activity) {
                @Override
                public void handleResult(Activity callbackActivity, boolean isGranted, boolean canRetry, PermissionSource source) {
                    if (isGranted) {
                        // The activity handed to the callback is used here rather than the
                        // captured one.
                        shareLink(callbackActivity, shareModel);
                    } else {
                        // A denied permission just shows the share-failed toast; the canRetry flag
                        // is not acted on.
                        ToastUtil.showResToast(R.string.string_share_failed);
                    }
                }
            });
        } else {
            // Non-Instagram platforms share the link at once without asking for any permission.
            shareLink(activity, shareModel);
        }
    }

    /**
     * Shares a model directly, without click tracking or room reporting. Facebook is always
     * launched with game id and room id 0.
     */
    protected static void shareLink(Activity activity, ShareModel shareModel) {
        final String shareTitle = shareModel.getShareTitle();
        final String shareContent = shareModel.getShareContent();
        final String shareUrl = shareModel.getShareUrl();
        final String shareRemoteImageUrl = shareModel.getShareRemoteImageUrl();
        final String webActivitySource = shareModel.getWebActivitySource();
        final ShareSource shareSource = shareModel.getShareSource();
        final SharePlatform sharePlatform = shareModel.getSharePlatform();
        final long shareUserId = shareModel.shareUserId;

        ShareLog.d("onLinkShare:\nshareContent:" + shareContent + "\nshareTitle:" + shareTitle + "\nshareUrl:" + shareUrl + "\nshareUserId:" + shareUserId +
                "\nliveCoverFid:" + shareModel.liveCoverFid + "\nliveTitle:" + shareModel.liveTitle + "\nshareRemoteImageUrl:" + shareRemoteImageUrl + "\nshareUserName:" + shareModel.shareUserName);

        switch (sharePlatform) {
            case FACEBOOK:
                // Facebook gets a separate model rebuilt from the content, URL and remote image,
                // keeping the original media type.
                ShareModel shareModelFb = ShareModelFactory.createFacebookShare(shareContent, shareUrl, shareRemoteImageUrl, shareSource, shareModel.getShareMediaType());
                ShareFBLauncher.launchFbShare(activity, shareModelFb, 0, 0);
                break;
            case COPY_URL:
                // Copy-link only puts the URL on the clipboard, and no share report is sent.
                PlatformShareUtils.copyLink(shareUrl);
                break;
            default:
                //app,game分享统计
                if (ShareSource.GAME_APP_SHARE == shareSource ||
                        ShareSource.GAME_WEB_SHARE == shareSource) {
                    ShareApi.shareWithUid(shareModel.getSharePlatform(),
                            CheckUtils.nullToEmpty(webActivitySource),
                            GameShareType.APP_SHARE.value);
                }
                // Instagram is shared as a downloaded image, while every other platform receives
                // title, content and URL as a link share.
                if (ShareOptions.isInstagram(sharePlatform)) {
                    shareImageThenLink(activity, shareTitle, shareContent, shareUrl, shareRemoteImageUrl, sharePlatform, shareUserId, shareSource);
                } else {
                    PlatformShareUtils.shareLink(activity, shareTitle, shareContent, shareUrl, sharePlatform);
                }
        }
    }

    /**
     * Used for direct shares from dispatchShare and by ShareLoadingActivity once a short link
     * exists. It fires click events, passes the real ids to Facebook and reports room shares.
     */
    protected static void shareLinkWithTracking(Activity activity, ShareModel shareModel, int gameId, long gameRoomId) {
        final String shareTitle = shareModel.getShareTitle();
        final String shareContent = shareModel.getShareContent();
        final String shareUrl = shareModel.getShareUrl();
        final String shareRemoteImageUrl = shareModel.getShareRemoteImageUrl();
        final String webActivitySource = shareModel.getWebActivitySource();
        final ShareSource shareSource = shareModel.getShareSource();
        final SharePlatform sharePlatform = shareModel.getSharePlatform();
        final long shareUserId = shareModel.shareUserId;

        ShareLog.d("onLinkShare:\nshareContent:" + shareContent + "\nshareTitle:" + shareTitle + "\nshareUrl:" + shareUrl + "\nshareUserId:" + shareUserId +
                "\nliveCoverFid:" + shareModel.liveCoverFid + "\nliveTitle:" + shareModel.liveTitle + "\nshareRemoteImageUrl:" + shareRemoteImageUrl + "\nshareUserName:" + shareModel.shareUserName);

        // The click event is sent before the platform switch, so it fires for Facebook and
        // copy-link as well.
        trackShareClick(shareSource, sharePlatform);

        switch (sharePlatform) {
            case FACEBOOK:
                ShareModel shareModelFb = ShareModelFactory.createFacebookShare(shareContent, shareUrl, shareRemoteImageUrl, shareSource, shareModel.getShareMediaType());
                ShareFBLauncher.launchFbShare(activity, shareModelFb, gameId, gameRoomId);
                break;
            case COPY_URL:
                PlatformShareUtils.copyLink(shareUrl);
                break;
            default:
                // Each source picks its own report: game rooms and voice rooms send their game id,
                // room id and share type, and app and web shares send the web source. Other
                // sources are not reported.
                if (ShareSource.GAME_ROOM == shareSource) {
                    ShareApi.shareChecked(gameId, gameRoomId, shareModel.getSharePlatform(), GameShareType.GAME_ROOM_SHARE.value);
                } else if (ShareSource.GAME_APP_SHARE == shareSource ||
                        ShareSource.GAME_WEB_SHARE == shareSource) {
                    ShareApi.shareWithUid(shareModel.getSharePlatform(),
                            CheckUtils.nullToEmpty(webActivitySource),
                            GameShareType.APP_SHARE.value);
                } else if (ShareSource.VOICE_CHAT_ROOM == shareSource) {
                    ShareApi.shareChecked(gameId, gameRoomId, shareModel.getSharePlatform(), GameShareType.VOICE_CHAT_ROOM_SHARE.value);
                }
                if (ShareOptions.isInstagram(sharePlatform)) {
                    shareImageThenLink(activity, shareTitle, shareContent, shareUrl, shareRemoteImageUrl, sharePlatform, shareUserId, shareSource);
                } else {
                    PlatformShareUtils.shareLink(activity, shareTitle, shareContent, shareUrl, sharePlatform);
                }
        }
    }

    /**
     * Only room and voice-room shares to Messenger or WhatsApp produce an event; every other
     * combination is ignored.
     */
    private static void trackShareClick(ShareSource shareSource, SharePlatform sharePlatform) {
        if (ShareSource.GAME_ROOM == shareSource || ShareSource.VOICE_CHAT_ROOM == shareSource) {
            if (SharePlatform.MESSENGER == sharePlatform) {
                EventTracker.trackEvent("click_share_room_messenger");
            } else if (SharePlatform.WHATSAPP == sharePlatform) {
                EventTracker.trackEvent("click_share_room_whatsapp");
            }
        }
    }

    // 图片加载完成后保存到本地再分享
    public static void shareImageThenLink(final Activity activity,
                                          final String shareTitle,
                                          final String shareContent,
                                          final String shareUrl,
                                          final String shareRemoteImageUrl,
                                          final SharePlatform shareTarget,
                                          final long shareUserId,
                                          final ShareSource shareSource) {

        // With no remote image URL there is nothing to download, so the share fails at once with a
        // toast.
        if (CheckUtils.isStringEmpty(shareRemoteImageUrl)) {
            ShareLog.d("shareWithImageLoad onImageFail:" + shareRemoteImageUrl + ",platform:" + shareTarget);
            ToastUtil.showResToast(R.string.string_share_failed);
            return;
        }

        // The image is loaded as a decoded bitmap, and the result arrives in one of the two
        // callbacks below.
        FrescoImageLoader.loadDecoded(shareRemoteImageUrl, new FrescoImageLoader.EmptyImageCallback() {
            @Override
            public void onImageFail(String url) {
                super.onImageFail(url);
                ShareLog.d("shareWithImageLoad onImageFail:" + url);
                ToastUtil.showResToast(R.string.string_share_failed);
            }

            @Override
            public void onImageResult(final Bitmap mbitmap, final int loadedByte, final int resolvedByte, final String url) {
                ShareLog.d("shareWithImageLoad onImageResult:" + url + "  ,platform:" + shareTarget);
                // A null or already recycled bitmap cannot be written to a file, so it is treated
                // as a failure.
                if (CheckUtils.isNotNull(mbitmap) && !mbitmap.isRecycled()) {
                    // The bitmap is written to a temporary external file, and the returned local
                    // path is what the image share uses.
                    final String pathUrl = ImageLocalService.saveTempImageWithExternalFile(mbitmap);
                    ShareLog.d("shareWithImageLoad onImageResult localPath:" + pathUrl);
                    PlatformShareUtils.shareImage(activity, shareTitle, shareContent, shareUrl, pathUrl, shareTarget);
                } else {
                    ToastUtil.showResToast(R.string.string_share_failed);
                }
            }
        });
    }

}
