/*
 * Starts shop and payment calls over HTTP rather than the socket. Store, shield and guard calls go
 * straight to HttpServiceFactory's API service and enqueue a handler as the asynchronous callback.
 * Payment, product-list and coin calls instead pass their handler to AuthApi.checkTimeAuth and
 * build no request here. Each handler is constructed with the call's arguments so the response can
 * be handled with them.
 */
package com.game.net;

import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.BlackStoreSubHandler;
import com.game.net.apihandler.BlackStreetStoreHandler;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.PayRechargeHandler;
import com.game.net.apihandler.PayWRechargeHandler;
import com.game.net.apihandler.ProductListHandler;
import com.game.net.apihandler.ShieldEquipHandler;
import com.game.net.apihandler.ShieldGuardFriendHandler;
import com.game.net.apihandler.ShieldListHandler;
import com.game.net.apihandler.ShieldPurchaseHandler;
import com.game.net.apihandler.SingleBlackStreetStoreHandler;
import com.game.net.apihandler.UserCoinsHandler;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.handler.PayWCreateOrderHandler;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.api.AuthApi;

import app.util.CheckUtils;
import game.pref.GoodsPref;

public class PayShopRequests {

    public static void subscribeBlackStore(Object sender, int storeId, String domain, String subId) {
        HttpServiceFactory.getApiService().blackSubscription(storeId, domain, subId)
                .enqueue(new BlackStoreSubHandler(sender, storeId, domain, subId));
    }

    /**
     * Skips the network unless manualRefresh is set or GoodsPref holds no store JSON. For example,
     * with a cached non-empty JSON and manualRefresh false, the method returns at once and no
     * handler is ever called.
     */
    public static void getBlackStreet(Object sender, boolean manualRefresh) {
        boolean isEmpty = ! CheckUtils.isNotEmptyString(GoodsPref.getBlackStoreJson());
        if (!manualRefresh && !isEmpty) {
            return;
        }
        HttpServiceFactory.getApiService().blackStreetList()
                .enqueue(new BlackStreetStoreHandler(sender));
    }

    public static void getSingleBlackStreet(Object sender, int goodId) {
        HttpServiceFactory.getApiService().blackStreet(goodId).enqueue(new SingleBlackStreetStoreHandler(sender, goodId));
    }

    /**
     * The handler is given false here and true in purchaseBlackStoreWithRoom, which also sends
     * roomId.
     */
    public static void purchaseBlackStore(Object sender, int goodId, int storeId) {
        HttpServiceFactory.getApiService().blackPurchaseCode(goodId, storeId)
                .enqueue(new BlackStorePurchaseHandler(sender, goodId, false));
    }

    public static void purchaseBlackStoreWithRoom(Object sender, int goodId, int storeId, long roomId) {
        HttpServiceFactory.getApiService().blackPurchaseInRoom(goodId, storeId, roomId)
                .enqueue(new BlackStorePurchaseHandler(sender, goodId, true));
    }


    /*花钱*/

    /**
     * 获得充值信息
     */
    public static void createPayOrder(Object sender, String productId, PurchaseType purchaseType, ProductType productType, long exchangeBeanId, PaySource paySource) {
        // Nothing is sent directly; the handler carrying all the order arguments is passed to
        // checkTimeAuth.
        AuthApi.checkTimeAuth(new PayCreateOrderHandler(sender, productId, purchaseType, productType, exchangeBeanId, paySource));
    }

    /**
     * W拓展支付获得充值信息
     */
    public static void createWPayOrder(Object sender, String productId, long exchangeBeanId, PaySource paySource, int extendType) {

        AuthApi.checkTimeAuth(new PayWCreateOrderHandler(sender, productId, exchangeBeanId, paySource, extendType));
    }


    /**
     * 获得充值套餐
     */
    public static void getPayProductList(Object sender, boolean needBoost, int extendType) {
        // The four-argument PayProductListHandler constructor is used; getPayProductListWithFlag
        // adds hasDiamondsValue through a fifth argument.
        AuthApi.checkTimeAuth(new PayProductListHandler(sender, needBoost, extendType));
    }

    public static void getPayProductListWithFlag(Object sender, boolean needBoost, int extendType, boolean hasDiamondsValue) {
        AuthApi.checkTimeAuth(new PayProductListHandler(sender, needBoost, extendType, hasDiamondsValue));
    }

    /**
     * 获得充值套餐
     */
    public static void getProductList(Object sender, boolean needBoost, int extendType) {
        // ProductListHandler takes extendType before needBoost, the reverse of
        // PayProductListHandler's order.
        AuthApi.checkTimeAuth(new ProductListHandler(sender, extendType, needBoost));
    }


    /**
     * 充值
     */
    public static void recharge(Object sender, String orderNumber, String inAppOrderId, String inAppPurchaseData, long exchangeBeanId, boolean hasNative, String productId, ProductIdResult productIdResult) {
        // The handler's arguments are reordered against this method's parameters: null fills the
        // slot after productId, and inAppOrderId moves to the end.
        AuthApi.checkTimeAuth(new PayRechargeHandler(sender, orderNumber, inAppPurchaseData, exchangeBeanId, hasNative, productId, null, productIdResult, inAppOrderId));
    }

    /**
     * W拓展支付充值
     */
    public static void wRecharge(Object sender, String orderNo, int extendType) {

        AuthApi.checkTimeAuth(new PayWRechargeHandler(sender, orderNo, extendType));
    }


    /**
     * Logs the three ids through PayLog before enqueueing; roomId is sent but not given to the
     * handler.
     */
    public static void guardFriend(Object sender, long friendUid, long shieldId, long roomId) {
        PayLog.d("friendUid: " + friendUid + " shieldId: " + shieldId + " roomId: " + roomId);
        HttpServiceFactory.getApiService().guardFriend(friendUid, shieldId, roomId)
                .enqueue(new ShieldGuardFriendHandler(sender, friendUid, shieldId));
    }

    public static void getShieldList(Object sender) {
        HttpServiceFactory.getApiService().shieldList()
                .enqueue(new ShieldListHandler(sender));
    }

    public static void purchaseShield(Object sender, long id) {
        HttpServiceFactory.getApiService().purchaseShield(id)
                .enqueue(new ShieldPurchaseHandler(sender, id));
    }

    /**
     * equip goes only to the handler, and the request carries only userGoodsId, so the same call
     * is made for both values of equip.
     */
    public static void equipShield(Object sender, long userGoodsId, boolean equip) {
        HttpServiceFactory.getApiService().equipShield(userGoodsId)
                .enqueue(new ShieldEquipHandler(sender, userGoodsId, equip));
    }

    public static void getUserCoins(Object sender) {
        AuthApi.checkTimeAuth(new UserCoinsHandler(sender));
    }

}
