/*
 * Sends share-related requests through the API service: generating a share link, reporting shares
 * and their data, and fetching wealth info. Each call is enqueued at once, without the timestamp
 * gate AuthApi uses, and the two share reports and the wealth query go out under
 * MeService.getMeUid().
 */
package com.lanvalix.api;

import base.sys.share.lib.GameShareType;
import base.sys.share.model.SharePlatform;

import app.util.CheckUtils;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.GameStatShareReportHandler;
import com.lanvalix.net.handler.LinkParamsBuilderHandler;
import com.lanvalix.net.handler.WealthInfoSimpleHandler;
import com.lanvalix.net.handler.GameStatCommonHandler;

/**
 * @brief: 分享相关http请求
 */
public class ShareApi {

    /**
     * 请求生成 分享details， 具体分享行为在handler中处理
     *
     * @param tag
     * @param paltform
     * @param shareId
     */
    public static void shareLink(Object tag, GameShareType paltform, String shareId) {
        // The platform's value and shareId make the link request; LinkParamsBuilderHandler also
        // gets the shareId to use with the response.
        HttpServiceFactory.getApiService().genShareLink(paltform.value, shareId).enqueue(new LinkParamsBuilderHandler(tag, shareId));
    }


    /**
     * 上报分享行为
     */
    public static void shareLinkOnly(String shareId) {
        HttpServiceFactory.getApiService().rechargeLevelStat(shareId).enqueue(new GameStatCommonHandler(0));
    }

    /**
     * 分享成功： 上报分享渠道
     *
     * @param paltform
     * @param uniqueId
     */
    public static void shareWithUid(SharePlatform paltform, String uniqueId, int shareType) {
        // uniqueId goes through CheckUtils.nullToEmpty for the request but reaches the handler as
        // given; the handler gets true here and false from shareChecked.
        HttpServiceFactory.getApiService().appShareReport(MeService.getMeUid(), shareType, CheckUtils.nullToEmpty(uniqueId), paltform.shareName)
                .enqueue(new GameStatShareReportHandler(true, shareType, uniqueId));
    }

    /**
     * 分享成功： 上报分享数据
     *
     * @param type
     * @param count
     */
    public static void shareChecked(int type, long count, SharePlatform shareName, int shareType) {
        // Nothing is sent when CheckUtils reports either type or count as zero.
        if (CheckUtils.isZeroInt(type) || CheckUtils.isZeroLong(count)) {
            return;
        }
        HttpServiceFactory.getApiService().shareReport(MeService.getMeUid(), type, count, shareName.shareName, shareType)
                .enqueue(new GameStatShareReportHandler(false, shareType, ""));
    }

    /**
     * 获取钻钻信息
     *
     * @param tag
     */
    public static void getWealthInfo(Object tag) {
        HttpServiceFactory.getApiService().unionMember(MeService.getMeUid()).enqueue(new WealthInfoSimpleHandler(tag));
    }


}
