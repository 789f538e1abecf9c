/*
 * Holds a voice message's file id, path, voice type, duration in seconds or other units as stored,
 * size and download status, and moves them between fields and a JSON string used as a message's
 * extension data. The MessagePO constructor reads the same keys that toExtensionJson writes, so a
 * message saved through toExtensionJson can be rebuilt field for field. toJson writes the same
 * keys without the relation entry. voice_status starts at -1, which matches none of the download
 * constants 0, 1 and 2.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.message.VoiceType;

import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;

/**
 * <p>
 * 声音消息实体
 */
public class MsgVoiceEntity extends MsgExtensionData {

    // 下载失败
    public static final int DOWNLOAD_FAIL = 0x2;
    // 下载进行中
    public static final int DOWNLOAD_ING = 0x1;
    // 下载完毕
    public static final int DOWNLOAD_FINISH = 0x0;

    // 先默认为没下载
    public int voice_status = -1;

    public String fId;
// voice_fid

    public String name;
// voice_path

    public VoiceType type;
// voice_type

    public int duration;
// voice_time

    public long size;
// voice_size

    private static final String VOICE_PATH = "voice_path";

    private static final String VOICE_TIME = "voice_time";

    private static final String VOICE_TYPE = "voice_type";

    private static final String VOICE_FID = "voice_fid";

    private static final String VOICE_SIZE = "voice_size";

    // 下载状态放入扩展字段
    private static final String VOICE_STATUS = "voice_status";

    public MsgVoiceEntity() {
    }

    /**
     * type must be set before this call because its numeric value is written. When relationType is
     * null, it is first set to kRelationBuddy on this object, so the call both writes and fills in
     * that field.
     */
    @Override
    public String toExtensionJson() {
        final JsonBuilder builder = new JsonBuilder();
        builder.putString(VOICE_PATH, name);
        builder.putInt(VOICE_TIME, duration);
        builder.putInt(VOICE_TYPE, type.value());
        builder.putString(VOICE_FID, fId);
        builder.putLong(VOICE_SIZE, size);
        builder.putInt(VOICE_STATUS, voice_status);
        if (CheckUtils.isNull(relationType)) {
            this.relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
        }
        builder.putInt("relation", this.relationType.getNumber());
        return builder.toString();
    }

    /**
     * Writes the same six keys as toExtensionJson but no relation entry, and leaves relationType
     * untouched.
     */
    public String toJson() {
        final JsonBuilder builder = new JsonBuilder();
        builder.putString(VOICE_PATH, name);
        builder.putInt(VOICE_TIME, duration);
        builder.putInt(VOICE_TYPE, type.value());
        builder.putString(VOICE_FID, fId);
        builder.putLong(VOICE_SIZE, size);
        builder.putInt(VOICE_STATUS, voice_status);
        return builder.toString();
    }

    @Override
    public String toString() {
        return "MsgVoiceEntity{" +
                "fId='" + fId + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", duration=" + duration +
                ", size=" + size +
                ", voice_status=" + voice_status +
                '}';
    }

    public MsgVoiceEntity(MessagePO message) {
        super(message);
        final JsonNode jsonNode = new JsonNode(message.getExtensionData());
        this.name = jsonNode.getString(VOICE_PATH);
        this.fId = jsonNode.getString(VOICE_FID);
        this.duration = jsonNode.getInt(VOICE_TIME);
        this.size = jsonNode.getLong(VOICE_SIZE);
        // The type is stored as an integer and mapped back with VoiceType.valueOf, the counterpart
        // of type.value() in the two writers.
        this.type = VoiceType.valueOf(jsonNode.getInt(VOICE_TYPE));
        this.voice_status = jsonNode.getInt(VOICE_STATUS);
        // A missing relation key falls back to kRelationBuddy's number, the same default that
        // toExtensionJson applies when writing.
        this.relationType = PbGameBuddy.GameBuddyRelationStatus.valueOf(jsonNode.getInt("relation", PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber()));
    }
}
