package ixdevik.micosocket.sdk.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

import base.common.device.SystemInfo;

/**
 * Which of the app's processes this is: the main one (named after the package), the push service
 * (":push") or the game engine (":playstation").
 */
public class GcmUtils {

    /**
     * From the running processes, else from /proc; null when neither tells.
     */
    public static String getCurrentProcessName(Context context) {
        int pid = Process.myPid();
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return SystemInfo.getProcessName(pid);
    }

    /**
     * A process whose name cannot be read counts as the main one.
     */
    public static boolean isMainProcess(Context context) {
        String name = getCurrentProcessName(context);
        return name == null || name.equals(context.getPackageName());
    }

    public static boolean isPushProcess(Context context) {
        return isProcess(context, ":push");
    }

    public static boolean isPlaystationProcess(Context context) {
        return isProcess(context, ":playstation");
    }

    private static boolean isProcess(Context context, String suffix) {
        String name = getCurrentProcessName(context);
        return name != null && name.equals(context.getPackageName() + suffix);
    }

    /**
     * Puts a time in milliseconds into a bucket of minutes: 0 up to 1, 1 up to 5, 2 up to 30,
     * 3 up to 60, 4 up to 360, 5 beyond.
     */
    public static long regularSpentTime(long millis) {
        long minutes = millis / 60000;
        if (minutes <= 1) {
            return 0;
        } else if (minutes <= 5) {
            return 1;
        } else if (minutes <= 30) {
            return 2;
        } else if (minutes <= 60) {
            return 3;
        } else if (minutes <= 360) {
            return 4;
        }
        return 5;
    }
}
