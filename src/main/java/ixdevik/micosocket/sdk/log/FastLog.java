package ixdevik.micosocket.sdk.log;

import android.text.TextUtils;

import java.io.File;

public class FastLog {

    /**
     * Levels run from VERBOSE at 1 up to FATAL at 7, with 0 for unknown, and the helpers pass
     * these numbers straight to the native side.
     */
    public static final int LOG_DEFAULT = 2;
    public static final int LOG_DEBUG = 3;
    public static final int LOG_ERROR = 6;
    public static final int LOG_FATAL = 7;
    public static final int LOG_INFO = 4;
    public static final int LOG_UNKNOW = 0;
    public static final int LOG_VERBOSE = 1;
    public static final int LOG_WARN = 5;

    private static final String LOG_POSTFIX = ".log";
    /**
     * Set only after initLog and setConsoleLogOpen return, so an exception from either leaves it
     * false and a later init call runs again.
     */
    private static boolean isInit = false;

    static {
            // A load failure throws during class initialization, so every method here depends on
            // the library being packaged with the app.
            System.loadLibrary("fastlog");
    }


    public static native void logAppend(LogInfo logInfo, String log);

    public static native void logAppend2(int level, String tag, String filename, String funcname, int line, String log);

    public static native void initLog(String logFilePath, String logFilePrefix, String logFilePostfix);

    public static native void setConsoleLogOpen(boolean isOpen);

    public static native void flushLog();

    public static native void destroyLog();

    /**
     * Holds call-site details for logAppend, while the helpers below use logAppend2 with the
     * details passed as separate arguments.
     */
    static class LogInfo{
        public int level;
        public String tag;
        public String filename;
        public String funcname;
        public int line;
    }

    public static void V(String tag, String log){
        logAppend2(LOG_VERBOSE, tag, null, null, 0, log);
    }

    public static void D(String tag, String log){
        logAppend2(LOG_DEBUG, tag, null, null, 0, log);
    }

    public static void I(String tag, String log){
        logAppend2(LOG_INFO, tag, null, null, 0, log);
    }

    public static void W(String tag, String log){
        logAppend2(LOG_WARN, tag, null, null, 0, log);
    }

    public static void E(String tag, String log){
        logAppend2(LOG_ERROR, tag, null, null, 0, log);
    }

    public static void F(String tag, String log){
        logAppend2(LOG_FATAL, tag, null, null, 0, log);
    }

    public static void init(boolean isOpenConsole, String savePath, String saveName)
    {
        if(isInit){
            return;
        }

        // A null or empty path skips directory creation but is still handed to initLog, and a
        // false result from mkdirs is not checked.
        if (!TextUtils.isEmpty(savePath)) {
            File saveDir = new File(savePath);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
        }

        initLog(savePath, saveName, LOG_POSTFIX);
        setConsoleLogOpen(isOpenConsole);
        isInit = true;
    }
}
