/*
 * Maps game types to asset folder names and unpacks a game zip. extractGameZip extracts into a
 * directory named after the game id, asks ZipExtractor which directory to use, then walks that
 * directory and logs every file path through CocosLog.
 */
package app.chat.gameinvite;

import base.common.app.AppInfoUtils;

import com.lanvalix.data.model.GameType;

import java.io.File;

import org.cocos2dx.javascript.ZipExtractor;
import org.cocos2dx.lib.utils.CocosLog;

public class GameZipHelper {

    /**
     * Any type without a mapping, including null, yields an empty string.
     */
    public static String getGameFolderName(GameType gameType) {
        if (GameType.Ludo == gameType) {
            return "gameLudo";
        }

        if (GameType.Domino == gameType) {
            return "gameDmo";
        }

        if (GameType.NinjaNew == gameType) {
            return "gameNinjia";
        }

        if (GameType.Sound == gameType) {
            return "gameSound";
        }

        if (GameType.CandyBoom == gameType) {
            return "gameCandy";
        }

        if (GameType.MineSweeper == gameType) {
            return "gameMine";
        }

        if (GameType.Draw == gameType) {
            return "gameGuess";
        }

        if (GameType.BackGame == gameType) {
            return "gameBack";
        }

        if (GameType.FourChess == gameType) {
            return "gameFours";
        }

        if (GameType.GameUnfo == gameType) {
            return "gameUno";
        }

        if (GameType.Chess == gameType) {
            return "gameChess";
        }
        return "";
    }

    //解压游戏资源文件
    public static String extractGameZip(String gameFilePath,long gameId){
        // The output directory is the zip path with gameId appended, e.g. /data/game.zip and 12
        // give /data/game.zip12.
        String outputDirPath = gameFilePath + gameId;
        ZipExtractor.extractZip(AppInfoUtils.getAppContext(),gameFilePath,outputDirPath, false);

        // The returned path is whatever ZipExtractor.getCheckOutputDirName chooses, which need not
        // be outputDirPath.
        gameFilePath = ZipExtractor.getCheckOutputDirName(AppInfoUtils.getAppContext(), outputDirPath, gameFilePath);
        CocosLog.d("ZipExtractor gameFilePath:" + gameFilePath);

        logZipContents(gameFilePath);
        return gameFilePath;
    }

    /**
     * Walks directories depth-first and logs a plain file's path directly.
     */
    private static void logZipContents(String zipPath) {
        File file = new File(zipPath);
        if(file.isDirectory()){
            File[] files = file.listFiles();
            for(File f:files){
                if(f.isDirectory()){
                    logZipContents(f.getAbsolutePath());
                }else{
                    CocosLog.d("ZipExtractor logZipPath:" + f.getAbsolutePath());
                }
            }
        }else{
            CocosLog.d("ZipExtractor logZipPath:" + file.getAbsolutePath());
        }
    }

}
