/*
 * Lists share targets, each with an int code, a share name for string lookups and a package-name
 * string. Static helpers return a platform's names, giving an empty string for null, and resolve a
 * platform from a share name or a package name, ignoring case.
 */
package base.sys.share.model;

import app.util.CheckUtils;

import java.io.Serializable;

public enum SharePlatform implements Serializable {
	FACEBOOK(3, "facebook", "com.facebook.katana"),
	INSTAGRAM(4, "instagram", "com.instagram.android"),
	COPY_URL(7, "copy_link", ""),
	MESSENGER(11, "message", "com.facebook.orca"),
	WHATSAPP(12, "whatsapp", "com.whatsapp"),
	TopTop_Friends(19, "TopTopFriends", "TopTopFriends"),
	Note(20, "note", "Note"),
	SYSTEM_SHARE(22, "systemShare", "systemShare"),
	SNAP_CHAT(23, "snapchat", "com.snapchat.android"),
	TELEGRAM(24, "telegram", "org.telegram.messenger"),
	NONE(14, "", ""),
	;

	public final int value;
	public final String packName;
	public final String shareName;

	/**
	 * The arguments are (value, shareName, packName), so in each constant above the second string
	 * is the share name and the third is the package name.
	 */
	SharePlatform(int value, String shareName, String packName) {
		this.value = value;
		this.packName = packName;
		this.shareName = shareName;
	}

	public static String getPackName(SharePlatform sharePlatform){
		if (CheckUtils.isNull(sharePlatform)){
			return "";
		}
		return sharePlatform.packName;
	}

	public static String getShareName(SharePlatform sharePlatform){
		if (CheckUtils.isNull(sharePlatform)){
			return "";
		}
		return sharePlatform.shareName;
	}

	/**
	 * Returns the first constant whose shareName matches, ignoring case, or null on a miss or
	 * empty input. NONE has an empty shareName, so it is never returned here.
	 */
	public static SharePlatform which(String shareName) {
		if (CheckUtils.isNotEmptyString(shareName)){
			for (SharePlatform sharePlatform : values()) {
				if (shareName.equalsIgnoreCase(sharePlatform.shareName)) {
					return sharePlatform;
				}
			}
		}
		return null;
	}


	/**
	 * Unlike which(), a miss returns NONE rather than null. COPY_URL and NONE both have an empty
	 * packName, but empty input is rejected before the loop, so neither is matched by it.
	 */
	public static SharePlatform whichWithPackageName(String packageName){
		if (CheckUtils.isNotEmptyString(packageName)){
			for (SharePlatform sharePlatform : values()) {
				if (packageName.equalsIgnoreCase(sharePlatform.packName)) {
					return sharePlatform;
				}
			}
		}
		return SharePlatform.NONE;
	}

}
