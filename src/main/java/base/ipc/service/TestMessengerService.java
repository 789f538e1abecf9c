/*
 * Minimal Messenger service that logs each incoming message. Its handler recognizes code 1 but
 * takes no action for it or for any other code, and it sends nothing back.
 */
package base.ipc.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

/**
 * 实现类，接收并处理消息
 */
public class TestMessengerService extends Service {
    private Messenger messenger = new Messenger(new MessengerHandler());

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    private static class MessengerHandler extends Handler {
        public void handleMessage(Message msg) {
            MessengerLogger.debug("MessengerHandler：" + msg);
            switch (msg.what) {
                case 1:
                    break;
            }
        }
    }
}
