/*
 * Builds a property-for-sale panel by inflating its own layout into this FrameLayout and caching
 * the text and container views it fills. Callers then push values they have already computed
 * through the setters: a land name with its board index, the current rent, five level prices and a
 * per-upgrade price. Each setter formats its value from a string resource with Locale.ENGLISH, not
 * the device locale, before placing it in its view. The setters share no state beyond the cached
 * views, so they may be called in any order once construction has run initViews.
 */
package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ResourceUtils;

import java.util.Locale;

public class ForSaleDialog extends FrameLayout {
	private TextView landName;

	private TextView rentText;
	private TextView priceLevel1;
	private TextView priceLevel2;
	private TextView priceLevel3;
	private TextView priceLevel4;
	private TextView priceLevel5;
	private TextView upgradePrice;
	private LinearLayout upgradeArea;

	private View rootView;

	public ForSaleDialog(Context context) {
		super(context);
		initViews(context);
	}

	public ForSaleDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	/**
	 * Both constructors call this, so every view field is set before any setter can run. Because
	 * the layout is attached to this view, rootView is this same FrameLayout. A view of the wrong
	 * type throws ClassCastException here, while a missing id leaves its field null until a setter
	 * uses it.
	 */
	private void initViews(Context context) {
		rootView = LayoutInflater.from(context).inflate(com.telnono.gamemonopoly.R.layout.for_sale_dialog,
				this);

		landName = (TextView) rootView.findViewById(com.telnono.gamemonopoly.R.id.land_name);

		priceLevel1 = (TextView) rootView.findViewById(com.telnono.gamemonopoly.R.id.price_level_1);
		priceLevel2 = (TextView) rootView.findViewById(com.telnono.gamemonopoly.R.id.price_level_2);
		priceLevel3 = (TextView) rootView.findViewById(com.telnono.gamemonopoly.R.id.price_level_3);
		priceLevel4 = (TextView) rootView.findViewById(com.telnono.gamemonopoly.R.id.price_level_4);
		priceLevel5 = (TextView) rootView.findViewById(com.telnono.gamemonopoly.R.id.price_level_5);

		upgradePrice = (TextView) rootView.findViewById(com.telnono.gamemonopoly.R.id.upgrade_price);
		upgradeArea = (LinearLayout) rootView.findViewById(com.telnono.gamemonopoly.R.id.upgrade_area);

		rentText = (TextView) rootView.findViewById(com.telnono.gamemonopoly.R.id.rent_text);
	}

	/**
	 * INVISIBLE rather than GONE keeps the upgrade area's space, so the rows around it do not
	 * shift when it is hidden.
	 */
	public void setUpgradeAreaVisible(boolean showLandUpgrade) {
		if (showLandUpgrade) {
			upgradeArea.setVisibility(View.VISIBLE);
		} else {
			upgradeArea.setVisibility(View.INVISIBLE);
		}
	}

	public void setEachPrice(int price) {
		upgradePrice.setText(ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.each_price,
				price));
	}

	public void setLandName(String name, int index) {
		String id_name = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.dialog_name, name, index);
		landName.setText(id_name);
	}

	public void setRent(int rent) {
		String price = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.rent_content, rent);
		rentText.setText(price);
	}

	/**
	 * The five level setters all use the cell_price format and differ only in the view they fill:
	 * setRent1 fills level 1 and setRent5 fills level 5.
	 */
	public void setRent1(int price) {
		String price_1 = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.cell_price,
				price);
		priceLevel1.setText(price_1);
	}

	public void setRent2(int price) {
		String price_2 = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.cell_price,
				price);
		priceLevel2.setText(price_2);

	}

	public void setRent3(int price) {
		String price_3 = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.cell_price,
				price);
		priceLevel3.setText(price_3);

	}

	public void setRent4(int price) {
		String price_4 = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.cell_price,
				price);
		priceLevel4.setText(price_4);
	}

	public void setRent5(int price) {
		String price_5 = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.cell_price,
				price);
		priceLevel5.setText(price_5);
	}

}
