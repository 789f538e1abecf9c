/*
 * Shows a land's build-price card. The constructors inflate building_dialog into this FrameLayout
 * and cache the land name view, five level price views, the upgrade price view and the rent view.
 * Each setter formats one value into a string resource with Locale.ENGLISH, so digits stay ASCII
 * whatever the device locale, and writes the result into its own view. The setters are independent
 * and can be called in any order.
 */
package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnono.gamemonopoly.R;

import app.util.ResourceUtils;

import java.util.Locale;

public class BuildingDialog extends FrameLayout {
    private View rootView;
    private TextView landNameView;
    private TextView priceLevel1View;
    private TextView priceLevel2View;
    private TextView priceLevel3View;
    private TextView priceLevel4View;
    private TextView priceLevel5View;
    private TextView upgradePriceView;
    private TextView rentView;

    public BuildingDialog(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.building_dialog, this);

        landNameView = rootView.findViewById(R.id.land_name);
        priceLevel1View = rootView.findViewById(R.id.price_level_1);
        priceLevel2View = rootView.findViewById(R.id.price_level_2);
        priceLevel3View = rootView.findViewById(R.id.price_level_3);
        priceLevel4View = rootView.findViewById(R.id.price_level_4);
        priceLevel5View = rootView.findViewById(R.id.price_level_5);
        upgradePriceView = rootView.findViewById(R.id.upgrade_price);
        rentView = rootView.findViewById(R.id.rent_text);
    }

    public void setEachPrice(int price){
        // The each_price resource must accept one integer argument, the per-upgrade cost.
        upgradePriceView.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.each_price, price));
    }

    public void setLandName(String name, int type) {
        // Both name and type go into the dialog_name format, so that resource must take these two
        // arguments in this order.
        landNameView.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.dialog_name, name, type));
    }

    public void setRent(int price) {
        rentView.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.rent_content, price));
    }

    public void setRent1(int price) {
        // setRent1 through setRent5 share the cell_price format and differ only in their target
        // view, level 1 through level 5.
        priceLevel1View.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, price));
    }

    public void setRent2(int price) {
        priceLevel2View.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, price));
    }

    public void setRent3(int price) {
        priceLevel3View.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, price));
    }

    public void setRent4(int price) {
        priceLevel4View.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, price));
    }

    public void setRent5(int price) {
        priceLevel5View.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, price));
    }

    public BuildingDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
}
