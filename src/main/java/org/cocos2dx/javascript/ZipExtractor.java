/*
 * Unpacks game archives bundled in the app's assets into a folder named after the version, inside
 * the app's files directory, and prunes sibling folders from other versions. In extractZip,
 * getOutputDirName picks the destination and the three-argument deleteGame removes stale folders.
 * The game archive is then streamed entry by entry, followed by the jsb-adapter and cocos2d-jsb
 * archives, whose targets depend on the folders the game archive produced. getCheckOutputDirName
 * resolves a game/version path under a separate layout rooted at the game name.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.res.AssetManager;

import app.file.FileOps;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.cocos2dx.lib.utils.CocosLog;

public class ZipExtractor {

    // 会清除非本次更新的版本
    private static void deleteGame(File fileOrDirectory, String gameZipName, String curCheckVersion) {
        // Only direct children whose names contain gameZipName but not curCheckVersion are
        // removed. For example, with "game" and "game_2", a child "game_1" is deleted, while
        // "game_2" and "other" are kept. The current output folder is named curCheckVersion, so it
        // always survives, and a non-directory argument does nothing.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                String fileDir = child.getName();
                if (fileDir.contains(gameZipName)) {
                    if (!fileDir.contains(curCheckVersion)) {
                        CocosLog.d("ZipExtractor deleteGame not contains oldGame: " + fileDir + ",curGameFileName:" + curCheckVersion);
                        deleteGame(child);
                    } else {
                        CocosLog.d("ZipExtractor deleteGame contains oldGame: " + fileDir + ",curGameFileName:" + curCheckVersion);
                    }
                }
            }
        }
    }

    /**
     * Children are removed before their parent because File.delete does not remove a non-empty
     * directory. Delete results are ignored, so anything that cannot be removed stays in place
     * without an error.
     */
    private static void deleteGame(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteGame(child);
            }
        }

        fileOrDirectory.delete();
    }

    /**
     * Accepts null and swallows any IOException from close.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Creates missing parents too, and the mkdirs result is not checked.
     */
    private static void ensureDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Extracts gameZipName.zip, then jsb-adapter.zip, then cocos2d-jsb.zip from assets into
     * filesDir/curCheckVersion. An existing output directory skips all of it unless forceUpdate is
     * set, in which case the directory is deleted first. A failed game archive removes the output
     * directory and skips the later stages, so a later call extracts again; the later stages catch
     * and log their own failure.
     */
    public static void extractZip(Context context, String gameZipName, String curCheckVersion, boolean forceUpdate) {
        // 判断文件夹是否存在
        File outPutDir = new File(getOutputDirName(context, curCheckVersion));
        if (outPutDir.exists()) {
            CocosLog.d("ZipExtractor output directory already exists: " + outPutDir.getAbsolutePath());
            if (forceUpdate) {
                CocosLog.d("ZipExtractor forced update" + outPutDir.getAbsolutePath());
                deleteGame(outPutDir);
            } else {
                CocosLog.d("ZipExtractor abort unzip" + outPutDir.getAbsolutePath());
                return;
            }
        }
        // Stale versions are pruned only once extraction is going ahead, never on the early return
        // for an existing folder.
        deleteGame(context.getFilesDir(), gameZipName, curCheckVersion);

        // At this point the folder was deleted or never existed. A failure is only logged, and the
        // first file write in the game stage then fails and is handled there.
        if (!outPutDir.mkdirs()) {
            CocosLog.d("ZipExtractor unable to create output directory");
        }

        AssetManager assetManager = context.getAssets();
        InputStream inStream = null;
        ZipInputStream zipStream = null;
        BufferedOutputStream mainOutStream = null;

        // 游戏主体解压
        try {

            inStream = assetManager.open(gameZipName + ".zip");
            zipStream = new ZipInputStream(inStream);
            ZipEntry zipMainEntry;
            while ((zipMainEntry = zipStream.getNextEntry()) != null) {
                CocosLog.d("ZipExtractor unzipping name:" + zipMainEntry.getName());
                if (zipMainEntry.isDirectory()) {
                    // File entries get no parent folders of their own, so they rely on earlier
                    // directory entries. An entry whose folder is missing makes FileOutputStream
                    // throw, and the whole output folder is removed.
                    ensureDir(outPutDir.getAbsolutePath() + File.separator + zipMainEntry.getName());
                } else {
                    String outPath = outPutDir.getAbsolutePath() + File.separator + zipMainEntry.getName();
                    // Skipped file entries are never read, and getNextEntry moves past their data.
                    // Directory entries under __MACOSX are still created above.
                    if (!outPath.contains("__MACOSX")) {
                        FileOutputStream fout = new FileOutputStream(outPath);
                        BufferedOutputStream bufOutStream = new BufferedOutputStream(fout);
                        // The open stream is tracked so that finally can close it if the copy
                        // throws. It is cleared after a normal close so it is not closed a second
                        // time.
                        mainOutStream = bufOutStream;
                        byte[] buffer = new byte[1024];
                        int read;

                        while ((read = zipStream.read(buffer)) != -1) {
                            bufOutStream.write(buffer, 0, read);
                        }

                        bufOutStream.close();
                        mainOutStream = null;
                        zipStream.closeEntry();
                        fout.close();
                    }
                }
            }
            zipStream.close();
            CocosLog.d("ZipExtractor unzipping game complete. path: " + outPutDir.getAbsolutePath());
        } catch (Throwable e) {
            CocosLog.e("ZipExtractor ", e);
            // Removing the partial folder lets the next call extract again instead of returning
            // early on an existing folder.
            deleteGame(outPutDir);
            return;
        } finally {
            closeQuietly(mainOutStream);
            closeQuietly(zipStream);
            closeQuietly(inStream);
        }

        // 解压 jsb-adapter 库文件，在游戏主体解压之后进行
        try {
            // If the game archive produced a top-level folder named gameZipName, for example
            // <filesDir>/v2/game, the adapter goes inside it. Otherwise it goes into the version
            // folder itself.
            String jsbGamePath = outPutDir.getAbsolutePath() + File.separator + gameZipName;
            if (!FileOps.fileExists(jsbGamePath)) {
                jsbGamePath = outPutDir.getAbsolutePath();
            }
            ZipInputStream inZips = new ZipInputStream(assetManager.open("jsb-adapter.zip"));
            ZipEntry zipEntries;
            while ((zipEntries = inZips.getNextEntry()) != null) {
                CocosLog.d("ZipExtractor unzipping " + zipEntries.getName());
                if (zipEntries.isDirectory()) {
                    ensureDir(jsbGamePath + File.separator + zipEntries.getName());

                } else {
                    // No __MACOSX filter applies here, and the same rule holds that directory
                    // entries must come first.
                    FileOutputStream fout = new FileOutputStream(jsbGamePath + File.separator + zipEntries.getName());
                    BufferedOutputStream bufOutStream = new BufferedOutputStream(fout);
                    byte[] buffer = new byte[1024];
                    int read;

                    while ((read = inZips.read(buffer)) != -1) {
                        bufOutStream.write(buffer, 0, read);
                    }

                    bufOutStream.close();
                    inZips.closeEntry();
                    fout.close();
                }
            }
            inZips.close(); // 解压完成后，关闭流
            CocosLog.d("ZipExtractor unzipping jsb-adapter complete. path: " + outPutDir.getAbsolutePath());
        } catch (Throwable e) {
            CocosLog.e("ZipExtractor ", e);
        }

        // 最后再进行 cocos2d-jsb.js 的解包
        try {
            // The fallback <version folder>/src is used whether or not it exists. If it is
            // missing, top-level file entries cannot be written, and this stage only logs the
            // error.
            String jsbSrcPath = outPutDir.getAbsolutePath() + File.separator + gameZipName + File.separator + "src";
            if (!FileOps.fileExists(jsbSrcPath)) {
                jsbSrcPath = outPutDir.getAbsolutePath() + File.separator + "src";
            }
            // The zipStream variable from the game stage is reused here. That stream is already
            // closed and is simply replaced.
            zipStream = new ZipInputStream(assetManager.open("cocos2d-jsb.zip"));
            ZipEntry zipEntries;
            while ((zipEntries = zipStream.getNextEntry()) != null) {
                CocosLog.d("ZipExtractor unzipping " + zipEntries.getName());
                if (zipEntries.isDirectory()) {
                    ensureDir(jsbSrcPath + File.separator + zipEntries.getName());

                } else {
                    FileOutputStream fout = new FileOutputStream(jsbSrcPath + File.separator + zipEntries.getName());
                    BufferedOutputStream bufOutStream = new BufferedOutputStream(fout);
                    byte[] buffer = new byte[1024];
                    int read;

                    while ((read = zipStream.read(buffer)) != -1) {
                        bufOutStream.write(buffer, 0, read);
                    }

                    bufOutStream.close();
                    zipStream.closeEntry();
                    fout.close();
                }
            }
            zipStream.close(); // 解压完成后，关闭流
            CocosLog.d("ZipExtractor unzipping cocos2d-jsb.js complete. path: " + jsbSrcPath);
        } catch (Throwable e) {
            CocosLog.e("ZipExtractor ", e);
        }
    }

    /**
     * For "game" and "v2", returns <filesDir>/game/v2 if it exists, otherwise <filesDir>/game.
     * This layout is not the <filesDir>/<version> folder that extractZip writes to.
     */
    public static String getCheckOutputDirName(Context context, String gameZipName, String currentVersion) {
        String gameDirName = context.getFilesDir().getAbsolutePath() + File.separator + gameZipName;
        File checkFile = new File(gameDirName + File.separator + currentVersion);
        if (FileOps.fileExists(gameDirName + File.separator + currentVersion)) {
            return checkFile.getAbsolutePath();
        } else {
            checkFile = new File(gameDirName);
            return checkFile.getAbsolutePath();
        }
    }

    /**
     * Only builds the path. For "v2" it returns <filesDir>/v2 without checking that it exists or
     * creating it.
     */
    public static String getOutputDirName(Context context, String curCheckVersion) {
        File curOutputDir = context.getFilesDir();
        File secondDir = new File(curOutputDir.getAbsolutePath() + File.separator + curCheckVersion);
        return secondDir.getAbsolutePath();
    }
}
