/*
 * Deletes files and directory trees on the local file system. deletePath and deletePathQuietly
 * send a path to deleteFile when it names a plain file and to deleteDirectory otherwise, and
 * deleteDirectory calls deleteFile for plain children and itself for subdirectories. Other methods
 * remove plain files at least a given age old, empty a directory of its top-level files, or delete
 * one file without reporting a result. The quiet and cleanup variants catch any Throwable and hand
 * it to the logger instead of propagating it.
 */
package app.file;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.io.File;
import java.util.ArrayList;

/**
 * 这个类支持批量删除文件，或者按修改时间删除文件的操作，不仅仅是单个文件的删除动作
 */
public class FileDeleteUtils {

    /**
     * 根据指定的路径删除对应文件或者指定路径文件夹的内存，路径找不到也不抛出异常，返回的是boolean
     * @param delPath 待删除的文件路径
     */
    public static boolean deletePath(String delPath)
    {
        File delfileDir = new File(delPath);
        // A missing path returns false rather than throwing; without this check it would fall
        // through to deleteDirectory.
        if (!delfileDir.exists()) {
            //指定的路径不存在，返回false
            return false;
        }
        // A path that exists but is not a regular file is treated as a directory and removed
        // together with its contents.
        if(delfileDir.isFile()){
            //文件夹内的文件，单纯只删除这个文件就行
            return FileDeleteUtils.deleteFile(delPath);
        }
        //是一个目录，则直接删除目录
        return FileDeleteUtils.deleteDirectory(delPath);
    }

    /**
     * 按文件的修改时间删除文件，用于过界文件清理
     *
     * @param path 文件路径
     * @param overdueTime 过界时间，当前时间 - 上次修改时间 >= 过界时间，将删除
     */
    public static void deleteFilesOlderThan(String path, long overdueTime){
        // Any Throwable from listing or checking is logged and swallowed, so the caller gets no
        // sign of failure.
        try{
            File deleteDir = new File(path);
            File [] deleteFileList = deleteDir.listFiles();
            // Candidates are collected first and deleted in a second pass, so deletion only starts
            // after every entry has been checked.
            ArrayList<File> tempList = new ArrayList<File>();//存储过界了的文件
            if(!CheckUtils.isArrayEmpty(deleteFileList))
            {
                for(File file: deleteFileList){
                    TopLogger.logDebug("deleteDirOverTime tempList:"+file.getName());
                    // Only plain files directly inside path are considered; subdirectories and
                    // their contents are never removed here.
                    if(file.isFile()){
                        long fileModifyTime = file.lastModified();
                        // Age is in milliseconds against the current clock: with overdueTime
                        // 86400000, a file modified 25 hours ago (90000000 ms) is collected and
                        // one modified 23 hours ago is kept; an age exactly equal to overdueTime
                        // also qualifies.
                        if(System.currentTimeMillis()-fileModifyTime >= overdueTime){
                            tempList.add(file);
                        }
                    }
                }

                for(File file: tempList){
                    // Each delete has its own try, so one failure is logged and the remaining
                    // files are still attempted; the result of delete is ignored.
                    try{
                        TopLogger.logDebug("deleteDirOverTime:"+file.getName());
                        file.delete();
                    }
                    catch(Throwable ex2){
                        TopLogger.logThrowable(ex2);
                    }
                }
            }
        }
        catch(Throwable ex){
            TopLogger.logThrowable(ex);
        }
    }

    /**
     * 删除文件夹和文件夹里面的文件
     *
     * @param dir 待删除的文件夹目录
     * @return 删除成功返回true
     */
    public static boolean deleteDirectory(String dir){

        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator)){
            // File drops a trailing separator when it normalizes the path, so dirFile still names
            // the same directory.
            dir = dir + File.separator;
        }

        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            // A missing path or a plain file returns false without touching anything.
            return false;
        }
        boolean flag = false;

        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // An empty directory, or a null listing, goes to the else branch with flag true, so the
        // directory itself is still deleted.
        if(files != null && files.length > 0)
        {
            flag = true;
            // Children go before the parent because File.delete only removes empty directories;
            // the first child that fails stops the loop, leaving later siblings in place.
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    // 删除子文件
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag) break;
                } else if (files[i].isDirectory()) {
                    // 删除子目录
                    flag = deleteDirectory(files[i]
                            .getAbsolutePath());
                    if (!flag)
                        break;
                }
            }
        }else
        {
            flag = true;
        }

        // If any child remains, the directory cannot be emptied, so false is returned without
        // trying to delete it.
        if (!flag) return false;

        // 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 删除单个文件path的路径可以是全路径
     *
     * @param path 文件路径
     * @return 删除成功返回true，失败返回false
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Returns false both for a missing path and for a directory, logging each case; the
        // outcome of the delete is logged with the path.
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                TopLogger.logDebug("删除单个文件成功:" + path);
                return true;
            } else {
                TopLogger.logDebug("删除单个文件失败:" + path);
                return false;
            }
        } else {
            TopLogger.logDebug("删除单个文件失败，文件不存在:" + path);
            return false;
        }
    }


    /**
     * 根据指定的路径删除对应文件或者指定路径文件夹的内存,路径找不到也不抛出异常，异常时返回false
     *
     * @param delPath 待删除的文件路径
     */
    public static boolean deletePathQuietly(String delPath){
        // Same routing as deletePath, but any Throwable, such as a SecurityException raised by the
        // checks, is logged and turned into false.
        try{
            File delfileDir = new File(delPath);
            if (!delfileDir.exists()) {
                //指定的路径不存在，执行结束
                return false;
            }
            if(delfileDir.isFile()){
                //文件夹内的文件，单纯只删除这个文件就行
                return FileDeleteUtils.deleteFile(delPath);
            }
            //是一个目录，则直接删除目录
            return FileDeleteUtils.deleteDirectory(delPath);
        }catch (Throwable throwable){
            TopLogger.logThrowable(throwable);
        }
        return false;
    }


    /**
     * 删除单个文件，安静删除，不返回boolean
     *
     * @param fileName 文件路径
     */
    public static void deleteFileQuietly(String fileName) {
        try {
            File file = new File(fileName);
            if (file.isFile() && file.exists()) {
                // The result of delete is discarded, so the caller cannot tell whether the file
                // was removed.
                file.delete();
            }
        } catch (Throwable ex) {
            TopLogger.logThrowable(ex);
        }
    }

    /**
     * 清空目录dir里面的所有文件，不删除目录自己
     *
     * @param dir 要清空的目录
     */
    public static void clearDirectory(String dir){
        try{
            File file = new File(dir);
            if (!file.exists()) {
                // 判断文件是否存在
                return;
            }

            if (!file.isDirectory()) {
                // 判断是否是文件夹
                return;
            }

            // Only plain files at the top level are deleted; subdirectories and their contents
            // stay, as does the directory itself.
            for (File subfile : file.listFiles()) {
                if (subfile.isFile() && subfile.exists()) {
                    subfile.delete();
                }
            }
        }
        catch(Throwable ex){
            TopLogger.logThrowable(ex);
        }
    }



}
