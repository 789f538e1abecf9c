/*
 * Exposes methods that a web page can call through a JavaScript interface and turns each call into
 * an app action. Most take a JSON string from the page, read a few fields, and skip the work when
 * a required field is empty or zero. They then post an event carrying the host object, save a
 * preference, or show a toast. Each step that parses JSON sits in a try that logs any Throwable,
 * so bad input from the page ends in a log entry rather than an exception. The two static methods
 * build the JSON the page reads to learn device details and which h5_ methods exist.
 */
package base.sys.web;

import android.webkit.JavascriptInterface;

import app.json.JsonNode;
import app.util.CheckUtils;

import base.common.app.AppInfoUtils;
import base.common.device.DeviceIdentity;
import base.common.logger.TopLogger;
import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;
import base.sys.share.model.SharePlatform;
import base.sys.utils.BaseLanguageUtils;

import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.event.LoginVerifyEvent;
import com.lanvalix.event.TopShowEvent;
import com.lanvalix.event.TopShowEventType;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.pref.extend.EventStatPref;
import com.lanvalix.net.utils.ForbidEventResult;

import game.pref.GameActivityPref;

import share.util.ShareOptions;

import java.util.ArrayList;

import lib.basement.R;

/**
 * javascript 接口
 */
public class WebViewJsBridge {
    /**
     * Passed first to every WebViewEvent post and to ForbidEventResult, which ties those events to
     * the object that created this bridge.
     */
    private Object hostObject;

    public WebViewJsBridge(Object host) {
        this.hostObject = host;
    }

    //desc: 获取当前设备信息
    //RN/H5 get device info
    public static String getDeviceInfoJson() {
        // Builds a two-key object, language and token, by appending text; any exception returns an
        // empty string instead of null.
        String strResult = null;
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"language\":\"").append(BaseLanguageUtils.getCurrentLanguageCode()).append("\",");
            builder.append("\"token\":\"").append(GameDevPref.getActivityToken()).append("\"");
            builder.append("}");
            strResult = builder.toString();

        } catch (Throwable e) {
            WebViewLog.logError(e);
            strResult = "";
        }

        WebViewLog.logDebug("getDeviceInfo json:" + strResult);
        return strResult;
    }

    //desc: 获取当前支持的web访问大厅的js函数
    public static String getSupportedMethodsJson() {// RN/H5 get support methods
        String strResult = null;
        try {
            StringBuilder builder = new StringBuilder();

            //RN 版本
            builder.append("{");  //begin
            // version is appended without quotes, so it appears as a bare JSON value, while did is
            // quoted.
            builder.append("\"version\":").append(AppInfoUtils.INSTANCE.getPackageId()).append(",");
            builder.append("\"did\":\"").append(DeviceIdentity.getAndroidId()).append("\",");

            //方法
            builder.append("\"methods\":[");
            // Each of these 28 names matches one @JavascriptInterface method in this class. Only
            // the last entry has no trailing comma, so adding a name also means adding a comma
            // before it.
            builder.append("\"h5_obtainToken\"").append(",");
            builder.append("\"h5_obtainNewToken\"").append(",");
            builder.append("\"h5_obtainProfile\"").append(",");
            builder.append("\"h5_obtainPhoneMessage\"").append(",");
            builder.append("\"h5_previewImage\"").append(",");
            builder.append("\"h5_share\"").append(",");
            builder.append("\"h5_openLink\"").append(",");
            builder.append("\"h5_exit\"").append(",");
            builder.append("\"h5_support\"").append(",");
            builder.append("\"h5_onTopShowDrew\"").append(",");
            builder.append("\"h5_onTopShowExported\"").append(",");
            builder.append("\"h5_loginVerify\"").append(",");
            builder.append("\"h5_onTopShowColorChanged\"").append(",");
            builder.append("\"h5_obtainDeviceInfo\"").append(",");
            builder.append("\"h5_toPayDialog\"").append(",");
            builder.append("\"h5_toPay\"").append(",");
            builder.append("\"h5_wealthRecentFriend\"").append(",");
            builder.append("\"h5_wealthCoin\"").append(",");
            builder.append("\"h5_wealthInvite\"").append(",");
            builder.append("\"h5_mail\"").append(",");
            builder.append("\"h5_propPay\"").append(",");
            builder.append("\"h5_playPropRoom\"").append(",");
            builder.append("\"h5_isAppInstall\"").append(",");
            builder.append("\"h5_statEvent\"").append(",");
            builder.append("\"h5_removeStatEvent\"").append(",");
            builder.append("\"h5_webPaySuccess\"").append(",");
            builder.append("\"h5_forbidTip\"").append(",");
            builder.append("\"h5_shareToPlatform\"");
            builder.append("]");

            builder.append("}");
            strResult = builder.toString();

        } catch (Throwable e) {
            WebViewLog.logError(e);
            strResult = "";
        }

        WebViewLog.logDebug("getSupportMethod json:" + strResult);

        return strResult;
    }
    //javascript call, trigger when JSBridge.exit
    @JavascriptInterface
    public void h5_exit(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_exit json:" + json);
        // Empty input is dropped before parsing.
        if (CheckUtils.isStringEmpty(json)) {
            return;
        }

        try {
            JsonNode node = new JsonNode(json);
            String link = node.getString("link");

            // A non-empty link takes priority: the bridge opens that link and does not post EXIT.
            if (CheckUtils.isNotEmptyString(link)) {
                WebViewEvent.postOpenLink(hostObject, link);

            } else {
                WebViewEvent.post(hostObject, WebViewEventType.EXIT);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //上报禁止事件
    @JavascriptInterface()
    public void h5_forbidTip(String json) {
        try {
            WebViewLog.logDebug("GameWebViewJSBridge, h5_forbidTip json:" + json);
            // Built with the host, true and 0, then filled from the page's JSON and posted; if
            // building throws, the error is logged and nothing is posted.
            ForbidEventResult fresult = new ForbidEventResult(hostObject, true, 0);
            fresult.buildForbidInfo(new JsonNode(json));
            fresult.post();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //判断APP是否安装
    @JavascriptInterface
    public void h5_isAppInstall(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_isAppInstall json:" + json);
        try {
            // There is no empty check here, so null or empty input goes straight to the parser,
            // and any exception is caught below.
            JsonNode node = new JsonNode(json);
            String packName = node.getString("packageName");

            if (CheckUtils.isNotEmptyString(packName)) {
                // The method name goes after the event type here, while postWithJsCallBackFirst in
                // the no-argument methods below takes the name before the type.
                WebViewEvent.postWithJsCallBack(hostObject,
                        WebViewEventType.APP_IS_INSTALL, "h5_isAppInstall", packName);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //desc: 游戏开放的验证通道
//    {“type”:1,"result":1}
    @JavascriptInterface
    public void h5_loginVerify(String json) {
        try {
            WebViewLog.logDebug("GameWebViewJSBridge, h5_loginVerify json:" + json);
            JsonNode node = new JsonNode(json);
            // Reads an integer type and a boolean result, as in the sample above; the event is
            // posted only if both reads finish without an exception.
            int type = node.getInt("type");
            boolean verify = node.getBoolean("result");
            LoginVerifyEvent.post(type, verify);

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //游戏邮件接口
    @JavascriptInterface
    public void h5_mail(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_mail json:" + json);
        if (CheckUtils.isStringEmpty(json)) {
            return;
        }

        try {
            JsonNode node = new JsonNode(json);
            String to = node.getString("to");
            String subject = node.getString("subject");
            String content = node.getString("content");

            // Only the recipient is required; subject and content are passed on as read, even when
            // empty.
            if (CheckUtils.isNotEmptyString(to)) {
                WebViewEvent.postMail(hostObject, to, subject, content);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //获取设备信息
    @JavascriptInterface
    public void h5_obtainDeviceInfo() {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_obtainDeviceInfo");
        String method = "h5_obtainDeviceInfo";
        // Takes no input and posts the event under this method's own name; the obtain and support
        // methods below follow the same pattern with their own names and event types.
        WebViewEvent.postWithJsCallBackFirst(hostObject, method, WebViewEventType.OBTAIN_DEVICE_INFO);
    }

    //javascript call, trigger when JSBridge.obtainNewToken
    //生成新Faceboot token
    @JavascriptInterface
    public void h5_obtainNewToken() {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_obtainNewToken");
        String method = "h5_obtainNewToken";
        WebViewEvent.postWithJsCallBackFirst(hostObject, method, WebViewEventType.FACEBOOK_AUTH_TOKEN);
    }

    //javascript call, trigger when JSBridge.obtainPhoneMessage
    //客户端上报电话本信息
    @JavascriptInterface
    public void h5_obtainPhoneMessage() {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_obtainPhoneMessage");
        WebViewEvent.postWithJsCallBackFirst(hostObject, "h5_obtainPhoneMessage",
                WebViewEventType.H5_OBTAINPHONEMESSAGE);
    }

    //javascript call, trigger when JSBridge.obtainProfile
//    读取Faceboot card信息
    @JavascriptInterface
    public void h5_obtainProfile() {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_obtainProfile");
        WebViewEvent.postWithJsCallBackFirst(hostObject, "h5_obtainProfile",
                WebViewEventType.H5_OBTAINPROFILE);
    }

    //javascript call, trigger when JSBridge.obtainToken
    //生成Faceboot token
    @JavascriptInterface
    public void h5_obtainToken() {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_obtainToken");
        WebViewEvent.postWithJsCallBackFirst(hostObject, "h5_obtainToken",
                WebViewEventType.FACEBOOK_TOKEN);
    }

    @JavascriptInterface
    public void h5_onTopShowColorChanged(String rgb) {
        WebViewLog.logDebug("h5_onTopShowColorChanged");
        // The colour string is passed on as received, with no parsing and no try.
        TopShowEvent.post(TopShowEventType.WEB_onTopShowColorChanged, rgb);
    }

    @JavascriptInterface
    public void h5_onTopShowDrew(String value) {
        WebViewLog.logDebug("h5_onTopShowDrew");
        // Passed through unchanged under its own event type, like the two neighbouring top-show
        // methods.
        TopShowEvent.post(TopShowEventType.WEB_onTopShowDrew, value);
    }

    @JavascriptInterface
    public void h5_onTopShowExported(String exported) {
        WebViewLog.logDebug("h5_onTopShowExported: " + exported);
        TopShowEvent.post(TopShowEventType.WEB_onTopShowExported, exported);
    }

    //desc: javascript call, trigger when JSBridge.openLink，打开指定网页
    @JavascriptInterface
    public void h5_openLink(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_openLink json:" + json);
        if (CheckUtils.isStringEmpty(json)) {
            return;
        }

        try {
            JsonNode node = new JsonNode(json);
            String url = node.getString("link");
            if (CheckUtils.isNotEmptyString(url)) {
                WebViewEvent.postOpenLink(hostObject, url);
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //提示升级应用
    @JavascriptInterface
    public void h5_playPropRoom(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_playPropRoom");
        // The json argument is ignored; the call only shows a fixed string-resource toast.
        ToastUtil.showResToast(R.string.string_app_update_tip);
    }

    //desc: 打开图片预览
    @JavascriptInterface
    public void h5_previewImage(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_previewImage json:" + json);
        if (CheckUtils.isStringEmpty(json)) {
            return;
        }

        try {
            JsonNode node = new JsonNode(json);
            String image = node.getString("image");
            if (CheckUtils.isNotEmptyString(image)) {
                WebViewEvent.postImagePreview(hostObject, image);
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //游戏道具支付
    @JavascriptInterface
    public void h5_propPay(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_propPay");
        // Same as h5_playPropRoom: the input is ignored and the same toast is shown.
        ToastUtil.showResToast(R.string.string_app_update_tip);
    }

    //删除事件
    @JavascriptInterface
    public void h5_removeStatEvent(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_removeStatEvent json:" + json);
        if (CheckUtils.isStringEmpty(json)) {
            return;
        }

        try {
            JsonNode node = new JsonNode(json);
            String event = node.getString("eventName");
            // The event name is read without an empty check and handed straight to
            // EventStatPref.removeEvent, the same eventName field h5_statEvent saves under.
            EventStatPref.removeEvent(event);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //func:触发分享
    //javascript call, trigger when JSBridge.share
    @JavascriptInterface
    public void h5_share(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_share json:" + json);
        if (CheckUtils.isStringEmpty(json)) {
            return;
        }

        try {
            JsonNode root = new JsonNode(json);
            JsonNode params = root.getJsonNode("params");
            do {
                // All share data comes from the params object; a missing or non-object params ends
                // the call with nothing posted.
                if (CheckUtils.isNull(params) || !params.isObject()) {
                    break;
                }

                String imagePath = params.getString("image");
                String url = params.getString("url");
                String sortSource = params.getString("source");
                // list must be an array of items, each naming a platform in type and optionally a
                // title, for example [{"type":"x","title":"A"}].
                JsonNode listNode = params.getNode("list");
                ArrayList<ShareTarget> shareTargetList;

                do {
                    if (CheckUtils.isNull(listNode) || !listNode.isArray()) {
                        break;
                    }

                    int count = listNode.size();

                    shareTargetList = new ArrayList<>();
                    String title = null;

                    // Null items and types that SharePlatform.which does not recognize add no
                    // option.
                    for (int i = 0; i < count; i++) {
                        JsonNode item = listNode.getArrayItem(i);
                        if (CheckUtils.isNull(item)) {
                            continue;
                        }

                        String sharePlatform = item.getString("type");
                        String itemTitle = item.getString("title");//每个都可以设标题
                        if (CheckUtils.isNotEmptyString(itemTitle)) {
                            // The last non-empty item title wins: with titles "A", "" and "B" the
                            // share uses "B", and with no titles it stays null.
                            title = itemTitle;
                        }

                        SharePlatform platform = SharePlatform.which(sharePlatform);

                        if (CheckUtils.isNotNull(platform)) {
                            ShareOptions.addAvailableOptions(shareTargetList,
                                    ShareOptions.createDefaultOption(platform));
                        }
                    }

                    // If no platform produced an option, nothing is posted.
                    if (!CheckUtils.isNotEmptyCollection(shareTargetList)) {
                        break;
                    }

                    // The source is always GAME_WEB_SHARE; image, url and source come from params
                    // and may be empty.
                    WebViewEvent.postShare(hostObject, imagePath, url,
                            ShareSource.GAME_WEB_SHARE, title, shareTargetList, sortSource);

                } while (false);

            } while (false);

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //分享接口，指定平台
    //javascript call， trigger when JSBridge.shareToPlatform
    @JavascriptInterface
    public void h5_shareToPlatform(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_shareToPlatform json:" + json);
        if (CheckUtils.isStringEmpty(json)) {
            return;
        }

        try {
            JsonNode root = new JsonNode(json);
            String packageName = root.getString("packageName");
            String url = root.getString("url");
            String imagePath = root.getString("image");
            String sortSource = root.getString("source");
            String title = root.getString("title");

            // Only the package name is required; the other fields are passed on as read.
            if (CheckUtils.isNotEmptyString(packageName)) {
                WebViewEvent.postSharePackage(hostObject, imagePath, url, title, packageName, sortSource);
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //触发事件
    @JavascriptInterface
    public void h5_statEvent(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_statEvent json:" + json);
        if (CheckUtils.isStringEmpty(json)) {
            return;
        }

        try {
            JsonNode node = new JsonNode(json);
            String event = node.getString("eventName");
            String content = node.getString("extend");
            // Stores the event name together with its extend text, with no checks on either field.
            EventStatPref.saveEvent(event, content);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //javascript call, trigger when JSBridge.support
    @JavascriptInterface
    public void h5_support() {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_support");
        WebViewEvent.postWithJsCallBackFirst(hostObject, "h5_support", WebViewEventType.SUPPORT);
    }

    //去支付
    @JavascriptInterface
    public void h5_toPay(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_toPay json:" + json);
        try {
            JsonNode node = new JsonNode(json);
            String sku = node.getString("sku");

            // A payment event is posted only for a non-empty sku, with the method name placed
            // after the event type.
            if (CheckUtils.isNotEmptyString(sku)) {
                WebViewEvent.postWithJsCallBack(hostObject, WebViewEventType.TO_PAY,
                        "h5_toPay", sku);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_toPayDialog(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_toPayDialog json:" + json);
        try {
            JsonNode node = new JsonNode(json);
            long coins = node.getLong("coins");
            boolean notSelectPayModel = node.getBoolean("isNotSelectPayModel");
            // 支付成功，余额不足的情况提示文案
            GameActivityPref.saveActivityPayNotEnoughText(node.getString("succeededNotEnough"));
            // A zero coin amount posts nothing; the flag is forwarded as read.
            if (!CheckUtils.isZeroLong(coins)) {
                WebViewEvent.postPayDialog(hostObject, coins, notSelectPayModel);
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_wealthCoin(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_wealthCoin json:" + json);

        try {
            JsonNode node = new JsonNode(json);
            // The id is read as a long, and a zero id posts nothing.
            long roomId = node.getLong("id");
            if (!CheckUtils.isZeroLong(roomId)) {
                WebViewEvent.postWithLongValue(hostObject, WebViewEventType.WEALTH_COIN, roomId);
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

    }

    //去邀请好友
    @JavascriptInterface
    public void h5_wealthInvite() {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_wealthInvite");

        try {
            // Takes no input; the try guards only the post.
            WebViewEvent.post(hostObject, WebViewEventType.WEALTH_INVITE);

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //发放最近好友
    @JavascriptInterface
    public void h5_wealthRecentFriend(String json) {
        WebViewLog.logDebug("GameWebViewJSBridge, h5_wealthRecentFriend json:" + json);

        try {
            JsonNode node = new JsonNode(json);
            long roomId = node.getLong("id");

            if (!CheckUtils.isZeroLong(roomId)) {
                // Uses the same zero check as h5_wealthCoin, with the recent-friends event type.
                WebViewEvent.postWithLongValue(hostObject, WebViewEventType.WEALTH_RECENT_FRIENDS, roomId);
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    //游戏支付是否成功
    @JavascriptInterface
    public void h5_webPaySuccess(String json) {

        try {
            WebViewLog.logDebug("GameWebViewJSBridge, h5_webPaySuccess json:" + json);
            JsonNode node = new JsonNode(json);

            int pushEventCallback = node.getInt("type");
            String tId = node.getString("tId");

            // Posted with no checks on tId or type; the int goes last, after tId.
            WebViewEvent.postWithIntValue(hostObject, WebViewEventType.WEB_PAY,
                    tId, pushEventCallback);


        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
