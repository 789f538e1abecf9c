/*
 * Applies the Ramadan activity look using the info stored in GameActivityPref. One method fills a
 * view stub with a top image, a background image or a colour, and picks light or dark logo and
 * message icons. The other sets the status bar colour. Both read the preference on every call, and
 * with no stored info they restore the dark icons or use the caller's default colour.
 */
package com.game.ui.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.GameRamadanActivityInfo;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.widget.GameViewStub;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.logger.TopLogger;
import game.pref.GameActivityPref;
import widget.ui.view.utils.ViewVisibleUtils;

public class RamadanThemeUtil {

	/**
	 * 为基础Activity应用斋月主题（顶部和背景图）
	 */
	public static void applyRamadanTheme(GameViewStub ramadanViewStub,
			ImageView topLogoImg, ImageView topTalkerImg) {
		// Any exception, including a bad colour string, is logged and swallowed, leaving the views
		// as far as they had been set.
		try {
		    GameRamadanActivityInfo ramadanActivityInfo = GameActivityPref.getRamadanActivityInfo();
		    if (CheckUtils.isNotNull(ramadanActivityInfo)) {
	            View ramadanView = GameViewUtils.inflateStub(ramadanViewStub, true);

	            //图标为浅色
	            if (ramadanActivityInfo.iconLight) {
	            	BitmapViewUtils.setResource(topLogoImg, R.drawable.logo_toptop_home_w);
	            	BitmapViewUtils.setResource(topTalkerImg, R.drawable.ic_home_message_w);
	            } else {
	            	BitmapViewUtils.setResource(topLogoImg, R.drawable.logo_toptop_home);
	            	BitmapViewUtils.setResource(topTalkerImg, R.drawable.ic_home_message);
	            }

	            MicoImageView backgroundView = (MicoImageView)ramadanView.findViewById(R.id.id_ramadan_bg_iv);
	            MicoImageView topView = (MicoImageView)ramadanView.findViewById(R.id.id_ramadan_top_iv);

	            // isShow becomes true if any of the top image, the background image or the colour
	            // is present, and the stub view stays visible only in that case.
	            boolean isShow = false;

				if(CheckUtils.isNotEmptyString(ramadanActivityInfo.mainTopFid)){
					ViewVisibleUtils.setVisibleGone(topView, true);
					ViewImageLoader.showWithTransparent(ramadanActivityInfo.mainTopFid, GameImageSource.ORIGIN_IMAGE, topView);
					isShow = true;
				} else {
					ViewVisibleUtils.setVisibleGone(topView, false);
				}
				if(CheckUtils.isNotEmptyString(ramadanActivityInfo.mainBgFid)){
					ViewVisibleUtils.setVisibleGone(backgroundView, true);
					ViewImageLoader.showWithTransparent(ramadanActivityInfo.mainBgFid, GameImageSource.ORIGIN_IMAGE, backgroundView);
					isShow = true;
				} else {
					ViewVisibleUtils.setVisibleGone(backgroundView, false);
				}

				if (CheckUtils.isNotEmptyString(ramadanActivityInfo.mainBgColor)) {
	            	// Color.parseColor throws on text it cannot parse, which skips the remaining
	            	// steps and ends in the outer catch.
	            	BitmapViewUtils.setBackgroundColorSafely(ramadanView,Color.parseColor(ramadanActivityInfo.mainBgColor));
	            	isShow = true;
	            } else {
					BitmapViewUtils.setBackgroundColorSafely(ramadanView,ResourceUtils.getColor2(R.color.transparent));
				}

				ViewVisibleUtils.setVisibleGone(ramadanView, isShow);
	        }
		    else {
                // With no stored info the stub is still fetched so that it can be hidden, and the
                // dark default icons are restored.
                View view = GameViewUtils.inflateStub(ramadanViewStub, false);
		    	ViewVisibleUtils.setVisibleGone(view, false);
	            BitmapViewUtils.setResource(topLogoImg, R.drawable.logo_toptop_home);
	            BitmapViewUtils.setResource(topTalkerImg, R.drawable.ic_home_message);
		    }

		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
	}

	/**
	 * 为基础Activity应用斋月状态栏颜色
	 */
	public static void applyRamadanStatusBar(Activity activity, int defaultStatusBarColor) {
		GameRamadanActivityInfo info = GameActivityPref.getRamadanActivityInfo();
		// A status colour is used only when info exists and mainTopColor is non-empty; every other
		// case uses defaultStatusBarColor.
		if(CheckUtils.isNotNull(info) && CheckUtils.isNotEmptyString(info.mainTopColor)){
			try {
				StatusBarUtils.setStatusBarColor(activity,Color.parseColor(info.mainTopColor));
			} catch (Throwable e) {
				TopLogger.logThrowable(e);
				// If parsing mainTopColor fails, the error is logged and the status bar falls back
				// to the caller's default colour.
				StatusBarUtils.setStatusBarColor(activity, defaultStatusBarColor);
			}
		}else{
			StatusBarUtils.setStatusBarColor(activity, defaultStatusBarColor);
		}
	}

}
