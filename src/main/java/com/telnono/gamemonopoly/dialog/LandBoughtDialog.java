/*
 * Displays a land that already has an owner. It has the same name, rent, level-price and
 * upgrade-price fields as the sale panel, plus the owner's avatar and frame, token colour, VIP
 * badge, decorated nameplate and a stamp image that can be animated in. Construction inflates the
 * layout into this FrameLayout and caches every child, and the setters then fill those views
 * independently. setName is the involved path: it picks the badge, hands nameplate loading to
 * NinePatchLoader, sizes the name from that loader's callback, and then settles the text, colour
 * and streamer effect.
 */
package com.telnono.gamemonopoly.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.util.NinePatchLoader;
import com.telnono.gamelib.util.VipIcons;
import com.telnono.gamelib.util.ViewVisibility;
import com.telnono.gamelib.ui.StreamerTextView;
import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.task2.ImageUtil;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.Locale;

public class LandBoughtDialog extends FrameLayout {
	private TextView landName;
	private TextView rentText;
	private TextView priceLevel1;
	private TextView priceLevel2;
	private TextView priceLevel3;
	private TextView priceLevel4;
	private TextView priceLevel5;
	private TextView upgradePrice;//每个加建价格
	private LinearLayout upgradeArea;
	
	private View rootView;
	private SimpleDraweeView avatar;
	private SimpleDraweeView headerFrame;
	private ImageView cheese;
	private ImageView dealImg;
	private ImageView vipImg;
	private StreamerTextView userNameText;
	private SimpleDraweeView nameplateRight;
	private SimpleDraweeView nameplateLeft;
	private SimpleDraweeView nameplateTop;
	private SimpleDraweeView nameplateBg;

	public LandBoughtDialog(Context context) {
		super(context);
		initViews(context);
	}

	public LandBoughtDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	/**
	 * Every field used by the setters is assigned here. rootView ends up as this view because the
	 * layout is attached to it, and a wrong view type for an id throws ClassCastException at this
	 * point.
	 */
	private void initViews(Context context){
		rootView = LayoutInflater.from(context).inflate(com.telnono.gamemonopoly.R.layout.land_bought_dialog, this);
		
		landName = (TextView)rootView.findViewById(com.telnono.gamemonopoly.R.id.land_name);
		
		priceLevel1 = (TextView)rootView.findViewById(com.telnono.gamemonopoly.R.id.price_level_1);
		priceLevel2 = (TextView)rootView.findViewById(com.telnono.gamemonopoly.R.id.price_level_2);
		priceLevel3 = (TextView)rootView.findViewById(com.telnono.gamemonopoly.R.id.price_level_3);
		priceLevel4 = (TextView)rootView.findViewById(com.telnono.gamemonopoly.R.id.price_level_4);
		priceLevel5 = (TextView)rootView.findViewById(com.telnono.gamemonopoly.R.id.price_level_5);
		
		upgradePrice = (TextView)rootView.findViewById(com.telnono.gamemonopoly.R.id.upgrade_price);
		upgradeArea = (LinearLayout)rootView.findViewById(com.telnono.gamemonopoly.R.id.upgrade_area);
		rentText = (TextView)rootView.findViewById(com.telnono.gamemonopoly.R.id.rent_text);
		
		avatar = (SimpleDraweeView)rootView.findViewById(com.telnono.gamemonopoly.R.id.avatar);
		cheese = (ImageView) rootView.findViewById(com.telnono.gamemonopoly.R.id.cheese);
		dealImg = (ImageView) rootView.findViewById(com.telnono.gamemonopoly.R.id.id_deal_img);
		headerFrame = (SimpleDraweeView) rootView.findViewById(com.telnono.gamemonopoly.R.id.header_frame);

		userNameText = (StreamerTextView) rootView.findViewById(com.telnono.gamemonopoly.R.id.id_user_name_tv);
		nameplateRight = (SimpleDraweeView) rootView.findViewById(com.telnono.gamemonopoly.R.id.id_nameplate_right_img);
		nameplateLeft = (SimpleDraweeView) rootView.findViewById(com.telnono.gamemonopoly.R.id.id_nameplate_left_img);
		nameplateTop = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_top_img);
		nameplateBg = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_bg_img);
		vipImg = (ImageView)rootView.findViewById(R.id.id_vip_img);
	}

	/**
	 * The set's 300 ms duration applies to every child, so the fade also runs 300 ms despite its
	 * own 200. Both scale axes go 1.8 to 0.9 to 1.0, overshooting and then settling at normal
	 * size. The view is made visible first so the animation is drawn, and nothing here hides it
	 * again.
	 */
	public void playDealAnimation() {
		dealImg.setVisibility(View.VISIBLE);

		ObjectAnimator alpha = ObjectAnimator.ofFloat(dealImg, "alpha", 0.0f, 1.0f);
		alpha.setDuration(200);
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(dealImg, "scaleX", 1.8f, 0.9f, 1.0f);
		scaleX.setDuration(300);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(dealImg, "scaleY", 1.8f, 0.9f, 1.0f);
		scaleY.setDuration(300);
		AnimatorSet set = new AnimatorSet();
		set.setDuration(300).play(alpha).with(scaleX).with(scaleY);
		set.setInterpolator(new LinearInterpolator());
		set.start();
	}
	//加建区是否显示
	public void setUpgradeAreaVisible(boolean showLandUpgrade) {
		if (showLandUpgrade) {
			upgradeArea.setVisibility(View.VISIBLE);
		} else {
			upgradeArea.setVisibility(View.INVISIBLE);
		}
	}
	//获得头像
	public void setAvatar(String url, boolean isMan, String frameUrl) {
		int resId = com.telnono.gamemonopoly.R.drawable.ic_avatar_default_blue;
		String uri = "res:///" + resId;
		if (isMan) {
			avatar.setImageURI(uri);
		} else {
			avatar.setImageURI(url);
		}

		// A null or empty frameUrl hides the frame with INVISIBLE, which keeps its space; any
		// other value shows the frame and loads it through ImageUtil.
		if (!TextUtils.isEmpty(frameUrl)) {
			headerFrame.setVisibility(View.VISIBLE);
			ImageUtil.setImageUri(headerFrame, frameUrl);
		} else {
			headerFrame.setVisibility(View.INVISIBLE);
		}
	}
	//获得棋子
	public void setChess(int color) {
		// Values 0 to 3 select the red, blue, yellow and green tokens; any other value leaves
		// whatever image the view already shows.
		switch (color) {
		case 0:
			cheese.setImageResource(com.telnono.gamemonopoly.R.drawable.chess_red);
			break;
		case 1:
			cheese.setImageResource(com.telnono.gamemonopoly.R.drawable.chess_blue);
			break;
		case 2:
			cheese.setImageResource(com.telnono.gamemonopoly.R.drawable.chess_yellow);
			break;
		case 3:
			cheese.setImageResource(com.telnono.gamemonopoly.R.drawable.chess_green);
			break;
		default:
			break;
		}
	}

	public void setEachPrice(int price){
		String each_price = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.each_price, price);
		upgradePrice.setText(each_price);
	}
	//获得地点名称
	public void setLandName(String name, int index) {
		String id_name = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.dialog_name, name, index);
		landName.setText(id_name);

	}
	//获得名字
	public void setName(String name, boolean isBlock, int vipLevel, String nameLeft, String nameRight, String nameTop, String bg, String textcolor, String gradientColor) {
		// The badge appears only for a positive level, using the icon VipIcons maps from that
		// level; zero or a negative level hides it with GONE.
		if (vipLevel > 0) {
			vipImg.setVisibility(VISIBLE);
			vipImg.setImageDrawable(ResourceUtils.getDrawable2(VipIcons.vipIconRes(vipLevel)));
		} else {
			vipImg.setVisibility(GONE);
		}
		// When a nameplate background is given, name sizing waits for NinePatchLoader's callback.
		// If it reports the plate shown, the name gets 8 dp side padding and a 50 dp minimum
		// width. Otherwise the name gets no padding and a 24 dp width, as in the else branch, and
		// all four plate pieces are hidden.
		if (CheckUtils.isValidString(bg)) {
			NinePatchLoader.loadNinePatchImage(nameLeft, nameRight, nameTop, bg, nameplateLeft, nameplateRight,nameplateTop, this.nameplateBg, new NinePatchLoader.VisibilityCallback() {
				@Override
				public void showed(boolean isShow) {
					if (isShow) {
						userNameText.setPadding(ResourceUtils.dpToPxRounded(8.0F), 0, ResourceUtils.dpToPxRounded(8.0F), 0);
						userNameText.setMinWidth(ResourceUtils.dpToPxRounded(50.0F));
					} else {
						userNameText.setPadding(0, 0, 0, 0);
						userNameText.setMinWidth(ResourceUtils.dpToPxRounded(24.0F));
						ViewVisibility.setVisibility(false, nameplateLeft, nameplateRight, nameplateTop,nameplateBg);
					}
				}
			});
		} else {
			ViewVisibility.setVisibility(false, nameplateLeft, nameplateRight, nameplateTop,nameplateBg);
			userNameText.setPadding(0, 0, 0, 0);
			userNameText.setMinWidth(ResourceUtils.dpToPxRounded(24.0F));
		}
		// This VIP or default colour is only a fallback, because the block below overwrites it
		// whenever both custom colours pass the check.
		if (vipLevel > 0) {
			userNameText.setTextColor(Color.parseColor("#F64B5D"));
		} else {
			userNameText.setTextColor(Color.parseColor("#FFFFFFFF"));
		}
		// For a blocked user, the mono_blocked_name string replaces the name, so name is not shown
		// at all.
		if (isBlock) {
			userNameText.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
		} else {
			userNameText.setText(name);
		}
		// The streamer effect needs both colours, with gradientColor passed first and textcolor
		// second; if either fails the check, the effect is switched off. Color.parseColor throws
		// IllegalArgumentException on text it cannot parse.
		if (CheckUtils.isValidString(textcolor) && CheckUtils.isValidString(gradientColor)) {
			userNameText.setTextColor(Color.parseColor(textcolor));
			userNameText.setStreamerTextColor(Color.parseColor(gradientColor), Color.parseColor(textcolor));
		} else {
			userNameText.setNoStreamer(true);
		}
	}
	//获得租金
	public void setRent(int rent) {
		String price = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.rent_content, rent);
		rentText.setText(price);
	}
	//5个价格设置
	public void setRent1(int price){
		// Each level setter formats with the same cell_price resource and differs only in its
		// target view, from level 1 here to level 5 in setRent5.
		String price_1 = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.cell_price, price);
		priceLevel1.setText(price_1);
	}
	
	public void setRent2(int price){
		String price_2 = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.cell_price, price);
		priceLevel2.setText(price_2);

	}
	
	public void setRent3(int price){
		String price_3 = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.cell_price, price);
		priceLevel3.setText(price_3);

	}
	
	public void setRent4(int price){
		String price_4 = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.cell_price, price);
		priceLevel4.setText(price_4);
	}
	
	public void setRent5(int price){
		String price_5 = ResourceUtils.formatString(Locale.ENGLISH, com.telnono.gamemonopoly.R.string.cell_price, price);
		priceLevel5.setText(price_5);
	}

}
