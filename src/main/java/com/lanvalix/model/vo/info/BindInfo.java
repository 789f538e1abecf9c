/*
 * Record of a third-party account bound to a user uid, with its type and creation time. toJson
 * writes the four fields under the same keys that toObject reads, so a string produced by toJson
 * can be read back into an equal set of values. Both sides must be changed together when a key is
 * renamed or added.
 */
package com.lanvalix.model.vo.info;

import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;

/**
 * 绑定信息
 */
public class BindInfo {
    //用户uid
    private long uid;
    //第三方账号id
    private String oid;
    //第三方类型
    private int type;

    private long createTime;

    /**
     * Returns null instead of an object when CheckUtils reports the input string as empty, so
     * callers must handle null. Otherwise every field is read from the parsed JsonNode by its key.
     */
    public static BindInfo toObject(String json) {

        if (CheckUtils.isStringEmpty(json)) {
            return null;
        }

        BindInfo bindInfo = new BindInfo();
        JsonNode jsonNode = new JsonNode(json);
        bindInfo.setOid(jsonNode.getString("oid"));
        bindInfo.setType(jsonNode.getInt("type"));
        bindInfo.setUid(jsonNode.getLong("uid"));
        bindInfo.setCreateTime(jsonNode.getLong("createTime"));
        return bindInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getOid() {
        return oid;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * close is called before toString so that the builder's output is returned in its finished
     * form.
     */
    public String toJson() {
        JsonBuilder jB = new JsonBuilder();
        jB.putLong("uid", uid);
        jB.putString("oid", oid);
        jB.putInt("type", type);
        jB.putLong("createTime", createTime);
        jB.close();
        return jB.toString();
    }
}
