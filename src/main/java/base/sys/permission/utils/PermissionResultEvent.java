/*
 * Bus event carrying whether the settings round trip ended with all denied permissions granted.
 */
package base.sys.permission.utils;

import com.lanvalix.eventbus.EventBusManager;

public class PermissionResultEvent  {

    private boolean granted;
    private PermissionResultEvent(boolean granted){
        this.granted=granted;
    }


    /**
     * The constructor is private, so this method is the only way to create and send the event.
     */
    public static void post(boolean granted) {
        EventBusManager.postEvent(new PermissionResultEvent(granted));
    }

    public  boolean getGranted(){
        return granted;
    }



}
