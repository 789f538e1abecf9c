/*
 * Serializable description of one game: its id and the GameType derived from it, per-language
 * names and share images, logos, package url and md5, test and live addresses, and version data.
 * Language-keyed maps are read through getLocalizedValue, which tries the current app language and
 * falls back to English. getShareLink builds a share query string from the room code, platform,
 * current user and language.
 */
package com.game.model.room;

import base.sys.share.lib.GameShareType;
import base.sys.share.model.SharePlatform;
import base.sys.utils.BaseLanguageUtils;

import com.game.util.GameLogger;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;

import java.io.Serializable;
import java.util.HashMap;

public class GameInfo implements Serializable {

    private int id;
    private HashMap<String, String> gameNames = new HashMap<>();
    private GameType gameType;
    private String preBg;
    private String gameLogo;
    private String gameLogoPt; //葡语版 日语
    private HashMap<String, String> shareLinks = new HashMap<>();
    private HashMap<String, String> shareImgs = new HashMap<>();
    private HashMap<String, String> shareInsImgs = new HashMap<>();
    private String url;
    private String md5;
    private String addressTest;
    private String addressOnline;
    private long version;
    private long minApp;
    /**
     * isSelected and selectTypeBg are UI state that callers own; the constructor leaves them at
     * false and 0.
     */
    public boolean isSelected = false;
    private int selectTypeBg;

    public GameInfo(
            int id,
            HashMap<String, String> gameNames,
            String preBg,
            String gameLogo,
            String gameLogoPt,
            HashMap<String, String> shareLinks,
            HashMap<String, String> shareImgs,
            HashMap<String, String> shareInsImgs,
            String url,
            String md5,
            String addressTest,
            String addressOnline,
            long version,
            long minApp) {
        this.id = id;
        // gameType is derived from id once here, and neither field has a setter, so the two stay
        // consistent.
        this.gameType = GameType.valueOf(id);
        this.gameNames = gameNames;
        this.preBg = preBg;
        this.gameLogo = gameLogo;
        this.gameLogoPt=gameLogoPt;
        this.shareLinks = shareLinks;
        this.shareImgs = shareImgs;
        // shareInsImgs keeps its empty default map when the argument is null, so getShareImg
        // always has a map to look in; the other maps are stored exactly as passed.
        if (CheckUtils.isNotNull(shareInsImgs)) {
            this.shareInsImgs = shareInsImgs;
        }
        this.url = url;
        this.md5 = md5;
        this.addressTest = addressTest;
        this.addressOnline = addressOnline;
        this.version = version;
        this.minApp = minApp;
    }

    /**
     * Tries the entry for the current language code and, if that is null or empty, the entry for
     * en. For example, with language fr and keys en and pt it returns the en value; with no en key
     * either, it returns null.
     */
    private String getLocalizedValue(HashMap<String, String> value) {
        String curLangCode = BaseLanguageUtils.getCurrentLanguageCode();
        String sharLinkValue = value.get(curLangCode);

        if (CheckUtils.isStringEmpty(sharLinkValue)) {
            sharLinkValue = value.get("en");
        }

        return sharLinkValue;
    }

    public String getGameAddress(boolean isTest) {
        String gameAddress = isTest ? addressTest : addressOnline;

        GameLogger.GameLog.logDebug("GameInfo gameAddress:" + gameAddress + ",isTest:" + isTest);
        return gameAddress;
    }

    /**
     * The alternate logo is used only when it is non-empty and the current language is ja or pt,
     * compared ignoring case; every other case gets gameLogo.
     */
    public String getGameLogo() {
        if (CheckUtils.isNotEmptyString(gameLogoPt)){
            String curLangCode = BaseLanguageUtils.getCurrentLanguageCode();
            if ("ja".equalsIgnoreCase(curLangCode) || "pt".equalsIgnoreCase(curLangCode)) {
                return gameLogoPt;
            }
        }
        return gameLogo;
    }

    public String getGameName() {
        return getLocalizedValue(gameNames);
    }

    public GameType getGameType() {
        return gameType;
    }

    /**
     * Archive name built from the id; for example, id 7 gives game-7.
     */
    public String getGameZipName() {
        return "game-" + id;
    }

    public int getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public long getMinApp() {
        return minApp;
    }

    public String getPreBg() {
        GameLogger.GameLog.logDebug("GameInfo getPreBg:" + preBg);
        return preBg;
    }

    public int getSelectTypeBg() {
        return selectTypeBg;
    }

    /**
     * For Instagram, the Instagram image map is tried first; if that yields nothing, or for any
     * other platform, the general image map is used, with the same language-then-en fallback, so
     * the result can still be null.
     */
    public String getShareImg(SharePlatform sharePlatform) {

        String shareImgLink = null;
        if (SharePlatform.INSTAGRAM == sharePlatform) {
            shareImgLink = getLocalizedValue(shareInsImgs);
        }
        if (CheckUtils.isStringEmpty(shareImgLink)) {
            shareImgLink = getLocalizedValue(shareImgs);
        }
        GameLogger.GameLog.logDebug("GameInfo getShareImg:" + shareImgLink);
        return shareImgLink;
    }

    /**
     * Returns only a query string. For room code 123 and game id 7 it reads
     * shareType=…&roomid=123&platform=<shareName>&uid=<current uid>&lang=<current code>&game=7.
     * sharePlatform must be non-null because its shareName is read.
     */
    public String getShareLink(long code, SharePlatform sharePlatform) {
        StringBuilder additional = new StringBuilder();
        additional
                .append("shareType=")
                .append(GameShareType.GAME_ROOM_SHARE.value)
                .append("&roomid=")
                .append(code)
                //platform
                .append("&platform=")
                .append(sharePlatform.shareName)
                //user uid
                .append("&uid=")
                .append(MeService.getMeUid())
                //language
                .append("&lang=")
                .append(BaseLanguageUtils.getCurrentLanguageCode())
                //game type
                .append("&game=")
                .append(id);
        String additionalURL = additional.toString();
        GameLogger.GameLog.logDebug("GameInfo getShareLink:" + additionalURL);
        return additionalURL;
    }

    public String getUrl() {
        return url;
    }

    public long getVersion() {
        return version;
    }

    public void setSelectTypeBg(int selectTypeBg) {
        this.selectTypeBg = selectTypeBg;
    }
}
