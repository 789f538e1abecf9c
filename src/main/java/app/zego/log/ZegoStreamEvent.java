/*
 * Event pairing a stream state code with a stream id. post publishes it to the event bus only when
 * the id is non-empty and drops it silently otherwise.
 */
package app.zego.log;

import android.text.TextUtils;

import com.lanvalix.eventbus.EventBusManager;

public class ZegoStreamEvent {


    public ZegoStreamEvent(int code, String streamId){
        this.stateCode = code;
        this.streamId = streamId;
    }

    public int stateCode;

    public String streamId;

    public void post(){
        if(!TextUtils.isEmpty(this.streamId)){
            EventBusManager.postEvent(this);
        }
    }

    @Override
    public String toString() {
        return "ZegoStreamEvent{" +
                "stateCode=" + stateCode +
                ", streamId='" + streamId + '\'' +
                '}';
    }
}
