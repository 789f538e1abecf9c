/*
 * Describes one payment method option with its type, icon, title, discount text and channel type,
 * and can travel as either a Serializable or a Parcelable. Android rebuilds instances through
 * CREATOR, which calls the Parcel constructor.
 */
package com.lanvalix.model.vo.thirdpartypay;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 支付方式Bean
 * </pre>
 */
public class PayTypeEntity implements Serializable ,Parcelable {

    public int type;
    public String icon;
    public String title;
    public String discount;    // 折扣
    public int channelType;    // 渠道类型

    @Override
    public String toString() {
        return "PayTypeEntity{" +
                "type=" + type +
                ", icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", discount='" + discount + '\'' +
                ", channelType=" + channelType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is int, three strings, int; the Parcel constructor reads in exactly this
        // order, so adding or moving a field needs the same change on both sides.
        dest.writeInt(this.type);
        dest.writeString(this.icon);
        dest.writeString(this.title);
        dest.writeString(this.discount);
        dest.writeInt(this.channelType);
    }

    public PayTypeEntity() {
    }

    protected PayTypeEntity(Parcel in) {
        this.type = in.readInt();
        this.icon = in.readString();
        this.title = in.readString();
        this.discount = in.readString();
        this.channelType = in.readInt();
    }

    /**
     * newArray only allocates an array of nulls; the elements are filled by createFromParcel.
     */
    public static final Parcelable.Creator<PayTypeEntity> CREATOR = new Parcelable.Creator<PayTypeEntity>() {
        @Override
        public PayTypeEntity createFromParcel(Parcel source) {
            return new PayTypeEntity(source);
        }

        @Override
        public PayTypeEntity[] newArray(int size) {
            return new PayTypeEntity[size];
        }
    };
}
