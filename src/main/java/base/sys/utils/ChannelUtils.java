/*
 * Reads the distribution channel name from the application's manifest meta-data on first use and
 * caches it in a static field. When the key is absent or empty, or the package lookup fails, the
 * fixed fallback name is used instead.
 */
package base.sys.utils;

import android.content.pm.PackageManager;

import app.util.CheckUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

public class ChannelUtils {
	
	private static String channelMetaKey = "UMENG_CHANNEL";
	private static String channelName;

	/**
	 * 获取渠道名
	 */
	public static String getChannel() {
		if (CheckUtils.isStringEmpty(channelName)) {
			try {
				channelName = AppInfoUtils.getAppContext().getPackageManager().getApplicationInfo(AppInfoUtils.INSTANCE.getApplicationId(),
						PackageManager.GET_META_DATA).metaData.getString(channelMetaKey);
			} catch (PackageManager.NameNotFoundException e) {
				TopLogger.logThrowable(e);
			}
			// The fallback is non-empty, so it is cached too and later calls skip the lookup.
			if (CheckUtils.isStringEmpty(channelName)) {
				channelName = "Google Play";
			}
		}

		TestLogger.logDebug("getChannel:" + channelName);
		return channelName;
	}

}
