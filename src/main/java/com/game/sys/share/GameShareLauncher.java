/*
 * Offers several ways to share the app, a link, a web page or a game room, mostly through a
 * ShareOptionSheet whose ShareDialogCallback closes the sheet and then acts on the platform the
 * user picked. Platforms other than FACEBOOK and SYSTEM_SHARE are only used when their package is
 * installed; otherwise a toast names the platform. Room shares go through shareWithRoom with the
 * room id and a game type value, and each handled room share posts SHARE_PLATFORM_EVENT with the
 * platform value. shareToSystem and shareWebPage skip the sheet and share directly.
 */
package com.game.sys.share;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.util.CheckUtils;
import app.util.PackageChecker;
import app.util.ResourceUtils;

import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.ui.dialog.VoiceRoomShareFriendsListFragment;
import com.game.ui.dialog.room.GameRoomShareFriendsListFragment;
import com.lanvalix.data.model.GameType;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.micosocket.SocketEventCenter;
import share.ui.ShareOptionSheet;

import java.util.List;

/**
 * Starter of sharing
 *
 */

public class GameShareLauncher extends ShareLauncher {

    public static void shareGameApp(AppCompatActivity activity) {
        // The source only picks which targets the sheet lists; the content is built in
        // shareToPlatform.
        ShareOptionSheet sheet = ShareOptionSheet.newInstance(getShareTargets(ShareSource.GAME_APP_SHARE ));
        sheet.setListener(new ShareDialogCallback(activity, sheet) {
            @Override
            public void onShare(AppCompatActivity activity, DialogFragment dialog, SharePlatform platform) {
                // The sheet is dismissed before sharing starts, so it is closed whether the share
                // runs or the install toast shows.
                dismissDialog(dialog);
                shareToPlatform(activity, platform);
            }
        });
        sheet.show(activity.getSupportFragmentManager());
    }

    /**
     * Same flow as shareGameApp with caller-chosen targets; whatever the source, shareToPlatform
     * shares the GAME_APP_SHARE app content.
     */
    public static void shareBySource(AppCompatActivity activity, ShareSource source) {
        ShareOptionSheet sheet = ShareOptionSheet.newInstance(getShareTargets(source));
        sheet.setListener(new ShareDialogCallback(activity, sheet) {
            @Override
            public void onShare(AppCompatActivity activity, DialogFragment dialog, SharePlatform platform) {
                dismissDialog(dialog);
                shareToPlatform(activity, platform);
            }
        });
        sheet.show(activity.getSupportFragmentManager());
    }

    public static void shareToPlatform(AppCompatActivity activity, SharePlatform platform) {
        // FACEBOOK and SYSTEM_SHARE bypass the installed-package check; any other platform needs
        // its package from getPackName installed.
        if (SharePlatform.FACEBOOK == platform || SharePlatform.SYSTEM_SHARE == platform || PackageChecker.isPackageInstalled(SharePlatform.getPackName(platform))) {
            shareWithDefaults(activity, platform, ShareModelFactory.createAppShare(ShareSource.GAME_APP_SHARE, platform));
        } else {
            // The install message is formatted with the platform's getShareName value.
            ToastUtil.show(ResourceUtils.getStringFormatted(R.string.million_share_install, SharePlatform.getShareName(platform)));
        }
    }

    public static void shareToSystem(AppCompatActivity activity) {
        shareWithDefaults(activity, SharePlatform.SYSTEM_SHARE, ShareModelFactory.createAppShare(ShareSource.GAME_APP_SHARE, SharePlatform.SYSTEM_SHARE));
    }

    /**
     * Like shareBySource, but the caller supplies the target list and the link content, and
     * shareSource is only passed into the link share model.
     */
    public static void shareWithList(AppCompatActivity activity, String title, String description, ShareSource shareSource, String imageUrl, List<ShareTarget> list, String linkUrl) {
        final ShareOptionSheet sheet =  ShareOptionSheet.newInstance(list);
        sheet.setListener(new ShareDialogCallback(activity, sheet) {
            @Override
            public void onShare(AppCompatActivity activity1, DialogFragment dialog, SharePlatform platform) {
                dismissDialog(dialog);
                if (SharePlatform.FACEBOOK == platform || SharePlatform.SYSTEM_SHARE == platform || PackageChecker.isPackageInstalled(SharePlatform.getPackName(platform))) {
                    shareWithDefaults(activity1, platform, ShareModelFactory.createLinkShare(shareSource, platform, title, description, imageUrl, linkUrl));
                } else {
                    ToastUtil.show(ResourceUtils.getStringFormatted(R.string.million_share_install, SharePlatform.getShareName(platform)));
                }
            }
        });
        sheet.show(activity.getSupportFragmentManager());
    }

    public static void shareWebPage(AppCompatActivity activity, String title, String description, String url, String imageUrl, String packageName) {
        // No sheet is shown; the share model is built for the given packageName and handed
        // straight to shareLink.
        shareLink(activity, ShareModelFactory.createLinkShareForPackage(ShareSource.GAME_WEB_SHARE, packageName, title, description, url, imageUrl));
    }

    public static void shareGameRoom(AppCompatActivity activity, ShareSource shareSource, final GameRoomInfo roomInfo, final GameType gameType, GameInfo gameInfo) {
        // A null room returns before any sheet is shown, so the listener below can read roomInfo
        // without checking it.
        if (CheckUtils.isNull(roomInfo)) {
            return;
        }

        ShareOptionSheet sheet =  ShareOptionSheet.newInstance(getShareTargets(shareSource));
        sheet.setListener(new ShareDialogCallback(activity, sheet) {
            @Override
            public void onShare(AppCompatActivity activity, DialogFragment dialog, SharePlatform platform) {
                dismissDialog(dialog);
                // TopTop_Friends opens an in-app friends list instead of an external share; for
                // sources other than GAME_ROOM and VOICE_CHAT_ROOM it does nothing.
                if (SharePlatform.TopTop_Friends == platform) {
                    if (ShareSource.GAME_ROOM == shareSource) {
                        GameRoomShareFriendsListFragment.show(activity, roomInfo, gameInfo);
                    } else if (ShareSource.VOICE_CHAT_ROOM == shareSource) {
                        VoiceRoomShareFriendsListFragment.newInstance(activity, roomInfo, gameType);
                    }

                } else if (SharePlatform.FACEBOOK == platform || SharePlatform.SYSTEM_SHARE == platform || PackageChecker.isPackageInstalled(SharePlatform.getPackName(platform))) {
                    long roomId = roomInfo.gameRoomIdentity.roomId;
                    if (ShareSource.GAME_ROOM == shareSource) {
                        // This local int hides the GameType parameter, so game rooms take the type
                        // from roomInfo while voice rooms use the parameter's value.
                        int gameType = roomInfo.gameType.value;
                        shareWithRoom(activity, platform, ShareModelFactory.createGameInfoShare(shareSource, platform, roomInfo, gameInfo), gameType, roomId);
                    } else if (ShareSource.VOICE_CHAT_ROOM == shareSource) {
                        shareWithRoom(activity, platform, ShareModelFactory.createGameRoomShare(shareSource, platform, gameType.value, roomInfo), gameType.value, roomId);
                    }
                } else {
                    ToastUtil.show(ResourceUtils.getStringFormatted(R.string.million_share_install, SharePlatform.getShareName(platform)));
                }

                // Posted for every pick, including the friends list and the install toast.
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.SHARE_PLATFORM_EVENT, platform.value);
            }
        });
        sheet.show(activity.getSupportFragmentManager());
    }

    /**
     * Skips the sheet and always shares to the WhatsApp target; roomInfo must be non-null because
     * it is read without a check.
     */
    public static void shareRoomToLastPlatform(AppCompatActivity activity, ShareSource shareSource,  GameRoomInfo roomInfo, GameInfo gameInfo) {
        ShareTarget whatsApp = getWhatsAppTarget();
        // Returns before posting any event when the WhatsApp package is missing.
        if (!PackageChecker.isPackageInstalled(SharePlatform.getPackName(whatsApp.platform))){
            ToastUtil.showResToast(R.string.string_install_tips);
            return;
        }

        long roomId = roomInfo.gameRoomIdentity.roomId;
        if (ShareSource.GAME_ROOM == shareSource) {
            int gameType = roomInfo.gameType.value;
            shareWithRoom(activity, whatsApp.platform, ShareModelFactory.createGameInfoShare(shareSource, whatsApp.platform, roomInfo, gameInfo), gameType, roomId);
        } else if (ShareSource.VOICE_CHAT_ROOM == shareSource) {
            // For voice rooms, gameInfo.getId() serves as both the model's type value and the
            // room's game type, so gameInfo must be non-null here.
            shareWithRoom(activity, whatsApp.platform, ShareModelFactory.createGameRoomShare(shareSource, whatsApp.platform, gameInfo.getId(), roomInfo), gameInfo.getId(), roomId);
        }

        // Posted even when shareSource matched neither branch and nothing was shared.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.SHARE_PLATFORM_EVENT, whatsApp.platform.value);
    }

}
