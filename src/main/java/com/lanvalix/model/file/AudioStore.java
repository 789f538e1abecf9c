/*
 * Names, locates and prunes recorded chat voice files kept in app storage. Files live under the
 * internal files directory as user folder, then audio, then a digest folder, then the file.
 * getAudioFileName and getAudioPath build a new file's location. The clear methods walk every user
 * folder on an I/O thread and delete files chosen by age and count. Both clear methods share one
 * classification and sorting step and differ only in which files they keep. deleteAllChatAudio
 * instead removes a whole folder under the external-storage root in one call.
 */
package com.lanvalix.model.file;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLogger;
import base.common.time.TimeFormatter;

import app.util.CheckUtils;
import app.digest.FileDigest;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 底层音频数据管理
 */
public class AudioStore extends FileStore {
    /**
     * 语音文件根目录标识
     */
    private static final String AUDIO_ROOT_TAG = "audio";
    /**
     * 语音文件标识前缀
     */
    private static final String AUDIO_PREFIX = "msg_";
    /**
     * Appended to generated audio names, so files come out as msg_-<digest>.amr.
     */
    private static final String audioSuffix = ".amr";

    /**
     * 清理聊天语音
     */
    public static void clearChatAudio() {
        // Fire-and-forget: the pruning runs in map on the I/O scheduler and the empty subscriber
        // ignores the result, so callers get no signal of completion or failure.
        Observable
                .just(0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        try {
                            File parent = new File(getInternalFilesPath());
                            // Each directory under the internal files root is treated as one
                            // user's folder, and only those holding an audio subdirectory are
                            // pruned. If listFiles yields null, the loop throws and the outer
                            // catch logs it.
                            for (File child : parent.listFiles()) {
                                if (child.isDirectory()) {
                                    String userAudioFilePath = child.getAbsolutePath() + File.separator + AUDIO_ROOT_TAG;
                                    File audioFile = new File(userAudioFilePath);
                                    if (audioFile.exists() && audioFile.isDirectory()) {
                                        TestLogger.logDebug("ChatAudioFile clearChatAudio file:" + userAudioFilePath);
                                        // The inner catch keeps one user's failure from stopping
                                        // the loop over the remaining users.
                                        try {
                                            removeUserAudioFile(audioFile);
                                        } catch (Throwable e) {
                                            TopLogger.logThrowable(e);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                        // Always true; the value only carries the chain on to the subscriber.
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {

                    }
                });
    }

    /**
     * 清理聊天语音, 子线程执行，适用于测试环境
     */
    public static void clearChatAudio4Test() {
        // Same walk as clearChatAudio, but each audio folder goes to removeUserAudioFile4Test,
        // which removes recent files instead of old ones.
        Observable
                .just(0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        try {
                            File parent = new File(getInternalFilesPath());
                            for (File child : parent.listFiles()) {
                                if (child.isDirectory()) {
                                    String userAudioFilePath = child.getAbsolutePath() + File.separator + AUDIO_ROOT_TAG;
                                    File audioFile = new File(userAudioFilePath);
                                    if (audioFile.exists() && audioFile.isDirectory()) {
                                        TestLogger.logDebug("ChatAudioFile clearChatAudio file:" + userAudioFilePath);
                                        try {
                                            removeUserAudioFile4Test(audioFile);
                                        } catch (Throwable e) {
                                            TopLogger.logThrowable(e);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {

                    }
                });
    }

    /**
     * Removes the external root, current uid, audio folder and all its contents via delFolder.
     * This is a separate tree from the internal-storage folders that getAudioPath builds and the
     * clear methods prune.
     */
    public static void deleteAllChatAudio() {
        String path = fullDirectory(AUDIO_ROOT_TAG);
        FileStore.delFolder(path);
    }

    /**
     * The name depends only on the current millisecond, so two calls within the same millisecond
     * return the same name.
     */
    public static String getAudioFileName() {
        return AudioStore.generateLocalFidWithTimestamp(AUDIO_PREFIX, audioSuffix);
    }

    /**
     * The top folder is always the current user's uid from MeService; the uid argument only
     * chooses the digest subfolder. The folder is created as a side effect unless storage is low,
     * and fileName is appended as given.
     */
    public static String getAudioPath(long uid, String fileName) {
        return getInternalUidPath(AUDIO_ROOT_TAG, FileDigest.digest(String.valueOf(uid))) + fileName;
    }

    /**
     * file is one user's audio folder. Each entry inside is expected to be a digest subfolder,
     * whose files are classed as older than 30 days or within 30 days by last-modified time.
     */
    private static void removeUserAudioFile(File file) {
        if(file.exists() && file.isDirectory()) {
            File[] userAudioFiles = file.listFiles();
            ArrayList<File> listExceedAudioFiles = new ArrayList<>();
            ArrayList<File> listIn30DayAudioFiles = new ArrayList<>();
            // 30 days in milliseconds is 2,592,000,000. The 1000L keeps the product in long, since
            // it exceeds the int maximum.
            final long expire = 1000L * 60 * 60 * 24 * 30;
            long currentDate = System.currentTimeMillis();
            for (File audioFile : userAudioFiles) {
                File[] audioFiles = audioFile.listFiles();
                if (!CheckUtils.isArrayEmpty(audioFiles)) {
                    for (File f : audioFiles) {
                        // A file exactly 30 days old still counts as recent.
                        if(currentDate - f.lastModified() > expire) {
                            listExceedAudioFiles.add(f);
                        } else {
                            listIn30DayAudioFiles.add(f);
                        }
                    }
                }
            }

            //文件按时间倒序排列
            Collections.sort(listExceedAudioFiles, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    return Long.compare(file2.lastModified(), file1.lastModified());
                }
            });

            Collections.sort(listIn30DayAudioFiles, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    return Long.compare(file2.lastModified(), file1.lastModified());
                }
            });

            int exceedNum = listExceedAudioFiles.size();
            int in30Num = listIn30DayAudioFiles.size();
            TestLogger.logDebug("ChatAudioFile clearChatAudio===超过30天:" + exceedNum + ",30天内:" + in30Num);

            // The per-file listing of both lists runs only in debug builds and does not affect
            // what is deleted.
            if (AppInfoUtils.INSTANCE.isDebug()) {
                for (File aListIn30DayAudioFile : listExceedAudioFiles) {
                    TestLogger.logDebug("ChatAudioFile clearChatAudio:" + aListIn30DayAudioFile.getName() + "," + TimeFormatter.formatSlashDateTime(aListIn30DayAudioFile.lastModified()));
                }
                TopLogger.logDebug("ChatAudioFile clearChatAudio===30天内:" + in30Num);
                for (File aListIn30DayAudioFile : listIn30DayAudioFiles) {
                    TestLogger.logDebug("ChatAudioFile clearChatAudio:" + aListIn30DayAudioFile.getName() + "," + TimeFormatter.formatSlashDateTime(aListIn30DayAudioFile.lastModified()));
                }
            }

            //至少保留最新的30条语音，30天内的语音最多保留100条
            final int keepInCount = 30;
            final int keepMoreCount = 100;
            List<File> listNeedToDelete = new ArrayList<>();
            // With fewer than 30 files in total, nothing is deleted.
            if(exceedNum + in30Num < keepInCount) {
                return;
            }

            // Fewer than 30 recent files: keep all of them plus the newest expired ones, up to 30
            // in total. With 10 recent and 50 expired, subList(20, 50) deletes the 30 oldest,
            // leaving 30. The total check above guarantees 30 - in30Num is at most exceedNum, so
            // the sublist bounds hold.
            if(in30Num < keepInCount) {
                listNeedToDelete.addAll(listExceedAudioFiles.subList(keepInCount - in30Num, exceedNum));
            } else {
                // At least 30 recent files: every expired file goes, and recent files beyond the
                // newest 100 go too. With 130 recent, subList(100, 130) deletes the 30 oldest of
                // them.
                listNeedToDelete.addAll(listExceedAudioFiles);
                //判断是否超过最大的保存语音个数
                if(in30Num > keepMoreCount) {
                    listNeedToDelete.addAll(listIn30DayAudioFiles.subList(keepMoreCount, in30Num));
                }
            }

            TestLogger.logDebug("ChatAudioFile clearChatAudio===需要清除的条数:" + listNeedToDelete.size());
            // removeFile swallows deletion errors, so a file that cannot be removed is simply left
            // in place.
            for (File aListNeedToDeleteFile : listNeedToDelete) {
                removeFile(aListNeedToDeleteFile);
            }
        }
    }

    /**
     * Classifies and sorts files exactly as removeUserAudioFile does and always logs both lists,
     * but skips the keep rules. Every file from the last 30 days is deleted and older files stay.
     */
    private static void removeUserAudioFile4Test(File file) {
        if(file.exists() && file.isDirectory()) {
            File[] userAudioFiles = file.listFiles();
            ArrayList<File> listExceedAudioFiles = new ArrayList<>();
            ArrayList<File> listIn30DayAudioFiles = new ArrayList<>();
            final long expire = 1000L * 60 * 60 * 24 * 30;
            long currentDate = System.currentTimeMillis();
            for (File audioFile : userAudioFiles) {
                File[] audioFiles = audioFile.listFiles();
                if (!CheckUtils.isArrayEmpty(audioFiles)) {
                    for (File f : audioFiles) {
                        if(currentDate - f.lastModified() > expire) {
                            listExceedAudioFiles.add(f);
                        } else {
                            listIn30DayAudioFiles.add(f);
                        }
                    }
                }
            }

            //文件按时间倒序排列
            Collections.sort(listExceedAudioFiles, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    return Long.compare(file2.lastModified(), file1.lastModified());
                }
            });

            Collections.sort(listIn30DayAudioFiles, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    return Long.compare(file2.lastModified(), file1.lastModified());
                }
            });

            int exceedNum = listExceedAudioFiles.size();
            int in30Num = listIn30DayAudioFiles.size();
            TestLogger.logDebug("ChatAudioFile clearChatAudio===超过30天:" + exceedNum + ",30天内:" + in30Num);

            for (File aListIn30DayAudioFile : listExceedAudioFiles) {
                TestLogger.logDebug("ChatAudioFile clearChatAudio:" + aListIn30DayAudioFile.getName() + "," + TimeFormatter.formatSlashDateTime(aListIn30DayAudioFile.lastModified()));
            }
            TopLogger.logDebug("ChatAudioFile clearChatAudio===" + " 30天内:" + in30Num);
            for (File aListIn30DayAudioFile : listIn30DayAudioFiles) {
                TestLogger.logDebug("ChatAudioFile clearChatAudio:" + aListIn30DayAudioFile.getName() + "," + TimeFormatter.formatSlashDateTime(aListIn30DayAudioFile.lastModified()));
            }

            //清除30天内的所有语音
            List<File> listNeedToDelete = new ArrayList<>();
            listNeedToDelete.addAll(listIn30DayAudioFiles);

            TestLogger.logDebug("ChatAudioFile clearChatAudio===需要清除的条数:" + listNeedToDelete.size());
            for (File aListNeedToDeleteFile : listNeedToDelete) {
                removeFile(aListNeedToDeleteFile);
            }
        }
    }
}
