/*
 * Carries one push message's id, uid and texts, and turns them into a NotifyInfo. Create it with
 * the constructor, optionally chain setChannelId, then call buildNotification.
 */
package com.lanvalix.push;

import base.sys.notify.NotifyInfo;

public class PushBody {
    public String pushId;
    private CharSequence ticker;
    private CharSequence title;
    private CharSequence content;

    private long uid;
    private String groupId;
    private String channelId;

    /**
     * @param pushId  通知的ID
     *
     * @param ticker   通知在顶部时显示的文本信息
     * @param title    通知消息的标题
     * @param content  通知消息的内容
     */
    public PushBody(String pushId, long uid, CharSequence ticker, CharSequence title, CharSequence content) {
        this.pushId = pushId;
        this.ticker = ticker;
        this.title = title;
        this.content = content;

        this.uid = uid;
    }


    /**
     * Returns this so the call can chain straight onto the constructor.
     */
    public PushBody setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }


    /**
     * channelId goes to the big image field and groupId to the large icon field; either one passes
     * through as null when unset.
     */
    public NotifyInfo buildNotification(int pushType, String notifyID, boolean onGoing) {
        NotifyInfo info = new NotifyInfo();
        info.setNotification(pushType, notifyID, ticker, title, content, onGoing);

        info.setBigImageFid(channelId);
        info.setLargeIconFid(groupId);

        return info;
    }


    @Override
    public String toString() {
        // groupId and channelId are left out of this text.
        return "PushBody{" +
                "id='" + pushId + '\'' +
                ", uid=" + uid +
                ", ticker='" + ticker + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
