/*
 * Resolves a share code reply into a deep link relation. The reply's result string is a query
 * string, appended to a room web link only so Uri can parse it, and the uid, platform and
 * shareTime parameters are read. A usable uid is applied at once when the connection manager
 * reports connected; otherwise it is stored as waiting.
 */
package com.game.net.apihandler;

import android.net.Uri;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.sys.GameWebLinks;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import com.lanvalix.sys.outpage.DeepLinkState;
import ixdevik.micosocket.ConnectionsManager;

public class ShareMd5InfoHandler extends RetrofitResponseHandler {

    /**
     * Kept only for logging.
     */
    private String sharesMd5;
    public ShareMd5InfoHandler(String md5) {
        super("DEFAULT_NET_TAG");
        sharesMd5 = md5;
    }

    @Override
    public void onSuccess(JsonNode result) {
        TopLogger.logError("ShareMd5InfoHandler, onSuccess:" + result + ", sharesMd5:" + sharesMd5);
        try {
            String params = result.getString("result");
            if(CheckUtils.isNotEmptyString(params)) {
                String linkUrl = GameWebLinks.buildToptopWebLink("/game/room") + "?" + params;
                Uri uri = Uri.parse(linkUrl);
                String uidStr = uri.getQueryParameter("uid");
                if (CheckUtils.isNotEmptyString(uidStr)) {
                    // A non-numeric uid throws here, and the outer catch ends handling.
                    long uid = Long.valueOf(uidStr);
                    String share_platform = null;
                    try {
                        share_platform = uri.getQueryParameter("platform");
                    }catch (Throwable e){
                        TopLogger.logThrowable(e);
                    }

                    // Stays 0 when shareTime is absent or not a number; the inner catch keeps that
                    // from stopping the link.
                    long shareTime = 0;
                    try {
                        String timeStr = uri.getQueryParameter("shareTime");
                        if (CheckUtils.isNotEmptyString(timeStr)) {
                            shareTime = Long.valueOf(timeStr);
                        }
                    }catch (Throwable e){
                        TopLogger.logThrowable(e);
                    }

                    if (!CheckUtils.isZeroLong(uid)) {
                        DeepLinkState.sharePlatform = share_platform;
                        if(ConnectionsManager.getInstance().isConnected()){
                            DeepLinkState.applyRelation(uid, shareTime);
                        }else {
                            // When disconnected, the uid and time are stored with room id 0
                            // instead of being applied now.
                            DeepLinkState.setWaitRoomId(0L, uid, shareTime);
                        }
                    }
                }
            }
        }catch (Throwable e){
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logError("ShareMd5InfoHandler, errorCode:" + errorCode + ", sharesMd5:" + sharesMd5);
    }
}
