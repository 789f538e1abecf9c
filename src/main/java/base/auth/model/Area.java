/*
 * Holds one country or region entry, with its dialing code, initial letter and a header flag, and
 * can publish an entry on the event bus.
 */
package base.auth.model;

import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

public class Area implements Serializable{

	/**
	 * 国家或地区
	 */
	public String country;

	/**
	 * 国家区号
	 */
	public String countryCode;

	/**
	 * 首字母
	 */
	public String firstChar;

	public String code;

	/**
	 * 是否为抬头
	 */
	public boolean isTitle = false;

	public static void postGameEvent(Area area) {
		EventBusManager.postEvent(area);
	}
}
