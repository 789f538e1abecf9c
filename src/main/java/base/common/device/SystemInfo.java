/*
 * Static helpers that report the default time zone's raw offset, a one-line heap summary from
 * Runtime, and a process's name read from /proc.
 */
package base.common.device;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

public class SystemInfo {

    private static long bytesToMb(long bytes) {
        // 1048576 is 1024 × 1024. Integer division truncates, so 1.5 MiB reports as 1.
        return bytes / 1048576L;
    }

    public static int getTimeZoneOffset() {
        // The raw offset excludes daylight saving and is converted from milliseconds to seconds,
        // so UTC+8 gives 28800.
        return TimeZone.getDefault().getRawOffset() / 1000;
    }

    public static String getMemoryInfo() {
        Runtime info = Runtime.getRuntime();
        info.totalMemory();
        // For example, a total of 64 MiB with 16 MiB free and a 256 MiB max gives "64M (25.00%
        // free, 256M max)".
        return String.format(Locale.ENGLISH, "%dM (%.2f%% free, %dM max)", bytesToMb(info.totalMemory()),
                (float) info.freeMemory() / info.totalMemory() * 100f, bytesToMb(info.maxMemory()));
    }

    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline separates arguments with NUL characters and has no newline. trim() strips
            // leading and trailing characters up to U+0020, NUL included. Any failure returns
            // null.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
