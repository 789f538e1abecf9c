/*
 * Client profile of a user as shown in game rooms: name, avatar, gender, decorations keyed by
 * goods type, VIP and nameplate art, and a raw additional JSON string. It can be built from a
 * UserInfo, which also reads an isOfficial flag from the extend JSON. Age is computed lazily from
 * birthday and cached; setBirthday clears that cache when the date changes, so birthday should
 * change only through that setter.
 */
package com.game.model.user;

import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.KillerGoodsInfo;
import com.lanvalix.model.vo.user.KillerGoodsType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserInfoUtils;

import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.io.Serializable;
import java.util.HashMap;

public class GameUserInfo implements Serializable {

    public long uid;

    public String userAvatar;

    public String userName;

    public String nameColor;   //昵称颜色十六进制

    public String nameStreamerColor; //播主昵称颜色十六进制

    public Gendar gendar;

    public String topShowFid;

    private long birthday;

    private boolean isOfficial;    //是否为官方号

    /**
     * Cached age text, filled on the first getAge call and reset by setBirthday.
     */
    private String age;

    /**
     * Keyed by KillerGoodsType value; the getters below look up the mic skin, id card skin and top
     * show entries.
     */
    public HashMap<Integer, KillerGoodsInfo> killerGoodsInfos;//头饰，麦皮，座位号

    public int vipLevel;   //vip等级

    public String headFrameFid; //头像框fid

    public String newTopNameplateIcon;  //上方挂件
    public String newLeftNameplateIcon; //左边挂件
    public String newRightNameplateIcon;  //右边挂件
    public String newBgNameplateIcon;  //背景边挂件

    public String additional;   // 包含冗余字段，如皮肤

    /**
     * 来源类型
     **/
    public int userInfoDialogSource;
    public boolean isForbiddenSpeak; //是否被禁言

    public GameUserInfo() {
    }

    public GameUserInfo(long uid) {
        this.uid = uid;
    }

    /**
     * userInfo must not be null, since its getters are called without a check.
     */
    public GameUserInfo(UserInfo userInfo) {
        this.uid = userInfo.getUid();
        this.setUserName(userInfo.getDisplayName());
        this.userAvatar = userInfo.getAvatar();
        this.gendar = userInfo.getGendar();
        this.birthday = userInfo.getBirthday();
        this.topShowFid = userInfo.getTopShowFid();

        // 解析是否是官方号
        String ext = userInfo.getExtend();
        // The flag is parsed only when extend is non-empty and not the text "null"; otherwise
        // isOfficial is false.
        this.isOfficial = CheckUtils.isNotEmptyString(ext) && !"null".equals(ext)
                ? new JsonNode(ext).getBoolean("isOfficial") : false;
    }

    /**
     * A zero birthday clears the cache and returns null. Otherwise a cached age is reused, and
     * only an empty cache is recomputed through UserInfoUtils.getAge.
     */
    public String getAge() {
        if (CheckUtils.isZeroLong(birthday)) {
            age = null;
        } else if (CheckUtils.isStringEmpty(age)) {
            age = UserInfoUtils.getAge(birthday);
        }
        return age;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    /**
     * 麦皮
     **/

    public KillerGoodsInfo getVoiceIcon() {
        return CheckUtils.isNotNull(killerGoodsInfos) ? killerGoodsInfos.get(KillerGoodsType.kMicSkin.value()) : null;
    }

    /**
     * 座位号
     */
    public KillerGoodsInfo getSeatNumIcon() {
        return CheckUtils.isNotNull(killerGoodsInfos) ? killerGoodsInfos.get(KillerGoodsType.kIdCardSkin.value()) : null;
    }

    /**
     * 顶部展示
     **/
    public KillerGoodsInfo getTopShow() {
        return CheckUtils.isNotNull(killerGoodsInfos) ? killerGoodsInfos.get(KillerGoodsType.kTopShow.value()) : null;
    }

    /**
     * 解析头像挂件皮肤
     */
    public JsonBuilder getGameSkin() {
        // Returns null unless additional is non-empty and holds skinId and endTime both above
        // zero. In that case it builds uid as a string and type as skinId; for uid 42, skinId 3
        // and endTime 100, that gives uid "42" and type 3, and endTime is not copied.
        JsonBuilder userInfoJson = null;
        if (CheckUtils.isNotEmptyString(additional)) {
            try {
                JsonNode node = new JsonNode(additional);
                long skinId = node.getLong("skinId");
                long endTime = node.getLong("endTime");
                if (skinId > 0 && endTime > 0) {
                    userInfoJson = new JsonBuilder();
                    userInfoJson.putString("uid", String.valueOf(uid));
                    userInfoJson.putLong("type", skinId);
                    userInfoJson.close();
                }
            } catch (Throwable e) {
                // Any parse failure is logged, and the method then returns null.
                TopLogger.logThrowable(e);
            }
        }
        return userInfoJson;
    }


    public void setUserName(String userName) {
        this.userName = CheckUtils.isStringEmpty(userName) ? "User" : userName;
    }

    /**
     * 设置出生日期
     */
    public void setBirthday(long birthday) {
        // A new date drops the cached age, so the next getAge call recomputes it; setting the same
        // value keeps the cache.
        if (this.birthday != birthday) {
            age = null;
        }
        this.birthday = birthday;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    @Override
    public String toString() {
        return "GameUserInfo{" +
                "uid=" + uid +
                ", userAvatar='" + userAvatar + '\'' +
                ", userName='" + userName + '\'' +
                ", gendar=" + gendar +
                ", topShowFid='" + topShowFid + '\'' +
                ", birthday=" + birthday +
                ", isOfficial=" + isOfficial +
                ", vipLevel=" + vipLevel +
                ", headFrameFid='" + headFrameFid + '\'' +
                ", additional='" + additional + '\'' +
                ", userInfoDialogSource=" + userInfoDialogSource +
                ", isForbiddenSpeak=" + isForbiddenSpeak +
                '}';
    }
}
