/*
 * Parcelable reward item with an id, icon references, text, a wheel count, a video, an exchange
 * flag and an expiry string. writeToParcel and the Parcel constructor move seven of its eight
 * fields in one shared order.
 */
package com.game.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteRewardGoods implements Parcelable {
    public long goodsId;
    public String icon;
    public String iconBig;
    /**
     * Not written to the Parcel, so a copy rebuilt from a Parcel has textAr null; toString also
     * omits it.
     */
    public String textAr;
    /**
     * A string here, unlike InviteHome's long wheelCount.
     */
    public String wheelCount;
    public String video;
    public boolean canExchange;
    public String expirationDate;

    @Override
    public String toString() {
        return "InviteRewardGoods{" +
                "goodsId=" + goodsId +
                ", icon='" + icon + '\'' +
                ", iconBig='" + iconBig + '\'' +
                ", wheelCount='" + wheelCount + '\'' +
                ", video='" + video + '\'' +
                ", canExchange=" + canExchange +
                ", expirationDate='" + expirationDate + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.goodsId);
        dest.writeString(this.icon);
        dest.writeString(this.iconBig);
        dest.writeString(this.wheelCount);
        dest.writeString(this.video);
        // canExchange goes as one byte, 1 or 0, between the video and expirationDate strings.
        dest.writeByte(this.canExchange ? (byte) 1 : (byte) 0);
        dest.writeString(this.expirationDate);
    }

    public InviteRewardGoods() {
    }

    /**
     * Order here must match writeToParcel exactly: a long, four strings, a byte, then a string.
     */
    protected InviteRewardGoods(Parcel in) {
        this.goodsId = in.readLong();
        this.icon = in.readString();
        this.iconBig = in.readString();
        this.wheelCount = in.readString();
        this.video = in.readString();
        this.canExchange = in.readByte() != 0;
        this.expirationDate = in.readString();
    }

    public static final Parcelable.Creator<InviteRewardGoods> CREATOR = new Parcelable.Creator<InviteRewardGoods>() {
        @Override
        public InviteRewardGoods createFromParcel(Parcel source) {
            return new InviteRewardGoods(source);
        }

        @Override
        public InviteRewardGoods[] newArray(int size) {
            return new InviteRewardGoods[size];
        }
    };
}
