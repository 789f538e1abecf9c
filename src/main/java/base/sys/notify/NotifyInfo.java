/*
 * Mutable model holding the text, ids, images, sound, vibration, type and payload of one
 * notification. It is filled either from a chat message or from explicit values. Setters return
 * this so calls can be chained. The sound and type getters replace null with DEFAULT.
 */
package base.sys.notify;

import com.lanvalix.model.cache.NotifyCountCache;
import com.lanvalix.model.vo.message.ConvType;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import lib.basement.R;

/**
 * Notification model
 */
public class NotifyInfo {

    /**
     * Ticker, title and content start with default strings, so a notification never built through
     * a fill method still has text.
     */
    private CharSequence ticker = ResourceUtils.getString2(R.string
            .chatting_ixdevik_notify_content_default);
    private CharSequence title = "TopTop";
    private CharSequence content = ResourceUtils.getString2(R.string
            .chatting_ixdevik_notify_content_default);
    private String image;
    private String tag;
    private int notifyId;
    private int requestCode;
    private String bigImageFid;
    private String largeIconFid;
    private NotifySoundType soundType;
    private boolean vibrating;
    private NotifyType notifyType = NotifyType.DEFAULT;
    private JsonNode payload;

    /**
     * When a pending intent is built, requestCode comes from NotifyCountCache. Otherwise it equals
     * the notification id.
     */
    private void setNotifyIdAndCode(int id, boolean buildPendingIntent) {
        this.notifyId = id;

        if (buildPendingIntent) {
            requestCode = NotifyCountCache.getRequestCount();
        } else {
            requestCode = id;
        }
    }

    public String getBigImageFid() {
        return bigImageFid;
    }

    public String getLargeIconFid() {
        return largeIconFid;
    }

    public CharSequence getContent() {
        return content;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public String getImage() {
        return image;
    }

    public NotifySoundType getSoundType() {
        // The getter stores DEFAULT on first read, so after setSoundType(null) later reads return
        // DEFAULT.
        if (CheckUtils.isNull(soundType)) {
            soundType = NotifySoundType.DEFAULT;
        }
        return soundType;
    }

    public String getTag() {
        return tag;
    }

    public CharSequence getTicker() {
        return ticker;
    }

    public CharSequence getTitle() {
        return title;
    }

    public NotifyType getType() {
        if (CheckUtils.isNull(notifyType)) {
            notifyType = NotifyType.DEFAULT;
        }
        return notifyType;
    }

    public JsonNode getPayload() {
        return payload;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public boolean isVibrating() {
        return vibrating;
    }

    public NotifyInfo setBigImageFid(String bigImageFid) {
        this.bigImageFid = bigImageFid;
        return this;
    }

    public NotifyInfo setLargeIconFid(String largeIconFid) {
        this.largeIconFid = largeIconFid;
        return this;
    }

    /**
     * Every message notification gets id 1 and differs only by tag, which is the numeric tag as
     * text. A tag and id pair is what cancelNotification needs.
     */
    public void fillFromMessage(String image, long tag, String title, CharSequence userDisplayContent, ConvType bigYType) {

        this.tag = String.valueOf(tag);
        setNotifyIdAndCode(1, true);
        this.image = image;

        // With a title, the ticker joins title and content. Example: title "Team" and content "hi"
        // give ticker "Team:hi". Without a title, the title depends on whether bigYType is
        // STRANGER_SINGLE. The ticker falls back to the default string, while the content is still
        // userDisplayContent.
        if (!CheckUtils.isStringEmpty(title)) {
            this.title = title;
            this.ticker = title + ":" + userDisplayContent;
            this.content = userDisplayContent;
        } else {
            if (ConvType.STRANGER_SINGLE == bigYType) {
                this.title = ResourceUtils.getString2(R.string.chatting_greeting_received);
            } else {
                this.title = "TopTop";
            }
            this.ticker = ResourceUtils.getString2(R.string.chatting_ixdevik_notify_content_default);
            this.content = userDisplayContent;
        }
    }

    public NotifyInfo setSoundType(NotifySoundType soundType) {
        this.soundType = soundType;
        return this;
    }

    public NotifyInfo setType(NotifyType notifyType) {
        this.notifyType = notifyType;
        return this;
    }

    public NotifyInfo setPayload(JsonNode payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so an unset sound type prints null. notifyType and payload
        // are left out.
        return "NotifyInfo{" +
                "notifyTicker=" + ticker +
                ", notifyTitle=" + title +
                ", notifyContent=" + content +
                ", notifyImage='" + image + '\'' +
                ", notifyTag='" + tag + '\'' +
                ", notifyId=" + notifyId +
                ", requestCode=" + requestCode +
                ", bigImageFid='" + bigImageFid + '\'' +
                ", largeIconFid='" + largeIconFid + '\'' +
                ", notifySoundType=" + soundType +
                ", isVibrator=" + vibrating +
                '}';
    }

    /**
     * Overwrites all text and both ids. With buildPendingIntent false, requestCode becomes id.
     */
    public void setNotification(int id, String tag, CharSequence ticker, CharSequence title,
                                CharSequence content, boolean buildPendingIntent) {
        this.ticker = ticker;
        this.title = title;
        this.content = content;

        setNotifyIdAndCode(id, buildPendingIntent);
        this.tag = tag;
    }

    public NotifyInfo setVibrating(boolean vibrating) {
        this.vibrating = vibrating;
        return this;
    }
}
