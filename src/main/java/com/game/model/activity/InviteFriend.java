/*
 * Parcelable invited-friend entry with name, avatar, uid and two flags, and no logic beyond Parcel
 * copying and toString. All five fields are public and set directly.
 */
package com.game.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteFriend implements Parcelable {

    public String name;
    public String avatar;
    public long uid;
    public boolean prizePending;
    public boolean isInviteMore;

    public InviteFriend() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeLong(this.uid);
        dest.writeByte(this.prizePending ? (byte) 1 : (byte) 0);
        // Each boolean takes one byte, 1 for true and 0 for false, so the parcel body holds two
        // strings, a long and two bytes.
        dest.writeByte(this.isInviteMore ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must follow writeToParcel's order; adding a field means updating both methods at the
     * same position.
     */
    protected InviteFriend(Parcel in) {
        this.name = in.readString();
        this.avatar = in.readString();
        this.uid = in.readLong();
        this.prizePending = in.readByte() != 0;
        this.isInviteMore = in.readByte() != 0;
    }

    public static final Creator<InviteFriend> CREATOR = new Creator<InviteFriend>() {
        @Override
        public InviteFriend createFromParcel(Parcel source) {
            return new InviteFriend(source);
        }

        @Override
        public InviteFriend[] newArray(int size) {
            return new InviteFriend[size];
        }
    };

    @Override
    public String toString() {
        return "InviteFriend{" +
                "name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", uid=" + uid +
                ", prizePending=" + prizePending +
                ", isInviteMore=" + isInviteMore +
                '}';
    }
}
