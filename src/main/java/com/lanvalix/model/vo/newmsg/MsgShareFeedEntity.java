/*
 * Carries the extension payload of a message that shares a feed post: owner identity, post id,
 * image, text, share type, feed type and video time. buildExtInfo fills a fresh instance and
 * attaches it to a MsgEntity, and toExtensionJson flattens the fields into JSON. Both parsing
 * constructors go through init, which reads the same keys back. The two enum fields travel as
 * integers: ShareFeedType.value() and FeedType.getCode() on write, ShareFeedType.valueOf and
 * FeedType.which on read.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.feed.FeedType;
import com.lanvalix.model.vo.message.ShareFeedType;

import app.json.JsonBuilder;
import app.json.JsonNode;

/**
 * @description: 分享主页内容
 **/
public class MsgShareFeedEntity extends MsgExtensionData {
    public long feedOwnerUid;
    public String feedOwnerName;
    public String feedOwnerAvatar;
    public String feedId;
    public String feedImage;
    public String feedContent;
    public ShareFeedType shareFeedType;
    public FeedType feedType;
    public long feedVideoTime;

    /**
     * These key strings are shared by toExtensionJson and init, so renaming one stops payloads
     * already written under the old key from being read.
     */
    public static final String FEED_OWNER_UID = "feedOwnerUid";
    public static final String FEED_OWNER_NAME = "feedOwnerName";
    public static final String FEED_OWNER_AVATAR = "feedOwnerAvatar";
    public static final String FEED_ID = "feedId";
    public static final String FEED_IMAGE = "feedImage";
    public static final String FEED_CONTENT = "feedContent";
    public static final String FEED_SHARE_TYPE = "shareFeedType";
    public static final String FEED_TYPE = "feedType";
    public static final String FEED_VIDEO_TIME = "feedVideoTime";

    public MsgShareFeedEntity() {
    }

    /**
     * Replaces whatever extensionData the given message already held, and the caller's type
     * argument ends up in shareFeedType.
     */
    public static void buildExtInfo(MsgEntity msgEntity, long feedOwnerUid, String feedOwnerName, String feedOwnerAvatar, String feedId, String feedImage, String feedContent, ShareFeedType type, long feedVideoTime, FeedType feedType) {
        MsgShareFeedEntity msgShareFeedEntity = new MsgShareFeedEntity();
        msgShareFeedEntity.feedOwnerUid = feedOwnerUid;
        msgShareFeedEntity.feedOwnerName = feedOwnerName;
        msgShareFeedEntity.feedOwnerAvatar = feedOwnerAvatar;
        msgShareFeedEntity.feedId = feedId;
        msgShareFeedEntity.feedImage = feedImage;
        msgShareFeedEntity.feedContent = feedContent;
        msgShareFeedEntity.shareFeedType = type;
        msgShareFeedEntity.feedType = feedType;
        msgShareFeedEntity.feedVideoTime = feedVideoTime;
        msgEntity.extensionData = msgShareFeedEntity;
    }

    /**
     * Parses the JSON payload and overwrites every field. It is the single reader behind both
     * parsing constructors, so any key added to toExtensionJson must also be read here.
     */
    private void init(String data) {
        JsonNode jsonNode = new JsonNode(data);
        feedOwnerUid = jsonNode.getLong(FEED_OWNER_UID);
        feedOwnerName = jsonNode.getString(FEED_OWNER_NAME);
        feedOwnerAvatar = jsonNode.getString(FEED_OWNER_AVATAR);
        feedId = jsonNode.getString(FEED_ID);
        feedImage = jsonNode.getString(FEED_IMAGE);
        feedContent = jsonNode.getString(FEED_CONTENT);
        shareFeedType = ShareFeedType.valueOf(jsonNode.getInt(FEED_SHARE_TYPE));
        shareFeedType = ShareFeedType.valueOf(jsonNode.getInt(FEED_SHARE_TYPE));
        feedType = FeedType.which(jsonNode.getInt(FEED_TYPE));
        feedVideoTime = jsonNode.getLong(FEED_VIDEO_TIME);


    }

    @Override
    public String toExtensionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putLong(FEED_OWNER_UID, feedOwnerUid);
        jsonBuilder.putString(FEED_OWNER_NAME, feedOwnerName);
        jsonBuilder.putString(FEED_OWNER_AVATAR, feedOwnerAvatar);
        jsonBuilder.putString(FEED_ID, feedId);
        jsonBuilder.putString(FEED_IMAGE, feedImage);
        jsonBuilder.putString(FEED_CONTENT, feedContent);
        // Both enum fields are dereferenced here, so shareFeedType and feedType must be set before
        // serializing, or a NullPointerException is thrown.
        jsonBuilder.putInt(FEED_SHARE_TYPE, shareFeedType.value());
        jsonBuilder.putInt(FEED_TYPE, feedType.getCode());
        jsonBuilder.putLong(FEED_VIDEO_TIME, feedVideoTime);

        jsonBuilder.close();
        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return "MsgShareFeedEntity{" +
                "feedOwnerUid=" + feedOwnerUid +
                ", feedOwnerName='" + feedOwnerName + '\'' +
                ", feedOwnerAvatar='" + feedOwnerAvatar + '\'' +
                ", feedId='" + feedId + '\'' +
                ", feedImage='" + feedImage + '\'' +
                ", feedContent='" + feedContent + '\'' +
                ", shareFeedType=" + shareFeedType +
                '}';
    }

    public MsgShareFeedEntity(String extensionData) {
        init(extensionData);

    }

    /**
     * Base fields come from super(po), and the record's JSON extension data then supplies the feed
     * fields.
     */
    public MsgShareFeedEntity(MessagePO po) {
        super(po);
        init(po.getExtensionData());
    }


}
