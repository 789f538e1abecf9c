/*
 * Event with no fields whose arrival alone signals phone verification success; post publishes a
 * new instance.
 */
package base.auth.model;

import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

/**
 * 手机校验成功事件
 */
public class PhoneVerifySuccessEvent implements Serializable {

	public static void post() {
		EventBusManager.postEvent(new PhoneVerifySuccessEvent());
	}
}
