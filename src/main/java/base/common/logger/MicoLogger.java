/*
 * Buffers log entries in memory and appends them to text files under the app's files directory,
 * with an optional logcat echo and zip export. Every logging call goes through dispatch, which
 * lazily initializes, builds a header with timestamp, level letter, tag and caller frames, and
 * posts the entry to a background HandlerThread. That thread sorts entries into a main, pay or
 * game cache and writes a cache to its file once it grows past cacheLimit, on flush(), or when an
 * activity stops. prepareLogFiles chooses or creates the current files and caps how many main log
 * files are kept.
 */
package base.common.logger;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.util.SparseBooleanArray;

import base.common.app.AppInfoUtils;
import base.common.device.SystemInfo;
import base.common.device.TelephonyInfo;
import app.file.FileDeleteUtils;
import app.util.CheckUtils;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.zeroturnaround.zip.ZipUtil;

public enum MicoLogger {

    /**
     * Every static entry point and the handler work through INSTANCE, so all shared state below
     * lives on that constant.
     */
    INSTANCE, Ln;

    /**
     * Builds the path as the log directory, the prefix and the configured extension, and returns
     * null when the path can't be built or no regular file is there; prepareLogFiles uses it to
     * measure the pay and game files.
     */
    private File getLogFile(String prefixFileName) {
        File fp;
        try {
            String logFilePath = getLogPath() + File.separator + prefixFileName + "." + getConfig().fileExtension;
            fp = new File(logFilePath);
        } catch (Throwable throwable) {
            return null;
        }
        try {
            if (!fp.exists() || !fp.isFile()) {
                return null;
            }
        } catch (Throwable throwable) {
            // the checks failed; the file is handed back unchecked
        }
        return fp;
    }

    /**
     * SimpleDateFormat is not thread-safe, so buildLogHeader locks simpleDateFormat while
     * formatting; file names get minute resolution.
     */
    private SimpleDateFormat filenameDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.ENGLISH);
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);

    /**
     * Created in initHandler, so clearLog, deleteLogZipFile and flush require init to have run,
     * while dispatch initializes lazily.
     */
    private Handler mHandler;

    /**
     * Filled one entry per message on the handler thread and emptied by the flush methods. All
     * access is in methods synchronized on this instance, because createZipFile also flushes from
     * its own thread.
     */
    private ArrayList<String> logCache;
    private ArrayList<String> payLogCache;
    private ArrayList<String> gameLogCache;
    private Context mContext;
    /**
     * The pay and game paths are set only while null and so stay fixed, whereas curLogFileFullPath
     * moves whenever prepareLogFiles starts a new main file.
     */
    private String curPayLogFilePath;
    private String curLogFileFullPath;
    private String curGameLogFilePath;

    private AtomicBoolean ready = new AtomicBoolean(false);

    private LogConfig config;
    private boolean isGame;

    /**
     * The zip directory is a sibling of logCache, so packing logCache never includes earlier zips.
     */
    public String getLogPath() {
        return getPath() + File.separator + "logCache";
    }

    public String getPath() {
        String path = "";
        if (CheckUtils.isNull(mContext) || CheckUtils.isNull(mContext.getFilesDir())) {
            return path;
        }
        return mContext.getFilesDir().getPath();
    }

    public String getZipPath() {
        return getPath() + File.separator + "zip";
    }

    /**
     * Opens in read-write mode and seeks to the end, so lines are appended. No separator is added,
     * because each entry from dispatch already starts and ends with a newline. On an IOException
     * it prints the error and returns false, and the finally block closes the file either way.
     */
    private static boolean writeLinesToFile(String filePath, ArrayList<String> lines) {
        RandomAccessFile rafile = null;
        try {
            rafile = new RandomAccessFile(filePath, "rw");
            rafile.seek(rafile.length());
            int linesCount = lines.size();
            for (int i = 0; linesCount > 0 && i < linesCount; i++) {
                rafile.write(lines.get(i).getBytes("UTF-8"));
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (rafile != null) {
                try {
                    rafile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    public static boolean createLogPath(String logPathName) {
        File file = new File(logPathName);
        try {
            if (!file.exists()) {
                return file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * An already existing file also yields true, so prepareLogFiles can call this on every pass.
     */
    public static boolean createNewLogFile(String logPath, String logFile) {
        File file = new File(logPath + File.separator + logFile);

        try {
            if (!file.exists()) {
                return file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public LogConfig getConfig() {
        if (CheckUtils.isNull(config)) {
            config = new LogConfig();
        }

        return config;
    }

    /**
     * For the pay and game files. If the file is missing or larger than maxFileSize,
     * prepareLogFiles deletes it once it is at or above the limit and recreates it empty under the
     * same name. For example, a pay file of 3145729 bytes is deleted and recreated, and then
     * receives the pending cache.
     */
    private void rotateIfOversized(String filePath) {
        if (filePath == null) return;
        File fp = new File(filePath);
        if (!fp.exists() || fp.length() > getConfig().maxFileSize) {
            prepareLogFiles();
        }
    }

    /**
     * Schedules the app's launch intent through AlarmManager one second ahead and then kills the
     * process, so the app starts again. It is reached only through handler message 9, and does
     * nothing without a context.
     */
    private void restartApp() {
        try {
            Context ec = INSTANCE.mContext;
            if (ec != null) {
                PackageManager pm = ec.getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage(ec.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent restartIntent = PendingIntent.getActivity(ec, 0, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager mgr = (AlarmManager) ec.getSystemService(Context.ALARM_SERVICE);
                mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用

                //结束程序
                android.os.Process.killProcess(android.os.Process.myPid());
                //结束虚拟机
                System.exit(2);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The newest non-pay, non-game file is reused while smaller than maxFileSize. Otherwise a new
     * file is created, named with the prefix, a space, a minute timestamp and the extension, after
     * which old files are trimmed and the device banner is logged. The pay and game files have
     * fixed names: each is deleted when at or above maxFileSize and recreated if missing.
     */
    private void prepareLogFiles() {
        String logPath = getLogPath();

        if (!createLogPath(logPath)) {
            return;
        }

        if (!createLogPath(getZipPath())) {
            return;
        }

        // Sorted oldest first, so the last element is the most recently modified file. For
        // example, with maxFileSize 3145728, a newest file of exactly 3145728 bytes fails the <
        // test, and a new file is started.
        List<File> files = listLogFiles(logPath, false);
        File file = null;
        if (files.size() != 0) {
            file = files.get(files.size() - 1);
            curLogFileFullPath = file.getAbsolutePath();
            file = file.length() < getConfig().maxFileSize ? file : null;
        }

        if (file == null) {
            String logFile = (getConfig().fileNamePrefix) + " " + filenameDateFormat.format(new Date()) + "." + getConfig().fileExtension;
            curLogFileFullPath = logPath + File.separator + logFile;
            boolean success = createNewLogFile(logPath, logFile);
            if (success) {
                // The new file counts toward maxFileCount, so only the oldest ones are deleted.
                // The banner goes through dispatch, which only posts a message, so it reaches the
                // main cache rather than being written here.
                trimOldLogFiles();
                logVersionInfo();
            }
        }

        // curDate holds the fixed pay file name, prefix plus extension, and the same name is
        // reused across runs.
        String curDate = getConfig().payFilePrefix + "." + getConfig().fileExtension;
        if (curPayLogFilePath == null) {
            curPayLogFilePath = getLogPath() + File.separator + curDate;
        }
        File logFile1 = getLogFile(getConfig().payFilePrefix);
        if (CheckUtils.isNotNull(logFile1)) {
            if (logFile1.length() >= getConfig().maxFileSize) {
                logFile1.delete();
            }
        }
        createNewLogFile(logPath, curDate);

        String gameDate = getConfig().gameFilePrefix + "." + getConfig().fileExtension;
        if (curGameLogFilePath == null) {
            curGameLogFilePath = getLogPath() + File.separator + gameDate;
        }
        File gameLogFile = getLogFile(getConfig().gameFilePrefix);
        if (CheckUtils.isNotNull(gameLogFile)) {
            if (gameLogFile.length() >= getConfig().maxFileSize) {
                gameLogFile.delete();
            }
        }
        createNewLogFile(logPath, gameDate);

        Log.i("LogTTT", "curLogFileFullPath:" + curLogFileFullPath + ",\n" +
                "curPayLogFilePath:" + curPayLogFilePath + ",\n" +
                "curGameLogFilePath:" + curGameLogFilePath);

    }

    /**
     * If reading device, app or telephony details throws, the exception is logged and whatever was
     * appended so far is still logged through TopLogger, which reaches dispatch via ConsoleLogger.
     */
    private static void logVersionInfo() {
        StringBuilder sb = new StringBuilder();

        try {
            sb.append("==========version info start==========\n");
            sb.append("Device  : ").append(android.os.Build.MANUFACTURER).append(" ").append(Build.MODEL).append(" (").append(android.os.Build.PRODUCT).append(")\n")
                    .append("Android: ").append(Build.VERSION.RELEASE).append(" (").append(android.os.Build.VERSION.INCREMENTAL).append(", ").append(android.os.Build.DISPLAY).append(")\n")
                    .append("Memory : ").append(SystemInfo.getMemoryInfo()).append("\n")
                    .append("OS Host: ").append(android.os.Build.HOST).append("\n")
                    .append("AppInfo: ").append(AppInfoUtils.INSTANCE.getApplicationId())
                    .append("_").append(AppInfoUtils.INSTANCE.getVersionName())
                    .append("_").append(AppInfoUtils.INSTANCE.getVersionCode()).append('\n')
                    .append("SysCountry: ").append(AppInfoUtils.INSTANCE.getSysCountryCode()).append("\n")
                    .append("mcc: ").append(TelephonyInfo.getMcc()).append("\n")
                    .append("simOperator: ")
                    .append(TelephonyInfo.getSimOperator(AppInfoUtils.getAppContext(), true))
                    .append("\n").append("TimeZone: ").append(SystemInfo.getTimeZoneOffset()).append('\n');
            sb.append("==========version info end==========\n");
        } catch (Exception e) {
            TopLogger.e(e);
        }

        TopLogger.d(sb.toString());
    }


    /**
     * Runs on the handler thread. Once a cache holds more than cacheLimit entries (513 with the
     * default 512), a flush message is queued behind it. Entries that arrive before that flush
     * each queue another one, and the extra flushes find an empty cache and do nothing.
     */
    private synchronized void addGameLog(String str) {
        gameLogCache.add(str);

        if (gameLogCache.size() > this.getConfig().cacheLimit) {
            mHandler.sendEmptyMessage(6);
        }
    }

    private synchronized void addLog(String str) {
        logCache.add(str);

        if (logCache.size() > this.getConfig().cacheLimit) {
            mHandler.sendEmptyMessage(2);
        }
    }

    private synchronized void addPayLog(String twoLevelLog) {
        payLogCache.add(twoLevelLog);
        if (payLogCache.size() > this.getConfig().cacheLimit) {
            mHandler.sendEmptyMessage(4);
        }
    }

    public static void a(String tag, String format, Object... args) {
        dispatch(Log.ASSERT, tag, formatMessage(format, args));
    }

    public static void clearLog() {
        Message msg = Message.obtain();
        msg.what = 7;
        INSTANCE.mHandler.sendMessage(msg);
    }

    /**
     * On a new thread, flushes all three caches directly, zips the log directory into a file named
     * after userId, and sends the given handler a message: what is 1 if the zip exists afterwards,
     * or 0 if packing threw or produced nothing. A null handler skips everything, including the
     * flush.
     */
    public static void createZipFile(final Handler handler, final long userId) {
        if (handler == null)
            return;

        new Thread(new Runnable() {
            @Override
            public void run() {
                INSTANCE.flushLogCache();
                INSTANCE.flushPayLog();
                INSTANCE.flushGameLog();
                File sourceDir = new File(INSTANCE.getLogPath());
                File zipFile = new File(INSTANCE.getZipPath() + File.separator + userId + ".zip");
                Message msg = new Message();
                msg.what = 0;
                try {
                    ZipUtil.pack(sourceDir, zipFile);
                    if (zipFile.exists())
                        msg.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendMessage(msg);
            }
        }).start();
    }

    public static void deleteLogZipFile() {
        INSTANCE.mHandler.sendEmptyMessage(8);
    }

    /**
     * The ready flag is checked again under the class lock, so lazy init runs once even when
     * several threads log first at the same time. init() synchronizes on the same class object,
     * and that lock is reentrant.
     */
    private static void dispatch(int priority, String tag, String msg) {
        if (!INSTANCE.ready.get()) {
            synchronized (MicoLogger.class) {
                if (!INSTANCE.ready.get()) {
                    init();
                }
            }
        }
        // The header and caller frames are computed here, on the logging thread, because the
        // caller trace reads the current stack.
        String logHeader = "\n" + buildLogHeader(priority, tag) + "\n" + msg + "\n";

        // When LogProcessor.logInfo returns true, the entry stops here: it is neither echoed nor
        // cached.
        if (LogProcessor.logInfo(logHeader)) return;

        if (INSTANCE.getConfig().echoToLogcat) {
            Log.println(priority, tag, getEchoHeader() + " " + msg);
        }

        // SparseBooleanArray.get yields false for a level that was never put, so such a priority
        // is not cached.
        Boolean isEnable = INSTANCE.getConfig().enabledLevels.get(priority);
        if (isEnable) {
            // Routing checks the whole entry, tag and message included. [GAME LOG] goes to the
            // game cache (5), otherwise googlePay goes to the pay cache (3), and everything else
            // goes to the main cache (1). The game check comes first, so an entry with both
            // markers lands in the game file.
            if (logHeader.contains("[GAME LOG]")) {
                Message msgObj = Message.obtain();
                msgObj.what = 5;
                msgObj.obj = logHeader;
                INSTANCE.mHandler.sendMessage(msgObj);
            } else if (logHeader.contains("googlePay")) {
                Message msgObj = Message.obtain();
                msgObj.what = 3;
                msgObj.obj = logHeader;
                INSTANCE.mHandler.sendMessage(msgObj);
            } else {
                Message msgObj = Message.obtain();
                msgObj.what = 1;
                msgObj.obj = logHeader;
                INSTANCE.mHandler.sendMessage(msgObj);
            }

        }
    }


    /**
     * Caches are sized to cacheLimit only when first created. The handler maps codes 1, 3 and 5 to
     * adding to the main, pay and game caches, codes 2, 4 and 6 to flushing them, 7 and 8 to file
     * cleanup, and 9 to a restart.
     */
    private void initHandler() {
        if (logCache == null) {
            logCache = new ArrayList<String>(getConfig().cacheLimit);
        }
        if (CheckUtils.isNull(payLogCache)) {
            payLogCache = new ArrayList<String>(getConfig().cacheLimit);
        }
        if (CheckUtils.isNull(gameLogCache)) {
            gameLogCache = new ArrayList<String>(getConfig().cacheLimit);
        }
        // Each call quits the previous background thread, starts a new one and replaces mHandler.
        // Caches created earlier are kept.
        if (mHandler != null) {
            mHandler.getLooper().quitSafely();
        }
        HandlerThread mLoggingHandlerThread = new HandlerThread(
                "LoggingHandlerThread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        mLoggingHandlerThread.start();
        mHandler = new Handler(mLoggingHandlerThread.getLooper()) {
            public void handleMessage(Message msg) {
                // Any throwable is printed and swallowed, so the logging thread keeps serving
                // later messages.
                try {
                    switch (msg.what) {
                        case 1:
                            INSTANCE.addLog((String) msg.obj);
                            break;
                        case 2:
                            INSTANCE.flushLogCache();
                            break;
                        case 3:
                            INSTANCE.addPayLog((String) msg.obj);
                            break;
                        case 4:
                            INSTANCE.flushPayLog();
                            break;
                        case 5:
                            INSTANCE.addGameLog((String) msg.obj);
                            break;
                        case 6:
                            INSTANCE.flushGameLog();
                            break;
                        case 7:
                            // No break follows, so clearing the log directory also runs case 8,
                            // which deletes the zip files.
                            FileDeleteUtils.clearDirectory(MicoLogger.INSTANCE.getLogPath());
                        case 8:
                            INSTANCE.deleteZipFiles();
                            break;
                        case 9:
                            INSTANCE.restartApp();
                            break;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            ;
        };
    }

    /**
     * Flushes are queued behind entries already posted, so those entries are written too.
     */
    public static void flush() {
        INSTANCE.mHandler.sendEmptyMessage(2);
        INSTANCE.mHandler.sendEmptyMessage(4);
        INSTANCE.mHandler.sendEmptyMessage(6);
    }

    public static String getEchoHeader() {
        StringBuilder buf = new StringBuilder();

        StackTraceElement[] trace = Thread.currentThread().getStackTrace();

        if (INSTANCE.getConfig().showThread) {
            buf.append(" Thread:");
            buf.append(Thread.currentThread().getName());
        }

        return buf.append(buildCallerTrace()).toString();
    }

    /**
     * Returns the path of the most recently modified regular file in the zip directory, or an
     * empty string if the directory is missing or holds no files. On equal times the first file
     * listed wins, because the comparison is strictly greater.
     */
    public static String getZipLogFile() {
        String file = "";
        try {
            long time = 0;
            File path = new File(INSTANCE.getZipPath());
            if (!path.exists() || !path.isDirectory()) {
                return file;
            }
            File[] files = path.listFiles();
            for (File f : files) {
                if (f.isFile() && (f.lastModified() - time) > 0) {
                    file = f.getAbsolutePath();
                    time = f.lastModified();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return file;
    }

    /**
     * If the directory can't be listed, the resulting exception is caught and printed.
     */
    private void deleteZipFiles() {
        try {
            File zipPath = new File(getZipPath());
            File[] files = zipPath.listFiles();
            for (File file : files) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void init() {
        init(new LogConfig());
    }

    /**
     * init runs first, so the logger is already ready when setApplication's file preparation logs
     * the banner, and no lazy init is triggered. setApplication supplies the context that every
     * file path is built from.
     */
    public static void initMicoLogger(Application context) {
        LogConfig config = new LogConfig();
        config.setFileNamePrefix(AppInfoUtils.INSTANCE.getApplicationId());
        Log.i("LogTTT", config.fileNamePrefix);
        MicoLogger.init(config);
        MicoLogger.setApplication(context);
        logVersionInfo();
    }

    /**
     * trimAndRotate may point curLogFileFullPath at a new file, and the write below reads the
     * field again, so it targets that file. The cache is cleared even when the write returns
     * false.
     */
    private synchronized void flushLogCache() {
        try {

            if (CheckUtils.isNotEmptyCollection(logCache)) {
                trimAndRotate(curLogFileFullPath);
                writeLinesToFile(curLogFileFullPath, logCache);
                logCache.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private synchronized void flushGameLog() {
        try {
            if (CheckUtils.isNotEmptyCollection(gameLogCache)) {
                rotateIfOversized(curGameLogFilePath);
                boolean success = writeLinesToFile(curGameLogFilePath, gameLogCache);
                gameLogCache.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void log(String tag, String msg) {
        dispatch(Log.DEBUG, tag, msg);
    }

    private synchronized void flushPayLog() {
        try {

            if (CheckUtils.isNotEmptyCollection(payLogCache)) {
                rotateIfOversized(curPayLogFilePath);
                writeLinesToFile(curPayLogFilePath, payLogCache);
                payLogCache.clear();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * String.format runs only when arguments are given, so 100% logged without arguments stays as
     * is, while with arguments a literal percent must be written as %%.
     */
    private static String formatMessage(String format, Object... args) {
        return args.length == 0 ? format : String.format(format, args);
    }

    /**
     * methodOffset is a single value in the shared config, read by buildCallerTrace. Each push
     * must be matched by a pop of the same amount, as ConsoleLogger does around its calls.
     */
    public static synchronized void popMethodOffset(int offset) {
        LogConfig con = INSTANCE.getConfig();
        con.methodOffset -= offset;
    }

    public static synchronized void pushMethodOffset(int offset) {
        LogConfig con = INSTANCE.getConfig();
        con.methodOffset += offset;
    }

    /**
     * With isGame false, names containing the pay or game prefix are excluded; with true, every
     * regular file is kept. Sorting by modification time, oldest first, is what trimOldLogFiles
     * and prepareLogFiles rely on.
     */
    private List<File> listLogFiles(String logPath, boolean isGame) {
        List<File> files = new ArrayList<File>();

        File parentDirectory = new File(logPath);

        for (File file : parentDirectory.listFiles()) {
            if (file.isFile()) {
                if (!isGame) {
                    if (!file.getName().contains(getConfig().payFilePrefix) && !file.getName().contains(getConfig().gameFilePrefix))
                        files.add(file);
                } else {
                    files.add(file);
                }
            }
        }

        if (!CheckUtils.isCollectionEmpty(files)) {

            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    return Long.compare(f1.lastModified(), f2.lastModified());
                }
            });
        }

        return files;
    }

    /**
     * The header is the timestamp, a space, the level letter, a slash and the tag, then the
     * optional thread name and caller frames. An unknown priority gets no letter, and a null or
     * empty tag leaves only the slash.
     */
    private static String buildLogHeader(int priority, String tag) {
        MicoLogger inst = INSTANCE;
        StringBuilder buf = new StringBuilder();
        synchronized (inst.simpleDateFormat) { buf.append(inst.simpleDateFormat.format(new Date())); }
        buf.append(" ");
        switch (priority) {
            case Log.VERBOSE:
                buf.append("V");
                break;
            case Log.DEBUG:
                buf.append("D");
                break;
            case Log.INFO:
                buf.append("I");
                break;
            case Log.WARN:
                buf.append("W");
                break;
            case Log.ERROR:
                buf.append("E");
                break;
            case Log.ASSERT:
                buf.append("A");
                break;
        }

        buf.append("/");
        if (tag != null && tag.length() > 0) buf.append(tag);

        if (inst.getConfig().showThread) {
            buf.append(" Thread:");
            buf.append(Thread.currentThread().getName());
        }

        return buf.append(buildCallerTrace()).toString();
    }

    /**
     * Keeps the application context, prepares files on the calling thread and registers a
     * lifecycle callback; each call registers one more callback.
     */
    public static void setApplication(Application context) {
        INSTANCE.mContext = context.getApplicationContext();
        INSTANCE.prepareLogFiles();

        context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            // Every activity stop queues flushes of all three caches.
            @Override
            public void onActivityStopped(Activity activity) {
                MicoLogger.flush();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity,
                                                    Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private static String simpleClassName(String cn) {
        return cn.substring(cn.lastIndexOf(".") + 1);
    }

    /**
     * If the first frame outside MicoLogger is at index k, callerPosition is k - 1 + methodOffset,
     * and frames callerPosition + depth down to callerPosition + 1 are printed. For example, k = 6
     * with offset 1 and depth 1 gives callerPosition 6 and prints trace[7]. After ConsoleLogger
     * pushes 2, the offset is 3 and trace[9] is printed.
     */
    private static String buildCallerTrace() {
        MicoLogger inst = INSTANCE;
        LogConfig con = inst.getConfig();

        StackTraceElement[] trace = Thread.currentThread().getStackTrace();

        //find initiator
        StringBuilder sb = new StringBuilder();

        int callerPosition = findCallerIndex(trace) + con.methodOffset;

        int depth = con.stackDepth;
        // Keeps the highest index inside the trace, and the check in the loop skips any frame past
        // the end. For example, 10 frames with callerPosition 9 and depth 2 gives depth 0 and an
        // empty result.
        if (depth + callerPosition > trace.length) {
            depth = trace.length - callerPosition - 1;
        }

        for (int i = depth; i > 0; i--) {
            if (callerPosition + i > trace.length - 1) continue;

            sb.append(" ");
            sb.append(simpleClassName(trace[callerPosition + i].getClassName()));
            sb.append(".");
            sb.append(trace[callerPosition + i].getMethodName());
            sb.append(" ");
            sb.append(" (");
            sb.append(trace[callerPosition + i].getFileName());
            sb.append(":");
            sb.append(trace[callerPosition + i].getLineNumber());
            sb.append(")");
            if (i != depth) {
                sb.append("\n");
            }
        }

        return sb.toString();

    }

    /**
     * Scanning starts at index 3 and skips MicoLogger's own frames. It returns the index just
     * before the first other frame, or -1 if there is none.
     */
    private static int findCallerIndex(StackTraceElement[] trace) {
        for (int i = 3; i < trace.length; i++) {
            String clsName = trace[i].getClassName();
            if (clsName.equals(MicoLogger.class.getName()) || clsName.equals(MicoLogger.class.getName()))
                continue;
            return i - 1;
        }
        return -1;
    }

    public static void wtf(String tag, String format, Object... args) {
        dispatch(Log.ASSERT, tag, formatMessage(format, args));
    }

    /**
     * Returns an empty string for null. Otherwise it returns what printStackTrace writes for the
     * throwable passed in, which includes its cause chain.
     */
    private static String stackTraceToString(Throwable t) {
        if (t == null) return "";

        Throwable orginally = t;
        while (t != null) {
            t = t.getCause();
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        orginally.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * With 4 files and the default maxFileCount 2, the loop runs for i = 0 and 1 and deletes the
     * two oldest files.
     */
    private void trimOldLogFiles() {
        String logPath = getLogPath();

        List<File> files = listLogFiles(logPath, false);

        if (files.size() > getConfig().maxFileCount) {
            for (int i = 0; i < files.size() - getConfig().maxFileCount; i++) {
                files.get(i).delete();
            }
        }
    }

    /**
     * Runs before each main-cache write: it trims old files, then rotates if the current file is
     * missing or larger than maxFileSize.
     */
    private void trimAndRotate(String filePath) {
        if (filePath == null) return;
        trimOldLogFiles();
        File fp = new File(filePath);
        if (!fp.exists() || fp.length() > getConfig().maxFileSize) {
            prepareLogFiles();
        }
    }


    /**
     * The defaults are 2 main files, 3145728 bytes per file, 512 cached entries per cache and
     * every level enabled. MicoLogger reads these private fields directly as the enclosing type;
     * only fileNamePrefix has a setter.
     */
    public static class LogConfig {
        private int maxFileCount = 2;
        private long maxFileSize = 3 * 1024 * 1024;
        private int cacheLimit = 512;
        private String fileNamePrefix = "log";
        private String fileExtension = "txt";
        private boolean showThread = false;

        private String payFilePrefix = "logPay";

        private String gameFilePrefix = "logGame";

        /**
         * methodOffset shifts where buildCallerTrace starts printing, and stackDepth is how many
         * frames it prints.
         */
        private int methodOffset = 1;
        private int stackDepth = 1;

        private boolean echoToLogcat = false;
        private SparseBooleanArray enabledLevels = new SparseBooleanArray();

        {
            //default is all enabled
            enabledLevels.put(Log.VERBOSE, true);
            enabledLevels.put(Log.DEBUG, true);
            enabledLevels.put(Log.INFO, true);
            enabledLevels.put(Log.WARN, true);
            enabledLevels.put(Log.ERROR, true);
            enabledLevels.put(Log.ASSERT, true);
        }

        public LogConfig setFileNamePrefix(String fileNamePrefix) {
            this.fileNamePrefix = fileNamePrefix;
            return this;
        }
    }

    public static void d(String tag, String format, Object... args) {
        dispatch(Log.DEBUG, tag, formatMessage(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        dispatch(Log.WARN, tag, formatMessage(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        dispatch(Log.INFO, tag, formatMessage(format, args));
    }

    public static void v(String tag, String format, Object... args) {
        dispatch(Log.VERBOSE, tag, formatMessage(format, args));
    }

    /**
     * The trace is appended after " : " when there is a message and used alone when there is none;
     * a null message without a throwable is logged as an empty string.
     */
    public static void e(String tag, String msg, Throwable t) {
        if (t != null && msg != null) {
            msg += " : " + Log.getStackTraceString(t);
        }
        if (t != null && msg == null) {
            msg = Log.getStackTraceString(t);
        }

        dispatch(Log.ERROR, tag, msg == null ? "" : msg);
    }

    public static void log(String tag, String msg, Throwable t) {
        if (t != null) {
            msg += "\n" + stackTraceToString(t);
        }
        dispatch(Log.DEBUG, tag, msg);
    }

    public static void popMethodOffset() {
        popMethodOffset(1);
    }

    public static void pushMethodOffset() {
        pushMethodOffset(1);
    }

    public static void log(String msg) {
        dispatch(Log.DEBUG, null, msg);
    }

    /**
     * The logger is marked ready only after the handler exists, so dispatch never posts to a
     * missing handler once it sees the flag.
     */
    public static void init(LogConfig config) {
        INSTANCE.config = config;
        INSTANCE.initHandler();
        INSTANCE.ready.set(true);
    }

}
