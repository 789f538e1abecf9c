/*
 * Parcelable friend entry with uid, name, avatar and status, copied through a Parcel in the fixed
 * order uid, name, avatar, status.
 */
package com.game.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteCheckFriend implements Parcelable {
    public long uid;
    public String name;
    public String avatar;
    public boolean status;

    public InviteCheckFriend() {
    }

    @Override
    public String toString() {
        return "InviteCheckFriend{" +
                "uid=" + uid +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", status=" + status +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        // status is stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
    }

    /**
     * Each read must match the write order; reading a long where a string was written would
     * corrupt every later field.
     */
    protected InviteCheckFriend(Parcel in) {
        this.uid = in.readLong();
        this.name = in.readString();
        this.avatar = in.readString();
        this.status = in.readByte() != 0;
    }

    public static final Parcelable.Creator<InviteCheckFriend> CREATOR = new Parcelable
            .Creator<InviteCheckFriend>() {
        @Override
        public InviteCheckFriend createFromParcel(Parcel source) {
            return new InviteCheckFriend(source);
        }

        @Override
        public InviteCheckFriend[] newArray(int size) {
            return new InviteCheckFriend[size];
        }
    };
}
