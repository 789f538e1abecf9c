/*
 * Builds ShareTarget entries for the share sheet and maps string platform ids to display labels.
 * createOption picks a label string, an icon drawable and a trailing boolean for each
 * SharePlatform, and isAr chooses between two string resources. addAvailableOptions then filters
 * such targets into the caller's list, keeping their order. getPlatformLabel works from lowercase
 * string ids instead of the enum and always uses the resources without the _ar suffix.
 */
package share.util;

import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareTarget;

import app.util.CheckUtils;
import app.util.PackageChecker;
import app.util.ResourceUtils;

import java.util.List;
import java.util.Locale;

import lib.basement.R;

public class ShareOptions {

    // Options flagged as enabled are only added when their app is installed
    public static void addAvailableOptions(List<ShareTarget> platforms, ShareTarget... options) {
        // Null entries are skipped and duplicates are added again. For example, WHATSAPP (enabled)
        // with no package installed plus COPY_URL (not enabled) adds only COPY_URL.
        for (ShareTarget platform : options) {
            if (CheckUtils.isNull(platform)) {
                continue;
            }
            // Because !platform.enabled short-circuits, the package lookup runs only for enabled
            // targets.
            if (!platform.enabled || PackageChecker.isPackageInstalled(SharePlatform.getPackName(platform.platform))) {
                platforms.add(platform);
            }
        }
    }

    public static ShareTarget createDefaultOption(SharePlatform platform) {
        // Uses the string resource without the _ar suffix for every platform.
        return createOption(platform, false);
    }

    public static ShareTarget createOption(SharePlatform platform, boolean isAr) {
        ShareTarget shareTarget = null;
        // A platform with no case leaves shareTarget null, which addAvailableOptions skips. A null
        // platform throws NullPointerException at this switch.
        switch (platform) {
            case WHATSAPP:
                // The trailing boolean is true for the app platforms and false for COPY_URL,
                // SYSTEM_SHARE and the case between them.
                shareTarget = new ShareTarget(
                        isAr ? R.string.share_option_what_app_ar : R.string.share_option_what_app,
                        R.drawable.btn_share_whatsapp, SharePlatform.WHATSAPP, true);
                break;
            case FACEBOOK:
                shareTarget = new ShareTarget(isAr ? R.string.share_option_fb_ar : R.string.share_option_fb,
                        R.drawable.btn_share_fb, SharePlatform.FACEBOOK, true);
                break;
            case INSTAGRAM:
                shareTarget = new ShareTarget(isAr ? R.string.share_option_instagram_ar : R.string.share_option_instagram,
                        R.drawable.btn_share_instagram, SharePlatform.INSTAGRAM, true);
                break;
            case MESSENGER:
                shareTarget = new ShareTarget(isAr ? R.string.share_option_messenger_ar : R.string.share_option_messenger,
                        R.drawable.btn_share_fbfriend, SharePlatform.MESSENGER, true);
                break;
            case COPY_URL:
                shareTarget = new ShareTarget(isAr ? R.string.string_share_copy_link_ar : R.string.string_share_copy_link,
                        R.drawable.ic_live_share_url, SharePlatform.COPY_URL, false);
                break;
            case TopTop_Friends:
                shareTarget = new ShareTarget(isAr ? R.string.string_game_friends_share_ar : R.string.string_game_friends_share,
                        R.drawable.btn_share_friends, SharePlatform.TopTop_Friends, false);
                break;
            case SYSTEM_SHARE:
                shareTarget = new ShareTarget(isAr ? R.string.string_more_ar : R.string.string_more,
                        R.drawable.btn_share_more, SharePlatform.SYSTEM_SHARE, false);
                break;
            case TELEGRAM:
                shareTarget = new ShareTarget(isAr ? R.string.string_option_telegram_ar : R.string.string_option_telegram,
                        R.drawable.btn_share_telegram, SharePlatform.TELEGRAM, true);
                break;
            case SNAP_CHAT:
                shareTarget = new ShareTarget(isAr ? R.string.string_option_snap_chat_ar : R.string.string_option_snap_chat,
                        R.drawable.share_with_snapchat, SharePlatform.SNAP_CHAT,true);
                break;
        }
        return shareTarget;
    }

    public static ShareTarget createMessengerOption(SharePlatform platform) {
        // Only MESSENGER differs from createDefaultOption. It reuses the FACEBOOK label and icon
        // while keeping MESSENGER as the platform.
        if (SharePlatform.MESSENGER == platform) {
            return new ShareTarget(R.string.share_option_fb, R.drawable.btn_share_fb, SharePlatform.MESSENGER, true);
        }

        return createOption(platform, false);
    }

    public static String getPlatformLabel(String id) {
        // Returns null for ids that isStringEmpty rejects and for ids that match no case below.
        if (CheckUtils.isStringEmpty(id)) return null;
        String label = null;
        // Locale.ROOT makes the match case-insensitive and independent of the device locale, so
        // "WhatsApp" matches "whatsapp".
        String option = id.toLowerCase(Locale.ROOT);
        switch (option) {
            case "whatsapp":
                label = ResourceUtils.getString(R.string.share_option_what_app);
                break;
            case "facebook":
                label = ResourceUtils.getString(R.string.share_option_fb);
                break;
            case "instagram":
                label = ResourceUtils.getString(R.string.share_option_instagram);
                break;
            case "messenger":
            // "message" is an alias that gets the same label as "messenger".
            case "message":
                label = ResourceUtils.getString(R.string.share_option_messenger);
                break;
            case "systemshare":
                // "systemshare" gets the invitation string, not the string_more label that
                // createOption uses for SYSTEM_SHARE.
                label = ResourceUtils.getString(R.string.string_invitation);
                break;
            case "telegram":
                label = ResourceUtils.getString(R.string.string_option_telegram);
                break;
            case "snapchat":
                label = ResourceUtils.getString(R.string.string_option_snap_chat);
                break;
        }
        return label;
    }

    /**
     * Compares by identity, which is enough because SharePlatform constants are enum singletons. A
     * null platform returns false.
     */
    public static boolean isInstagram(SharePlatform platform) {
        return SharePlatform.INSTAGRAM == platform;
    }
}
