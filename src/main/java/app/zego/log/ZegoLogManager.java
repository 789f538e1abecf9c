/*
 * Copies up to three zego log text files from the app's external files directory into a staging
 * folder, zips that folder to a timestamp-named file on an io thread, and reports the result
 * either as a ZegoStateEvent on the event bus or as a Handler message. deleteLogFiles removes the
 * zip for a timestamp and the staging folder, so the same timestamp must be passed to pack and
 * delete to remove that zip.
 */
package app.zego.log;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import android.os.Handler;
import android.os.Message;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.lanvalix.common.util.FileUtils;
import com.lanvalix.eventbus.EventBusManager;

import app.file.FileOps;
import app.file.FileDeleteUtils;
import app.util.CheckUtils;

import java.io.File;

import org.zeroturnaround.zip.ZipUtil;

public class ZegoLogManager {

    public static void deleteLogFiles(long timestamp) {
        FileDeleteUtils.deletePath(ZegoLogManager.getZipPath(timestamp));
        String dirPath = getLogDir();
        FileDeleteUtils.deletePath(dirPath);
    }

    public static File packLogFiles() {
        String srcPath = getLogRootDir() + File.separator;
        String logDir = getLogDir();
        // 日志文件路径
        File[] files = new File[3];
        files[0] = new File(srcPath + "zegoavlog1.txt");
        files[1] = new File(srcPath + "zegoavlog2.txt");
        files[2] = new File(srcPath + "zegoavlog3.txt");
        // 写入日志目录
        File dir = new File(logDir);
        FileUtils.mkdir(dir);
        File dst;
        for (File src : files) {
            // Missing source files are skipped, so the staging folder may hold fewer than three
            // copies.
            if (FileOps.fileExists(src.getPath())) {
                dst = new File(logDir + src.getName());
                FileOps.copyFileByPath(src.getPath(), dst.getPath());
            }
        }
        // Returns null when the folder is absent or empty. Files left from an earlier pack that
        // was never deleted also count, so the folder can be returned without fresh copies.
        return !dir.exists() || CheckUtils.isArrayEmpty(dir.list()) ? null : dir;
    }

    /**
     * Returns an empty string when there is no context or no external files dir, which makes
     * derived paths start at the filesystem root, such as /samplezegozip/.
     */
    public static String getLogRootDir() {
        if (CheckUtils.isNull(AppInfoUtils.getAppContext())) {
            return "";
        }

        if (CheckUtils.isNull(AppInfoUtils.getAppContext().getExternalFilesDir(null))) {
            return "";
        }

        return AppInfoUtils.getAppContext().getExternalFilesDir(null).getAbsolutePath();
    }

    public static String getZipPath(long timestamp) {
        // For timestamp 1234 this yields <root>/1234zego.zip.
        return getLogRootDir() + File.separator + timestamp + "zego.zip";
    }

    private static String getLogDir() {
        // Ends with a separator so file names can be appended directly.
        return getLogRootDir() + File.separator + "samplezegozip" + File.separator;
    }

    public static void packZipAsync(long startTime){
        // observeOn(io) comes before map, so the packing and the result callback both run on an io
        // thread; subscribeOn only sets where just emits.
        Observable.just(startTime)
                .observeOn(Schedulers.io())
                .map(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long time) {
                        boolean status = false;
                        try{
                            File dir = ZegoLogManager.packLogFiles();
                            if (CheckUtils.isNotNull(dir)) {
                                File zipFile = new File(ZegoLogManager.getZipPath(time));
                                ZipUtil.pack(dir, zipFile);
                                status =  true;
                            }
                        }catch (Throwable e){
                            TopLogger.logErrorWithCause("ZegoLogManager packZip ",e);
                        }
                        return status;
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean status) {
                        // Success posts state 2 and failure posts 1, matching ZegoStateEvent.
                        EventBusManager.postEvent(new ZegoStateEvent(status? 2 : 1));
                    }
                });
    }

    public static void packZipAndNotify(Handler handler , long startTime){
        Observable.just(startTime)
                .observeOn(Schedulers.io())
                .map(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long time) {
                        boolean status = false;
                        try{
                            File dir = ZegoLogManager.packLogFiles();
                            if (CheckUtils.isNotNull(dir)) {
                                File zipFile = new File(ZegoLogManager.getZipPath(time));
                                ZipUtil.pack(dir, zipFile);
                                status =  true;
                            }
                        }catch (Throwable e){
                            TopLogger.logErrorWithCause("ZegoLogManager packZip ",e);
                        }
                        return status;
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean status) {
                        Message msg = new Message();
                        // Unlike the event, the message uses 1 for success and 0 for failure;
                        // sendMessage delivers it on the Handler's own thread.
                        msg.what = status ? 1 : 0;
                        handler.sendMessage(msg);
                    }
                });
    }

}
