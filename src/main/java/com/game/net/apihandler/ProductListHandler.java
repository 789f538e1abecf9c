/*
 * Fetches a product list of one type and posts it together with that type. onComplete enqueues
 * getProductsTop(fromVip, productType) with this handler as the callback. A non-empty parsed list
 * is posted as success. An empty or null list, or a throwable, posts a failure with a null list
 * and errorCode 0, while onError passes the server code on. Unlike PayProductListHandler, nothing
 * is cached.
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

import java.util.List;

public class ProductListHandler extends TextResponseHandler {
    private boolean fromVip;
    private int productType;

    public ProductListHandler(Object o, int type, boolean fromVip) {
        super(o);
        productType = type;
        this.fromVip = fromVip;
    }

    @Override
    public void onSuccess(JsonNode json) {
        PayLog.d("ProductListHandler onSuccess json:" + json);
        try {
            List<ProductPayModel> productPayModelList = ResponseParser.parseProductsResponse(json);
            if (CheckUtils.isNotEmptyCollection(productPayModelList)) {
                new Result(listener, true, 0, productPayModelList, productType).post();
                return;
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
        // Reached for an empty or null list and after a caught throwable.
        new Result(listener, false, 0, null, productType).post();
    }

    @Override
    public void onError(int errorCode) {
        PayLog.d("ProductListHandler errorCode:" + errorCode);
        new Result(listener, false, errorCode, null, productType).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().getProductsTop(fromVip, productType).enqueue(this);
    }

    public static class Result extends BaseResult {

        public List<ProductPayModel> productPayModelList;
        /**
         * Echoes productType so a receiver can match the list to the request that asked for it.
         */
        public int type;

        public Result(Object o, boolean flag, int errorCode, List<ProductPayModel> productPayModelList, int type) {
            super(o, flag, errorCode);
            this.productPayModelList = productPayModelList;
            this.type = type;
        }
    }
}
