/*
 * Parses the main config response into many preference stores: login state and login page type,
 * CDN, policy and token URLs, socket servers, banner, popup and activity JSON, update info and
 * auto counts. Logged-in users also get force-binding, tip points and the planA/planB rooms. Every
 * path ends in dispatchResult, which posts a Result when notifyResult is set and, when
 * notifyActivity is set, requests flower config with the parsed prize switch and plan rooms. An
 * invalid config or a thrown exception still dispatches success, with the values parsed before the
 * stop. onError dispatches failure with defaults.
 */
package com.game.net.apihandler;

import base.auth.utils.LoginPageType;
import base.sys.utils.BaseLanguageUtils;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.analytics.SessionEvents;
import com.game.model.activity.ActivityRoomInfo;
import com.game.net.GameNetRequests;
import com.game.sys.ApkUpdateInfo;
import com.game.sys.analytics.AnalyticsUtils;
import com.game.util.log.GameLog;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.dev.NewSocketServiceStore;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.setting.NioServer;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import app.game.info.GameInfoFetcher;
import game.pref.GameActivityPref;
import game.pref.GameTimePref;
import game.pref.GameTipPointPref;
import game.pref.TopTopPref;
import game.pref.ApkUpdatePref;

import java.util.ArrayList;
import java.util.List;

public class GameConfigHandler extends RetrofitResponseHandler {

    /**
     * Stays true unless the boolean-only constructor sets it; no other constructor changes it.
     */
    private boolean notifyResult = true;

    /**
     * Set only by the (Object, boolean) constructor. It gates both the refresh-time stamp in
     * onSuccess and the chained flower config request.
     */
    private boolean notifyActivity;
    /**
     * Set only by the (Object, String) constructor. It is logged and copied into the Result, but
     * parsing does not depend on it.
     */
    private String localeCurrentLanguage;

    /**
     * The two outputs are independent. A handler may post a Result, request flower config, do
     * both, or do neither: the boolean-only constructor with false leaves notifyActivity false
     * too, so only the preference side effects remain.
     */
    private void dispatchResult(boolean result, boolean wealthUnionPrize, int recommendType,
                   boolean recommendType2, boolean needForceLogout, ActivityRoomInfo pla, ActivityRoomInfo plb) {
        if (this.notifyResult) {
            new GameConfigHandler.Result(this.listener, result, 0, localeCurrentLanguage,
                    wealthUnionPrize, recommendType, recommendType2, needForceLogout).post();
        }
        if (this.notifyActivity) {
            // pla and plb are null here whenever the plan nodes were absent, the user was not
            // logged in, or parsing stopped before reaching them.
            GameNetRequests.requestFlowerConfig(listener, wealthUnionPrize, pla, plb);
        }
    }

    @Override
    public void onSuccess(JsonNode json) {
        // The raw response is tracked before any validity check, so null or invalid configs are
        // recorded too.
        SessionEvents.trackDeviceInfo("config_api", json);
        // These defaults are declared outside the try. A value assigned before an exception keeps
        // its parsed value and is dispatched with the rest.
        boolean wealthUnionPrize = false;
        boolean needForceLogout = false;
        int recommendType = 0;
        boolean recommendType2 = false;
        ActivityRoomInfo pla = null;
        ActivityRoomInfo plb = null;
        try {
            // 配置无效时以默认值回调
            if (CheckUtils.isNotNull(json) && json.isValid()) {

                GameLog.logDebug("GameConfigHandler config:" + json.toString() + ",localeCurrentLanguage:" + this.localeCurrentLanguage);

                if (this.notifyActivity) {
                    GameTimePref.saveGameTime("GameMainConfigRefreshTime");
                }

                boolean hasLogined = json.getBoolean("hasLogined");
                TopTopPref.setLoggedIn(hasLogined);

                //如果没有随机过页面，则需要随机页面
                if (LoginPageType.UNKNOWN.value() == TopTopPref.getLoginPageType()) {
                    // The login page type is chosen only while it is still UNKNOWN; once set,
                    // later configs leave it alone. For example, isSA true with loginRandom 2
                    // stores LoginPageType.valueOf(2), while isSA false stores Other.
                    boolean isSA = json.getBoolean("isSA");
                    if (isSA) {
                        int loginRandom = json.getInt("loginRandom");
                        TopTopPref.setLoginPageType(LoginPageType.valueOf(loginRandom));
                    } else {
                        TopTopPref.setLoginPageType(LoginPageType.Other);
                    }
                }

                //是否需要强制退出
                needForceLogout = json.getBoolean("needForceLogout");

                String socket_online = json.getString("socket_online");

                // 推荐房间的字段
                recommendType = json.getInt("recommendType");
                recommendType2 = json.getBoolean("recommendType2");

                // ApiConstants reads its own fields from the whole node here. refreshConfig is
                // called further down, after the activity JSON has been saved.
                ApiConstants.parseConfig(json);
                // 设置图片CDN地址
                String cdn_image = json.getString("cdn_image");
                GameDevPref.saveCdnImage(cdn_image);

                // 隐私协议和服务条款链接
                String privacy = json.getString("privacy");
                GameDevPref.saveProtocalUrl(privacy);
                String terms = json.getString("terms");
                GameDevPref.saveTermsUrl(terms);

                // 活动模块Token
                String token = json.getString("activity_token");
                GameDevPref.saveActivityToken(token);

                //解析不为空时，更新
                if (CheckUtils.isNotEmptyString(socket_online)) {
                    // socket_online is a comma-separated host:port list. Entries without exactly
                    // one colon are skipped, and a port that fails to parse is logged and falls
                    // back to 80. For example, "a:81,b:x,c" yields a:81 and b:80. The stored list
                    // is replaced only when at least one entry survives, so an all-invalid string
                    // keeps the previous servers.
                    List<NioServer> serverList = new ArrayList<>();
                    String[] servers = socket_online.split(",");
                    for (String server : servers) {
                        String[] split = server.split(":");
                        if (split.length == 2) {
                            String ip = split[0];
                            int port = 80;
                            try {
                                port = Integer.parseInt(split[1]);
                            } catch (Throwable e) {
                                SocketLog.e(e);
                            }
                            serverList.add(new NioServer(ip, port));
                        }
                    }
                    if (serverList.size() > 0) {
                        NewSocketServiceStore.saveServerList(serverList);
                    }
                }

                //解析banner信息
                String banner_info;
                JsonNode banner = json.getNode("banner");
                if (CheckUtils.isNotNull(banner) && banner.isValid()) {
                    banner_info = banner.toString();
                    GameActivityPref.saveBannerInfo(banner_info);
                } else {
                    // A missing or invalid banner is saved as an empty string, which clears the
                    // earlier banner instead of keeping it; popup and activityNew below work the
                    // same way.
                    GameActivityPref.saveBannerInfo("");
                }

                //解析popup信息
                String popup_info;
                JsonNode popup = json.getNode("popup");
                if (CheckUtils.isNotNull(popup) && popup.isValid()) {
                    popup_info = popup.toString();
                    GameActivityPref.saveActivityInfo(popup_info);
                } else {
                    GameActivityPref.saveActivityInfo("");
                }
                //进入房间欢迎语延迟发送时间
                long delayedTime = json.getLong("delayedTime", 2000);
                // delayedTime falls back to 2000 when the key is absent.
                GameActivityPref.saveWelcomeMsgDelayedTime(delayedTime);

                //版本更新
                JsonNode update = json.getNode("update");
                // Update info is saved only when both update and update.android are valid;
                // otherwise the previously saved ApkUpdateInfo is left as it was.
                if (CheckUtils.isNotNull(update) && update.isValid()) {
                    JsonNode android = update.getNode("android");
                    if (CheckUtils.isNotNull(android) && android.isValid()) {

                        long latestVC = android.getLong("latestVC");
                        long forceUpdateVC = android.getLong("forceUpdateVC");
                        String updateInfo = android.getString("updateInfo");

                        ApkUpdateInfo apkUpdateInfo = new ApkUpdateInfo();
                        apkUpdateInfo.setOptionVersionCode(latestVC);
                        apkUpdateInfo.setForceVersionCode(forceUpdateVC);
                        apkUpdateInfo.setFeature(updateInfo);
                        ApkUpdatePref.saveUpdateInfo(apkUpdateInfo);
                    }
                }

                wealthUnionPrize = json.getBoolean("wealth_union_prize");
                GameActivityPref.saveWealthPrizeSwitch(wealthUnionPrize);

                //解析新版的活动模块
                String activityNew;
                JsonNode activityNewJson = json.getNode("activityNew");
                if (CheckUtils.isNotNull(activityNewJson) && activityNewJson.isValid()) {
                    activityNew = activityNewJson.toString();
                    GameActivityPref.saveMainNewJson(activityNew);
                } else {
                    GameActivityPref.saveMainNewJson("");
                }
                // Runs after every store above has been written.
                ApiConstants.refreshConfig();

                // Both counts fall back to 5 when their keys are absent.
                int autoSeatUpCount = json.getInt("standupCount", 5);
                DeviceInfoPref.saveAutoSeatUpCount(autoSeatUpCount);

                int autoRoundsCount = json.getInt("custodyRoundsCount", 5);
                DeviceInfoPref.saveAutoRoundsCount(autoRoundsCount);

                boolean queryGuide = json.getBoolean("queryGuide");
                DeviceInfoPref.saveIsShowGuideMove(queryGuide);

                // This branch depends on the stored login state in UserPref, not on the hasLogined
                // value saved from this response.
                if (UserPref.isLogined()) {
                    // Forced binding is enabled only when forceFlag is exactly 1; any other value,
                    // such as 2, saves false.
                    boolean domain = (json.getInt("forceFlag") == 1);
                    MeExtendPref.saveForceBindAccount(domain);
                    // The free-lottery tips are posted only while this tip point is enabled, the
                    // lottery is active and ttl is 0 or less. Because the point is then disabled,
                    // the block runs once per stored tip state. If the "IS_SET" point is still
                    // enabled, it is disabled in place of posting the main tip; the other four
                    // tips are posted either way.
                    if (GameTipPointPref.shouldShowTipPoint("TOP_SHOW_CARD_FREE_IS_USED_TAG")) {
                        JsonNode freeLottery = json.getSubNode("freeLottery");
                        if (CheckUtils.isNotNull(freeLottery)) {
                            boolean hasActivity = freeLottery.getBoolean("hasActivity"); //是否有抽奖
                            long ttl = freeLottery.getLong("ttl");//免费抽奖剩余时间
                            if (hasActivity && ttl <= 0) {
                                GameTipPointPref.disableTipPoint("TOP_SHOW_CARD_FREE_IS_USED_TAG");

                                if (GameTipPointPref.shouldShowTipPoint("TOP_SHOW_CARD_FREE_IS_SET_TAG")) {
                                    GameTipPointPref.disableTipPoint("TOP_SHOW_CARD_FREE_IS_SET_TAG");
                                } else {
                                    TipUpdater.postTipAdd(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MAIN);
                                }
                                TipUpdater.postTipAdd(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_ME);
                                TipUpdater.postTipAdd(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MY_HOMELAND);
                                TipUpdater.postTipAdd(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR);
                                TipUpdater.postTipAdd(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);
                            }
                        }
                    }

                    // When normalBox is true, the home tip is posted once, guarded by its tip
                    // point, and the top-show tip is added only while its count is 0 or less. When
                    // it is false, the top-show tip is reset if its count is positive.
                    boolean normalBox = json.getBoolean("normalBox");
                    if (normalBox) {
                        if (GameTipPointPref.shouldShowTipPoint("TIP_TWO_YEAR_FREE_TIP")) {
                            GameTipPointPref.disableTipPoint("TIP_TWO_YEAR_FREE_TIP");
                            TipUpdater.postTipAdd(MDUpdateTipType.TIP_TOW_YEAR_ACTIVITY_HOME);
                        }
                        if (NoticePref.getNoticeCount(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW) <= 0) {
                            TipUpdater.postTipAdd(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW);
                        }
                    } else {
                        if (NoticePref.getNoticeCount(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW) > 0) {
                            TipUpdater.postTipReset(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW);
                        }
                    }

                    JsonNode rechargeLevelJsonNode = json.getSubNode("rechargeLevel");
                    AnalyticsUtils.reportVirtualCurrencySpend(rechargeLevelJsonNode);

                    // planA and planB are parsed the same way. The game info comes from gameId,
                    // roomId takes the Arabic or English content by current language, tags come
                    // from avatars, and the object is replaced by what validate() returns.
                    JsonNode planAJson = json.getNode("planA");
                    if (CheckUtils.isNotNull(planAJson)) {
                        pla = new ActivityRoomInfo();
                        planAJson.getBoolean("needUpload");
                        pla.roomInfo = GameInfoFetcher.fetchGameInfo(planAJson.getInt("gameId"));
                        if(BaseLanguageUtils.isArabic()) {
                            pla.roomId = planAJson.getString("contentAr");
                        }else {
                            pla.roomId = planAJson.getString("contentEn");
                        }
                        pla.tags = planAJson.getList("avatars");
                        pla = pla.validate();
                    }
                    JsonNode planBJson = json.getNode("planB");
                    if (CheckUtils.isNotNull(planBJson)) {
                        plb = new ActivityRoomInfo();
                        planBJson
                                .getBoolean("needUpload");
                        plb.roomInfo = GameInfoFetcher.fetchGameInfo(planBJson.getInt("gameId"));
                        if(BaseLanguageUtils.isArabic()) {
                            plb.roomId = planBJson.getString("contentAr");
                        }else {
                            plb.roomId = planBJson.getString("contentEn");
                        }
                        plb.tags = planBJson.getList("avatars");
                        plb = plb.validate();
                    }
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        // Reached whether or not the config was valid or parsing threw, so the result flag here is
        // always true.
        dispatchResult(true, wealthUnionPrize, recommendType, recommendType2, needForceLogout, pla, plb);
    }

    @Override
    public void onError(int errorCode) {
        // Failure is dispatched with every value at its default and null plan rooms. The flower
        // config request still runs when notifyActivity is set.
        SessionEvents.trackResult("config_api", String.valueOf(errorCode));
        GameLog.logError("GameConfigHandler, errorCode:" + errorCode);
        dispatchResult(false, false, 0, false, false, null, null);
    }

    /**
     * Carries the parsed switches and the language given to the constructor. Its error code is
     * always 0, because dispatchResult passes 0 even on failure.
     */
    public static class Result extends BaseResult {
        public boolean wealthUnionPrize;
        public String localeCurrentLanguage;

        public int recommendType;
        public boolean recommendType2;
        // 是否需要强制退出登录
        public boolean needForceLogout;

        protected Result(Object o, boolean success, int mico_error_code, String localeCurrentLanguage,
                         boolean wealthUnionPrize, int recommendType, boolean recommendType2, boolean needForceLogout) {
            super(o, success, mico_error_code);
            this.localeCurrentLanguage = localeCurrentLanguage;
            this.wealthUnionPrize = wealthUnionPrize;

            this.recommendType = recommendType;
            this.recommendType2 = recommendType2;

            this.needForceLogout = needForceLogout;
        }
    }

    /**
     * Leaves notifyResult true and localeCurrentLanguage null.
     */
    public GameConfigHandler(Object o, boolean notifyActivity) {
        super(o);
        this.notifyActivity = notifyActivity;
    }

    /**
     * Echoes the requested language back in the Result; notifyActivity stays false.
     */
    public GameConfigHandler(Object o, String localeCurrentLanguage) {
        super(o);
        this.localeCurrentLanguage = localeCurrentLanguage;
    }

    /**
     * Uses the "DEFAULT_NET_TAG" tag; passing false suppresses the Result.
     */
    public GameConfigHandler(boolean notifyResult) {
        super("DEFAULT_NET_TAG");
        this.notifyResult = notifyResult;
    }
}
