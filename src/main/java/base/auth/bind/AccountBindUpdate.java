/*
 * Posts an empty marker event on the event bus through the static post method.
 */
package base.auth.bind;

import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

public class AccountBindUpdate implements Serializable {
    public static void post(){
        EventBusManager.postEvent(new AccountBindUpdate());
    }
}
