package base.ipc.service;

import android.os.Message;

/**
 * @ClassName MessageReceiver
 * @Description 消息接收
 */
public interface MessageReceiver {
    /**
     * MessageHandler calls this on its Looper thread and catches and logs any exception.
     */
    void onReceive(Message msg);
}
