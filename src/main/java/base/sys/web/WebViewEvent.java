/*
 * Event posted on the app event bus to carry a web page request to whichever subscriber handles
 * it, such as share, image preview, open link, pay dialog, mail or another typed action. Each
 * static post method creates a fresh event and fills eventType, source and only the fields its
 * action needs. Every other field stays at its Java default. isSameSource lets a receiver match an
 * event to the object that raised it.
 */
package base.sys.web;

import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;

import app.util.CheckUtils;

import com.lanvalix.eventbus.EventBusManager;

import java.util.List;

public class WebViewEvent {
    public WebViewEventType eventType;
    /**
     * Name of the JavaScript callback to answer. postWithIntValue stores its callback in
     * extendsStr instead.
     */
    public String jsCallBack;
    public boolean isSupport;
    public String imageUrl;
    public String shareUrl;
    public String shareContent;
    /**
     * SHARE fills this from source3, and SHARE_WITH_PACKAGE fills it from target.
     */
    public String webActivitySource;
    public ShareSource shareSource;
    public List<ShareTarget> shareOptionList;
    public String linkUrl;
    public boolean isNotSelectPayModel;
    public String toEmail;
    public String emailSubject;
    public String emailContent;
    /**
     * Shared slot whose meaning depends on the post method: a JS callback in postWithIntValue, a
     * package id in postSharePackage, and free text in postWithJsCallBack.
     */
    public String extendsStr;
    /**
     * Coin amount for TO_PAY_DIALOG events.
     */
    public long needCoins;
    public long extendsLongValue;
    public int extendsIntValue;
    /**
     * Object that raised the event, compared by isSameSource. While it is null, no receiver
     * matches the event.
     */
    public Object source;

    public static void post(Object source, WebViewEventType eventType) {
        WebViewEvent event = new WebViewEvent();
        event.eventType = eventType;
        event.source = source;
        EventBusManager.postEvent(event);
    }

    public static void postWithLongValue(Object source, WebViewEventType eventType, long longValue) {
        WebViewEvent event = new WebViewEvent();
        event.eventType = eventType;
        event.extendsLongValue = longValue;
        event.source = source;
        EventBusManager.postEvent(event);
    }

    public static void postWithIntValue(Object source, WebViewEventType eventType, String jsCallBack, int value) {
        WebViewEvent event = new WebViewEvent();
        event.eventType = eventType;
        event.extendsIntValue = value;
        event.extendsStr = jsCallBack;
        event.source = source;
        EventBusManager.postEvent(event);
    }

    public static void postWithJsCallBack(Object source, WebViewEventType eventType, String callBack, String extendsStr) {
        WebViewEvent event = new WebViewEvent();
        event.eventType = eventType;
        event.jsCallBack = callBack;
        event.extendsStr = extendsStr;
        event.source = source;
        EventBusManager.postEvent(event);
    }
    /**
     * Gives the same event as postWithJsCallBack with extendsStr left null; only the parameter
     * order differs.
     */
    public static void postWithJsCallBackFirst(Object source, String callBack, WebViewEventType eventType) {
        WebViewEvent event = new WebViewEvent();
        event.jsCallBack = callBack;
        event.eventType = eventType;
        event.source = source;
        EventBusManager.postEvent(event);
    }

    public static void postImagePreview(Object source, String imgUrl) {
        WebViewEvent event = new WebViewEvent();
        event.imageUrl = imgUrl;
        event.eventType = WebViewEventType.IMAGE_PRE;
        event.source = source;
        EventBusManager.postEvent(event);
    }

    public static void postOpenLink(Object source, String link) {
        WebViewEvent event = new WebViewEvent();
        event.linkUrl = link;
        event.eventType = WebViewEventType.OPENLINK;
        event.source = source;
        EventBusManager.postEvent(event);
    }

    public static void postPayDialog(Object source, long needMicoCoin, boolean isNotSelPayModel) {
        WebViewEvent event = new WebViewEvent();
        event.needCoins = needMicoCoin;
        event.eventType = WebViewEventType.TO_PAY_DIALOG;
        event.isNotSelectPayModel = isNotSelPayModel;
        event.source = source;
        EventBusManager.postEvent(event);
    }

    public static void postMail(Object source, String toEmail, String subject, String content) {
        WebViewEvent event = new WebViewEvent();
        event.toEmail = toEmail;
        event.emailSubject = subject;
        event.emailContent = content;
        event.eventType = WebViewEventType.TO_MAIL;
        event.source = source;
        EventBusManager.postEvent(event);
    }

    /**
     * Three different sources are involved: source identifies the sender for isSameSource, source2
     * becomes shareSource, and source3 becomes webActivitySource.
     */
    public static void postShare(Object source, String shareImageUrl, String shareUrl, ShareSource source2, String shareContent, List<ShareTarget> shareTargets, String source3) {
        WebViewEvent event = new WebViewEvent();
        event.imageUrl = shareImageUrl;
        event.shareUrl = shareUrl;
        event.shareSource = source2;
        event.shareContent = shareContent;
        event.shareOptionList = shareTargets;
        event.eventType = WebViewEventType.SHARE;
        event.webActivitySource = source3;
        event.source = source;
        EventBusManager.postEvent(event);
    }

    /**
     * The event has no dedicated fields for these, so packageId is stored in extendsStr and target
     * in webActivitySource.
     */
    public static void postSharePackage(Object source, String shareImageUrl, String shareUrl, String shareContent, String packageId, String target) {
        WebViewEvent event = new WebViewEvent();
        event.imageUrl = shareImageUrl;
        event.shareUrl = shareUrl;
        event.shareContent = shareContent;
        event.extendsStr = packageId;
        event.eventType = WebViewEventType.SHARE_WITH_PACKAGE;
        event.webActivitySource = target;
        event.source = source;
        EventBusManager.postEvent(event);
    }

    /**
     * False when either side is null, so two events without a source never match; otherwise
     * identity or equals decides.
     */
    public boolean isSameSource(Object source2) {
        if (CheckUtils.isNull(source2) || CheckUtils.isNull(source)) {
            return false;
        } else {
            return this.source == source2 || this.source.equals(source2);
        }
    }

    /**
     * Debug text only; extendsIntValue and source are not included.
     */
    @Override
    public String toString() {
        return "WebViewEvent{" +
                "gameViewEventType=" + eventType +
                ", jsCallBack='" + jsCallBack + '\'' +
                ", isSupport=" + isSupport +
                ", imageUrl='" + imageUrl + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", webActivitySource='" + webActivitySource + '\'' +
                ", shareSource=" + shareSource +
                ", shareOptionList=" + shareOptionList +
                ", linkUrl='" + linkUrl + '\'' +
                ", isNotSelectPayModel=" + isNotSelectPayModel +
                ", toEmail='" + toEmail + '\'' +
                ", emailSubject='" + emailSubject + '\'' +
                ", emailContent='" + emailContent + '\'' +
                ", extendsStr='" + extendsStr + '\'' +
                ", needCoins=" + needCoins +
                ", extendsLongValue=" + extendsLongValue +
                '}';
    }
}
