/*
 * Carries an int tag over the event bus; the private constructor means an event is only created
 * and posted together through postPhoneAuthEvent.
 */
package base.auth.library.mobile;

import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

public class PhoneAuthEvent implements Serializable {
    private int phoneAuthTag;

    private PhoneAuthEvent(int phoneAuthTag) {
        this.phoneAuthTag = phoneAuthTag;
    }

    public static void postPhoneAuthEvent(int phoneAuthTag) {
        EventBusManager.postEvent(new PhoneAuthEvent(phoneAuthTag));
    }

    public int getPhoneAuthTag() {
        return phoneAuthTag;
    }
}
