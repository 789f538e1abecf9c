/*
 * Runs throttled diagnostic checks shortly after startup, only in the main process.
 * schedulePostCreateTask posts runStartupCheck to the main looper after a one-second delay.
 * checkCpuAbi logs and tracks the device CPU ABIs, limited by the refresh window stored in
 * ReqLimitPref.
 */
package com.lanvalix.sys.log;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import analytics.DiagnosticTracker;

import com.lanvalix.model.pref.user.ReqLimitPref;

import ixdevik.micosocket.sdk.tools.GcmUtils;

/**
 * Class for executing startup tasks
 * 处理应用启动任务
 */
public class AppStartupTasks {

    static void runStartupCheck() {
        // 检查CPU-ABI，纯后台log
        checkCpuAbi();
    }

	/**
	 * 记录CPU ABI信息，每3小时最多一次
	 */
	private static void checkCpuAbi() {
		if (!ReqLimitPref.canInvoke("REFRESH_APP_CHECK", 10800000L)) {
			return;
		}

		// The timestamp is saved before the ABIs are read and tracked, so a run whose tracking
		// fails still counts for the window.
		ReqLimitPref.saveRefreshTime("REFRESH_APP_CHECK");

		String CPU_ABI = android.os.Build.CPU_ABI;
		String CPU_ABI2 = android.os.Build.CPU_ABI2;

		Log.i("App", "CPU_ABI: " + CPU_ABI + ", CPU_ABI2: " + CPU_ABI2);
        DiagnosticTracker.trackTechSpec(CPU_ABI, CPU_ABI2);
    }

    /**
     * 在主进程中延迟执行startup任务
     */
    public static void schedulePostCreateTask(Context context) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // The process name is used only in the warning for the non-main branch.
        String pn = GcmUtils.getCurrentProcessName(context);
        if (GcmUtils.isMainProcess(context)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppStartupTasks.runStartupCheck();
                }
            }, 1000);
        } else {
            Log.w("App", "schedulePostCreateTask skipped in process: " + pn);
        }

    }
}
