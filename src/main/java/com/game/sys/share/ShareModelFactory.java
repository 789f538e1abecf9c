/*
 * Builds ShareModel instances and their parts for game rooms, voice chat rooms and platform-level
 * app shares. Text comes from server-provided templates stored in preferences, falling back to
 * string resources. The templates may carry a [link] placeholder that appendShareLink later fills
 * with the short link. Image paths are chosen by source, platform and language. The origin URL
 * holds either a full link or a query string built from the current user, language, share type and
 * platform. For WhatsApp and Instagram, and for Messenger or WhatsApp when the text already holds
 * the link, the separate share URL is cleared so only the text carries the link.
 */
package com.game.sys.share;

import app.bridge.AppServices;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.sys.share.lib.GameShareType;
import base.sys.share.model.ShareMediaType;
import base.sys.share.model.ShareModel;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;
import base.sys.utils.BaseLanguageUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.lanvalix.model.service.MeService;

import game.pref.GameStringPref;

public class ShareModelFactory {

    /* 获取分享文字 */
    protected static String buildShareText(ShareSource shareSource, String gameName) {
        // Sources without a branch, and a game room with a null game name, return an empty string.
        String shareText = "";
        if (ShareSource.GAME_ROOM == shareSource) {//分享游戏房间
            if (!CheckUtils.isNull(gameName)) {
                String roomText = GameStringPref.getShareGameRoomText();
                if (CheckUtils.isStringEmpty(roomText)) {
                    // With no stored room template, the resource string is filled with the game
                    // name and a literal [link] placeholder for appendShareLink.
                    shareText = ResourceUtils.getStringFormatted(R.string.string_game_share_single, gameName, "[link]");
                } else {
                    // A stored room template has its [gameName] token replaced. Any [link] in it
                    // is left for appendShareLink.
                    shareText = roomText.replace("[gameName]", gameName);
                }
            }
        } else if (ShareSource.GAME_APP_SHARE == shareSource) {
            shareText = GameStringPref.getShareAppText();
            if (CheckUtils.isStringEmpty(shareText)) {
                // The fallback appends a [link] placeholder after the resource text, and the voice
                // room branch below does the same.
                shareText = ResourceUtils.getString2(R.string.string_game_app_share_facebook) + " [link]";
            }
        } else if (ShareSource.VOICE_CHAT_ROOM == shareSource) {
            shareText = ResourceUtils.getString2(R.string.game_voice_chat_room_share_desc) + " [link]";
        }
        return shareText;
    }

    public static String appendShareLink(String text, String shortUrl) {
        if (CheckUtils.isNotEmptyString(text)) {
            // Every [link] is replaced by the short URL plus a trailing space. For example, "Play
            // [link] now" with short URL S becomes "Play S  now". Null or empty text is returned
            // unchanged.
            text = text.replace("[link]", shortUrl + " ");
        }
        return text;
    }

    /* 游戏分享本地图片 */
    protected static String getShareImagePath(ShareSource shareSource, SharePlatform sharePlatform) {
        String imageName = "";
        String langu = BaseLanguageUtils.getCurrentLanguageCode();
        if (ShareSource.GAME_APP_SHARE == shareSource) {

            // Instagram gets the square image and other platforms the wide one. Arabic gets its
            // own folder, and every other language uses the English image.
            boolean isSquare = SharePlatform.INSTAGRAM == sharePlatform;
            if ("ar".equalsIgnoreCase(langu)) {
                imageName = isSquare ? "game_resource/app/share/ar/app_share_square.jpg" : "game_resource/app/share/ar/app_share.jpg";
            } else {
                imageName = isSquare ? "game_resource/app/share/en/app_share_square.jpg" : "game_resource/app/share/en/app_share.jpg";
            }

        } else if (ShareSource.VOICE_CHAT_ROOM == shareSource) {
            if (SharePlatform.INSTAGRAM == sharePlatform) {
                imageName = "audioRoom_resource/audio_room_share_square.jpg";
            } else {
                imageName = "audioRoom_resource/audio_room_share_fb.jpg";
            }
        }
        // Sources other than app share and voice chat room reach this call with an empty image
        // name.
        return ImageUrls.buildUrl(imageName, GameImageSource.ORIGIN_IMAGE);
    }

    protected static String buildShareQuery(ShareSource shareSource, SharePlatform sharePlatform, int gameId, long gameRoomId) {

        StringBuilder query = new StringBuilder();
        String langu = BaseLanguageUtils.getCurrentLanguageCode();
        // For a voice room this yields uid=U&shareType=T&roomid=R&lang=L&game=G, and app share
        // yields uid=U&lang=L&shareType=T.
        if (ShareSource.VOICE_CHAT_ROOM == shareSource) {
            query.append("uid=");
            query.append(MeService.getMeUid());
            query.append("&shareType=");
            query.append(GameShareType.VOICE_CHAT_ROOM_SHARE.value);
            query.append("&roomid=");
            query.append(gameRoomId);
            query.append("&lang=");
            query.append(langu);
            query.append("&game=");
            query.append(gameId);
        } else if (ShareSource.GAME_APP_SHARE == shareSource) {
            query.append("uid=");
            query.append(MeService.getMeUid());
            query.append("&lang=");
            query.append(langu);
            query.append("&shareType=");
            query.append(GameShareType.APP_SHARE.value);
        }
        // The platform is always appended, so any other source produces a query that starts with
        // &platform=.
        query.append("&platform=");
        query.append(sharePlatform.shareName);
        return query.toString();
    }

    public static ShareModel createLinkShare(ShareSource shareSource, SharePlatform sharePlatform, String shareImagePath, String originUrl, String shareText, String sourcePage) {
        String title = AppServices.getSessionName();
        String urlTouch = originUrl;
        // For Messenger and WhatsApp, text that already contains the origin URL clears the
        // separate URL, so the link is not sent twice.
        if (SharePlatform.MESSENGER == sharePlatform || SharePlatform.WHATSAPP == sharePlatform) {
            if (CheckUtils.isNotEmptyString(shareText) && shareText.contains(originUrl)) {
                urlTouch = null;//文字中已包含链接
            }
        }
        ShareModel.Builder shareModel = new ShareModel.Builder(shareSource, ShareMediaType.LINK, sharePlatform);
        shareModel.setTitle(title);
        shareModel.setUrl(urlTouch);
        shareModel.setOriginUrl(originUrl);
        shareModel.setGameShareType(GameShareType.getShareType(shareSource));
        shareModel.setContent(shareText);
        shareModel.setRemoteImageUrl(shareImagePath);
        shareModel.setWebActivitySource(sourcePage);
        return shareModel.build();
    }

    public static ShareModel createLinkShareForPackage(ShareSource shareSource, String packageName, String shareImagePath, String originUrl, String shareText, String sourcePage) {
        String title = AppServices.getSessionName();
        // Same as createLinkShare, except the platform is resolved from an app package name.
        SharePlatform sharePlatform = SharePlatform.whichWithPackageName(packageName);
        String urlTouch = originUrl;
        if (SharePlatform.MESSENGER == sharePlatform || SharePlatform.WHATSAPP == sharePlatform) {
            if (CheckUtils.isNotEmptyString(shareText) && shareText.contains(originUrl)) {
                urlTouch = null;//文字中已包含链接
            }
        }
        ShareModel.Builder shareModel = new ShareModel.Builder(shareSource, ShareMediaType.LINK, sharePlatform);
        shareModel.setTitle(title);
        shareModel.setUrl(urlTouch);
        shareModel.setOriginUrl(originUrl);
        shareModel.setGameShareType(GameShareType.getShareType(shareSource));
        shareModel.setContent(shareText);
        shareModel.setRemoteImageUrl(shareImagePath);
        shareModel.setWebActivitySource(sourcePage);
        return shareModel.build();
    }

    /* 游戏房间分享 */
    public static ShareModel createGameInfoShare(ShareSource shareSource, SharePlatform sharePlatform, GameRoomInfo gameRoomInfo, GameInfo gameInfo) {
        // The room link is built per platform. WhatsApp and Instagram clear the separate URL
        // below, while the origin URL keeps the full link.
        String url = gameInfo.getShareLink(gameRoomInfo.gameRoomIdentity.roomId, sharePlatform);
        String shareText = buildShareText(shareSource, gameInfo.getGameName());
        String shareImagePath = gameInfo.getShareImg(sharePlatform);
        String title = AppServices.getSessionName();
        String urlTouch = url;
        if (SharePlatform.WHATSAPP == sharePlatform
                || SharePlatform.INSTAGRAM == sharePlatform) {
            urlTouch = null;
        }
        ShareModel.Builder shareModel = new ShareModel.Builder(shareSource, ShareMediaType.LINK, sharePlatform);
        shareModel.setTitle(title);
        shareModel.setContent(shareText);
        shareModel.setUrl(urlTouch);
        shareModel.setGameShareType(GameShareType.getShareType(shareSource));
        shareModel.setOriginUrl(url);
        shareModel.setRemoteImageUrl(shareImagePath);
        return shareModel.build();
    }

    public static ShareModel createFacebookShare(String shareText, String urlTouch, String shareImagePath, ShareSource shareSource, ShareMediaType mediaType) {
        String title = AppServices.getSessionName();
        return buildShareModel(title, shareText, urlTouch, shareImagePath, shareSource, SharePlatform.FACEBOOK, mediaType);
    }

    /**
     * The single URL is used as both the share URL and the origin URL, so nothing is cleared here
     * for any platform.
     */
    public static ShareModel buildShareModel(String title, String shareText, String url, String shareImagePath, ShareSource shareSource, SharePlatform sharePlatform, ShareMediaType mediaType) {
        ShareModel.Builder shareModel = new ShareModel.Builder(shareSource, mediaType, sharePlatform);
        shareModel.setTitle(title);
        shareModel.setGameShareType(GameShareType.getShareType(shareSource));
        shareModel.setContent(shareText);
        shareModel.setUrl(url);
        shareModel.setOriginUrl(url);
        shareModel.setRemoteImageUrl(shareImagePath);
        return shareModel.build();
    }


    /* 游戏平台分享 */
    public static ShareModel createAppShare(ShareSource shareSource, SharePlatform sharePlatform) {
        // The origin URL is only a query of user id, language and platform name.
        // ShareLoadingActivity later sends it to ShareApi to get a real link.
        StringBuilder builder = new StringBuilder();
        builder.append("uid=");
        builder.append(MeService.getMeUid());
        builder.append("&lang=");
        builder.append(BaseLanguageUtils.getCurrentLanguageCode());
        builder.append("&platform=");
        builder.append(sharePlatform.shareName);

        String originUrl = builder.toString();
        // A null game name is fine here, because only the game-room branch of buildShareText uses
        // it.
        String shareText = buildShareText(shareSource, null);
        String shareImagePath = getShareImagePath(shareSource, sharePlatform);

        String urlTouch = originUrl;
        if (SharePlatform.WHATSAPP == sharePlatform
                || SharePlatform.INSTAGRAM == sharePlatform) {
            urlTouch = null;
        }
        String title = AppServices.getSessionName();
        ShareModel.Builder shareModel = new ShareModel.Builder(shareSource, ShareMediaType.LINK, sharePlatform);
        shareModel.setTitle(title);
        shareModel.setContent(shareText);
        shareModel.setUrl(urlTouch);
        shareModel.setGameShareType(GameShareType.getShareType(shareSource));
        shareModel.setOriginUrl(originUrl);
        shareModel.setRemoteImageUrl(shareImagePath);
        return shareModel.build();
    }


    /* 游戏房间分享 */
    public static ShareModel createGameRoomShare(ShareSource shareSource, SharePlatform sharePlatform, int gameId, GameRoomInfo gameRoomInfo) {
        // Voice rooms get the full query with room id and game id. For a GAME_ROOM source, the
        // null game name gives empty text and the query holds only the platform.
        String originUrl = buildShareQuery(shareSource, sharePlatform, gameId, gameRoomInfo.gameRoomIdentity.roomId);
        String shareText = buildShareText(shareSource, null);
        String shareImagePath = getShareImagePath(shareSource, sharePlatform);
        String title = AppServices.getSessionName();
        String urlTouch = originUrl;
        if (SharePlatform.WHATSAPP == sharePlatform
                || SharePlatform.INSTAGRAM == sharePlatform) {
            urlTouch = null;
        }
        ShareModel.Builder shareModel = new ShareModel.Builder(shareSource, ShareMediaType.LINK, sharePlatform);
        shareModel.setTitle(title);
        shareModel.setContent(shareText);
        shareModel.setUrl(urlTouch);
        shareModel.setGameShareType(GameShareType.getShareType(shareSource));
        shareModel.setOriginUrl(originUrl);
        shareModel.setRemoteImageUrl(shareImagePath);
        return shareModel.build();
    }


}
