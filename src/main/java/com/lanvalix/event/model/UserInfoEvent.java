/*
 * Event-bus message wrapping a UserInfo object. post stores the given info unchecked and sends it
 * through EventBusManager.
 */
package com.lanvalix.event.model;

import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.vo.user.UserInfo;

public class UserInfoEvent {

    public UserInfo userInfo;

    public UserInfoEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static void post(UserInfo info) {
        EventBusManager.postEvent(new UserInfoEvent(info));
    }
}
