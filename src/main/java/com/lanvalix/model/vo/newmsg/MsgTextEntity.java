/*
 * Models a plain text message: the text itself is the message content. Extras travel in a JSON
 * extension payload: a system title, a sensitivity flag, translation state, text subtype, relation
 * status, a stranger tip, mentioned users and action tips. toExtensionJson writes these extras and
 * the MessagePO constructor reads them back, with mentioned users stored as Base64-encoded
 * protobuf AtUserInfo entries. isAtMe checks the mention list against the current user and caches
 * the formatted mention in atMeName, which getAtMeName fills on demand.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLogger;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;

import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 纯文本
 **/
public class MsgTextEntity extends MsgExtensionData {

    public String content;
    public String sysMsgTitle;
    public List<PbMessage.AtUserInfo> atUinListList;
    /**
     * Written as textType when it is non-zero or when msgTextType is null, and set to 1 on parse
     * when the text type is STRANGER_TIPS.
     */
    public int subType;
    public MsgTranslateInfo translateInfo;
    public MsgTextType msgTextType;
    public String strangerTipContent;
    public boolean isSensitiveText = false;
    /**
     * Cached by isAtMe, and stays empty until that method finds the current user in the mention
     * list.
     */
    private String atMeName;
    public List<SysTextActionTip> sysTextActionTips;

    public MsgTextEntity() {
    }


    /**
     * Runs isAtMe only while the cache is empty, so when the current user is not mentioned the
     * scan repeats on every call and null is returned.
     */
    public String getAtMeName() {
        if (CheckUtils.isStringEmpty(atMeName)) {
            isAtMe();
        }
        return atMeName;
    }

    /**
     * 是否提到了我
     */
    public boolean isAtMe() {
        // The loop does not stop at the first match, so if the current user appears more than
        // once, atMeName holds the nickname from the last match.
        boolean isAtMe = false;
        if (!CheckUtils.isCollectionEmpty(atUinListList)) {
            for (PbMessage.AtUserInfo atUserInfo : atUinListList) {
                if (MeService.isMe(atUserInfo.getUid())) {
                    try {
                        // name wrapped in the control characters 17 and 18
                        String be_at_name = String.format("%c@%s%c", 17, atUserInfo.getNickname(), 18);
                        atMeName = be_at_name;
                        isAtMe = true;

                    } catch (Throwable throwable) {
                        TopLogger.logThrowable(throwable);
                    }

                }
            }
        }
        return isAtMe;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toExtensionJson() {


        JsonBuilder jsonBuilder = new JsonBuilder();

        // 翻译信息
        if (!CheckUtils.isNull(translateInfo)) {
            translateInfo.toJson(jsonBuilder);
        }
        // 系统消息标题
        if (!CheckUtils.isStringEmpty(sysMsgTitle)) {
            jsonBuilder.putString("title", sysMsgTitle);
        }
        // 文本消息类型
        if (!CheckUtils.isNull(msgTextType)) {
            jsonBuilder.putInt("textType", msgTextType.value());
        }
        // The default is stored on the instance itself, so serializing also changes this object
        // when relationType was null.
        if (CheckUtils.isNull(relationType)) {
            relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
        }
        // 敏感文本
        jsonBuilder.putBoolean("isSensitiveText", isSensitiveText);
        // 关系类型
        jsonBuilder.putInt("relation", relationType.getNumber());
        // 子类型
        if (subType != 0 || CheckUtils.isNull(msgTextType)) {
            jsonBuilder.putInt("textType", subType);
        }

        if (!CheckUtils.isStringEmpty(strangerTipContent)) {
            jsonBuilder.putString("strangerTip", strangerTipContent);
        }


        // @ 消息 数据
        if (!CheckUtils.isCollectionEmpty(atUinListList)) {
            List<String> uinList = new ArrayList<>();
            for (PbMessage.AtUserInfo atUserInfo : atUinListList) {
                try {
                    uinList.add(Base64.encodeToString(atUserInfo.toByteString().toByteArray(), Base64.DEFAULT));
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            }
            jsonBuilder.putStringArray("atUinListNew", uinList);
        }


        // Each action tip becomes its own closed JSON object holding the tip text and URL, and all
        // of them are written as one array under actionTips.
        if (CheckUtils.isNotEmptyCollection(sysTextActionTips)) {
            List<JsonBuilder> jsonBuilders = new ArrayList<>();
            for (SysTextActionTip sysTextActionTip : sysTextActionTips) {
                JsonBuilder itemJsonBuilder = new JsonBuilder();
                itemJsonBuilder.putString("actionTip", sysTextActionTip.actionTip);
                itemJsonBuilder.putString("actionUrl", sysTextActionTip.actionUrl);
                itemJsonBuilder.close();

                jsonBuilders.add(itemJsonBuilder);
            }
            jsonBuilder.putObjectArray("actionTips", jsonBuilders);
        }

        jsonBuilder.close();

        return jsonBuilder.toString();


    }

    @Override
    public String toString() {
        return "MsgTextEntity{" +
                "content='" + content + '\'' +
                ", sysMsgTitle='" + sysMsgTitle + '\'' +
                ", atUinListList=" + atUinListList +
                ", subType=" + subType +
                ", translateInfo=" + translateInfo +
                ", msgTextType=" + msgTextType +
                ", strangerTipContent='" + strangerTipContent + '\'' +
                ", isSensitiveText=" + isSensitiveText +
                ", atMeName='" + atMeName + '\'' +
                '}';
    }

    public MsgTextEntity(String content) {
        this.content = content;
    }


    public MsgTextEntity(MessagePO po) {
        super(po);
        content = po.getContent();

        // With no extension data only content is set, and every extra keeps its default, such as
        // isSensitiveText false and msgTextType null.
        if (!CheckUtils.isStringEmpty(po.getExtensionData())) {

            JsonNode extensionJson = new JsonNode(po.getExtensionData());
            sysMsgTitle = extensionJson.optString("title");
            isSensitiveText = extensionJson.getBoolean("isSensitiveText");
            // 翻译消息数据
            translateInfo = MsgTranslateInfo.parseFromJson(extensionJson);
            // 文本消息类型
            msgTextType = MsgTextType.valueOf(extensionJson.getInt("textType"));

            // Stranger tips are recorded as subType 1, the same as STRANGER_TIPS's code, so
            // serializing the entity again writes textType 1.
            if (MsgTextType.STRANGER_TIPS == msgTextType) {
                subType = 1;
            }
            // A missing relation key falls back to the buddy relation, which is the same default
            // that toExtensionJson applies.
            relationType = PbGameBuddy.GameBuddyRelationStatus
                    .valueOf(extensionJson.optInt("relation"
                            , PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber()));

            strangerTipContent = extensionJson.getString("strangerTip");

            // Each entry is Base64-decoded and parsed as AtUserInfo. Entries that fail are logged
            // and dropped, and the rest are kept.
            List<String> atUinList = extensionJson.getStringList("atUinListNew");

            if (!CheckUtils.isCollectionEmpty(atUinList)) {
                atUinListList = new ArrayList<>(atUinList.size());
                for (String item : atUinList) {
                    try {
                        PbMessage.AtUserInfo atUserInfo = PbMessage.AtUserInfo.parseFrom(ByteString
                                .copyFrom(Base64.decode(item, Base64.DEFAULT)));
                        atUinListList.add(atUserInfo);
                    } catch (Throwable e) {
                        TopLogger.logThrowable(e);
                    }
                }
            }
           // Action tips are parsed under their own guard, so a malformed array is logged without
           // discarding the fields already read above.
           try {
               JsonNode jsonNode = extensionJson.getNode("actionTips");
               // Only a non-null JSON array creates the list; in every other case
               // sysTextActionTips stays null.
               if (CheckUtils.isNotNull(jsonNode) && jsonNode.isArray() && !jsonNode.isNull()) {
                   sysTextActionTips = new ArrayList<>();
                   for (int i = 0; i < jsonNode.size(); i++) {
                       SysTextActionTip item = new SysTextActionTip();
                       item.actionTip = jsonNode.getItem(i).getString("actionTip");
                       item.actionUrl = jsonNode.getItem(i).getString("actionUrl");
                       sysTextActionTips.add(item);
                   }
               }
           } catch (Throwable throwable) {
               TopLogger.logThrowable(throwable);
           }


        }

    }

    // 文本消息类型
    public enum MsgTextType {
        STRANGER_TIPS(1),

        UnKnown(0);

        private final int code;

        private MsgTextType(final int code) {
            this.code = code;
        }

        public int value() {
            return this.code;
        }

        /**
         * Any code without a matching constant maps to UnKnown.
         */
        public static MsgTextType valueOf(final int code) {
            for (final MsgTextType MsgTextType : MsgTextType.values()) {
                if (code == MsgTextType.code) {
                    return MsgTextType;
                }
            }
            return UnKnown;
        }
    }


}
