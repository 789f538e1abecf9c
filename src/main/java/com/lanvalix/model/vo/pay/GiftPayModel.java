/*
 * Holds one purchasable gift item with its server price, Google product id and display flags, and
 * can be passed between Android components as a Parcelable. getPrice prefers a price stored in
 * PayGooglePricePref under googleId and falls back to the price field. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, because a Parcel is read back
 * by position.
 */
package com.lanvalix.model.vo.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvalix.model.pref.basic.PayGooglePricePref;

import app.util.CheckUtils;

/**
 * <pre>
 *     desc : 礼物购买
 * </pre>
 */

public class GiftPayModel implements Parcelable {

    public String title;                //标题
    public String desc;                 //具体描述
    public String price;                //支付价格
    public String googleId;             //google商品ID
    public String goodsId;              //商品ID
    public PurchaseType purchaseType;	//购买类型！消耗类型！订阅类型！
    public boolean isHot;               //是否热门
    public boolean isVisible;           //是否可见
    public boolean firstTimePurchaseOnly; //首充展示

    public GiftPayModel() {
    }

    /**
     * Returns the string stored for googleId when it is non-empty, otherwise the price field; for
     * example, an empty stored value means price is returned unchanged.
     */
    public String getPrice() {
        String googPrice = PayGooglePricePref.getGooglePrice(googleId);
        if(!CheckUtils.isStringEmpty(googPrice)) {
            return googPrice;
        }

        return price;
    }

    @Override
    public String toString() {
        return "GiftPayModel{" +
                "title:" + title +
                ",desc:" + desc +
                ",price:" + price +
                ",goodsId:" + goodsId +
                ",googleId:" + googleId +
                ",purchaseType:" + purchaseType +
                ",isHot:" + isHot +
                ",isVisible:" + isVisible +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.price);
        dest.writeString(this.googleId);
        dest.writeString(this.goodsId);
        // purchaseType must be set before parcelling, because value() is called on it; its int
        // takes a slot that the reader must consume so the bytes after it stay aligned.
        dest.writeInt(this.purchaseType.value());
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.firstTimePurchaseOnly ? (byte) 1 : (byte) 0);
    }

    protected GiftPayModel(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.price = in.readString();
        this.googleId = in.readString();
        this.goodsId = in.readString();
        // skip the purchase type value written by writeToParcel
        in.readInt();
        this.isHot = in.readByte() != 0;
        this.isVisible = in.readByte() != 0;
        this.firstTimePurchaseOnly = in.readByte() != 0;
    }

    public static final Creator<GiftPayModel> CREATOR = new Creator<GiftPayModel>() {
        @Override
        public GiftPayModel createFromParcel(Parcel source) {
            return new GiftPayModel(source);
        }

        @Override
        public GiftPayModel[] newArray(int size) {
            return new GiftPayModel[size];
        }
    };

}
