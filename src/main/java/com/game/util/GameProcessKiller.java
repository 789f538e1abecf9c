/*
 * Ends the current process when given a game whose id GameType.isKillGame accepts and the process
 * is running under the name com.game.friends.android:playstation. In every other case, including
 * null game info, a null process list or any thrown error, it does nothing.
 */
package com.game.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.game.model.room.GameInfo;
import com.lanvalix.data.model.GameType;

import java.util.List;

import app.util.CheckUtils;

public class GameProcessKiller {
    /**
     * 删除子进程play
     */
    public static void killGameProcess(Context context, GameInfo gameInfo) {
        if (CheckUtils.isNotNull(gameInfo)) {
            if (GameType.isKillGame(gameInfo.getId())) {
                try {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
                    if (procList == null){
                        return;
                    }
                    // Only the entry whose pid equals this process's own pid is checked, so
                    // killProcess only ever targets the caller itself.
                    int pid = Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo appProcessInfo:procList){
                        if (pid == appProcessInfo.pid) {
                            final String str = "com.game.friends.android:playstation";
                            if (str.equalsIgnoreCase(appProcessInfo.processName)){
                                Process.killProcess(pid);
                            }
                        }

                    }
                }catch (Throwable ex){
                }
            }
        }
    }
}
