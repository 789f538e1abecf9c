/*
 * Carries one notification that is pushed to the game UI.
 * SinglePointReceiver.sendGameInviteBroadcast puts it in an intent extra, and SinglePointHandler
 * passes it on to SinglePointCallback.onGameInvite, so the class must stay Serializable. Both
 * constructors build id from the type name, a dash and the sender uid. isSameNotify then compares
 * two notifications by that id.
 */
package com.lanvalix.md.sso;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.io.Serializable;

/**
 * @Description:主动通知GAME通知对象
 */
public class GameNotify implements Serializable {
    /** 唯一标识,用于区分不同的邀请 */
    public String id;
    /**
     * Also feeds the id, so two notifications of different types from the same sender get
     * different ids.
     */
    public GameNotifyType gameNotifyType; //通知类型
    public String fid;
    public String title; //通知显示title
    public String content; //通知显示内容
    public String tip;
    public String link; //点击链接地址
    public boolean isNeedPropGuide;
    public int gameId; //游戏id
    public long fromUid; //发送源Uid


    /**
     * Leaves isNeedPropGuide false and gameId 0. gameNotifyType must not be null, because name()
     * is called on it; for example, NOTIFY_LINK from uid 42 gets id "NOTIFY_LINK-42".
     */
    public GameNotify(GameNotifyType gameNotifyType, long fromUid, String fid, String title, String content, String tip, String link) {
        this.id = gameNotifyType.name() + "-" + fromUid;
        this.gameNotifyType = gameNotifyType;
        this.fid = fid;
        this.title = title;
        this.content = content;
        this.tip = tip;
        this.link = link;
        this.fromUid = fromUid;
    }

    public GameNotify(GameNotifyType gameNotifyType, long fromUid, String fid, String title, String content, String tip, String link, boolean isNeedPropGuide, int gameId) {
        this.id = gameNotifyType.name() + "-" + fromUid;
        this.gameNotifyType = gameNotifyType;
        this.fid = fid;
        this.title = title;
        this.content = content;
        this.tip = tip;
        this.link = link;
        this.isNeedPropGuide = isNeedPropGuide;
        this.gameId = gameId;
        this.fromUid = fromUid;
    }

    /**
     * Returns true when this id ends with the other id, so equal ids always match. Returns false
     * for a null argument, or when either id is null or empty as judged by CheckUtils, and logs
     * both ids whatever the outcome.
     */
    public boolean isSameNotify(GameNotify gameNotifyNew) {
        boolean isSameNotify = false;
        if (CheckUtils.isNotNull(gameNotifyNew) && CheckUtils.isNotEmptyString(this.id) && CheckUtils.isNotEmptyString(gameNotifyNew.id)) {
            isSameNotify = this.id.endsWith(gameNotifyNew.id);
        }
        // gameNotifyNew may be null here, so its id is read only behind a null test.
        TopLogger.logDebug("currentid:" + this.id + ",gameNotifyNew.id:" + (gameNotifyNew == null ? null : gameNotifyNew.id));
        return isSameNotify;
    }

    @Override
    public String toString() {
        return "GameNotify{" +
                "id='" + id + '\'' +
                ", gameNotifyType=" + gameNotifyType +
                ", fid='" + fid + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", tip='" + tip + '\'' +
                ", link='" + link + '\'' +
                ", isNeedPropGuide=" + isNeedPropGuide +
                ", gameId=" + gameId +
                ", fromUid=" + fromUid +
                '}';
    }
}
