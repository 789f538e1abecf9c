/*
 * Describes an image attached to a message: its type, file id, MD5 value, original and thumbnail
 * URLs, local path, size and dimensions. toExtensionJson and the MessagePO constructor use the
 * same nine keys, so a stored record reads back into the same fields. picType is stored as its
 * numeric value.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.PicType;

import app.json.JsonBuilder;
import app.json.JsonNode;

public class MsgPictureEntity extends MsgExtensionData{

    /**
     * JSON keys shared by the writer and the MessagePO constructor.
     */
    private static final String TYPE = "type";
    private static final String FILE_ID = "file_id";
    private static final String FILE_MD5 = "file_md5";
    private static final String ORG_URL = "org_url";
    private static final String THUMB_URL = "thumb_url";
    private static final String LOCAL_PATH = "local_path";
    private static final String SIZE = "size";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    
    /**
     * Read by MsgEntity.isGifPic to detect GIF images.
     */
    public PicType picType;
    public String fileId;
    public String fileMd5;
    public String orgUrl;
    public String thumbUrl;
    public String localPath;
    public int size;
    public int width;
    /**
     * Serialized under the key height.
     */
    public int heigh;



    public MsgPictureEntity() {
    }

    @Override
    public String toExtensionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        // picType must be set before serializing, since value() is called on it.
        jsonBuilder.putInt(TYPE, picType.value()); 
        jsonBuilder.putString(FILE_ID, fileId);
        jsonBuilder.putString(FILE_MD5, fileMd5);
        jsonBuilder.putString(LOCAL_PATH, localPath);
        jsonBuilder.putString(ORG_URL, orgUrl);
        jsonBuilder.putString(THUMB_URL, thumbUrl);
        jsonBuilder.putInt(SIZE, size);
        jsonBuilder.putInt(WIDTH, width);
        jsonBuilder.putInt(HEIGHT, heigh);
        jsonBuilder.close();
        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return "MsgPictureEntity{" +
                "picType=" + picType +
                ", fileId='" + fileId + '\'' +
                ", fileMd5='" + fileMd5 + '\'' +
                ", orgUrl='" + orgUrl + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", localPath='" + localPath + '\'' +
                ", size=" + size +
                ", width=" + width +
                ", heigh=" + heigh +
                '}';
    }

    /**
     * PicType.valueOf turns the stored number back into the enum that toExtensionJson wrote. There
     * is no try block, so an exception from JsonNode or valueOf reaches the caller.
     */
    public MsgPictureEntity(MessagePO po){
        super(po);
        JsonNode jsonNode = new JsonNode(po.getExtensionData());
        picType = PicType.valueOf(jsonNode.getInt(TYPE));
        fileId = jsonNode.getString(FILE_ID);
        fileMd5 = jsonNode.getString(FILE_MD5);
        orgUrl = jsonNode.getString(ORG_URL);
        thumbUrl = jsonNode.getString(THUMB_URL);
        localPath = jsonNode.getString(LOCAL_PATH);
        size = jsonNode.getInt(SIZE);
        width = jsonNode.getInt(WIDTH);
        heigh = jsonNode.getInt(HEIGHT);
    }
}
