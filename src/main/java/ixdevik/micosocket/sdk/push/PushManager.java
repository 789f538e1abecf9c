/*
 * A process-wide singleton that pairs the app's core service with PushService so that each side
 * binds the other and binds again when the other process dies. bindPushservice and bindCoreservice
 * each store a connection, record a restart flag in shared preferences, and set isMain to remember
 * which side to rebind. The connected peer's interface is kept in echo and linked to
 * mDeathRecipient. The exchange stub is the binder this process serves to its peer. Small files
 * under the app files directory hold a restart flag and a counter. setContext must run before any
 * method that uses mContext.
 */
package ixdevik.micosocket.sdk.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.concurrent.atomic.AtomicInteger;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.push.aidl.IExchange;
import ixdevik.service.service.CoreService;

public class PushManager {
    private static PushManager instance;
    private Context mContext;
    /**
     * The peer interface from whichever connection connected last; both connection classes
     * overwrite it.
     */
    private IExchange echo;
    private ServiceConnection pushEchoConntion;
    private ServiceConnection mainEchoConntion;
    public static final String ONLINE_FILE = "ONLINE_FILE";
    public static final String TAG = "mico_push";
    private static final String MAIN_TIME = "main_time";
    private static final String PUSH_TIME = "push_time";
    /**
     * True after binding PushService and false after binding CoreService; binderDied uses it to
     * pick which service to rebind.
     */
    private boolean isMain = false;
    private SharedPreferences sp;
    /**
     * The counter written to the mainAlive file; it starts at 1 and grows by one on each handler
     * tick.
     */
    private AtomicInteger startMainIndex = new AtomicInteger(1);

    private PushManager() {
    }

    /**
     * Lazily creates the single instance on the first call, taking the class lock only while the
     * instance is still null.
     */
    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }

        return instance;
    }

    /**
     * Runs on the main looper. Each message writes the counter to mainAlive and schedules the next
     * message, so once startMainTime is called the file is rewritten every minute with 1, 2, 3 and
     * so on.
     */
    private Handler timeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Context context = (Context)msg.obj;
            Log.i(TAG, "----main time :" + startMainIndex.get());
            saveMain(context,startMainIndex.getAndIncrement()+"");
            startMainTime(context);
        }
    };


    /**
     * Builds an absolute path directly under the app's internal files directory; a null context
     * yields an empty string.
     */
    private String getPushPath(Context context, String name) {
        if(context != null) {
            String path = context.getFilesDir().getAbsolutePath() + "/" + name;
            return new File(path).getAbsolutePath();
        }

        return "";
    }


    /**
     * Reads the restart flag that PushService last persisted.
     * @return true if the stored flag parses as true
     */
    public boolean pushRestart() {
        // A missing file or an empty first line falls through to false. Any text other than true
        // in some letter case, such as a number, also gives false.
        String time = readPush(mContext);
        try {
            if(!TextUtils.isEmpty(time)){
                return Boolean.parseBoolean(time);
            }
        }catch (Exception e){

        }

        return false;
    }

    /**
     * Parses the first line of mainAlive as an integer and maps it through regularTime, so a
     * stored 45 gives bucket 1. A null context, a missing file or a non-numeric line gives -1.
     */
    public int readMain(Context context) {
        if(context != null) {
            String name = getPushPath(context, "mainAlive");
            try {
                BufferedReader br = new BufferedReader(new FileReader(name));
                String time = br.readLine();
                br.close();
                Log.i(TAG, "read mainTime :"+time);
                if(!TextUtils.isEmpty(time)){
                    return regularTime(Integer.parseInt(time));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, e.getMessage());
            }


        }
        return -1;
    }

    /**
     * Returns the first line of pushRestart. It returns an empty string when the context is null,
     * the file is missing or the line is empty.
     */
    public String readPush(Context context) {
        if(context != null) {
            String name = getPushPath(context, "pushRestart");
            try {
                BufferedReader br = new BufferedReader(new FileReader(name));
                String time = br.readLine();
                br.close();
                Log.i(TAG, "read pushTime :"+time);
                if(!TextUtils.isEmpty(time)){
                    return time;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, e.getMessage());
            }


        }
        return "";
    }

    /**
     * Replaces the whole content of mainAlive with num; a null or empty num writes nothing and the
     * previous content stays.
     */
    public void saveMain(Context context,String num) {
        if(context != null && !TextUtils.isEmpty(num)) {
            String name = getPushPath(context, "mainAlive");
            try {
                BufferedWriter bw = new BufferedWriter(new FileWriter(name));
                bw.write(num);
                bw.close();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, e.getMessage());
            }
        }
    }

    public void saveCoreRestart(boolean isRestart){
        // The write uses apply, so it lands asynchronously; coreRestart reads the same key and
        // defaults to true when nothing has been saved.
        mContext.getSharedPreferences("Notifications", Context.MODE_PRIVATE).edit().putBoolean("core_restart",isRestart).apply();
    }

    public boolean coreRestart(){
        return mContext.getSharedPreferences("Notifications", Context.MODE_PRIVATE).getBoolean("core_restart", true);
    }

    /**
     * Written true when binding CoreService, and false when the peer asks this side to unbind from
     * the core.
     */
    public void savePushRestart(boolean isRestart){
        mContext.getSharedPreferences("Notifications", Context.MODE_PRIVATE).edit().putBoolean("push_restart",isRestart).apply();
    }

    /**
     * Writes to the same pushRestart file that readPush and pushRestart read. PushService writes
     * true here on create and false before it stops.
     */
    public void savePush(Context context,String time) {
        if(context != null && !TextUtils.isEmpty(time)) {
            String name = getPushPath(context, "pushRestart");
            try {
                BufferedWriter bw = new BufferedWriter(new FileWriter(name));
                bw.write(time);
                bw.close();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Queues a message with what 0, carrying the context, for one minute later. Calling this again
     * while a message is pending starts a second self-renewing chain.
     */
    public void startMainTime(Context context) {
        Message message = timeHandler.obtainMessage(0);
        message.obj = context;
        timeHandler.sendMessageDelayed(message, 1 * 60 * 1000);
    }

    /**
     * The connection used when binding PushService. It stores the peer interface and links
     * mDeathRecipient, so a peer crash leads to rebinding.
     */
    private class PushServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            echo = IExchange.Stub.asInterface(service);
            try {

                // linkToDeath throws RemoteException if the peer has already died, and that case
                // is only printed.
                service.linkToDeath(mDeathRecipient, 0);
            } catch (RemoteException e1) {
                e1.printStackTrace();
            }
            Log.i(TAG,"------onServiceConnected pushEchoConntion-----");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            // Only logs; echo keeps the old interface, and recovery comes from binderDied.
            Log.i(TAG,"------onServiceDisconnected pushEchoConntion-----");
        }


    }

    /**
     * Behaves like the PushService connection but is created by bindCoreservice; both write to the
     * shared echo field.
     */
    private class MainServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            echo = IExchange.Stub.asInterface(service);
            try {
                service.linkToDeath(mDeathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            Log.i(TAG,"------onServiceConnected mainEchoConntion-----");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            Log.i(TAG,"------onServiceDisconnected mainEchoConntion-----");
        }


    }


    /**
     * Does nothing when mContext is null or a connection already exists. It sets core_restart to
     * true before binding and marks this side as main, so binderDied rebinds PushService.
     */
    public void bindPushservice() {
        if (mContext != null) {

            if (pushEchoConntion != null) {
                Log.e(TAG, "---------------already bind Pushservice ---------------");
                return;
            }
            Log.i(TAG, "---------------bindPushservice success---------------");
            Intent intent = new Intent(mContext, PushService.class);
            pushEchoConntion = new PushServiceConnection();
            saveCoreRestart(true);
            // BIND_AUTO_CREATE creates PushService if it is not already running.
            mContext.bindService(intent, pushEchoConntion, Context.BIND_AUTO_CREATE);
            isMain = true;
        }
    }

    /**
     * The parameter shadows the mContext field. unbindService must get the context that did the
     * binding, normally the one given to setContext.
     */
    public void unBindPushservice(Context mContext) {
        if (mContext != null) {
            Log.i(TAG, "---------------unBindPushservice---------------");

            if (echo != null) {
                // Unlinking stops a later death of the peer process from reaching binderDied and
                // binding again.
                echo.asBinder().unlinkToDeath(mDeathRecipient, 0);
                echo = null;
            }

            if (pushEchoConntion != null) {
                mContext.unbindService(pushEchoConntion);
                pushEchoConntion = null;
            }
        }
    }

    /**
     * Mirrors bindPushservice for CoreService. It sets push_restart to true and clears isMain, so
     * a peer death rebinds CoreService.
     */
    public void bindCoreservice() {
        if (mContext != null) {
            if (mainEchoConntion != null) {
                Log.e(TAG, "---------------already bind Coreservice ---------------");
                return;
            }
            Intent intent = new Intent(mContext, CoreService.class);
            mainEchoConntion = new MainServiceConnection();

            Log.i(TAG, "---------------bindCoreservice success---------------");
            savePushRestart(true);
            mContext.bindService(intent, mainEchoConntion, Context.BIND_AUTO_CREATE);

            isMain = false;
        }
    }

    public void unBindCoreservice(Context mContext) {
        if (mContext != null) {
            Log.i(TAG, "---------------unBindCoreservice---------------");
            exchange.unlinkToDeath(mDeathRecipient, 0);
            if (mainEchoConntion != null) {
                mContext.unbindService(mainEchoConntion);
                mainEchoConntion = null;
            }
            echo = null;
        }
    }

    /**
     * Clears core_restart, then asks the peer through IExchange.unBindMain to drop its CoreService
     * binding. echo is cleared even when the call fails or no peer is connected.
     */
    public void unBindMain() {
        if (echo != null) {
            try {
                saveCoreRestart(false);
                echo.unBindMain();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        echo = null;
    }

    public void echoPush() {
        // Goes through the singleton, which is this same object. When no peer is connected this
        // does nothing, and a RemoteException is only printed.
        IExchange iExchange = PushManager.getInstance().getIExchange();
        if (iExchange != null) {
            try {
                iExchange.echoPush();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called on a binder thread when the peer process dies. It unlinks, drops the connection for
     * the side recorded in isMain and binds again. Because the connection field is nulled first,
     * the already-bound check in the bind method passes.
     */
    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.i(TAG,"------binderDied -----");
            // A null echo means an unbind already happened, so there is nothing to rebind.
            if (null == echo) {
                return;
            }
            echo.asBinder().unlinkToDeath(mDeathRecipient, 0);

            if(isMain){
                if (pushEchoConntion != null) {
                    mContext.unbindService(pushEchoConntion);
                }
                pushEchoConntion = null;
                bindPushservice();
            }else {
                if (mainEchoConntion != null) {
                    mContext.unbindService(mainEchoConntion);
                }
                mainEchoConntion = null;
                bindCoreservice();
            }

        }
    };
    /**
     * Served to the peer through PushService.onBind. Incoming calls arrive on binder threads,
     * which is why unBindMain posts its work to the main looper before it touches the connection
     * fields.
     */
    private IBinder exchange = new IExchange.Stub() {
        @Override
        public void echoPush() throws RemoteException {
            Log.i(TAG,"push service echo");
        }

        @Override
        public void echoMain() throws RemoteException {
            Log.i(TAG,"main service echo");
        }

        @Override
        public void unBindMain() throws RemoteException {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    savePushRestart(false);
                    unBindCoreservice(mContext);
                }
            });
        }

        @Override
        public void uploadPushDurtion(int cmd) throws RemoteException {
            // Forwards the command code to ConnectionsManager in this process.
            ConnectionsManager.getInstance().uploadPushDurtion(cmd);
        }
    };


    public IBinder getPushEcho() {
        return exchange;
    }

    public IExchange getIExchange() {
        return echo;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }


    /**
     * Maps a stored count to a bucket: 2 to 30 gives 0, up to 60 gives 1, up to 120 gives 2, up to
     * 360 gives 3, up to 720 gives 4, up to 1440 gives 5, and above that 6. A count of 1 or less
     * gives -1, and 200, for example, lands in the 121 to 360 range and gives 3.
     */
    private int regularTime(int time) {
        if(time > 1) {
            if (time <= 30) {
                return 0;
            } else if (time <= 60) {
                return 1;
            } else if (time <= 120) {
                return 2;
            } else if (time <= 360) {
                return 3;
            } else if (time <= 720) {
                return 4;
            } else if (time <= 1440) {
                return 5;
            } else if (time > 1440) {
                return 6;
            }
        }
        return -1;
    }

}
