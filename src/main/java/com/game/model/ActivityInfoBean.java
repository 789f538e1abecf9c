/*
 * Holds one home-page activity entry exactly as set, with no checking or defaults: each String
 * stays null, and position and type stay 0, until its setter runs.
 */
package com.game.model;

/**
 * 首页活动入口 (Banner) 数据: 图片 fid, 活动 id, 链接, 名称, 位置, 类型
 */
public class ActivityInfoBean {
    private String fid;
    private String activityId;
    private String link;
    private String name;
    /**
     * Position and type are stored as given; no range or known-value check happens here.
     */
    private int position;
    private int type;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(int type) {
        this.type = type;
    }
}
