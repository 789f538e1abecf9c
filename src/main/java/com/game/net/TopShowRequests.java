/*
 * Makes the HTTP calls for top-show items. Most methods enqueue an API-service call whose callback
 * is a handler bound to the sender, so replies arrive asynchronously. saveTopshowStream instead
 * builds a multipart form by hand and posts it on the no-retry client, and two methods join
 * topshow ids into a comma-separated string for the server.
 */
package com.game.net;

import app.util.CheckUtils;

import base.sys.utils.MeExtendUtils;

import com.game.model.topshow.TopShowCardType;
import com.game.model.topshow.TopShowClassificationInfo;
import com.game.model.topshow.TopShowInfo;
import com.game.model.topshow.TopShowSynthesis;
import com.game.net.apihandler.GetTopshowHandler;
import com.game.net.apihandler.GetTopshowSexHandler;
import com.game.net.apihandler.ModifyTopshowSexHandler;
import com.game.net.apihandler.SaveTopShowStreamHandler;
import com.game.net.apihandler.TopShowCardLotteryHandler;
import com.game.net.apihandler.TopShowCardLotteryInfoHandler;
import com.game.net.apihandler.TopShowClassificationListHandler;
import com.game.net.apihandler.TopShowConvertHandler;
import com.game.net.apihandler.TopShowListHandler;
import com.game.net.apihandler.TopShowSynthesisListHandler;
import com.game.net.apihandler.TryOnTopshowHandler;
import com.game.util.GameLogger.TopShowLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.api.MultipartRequestBase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class TopShowRequests {

    public static void getTopshow(Object sender) {
        HttpServiceFactory.getApiService()
                .getTopshow().enqueue(new GetTopshowHandler(sender));
    }

    public static void getClassificationList(Object sender,int topshowSex) {
        HttpServiceFactory.getApiService()
                .topshowProducts(topshowSex).enqueue(new TopShowClassificationListHandler(sender));
    }

    public static void getTopshowList(Object sender,int classificationId,int topshowSex) {
        HttpServiceFactory.getApiService().topshowProductsPart(classificationId,topshowSex).enqueue(new TopShowListHandler(sender,classificationId));
    }

    /**
     * A null classification returns at once, with no request.
     */
    public static void fetchTopshowForClassification(Object sender,TopShowClassificationInfo topShowClassficationInfo) {
        if (CheckUtils.isNull(topShowClassficationInfo)) {
            return;
        }

        int classificationId = topShowClassficationInfo.code;
        // A classification whose code is 0 falls back to its first child. For example, code 0 with
        // children whose codes start at 7 loads list 7; with no children, or a first child whose
        // code is 0, nothing is requested.
        if (classificationId != 0) {
            getTopshowList(sender,classificationId, MeExtendUtils.getTopshowSex());
        } else {
            if (CheckUtils.isNotNull(topShowClassficationInfo.child) && topShowClassficationInfo.child.size() > 0 && topShowClassficationInfo.child.get(0).code != 0) {
                classificationId = topShowClassficationInfo.child.get(0).code;
                getTopshowList(sender,classificationId, MeExtendUtils.getTopshowSex());
            }
        }

    }


    public static void getTopshowSex(Object sender) {
        HttpServiceFactory.getApiService().topshowGendar().enqueue(new GetTopshowSexHandler(sender));
    }

    public static void modifyTopshowSex(Object sender,int topshowSex) {
        HttpServiceFactory.getApiService().saveTopshowGendar(topshowSex).enqueue(new ModifyTopshowSexHandler(sender));
    }

    public static void saveTopshowStream(Object sender, final File temFile, String imgStr, final List<TopShowInfo> topShowInfoList,boolean isTryOnNow) {
        List<Long> topshowIds = new ArrayList<>();
        for (int i = 0; i < topShowInfoList.size(); i++) {
            topshowIds.add(topShowInfoList.get(i).topshowId);
        }
        // Strips the brackets from List.toString. For example, ids 3 and 15 give "[3, 15]" and
        // then "3, 15", with a space after each comma, and an empty list gives "".
        String topShowIdStr = topshowIds.toString().substring(1,topshowIds.toString().length() - 1);
        // imgStr is only read here for its length, so a null imgStr throws NullPointerException;
        // the image itself is not sent.
        TopShowLog.logDebug("saveTopshow: imgStr.length: " + imgStr.length() + " topShowInfoList: " + topShowIdStr+",temFile:"+temFile.getAbsolutePath());
        HashMap<String, String> maps = MultipartRequestBase.newNonceMap();
        maps.put("topshowIds", topShowIdStr);

        MultipartBody.Builder formBuilder = MultipartRequestBase.newMultipartBuilder();
        SaveTopShowStreamHandler handler = new SaveTopShowStreamHandler(sender,topshowIds,isTryOnNow);
        // The call is made only if addFilePart returns true. The handler is passed to addFilePart
        // too, so it is also available when the file part is not added.
        if(MultipartRequestBase.addFilePart(formBuilder,"topshow",temFile,handler)){
            HttpServiceFactory.getNoRetryClient().newCall(MultipartRequestBase.buildRequest(formBuilder, maps, "/api/topshow/save_topshow_stream")).enqueue(handler);
        }
    }

    public static void drawTopshowCard(Object sender,boolean isOnceTime,TopShowCardType topShowCardType) {
        // A single draw sends 1 and any other draw sends 10. The same count goes to the handler,
        // so it knows how many results to expect.
        int times = isOnceTime ? 1 : 10;
        HttpServiceFactory.getApiService().topshowLottery(topShowCardType.value(), times).enqueue(new TopShowCardLotteryHandler(sender,times,topShowCardType));
    }

    public static void getTopshowCardLotteryInfo(Object sender) {
        HttpServiceFactory.getApiService().topshowLotteryInfo().enqueue(new TopShowCardLotteryInfoHandler(sender));
    }

    public static void convertTopshow(Object sender,TopShowSynthesis topShowSynthesis) {
        // Only the synthesis entry's topShowId is sent, but the whole object reaches the handler.
        HttpServiceFactory.getApiService().convertTopshow(topShowSynthesis.topShowId).enqueue(new TopShowConvertHandler(sender,topShowSynthesis));
    }

    public static void getSynthesisList(Object sender) {
        HttpServiceFactory.getApiService().topshowFragments().enqueue(new TopShowSynthesisListHandler(sender));
    }

    public static void tryOnTopshow(Object sender,List<TopShowInfo> topShowInfoList) {
        List<Long> topshowIds = new ArrayList<>();
        for (int i = 0; i < topShowInfoList.size(); i++) {
            topshowIds.add(topShowInfoList.get(i).topshowId);
        }
        // The ids are joined the same way as in saveTopshowStream. The handler gets the original
        // TopShowInfo list, not the ids.
        String topShowIdStr = topshowIds.toString().substring(1,topshowIds.toString().length() - 1);
        HttpServiceFactory.getApiService().tryOnTopshow(topShowIdStr).enqueue(new TryOnTopshowHandler(sender,topShowInfoList));
    }
}
