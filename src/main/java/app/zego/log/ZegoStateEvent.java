/*
 * Event carrying the zip result: 1 failed, 2 succeeded.
 */
package app.zego.log;

public class ZegoStateEvent {


    public ZegoStateEvent(int stateCode){
        this.stateCode = stateCode;
    }

    /**
     * 1 表示压缩失败
     * 2 压缩成功
     */
    public int stateCode;
}
