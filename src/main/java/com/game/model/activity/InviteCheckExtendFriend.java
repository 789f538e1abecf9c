/*
 * Parcelable wrapper that adds a type, extra text and an invite flag around an optional
 * InviteCheckFriend. The nested friend is written as its own Parcelable, so both classes' Parcel
 * layouts are involved when this object is passed.
 */
package com.game.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteCheckExtendFriend implements Parcelable {

    public int type;
    public String extraInfo;
    /**
     * Starts true for new objects; a parcelled copy takes whatever value was written.
     */
    public boolean canInvite = true;
    public InviteCheckFriend inviteCheckFriend;

    @Override
    public String toString() {
        return "InviteCheckExtendFriend{" +
                "type=" + type +
                ", inviteCheckFriend=" + inviteCheckFriend +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.extraInfo);
        dest.writeByte(this.canInvite ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.inviteCheckFriend, flags);
    }

    public InviteCheckExtendFriend() {
    }

    protected InviteCheckExtendFriend(Parcel in) {
        this.type = in.readInt();
        this.extraInfo = in.readString();
        this.canInvite = in.readByte() != 0;
        // Uses InviteCheckFriend's class loader to locate its CREATOR; a null friend written by
        // writeParcelable reads back as null.
        this.inviteCheckFriend = in.readParcelable(InviteCheckFriend.class.getClassLoader());
    }

    public static final Parcelable.Creator<InviteCheckExtendFriend> CREATOR = new Parcelable
            .Creator<InviteCheckExtendFriend>() {
        @Override
        public InviteCheckExtendFriend createFromParcel(Parcel source) {
            return new InviteCheckExtendFriend(source);
        }

        @Override
        public InviteCheckExtendFriend[] newArray(int size) {
            return new InviteCheckExtendFriend[size];
        }
    };
}
