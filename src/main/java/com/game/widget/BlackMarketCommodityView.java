/*
 * Displays one commodity. It inflates item_black_market_commodity into itself and fills a name
 * text, a commodity image and two background images, a light image and a mask image. Initial
 * values come from styled attributes in initView, where a resource id of 0 or an empty name leaves
 * the layout's own content. setCommodity and setImgBg change these values later, and setImgBg
 * shows exactly one of the two background images.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.lanvalix.imageloader.BitmapViewUtils;

import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class BlackMarketCommodityView extends FrameLayout {
    private ImageView lightIv;
    private TextView ommodityNameTv;
    private ImageView maskIv;
    private ImageView commodityImg;

    /**
     * Values read from attributes; a resource id of 0 means none was given.
     */
    private String commodityText;
    private int maskSrc;
    private int commoditySrc;
    private boolean maskVisible;

    private boolean lightVisible;
    private int lightSrc;

    public BlackMarketCommodityView(@NonNull Context context) {
        this(context, null);
    }

    public BlackMarketCommodityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlackMarketCommodityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Attributes are read by position in the BlackMarketCommodityView styleable, so each index
        // must match the declared order of its attributes. By default the mask shows and the light
        // hides.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.lanvalix.R.styleable.BlackMarketCommodityView);
        commodityText = typedArray.getString(1);
        maskSrc = typedArray.getResourceId(4, 0);
        commoditySrc = typedArray.getResourceId(0, 0);
        maskVisible = typedArray.getBoolean(5, true);
        lightVisible = typedArray.getBoolean(3, false);
        lightSrc = typedArray.getResourceId(2, 0);
        // Recycled as soon as every value is copied out, before any view is touched.
        typedArray.recycle();


        View itemView;
        // Inflated with this as parent, so the layout's views become children of this FrameLayout.
        itemView = LayoutInflater.from(context).inflate(R.layout.item_black_market_commodity, this);
        lightIv = itemView.findViewById(R.id.id_online_light_iv);
        ommodityNameTv = itemView.findViewById(R.id.id_online_name);
        maskIv = itemView.findViewById(R.id.id_online_mask_iv);
        commodityImg = itemView.findViewById(R.id.id_commodity_img);


        // Visibility is applied even when no image resource was given, so a visible image keeps
        // the source from the layout.
        ViewVisibleUtils.setVisibleGone(lightIv, lightVisible);
        if (lightSrc != 0) {
            BitmapViewUtils.setResource(lightIv, lightSrc);
        }
        ViewVisibleUtils.setVisibleGone(maskIv, maskVisible);
        if (maskSrc != 0) {
            BitmapViewUtils.setResource(maskIv, maskSrc);
        }
        if (CheckUtils.isNotEmptyString(commodityText)) {
            TextViewUtils.setText(ommodityNameTv, commodityText);
        }
        if (commoditySrc != 0) {
            BitmapViewUtils.setResource(commodityImg, commoditySrc);
        }
    }

    /**
     * Unlike initView, both values are applied without checking for an empty name or a resource id
     * of 0.
     */
    public void setCommodity(String name, int commoditySrc) {
        this.commodityText = name;
        this.commoditySrc = commoditySrc;
        TextViewUtils.setText(ommodityNameTv, commodityText);
        BitmapViewUtils.setResource(commodityImg, commoditySrc);
        invalidate();
    }

    /**
     * 设置图片背景
     *
     * @param lightVisible 光影是否可见
     * @param lightRes     光影图
     * @param maskRes      非光影图
     */
    public void setImgBg(boolean lightVisible, @DrawableRes int lightRes, @DrawableRes int maskRes) {
        // The light and mask flags are always opposite afterwards. maskRes is applied only when
        // the light is hidden, and it is not stored in maskSrc.
        maskVisible = !lightVisible;
        this.lightVisible = lightVisible;
        lightSrc = lightRes;
        if (lightVisible) {
            ViewVisibleUtils.setVisibleGone(lightIv, true);
            ViewVisibleUtils.setVisibleGone(maskIv, false);
            BitmapViewUtils.setResource(lightIv, lightSrc);
        } else {
            ViewVisibleUtils.setVisibleGone(lightIv, false);
            ViewVisibleUtils.setVisibleGone(maskIv, true);
            BitmapViewUtils.setResource(maskIv, maskRes);
        }
        invalidate();
    }
}
