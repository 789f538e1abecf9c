/*
 * Fetches the payment product list for one pay channel and posts it. onComplete enqueues
 * getProducts(payChannel) on the secondary service, passing this handler as the callback for the
 * reply. A non-empty parsed list is cached as raw JSON under a per-channel key and posted as
 * success. An empty or null list, or any throwable, falls through to a failure with a null list.
 * roomDialog and fromVipRequest are copied unchanged into every Result so the receiver can tell
 * which caller asked.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.net.parse.ResponseParser;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;
import game.pref.GooglePayPref;

import java.util.List;

public class PayProductListHandler extends TextResponseHandler {

    private boolean roomDialog;
    private int payChannel;
    /**
     * Stays false when the three-argument constructor is used.
     */
    private boolean fromVipRequest = false;

    public PayProductListHandler(Object o, boolean isRoomDialog, int payChannel) {
        super(o);
        this.roomDialog = isRoomDialog;
        this.payChannel = payChannel;
    }

    public PayProductListHandler(Object o, boolean isRoomDialog, int payChannel, boolean fromVipRequest) {
        super(o);
        this.roomDialog = isRoomDialog;
        this.payChannel = payChannel;
        this.fromVipRequest = fromVipRequest;
    }

    @Override
    public void onSuccess(JsonNode json) {
        PayLog.d("PayProductListHandler onSuccess json:" + json);
        try {
            List<ProductPayModel> productPayModelList = ResponseParser.parseProducts(json);
            // Only a non-empty list is cached; the key ends with the channel number, so channel 3
            // writes to a key ending "_3" and each channel keeps its own copy.
            if (CheckUtils.isNotEmptyCollection(productPayModelList)) {
                // record pay coin json
                GooglePayPref.saveCoinJson("TAG_TOPTOP_GOOGLE_PAY_COIN_" + payChannel, json.toString());

                new Result(listener, true, 0, roomDialog, productPayModelList, fromVipRequest).post();
                return;
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
        // Reached for an empty or null list and after a caught throwable, always with errorCode 0.
        new Result(listener, false, 0, roomDialog, null, fromVipRequest).post();
    }

    @Override
    public void onError(int errorCode) {
        PayLog.d("PayProductListHandler errorCode:" + errorCode);
        new Result(listener, false, errorCode, roomDialog, null, fromVipRequest).post();
    }

    @Override
    public void onComplete() {
        // This handler is passed to enqueue, so the reply comes back to its own onSuccess or
        // onError.
        HttpServiceFactory.getSecondaryService().getProducts(payChannel).enqueue(this);
    }

    public static class Result extends BaseResult {

        public boolean fromVipRequest;
        public boolean isRoomDialog;
        public List<ProductPayModel> productPayModelList;

        public Result(Object o, boolean flag, int errorCode, boolean isRoomDialog, List<ProductPayModel> productPayModelList, boolean fromVipRequest) {
            super(o, flag, errorCode);
            this.isRoomDialog = isRoomDialog;
            this.productPayModelList = productPayModelList;
            this.fromVipRequest = fromVipRequest;
        }
    }
}
