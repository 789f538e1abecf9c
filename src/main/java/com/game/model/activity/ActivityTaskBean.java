/*
 * Task entry for an activity that fills its two string lists from JSON arrays and travels between
 * Android components as a Parcelable. The scalar fields are public and set directly, while
 * readIconList and readNameList each rebuild one list from a JsonNode array. writeToParcel and the
 * Parcel constructor must write and read the nine fields in the same order, since a Parcel carries
 * no field names.
 */
package com.game.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.util.ArrayList;
import java.util.List;

public class ActivityTaskBean implements Parcelable {

    public List<String> iconList;
    public int taskCount;
    public String icon;
    public List<String> nameList;
    public int totalTaskCount;
    public String title;
    public int taskId;
    public String content;
    public boolean status;

    public ActivityTaskBean() {
    }

    /**
     * Replaces iconList with a new list only when root is a non-null array; otherwise the old
     * list, possibly null, is kept. An array of three strings gives a three-element list in the
     * same order.
     */
    public void readIconList(JsonNode root) {
        try {
            if (CheckUtils.isNotNull(root) && root.isArray()) {
                iconList = new ArrayList<String>();
                int size = root.size();
                for (int i = 0; i < size; i++) {
                    String iconPath = root.getArrayString(i);
                    iconList.add(iconPath);
                }
            }
        } catch (Throwable e) {
            // Any failure while reading is logged and swallowed, so iconList may hold only the
            // entries read before it.
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Same rule as readIconList, applied to nameList: a null or non-array root leaves nameList
     * unchanged.
     */
    public void readNameList(JsonNode root) {
        try {
            if (CheckUtils.isNotNull(root) && root.isArray()) {
                nameList = new ArrayList<String>();
                int size = root.size();
                for (int i = 0; i < size; i++) {
                    String iconPath = root.getArrayString(i);
                    nameList.add(iconPath);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public String toString() {
        return "ActivityTaskBean{" +
                "iconList=" + iconList +
                ", taskCount=" + taskCount +
                ", icon='" + icon + '\'' +
                ", nameList=" + nameList +
                ", totalTaskCount=" + totalTaskCount +
                ", title='" + title + '\'' +
                ", taskId=" + taskId +
                ", content='" + content + '\'' +
                ", status=" + status +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.iconList);
        dest.writeInt(this.taskCount);
        dest.writeString(this.icon);
        dest.writeStringList(this.nameList);
        dest.writeInt(this.totalTaskCount);
        dest.writeString(this.title);
        dest.writeInt(this.taskId);
        dest.writeString(this.content);
        // Booleans travel as one byte, 1 for true and 0 for false; the constructor reads any
        // non-zero byte as true.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping two reads would assign
     * values to the wrong fields or misread the rest of the stream.
     */
    protected ActivityTaskBean(Parcel in) {
        this.iconList = in.createStringArrayList();
        this.taskCount = in.readInt();
        this.icon = in.readString();
        this.nameList = in.createStringArrayList();
        this.totalTaskCount = in.readInt();
        this.title = in.readString();
        this.taskId = in.readInt();
        this.content = in.readString();
        this.status = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ActivityTaskBean> CREATOR = new Parcelable.Creator<ActivityTaskBean>() {
        @Override
        public ActivityTaskBean createFromParcel(Parcel source) {
            return new ActivityTaskBean(source);
        }

        @Override
        public ActivityTaskBean[] newArray(int size) {
            return new ActivityTaskBean[size];
        }
    };
}
