/*
 * Publishes a list of LuckyMatchBean entries on the event bus. The constructor stores the list
 * reference as given, so subscribers see the very list object the caller passed.
 */
package com.game.model.event;

import com.game.model.LuckyMatchBean;
import com.lanvalix.eventbus.EventBusManager;

import java.util.List;

public class LuckyMatchListEvent {
    public List<LuckyMatchBean> luckyMatchList;

    public LuckyMatchListEvent(List<LuckyMatchBean> luckyMatchList) {
        this.luckyMatchList = luckyMatchList;
    }

    public static void post(List<LuckyMatchBean> luckyMatchList) {
        EventBusManager.postEvent(new LuckyMatchListEvent(luckyMatchList));
    }
}
