/*
 * Describes a video attachment: file id, thumbnail id, duration, byte size, format, checksum and
 * dimensions, stored as JSON under the video_* keys. The format is kept in memory as a VideoType
 * integer code but written as the constant's name. For example, type 1 is written as mp4 and any
 * other code as UNKNOWN. The MessagePO constructor looks the name up again and stores its code.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import app.json.JsonBuilder;
import app.json.JsonNode;

/**
 * @description: 视频消息
 **/
public class MsgVideoEntity extends MsgExtensionData {

    public String fId;
    public String thumb_fid;
    public int duration;
    public long size;
    /**
     * Holds a VideoType integer code, which serializing turns into the constant's name.
     */
    public int type; // 目前仅支持mp4格式

    public String md5;
    public int width;
    public int height;

    public static final String VIDEO_FID = "video_fid";
    public static final String VIDEO_THUMBNAIL = "video_thumbnail";
    public static final String VIDEO_TIME = "video_time";
    public static final String VIDEO_LENGTH = "video_length";
    public static final String VIDEO_FORMAT = "video_format";
    public static final String VIDEO_MD5 = "video_md5";
    public static final String VIDEO_WIDTH = "video_width";
    public static final String VIDEO_HEIGHT = "video_height";


    public MsgVideoEntity() {
    }

    @Override
    public String toExtensionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString(VIDEO_FID, fId);
        jsonBuilder.putString(VIDEO_THUMBNAIL, thumb_fid);
        jsonBuilder.putInt(VIDEO_TIME,  duration);
        jsonBuilder.putLong(VIDEO_LENGTH, size);
        jsonBuilder.putString(VIDEO_FORMAT, VideoType.valueOf(type).name());
        jsonBuilder.putString(VIDEO_MD5, md5);
        jsonBuilder.putInt(VIDEO_WIDTH,  width);
        jsonBuilder.putInt(VIDEO_HEIGHT,  height);

        return jsonBuilder.toString();
    }

    /**
     * Builds the same keys as toExtensionJson, so a key change has to be made in both places.
     */
    public String toJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString(VIDEO_FID, fId);
        jsonBuilder.putString(VIDEO_THUMBNAIL, thumb_fid);
        jsonBuilder.putInt(VIDEO_TIME,  duration);
        jsonBuilder.putLong(VIDEO_LENGTH, size);
        jsonBuilder.putString(VIDEO_FORMAT, VideoType.valueOf(type).name());
        jsonBuilder.putString(VIDEO_MD5, md5);
        jsonBuilder.putInt(VIDEO_WIDTH,  width);
        jsonBuilder.putInt(VIDEO_HEIGHT,  height);

        return jsonBuilder.toString();
    }


    public MsgVideoEntity(MessagePO po) {
        super(po);

        JsonNode extensionJson = new JsonNode(po.getExtensionData());

        fId = extensionJson.getString(VIDEO_FID);
        thumb_fid = extensionJson.getString(VIDEO_THUMBNAIL);
        duration = extensionJson.getInt(VIDEO_TIME);
        size = extensionJson.getLong(VIDEO_LENGTH);
        // VideoType.valueOf(String) is the enum's built-in name lookup, so a format text that is
        // not exactly a constant name throws IllegalArgumentException and aborts construction.
        type = VideoType.valueOf(extensionJson.getString(VIDEO_FORMAT)).value();
        md5 = extensionJson.getString(VIDEO_MD5);
        width = extensionJson.getInt(VIDEO_WIDTH);
        height = extensionJson.getInt(VIDEO_HEIGHT);

    }


    public enum VideoType {
        mp4(1),
        UNKNOWN(-1);

        private final int code;

        private VideoType(final int code) {
            this.code = code;
        }

        /**
         * Delegates to the built-in name lookup; the int overload below is the one that accepts
         * unknown codes.
         */
        public static VideoType toVideoType(final String type) {
            return VideoType.valueOf(type);
        }

        public int value() {
            return this.code;
        }

        /**
         * Scans the constants in order; for example, code 1 returns mp4 and code 5 returns
         * UNKNOWN.
         */
        public static VideoType valueOf(final int code) {
            for (final VideoType e : VideoType.values()) {
                if (code == e.code) {
                    return e;
                }
            }
            return UNKNOWN;
        }
    }


}
