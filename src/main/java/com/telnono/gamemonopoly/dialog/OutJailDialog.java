/*
 * Shows a player leaving jail as an avatar with an optional frame, a VIP badge and a decorated
 * name. Construction inflates the layout into this FrameLayout and caches its views, and then
 * setAvatarUrl and setName fill them independently of each other. setName runs in a fixed order:
 * it sets the badge, then loads the nameplate with a callback that sizes the name, and then sets
 * the text, the colour and the optional streamer effect.
 */
package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.util.NinePatchLoader;
import com.telnono.gamelib.util.VipIcons;
import com.telnono.gamelib.util.ViewVisibility;
import com.telnono.gamelib.ui.StreamerTextView;
import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.task2.ImageUtil;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class OutJailDialog extends FrameLayout{

	private View rootView;
	private SimpleDraweeView avatar;
	private SimpleDraweeView headerFrame;
	private ImageView vipImg;
	private StreamerTextView userNameText;
	private SimpleDraweeView nameplateRight;
	private SimpleDraweeView nameplateLeft;
	private SimpleDraweeView nameplateTop;
	private SimpleDraweeView nameplateBg;

	public OutJailDialog(Context context) {
		super(context);
		initViews(context);
	}
	
	public OutJailDialog(Context context, AttributeSet attrs){
		super(context,attrs);
		initViews(context);
	}

	/**
	 * rootView is this view because the layout is attached to it. An id missing from the layout
	 * leaves its field null, and the setter that uses it fails on first use.
	 */
	private void initViews(Context context) {
		rootView = LayoutInflater.from(context).inflate(R.layout.out_jail_dialog, this);
		avatar = (SimpleDraweeView)rootView.findViewById(R.id.avatar);
		headerFrame = (SimpleDraweeView) rootView.findViewById(R.id.header_frame);
		userNameText = (StreamerTextView) rootView.findViewById(R.id.id_user_name_tv);
		nameplateRight = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_right_img);
		nameplateLeft = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_left_img);
		nameplateTop = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_top_img);
		nameplateBg = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_bg_img);
		vipImg = (ImageView)rootView.findViewById(R.id.id_vip_img);

	}

	public void setAvatarUrl(String url, boolean need, String frameUrl) {
		int resId = R.drawable.ic_avatar_default_blue;
		String uri = "res:///" + resId;
		if (need) {
			avatar.setImageURI(uri);
		} else {
			avatar.setImageURI(url);
		}

		if (!TextUtils.isEmpty(frameUrl)) {
			headerFrame.setVisibility(View.VISIBLE);
			ImageUtil.setImageUri(headerFrame, frameUrl);
		} else {
			headerFrame.setVisibility(View.INVISIBLE);
		}

	}

	public void setName(String name, boolean isBlock, int vipLevel, String nameLeft, String nameRight, String nameTop, String bg, String textcolor, String gradientColor) {
		if (vipLevel > 0) {
			vipImg.setVisibility(VISIBLE);
			vipImg.setImageDrawable(ResourceUtils.getDrawable2(VipIcons.vipIconRes(vipLevel)));
		} else {
			vipImg.setVisibility(GONE);
		}
		// When a background is given, name padding and minimum width are decided in the callback.
		// Once the plate shows, the name gets 8 dp padding and a 50 dp width. Otherwise it gets no
		// padding, a 24 dp width and the four plate pieces hidden, which matches the branch
		// without a background.
		if (CheckUtils.isValidString(bg)) {
			NinePatchLoader.loadNinePatchImage(nameLeft, nameRight, nameTop, bg, nameplateLeft, nameplateRight, nameplateTop, nameplateBg, new NinePatchLoader.VisibilityCallback() {
				@Override
				public void showed(boolean isShow) {
					if (isShow) {
						userNameText.setPadding(ResourceUtils.dpToPxRounded(8.0F), 0, ResourceUtils.dpToPxRounded(8.0F), 0);
						userNameText.setMinWidth(ResourceUtils.dpToPxRounded(50.0F));
					} else {
						userNameText.setPadding(0, 0, 0, 0);
						userNameText.setMinWidth(ResourceUtils.dpToPxRounded(24.0F));
						ViewVisibility.setVisibility(false, nameplateLeft, nameplateRight, nameplateTop, nameplateBg);
					}
				}
			});
		} else {
			ViewVisibility.setVisibility(false, nameplateLeft, nameplateRight, nameplateTop, nameplateBg);
			userNameText.setPadding(0, 0, 0, 0);
			userNameText.setMinWidth(ResourceUtils.dpToPxRounded(24.0F));
		}
		// Non-VIP names get a different default colour here than in LandBoughtDialog, and either
		// colour is replaced below when both custom colours are valid.
		if(vipLevel>0){
			userNameText.setTextColor(Color.parseColor("#F64B5D"));
		}else{
			userNameText.setTextColor(Color.parseColor("#ff384031"));
		}
		if(isBlock){
			userNameText.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
		}else{
			userNameText.setText(name);
		}
		// The streamer colours need both strings to pass the check. Otherwise the streamer is
		// switched off and the colour chosen above stays. parseColor throws on text it cannot
		// read.
		if(CheckUtils.isValidString(textcolor)&&CheckUtils.isValidString(gradientColor)){
			userNameText.setTextColor(Color.parseColor(textcolor));
			userNameText.setStreamerTextColor(Color.parseColor(gradientColor),Color.parseColor(textcolor));
		}else{
			userNameText.setNoStreamer(true);
		}
	}

}
