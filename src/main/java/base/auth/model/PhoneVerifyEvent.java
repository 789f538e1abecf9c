/*
 * Event-bus message telling listeners whether phone verification succeeded; post builds one and
 * publishes it in a single call.
 */
package base.auth.model;

import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

public class PhoneVerifyEvent implements Serializable {

	/**
	 * 是否校验成功
	 */
	public boolean isSuccess;

	public PhoneVerifyEvent(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public static void post(boolean isSuccess) {
		EventBusManager.postEvent(new PhoneVerifyEvent(isSuccess));
	}
}
