/*
 * Carries the extension payload of a message that shares a user's profile card: uid, name,
 * description, avatar, gender, birthday, level, a location flag and coordinates. toExtensionJson
 * writes every field under the private key constants, and init reads the same keys back. Gender is
 * stored as its integer through Gendar.value() and Gendar.valueOf. Both parsing constructors
 * delegate to init, and the MessagePO one first passes the record to the base class.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfoUtils;

import app.json.JsonBuilder;
import app.json.JsonNode;

public class MsgShareUserEntity extends MsgExtensionData {

    public long uid;
    public String displayName;
    public String description;
    public String avatar;
    public Gendar gendar;
    public long birthday;
    public int level;
    public boolean noLocation;
    public String flag;
    public double lat;
    public double lng;

    /**
     * These keys are shared by init and toExtensionJson, and the stored payload format depends on
     * them staying unchanged.
     */
    private static final String UID="uid";
    private static final String DISPLAY_NAME="displayName";
    private static final String DESCRIPTION="description";
    private static final String AVATAR="avatar";
    private static final String GENDAR="gendar";
    private static final String BIRTHDAY="birthday";
    private static final String LEVEL="level";
    private static final String NO_LOCATION="noLocation";
    private static final String FLAG="flag";
    private static final String LAT="lat";
    private static final String LNG="lng";

    public MsgShareUserEntity() {
    }

    /**
     * Fields are assigned in the same key order that toExtensionJson writes them, each with the
     * getter for its Java type.
     */
    private void init(String data) {
        JsonNode  jsonNode= new JsonNode(data);
        uid= jsonNode.getLong(UID);
        displayName= jsonNode.getString(DISPLAY_NAME);
        description= jsonNode.getString(DESCRIPTION);
        avatar= jsonNode.getString(AVATAR);
        gendar= Gendar.valueOf(jsonNode.getInt(GENDAR));
        birthday= jsonNode.getLong(BIRTHDAY);
        level= jsonNode.getInt(LEVEL);
        noLocation= jsonNode.getBoolean(NO_LOCATION);
        flag=jsonNode.getString(FLAG);
        lat=jsonNode.getDouble(LAT);
        lng= jsonNode.getDouble(LNG);

    }

    /**
     * Computes the age text from birthday on every call rather than caching it, so it follows any
     * later change to birthday.
     */
    public String getAge(){
        return UserInfoUtils.getAge(birthday);
    }
    @Override
    public String toExtensionJson() {
        JsonBuilder builder= new JsonBuilder();
        builder.putLong(UID,uid);
        builder.putString(DISPLAY_NAME,displayName);
        builder.putString(DESCRIPTION,description);
        builder.putString(AVATAR,avatar);
        // gendar must be non-null at this point because its value() is called.
        builder.putInt(GENDAR,gendar.value());
        builder.putLong(BIRTHDAY,birthday);
        builder.putInt(LEVEL,level);
        builder.putBoolean(NO_LOCATION,noLocation);
        builder.putString(FLAG,flag);
        // Coordinates are written even when noLocation is true, so readers decide whether to use
        // them.
        builder.putDouble(LAT,lat);
        builder.putDouble(LNG,lng);
        builder.close();
        return builder.toString();
    }

    @Override
    public String toString() {
        return "MsgShareUserEntity{" +
                "uid=" + uid +
                ", displayName='" + displayName + '\'' +
                ", description='" + description + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gendar=" + gendar +
                ", birthday=" + birthday +
                ", level=" + level +
                ", noLocation=" + noLocation +
                ", flag='" + flag + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                '}';
    }

    public MsgShareUserEntity(String extensionData) {
        init(extensionData);
    }

    public MsgShareUserEntity(MessagePO po) {
        super(po);
        init(po.getExtensionData());
    }
}
