/*
 * Wraps one ZegoRoomService player for a given game type. The constructor builds the player, and
 * after release ensurePlayer rebuilds it on the next use. The class keeps a concurrent map from
 * uid to stream URL. As a ByteDataListener registered as the player's audio callback, it passes
 * non-empty byte arrays on to dataListener when one is set. Each playback method calls
 * ensurePlayer first, then forwards one call to the player.
 */
package com.game.ui.gameroom.service;

import android.content.Context;
import android.view.TextureView;

import app.util.CheckUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.ConsoleLogger;

import com.lanvalix.data.model.GameType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class GameRoomStreamManager implements ByteDataListener {
    public static final String TAG = "e";
    private GameType gameType;

    private ByteDataListener dataListener;


    private ZegoRoomService streamPlayer;//流媒体

    private boolean started;//流媒体是否启动

    /**
     * Holds one URL per uid; the first URL added for a uid is kept.
     */
    private ConcurrentHashMap<Long, String> roomUrls = new ConcurrentHashMap<>(2);

    /**
     * 释放播放器引用
     */
    private void releasePlayer() {
        // Nulling the field after release makes ensurePlayer build a fresh player on the next
        // call.
        if (streamPlayer != null) {
            streamPlayer.release();
            streamPlayer = null;
        }
    }

    @Override
    public void onData(byte[] data) {
        // Null or zero-length arrays are dropped instead of forwarded.
        if (CheckUtils.isNotNull(dataListener) && data != null && data.length > 0) {
            dataListener.onData(data);
        }
    }


    public GameRoomStreamManager(GameType gameType) {
        this.gameType = gameType;
        // The context argument is ignored; the player is built from the application context.
        init(null);
    }


    /**
     * Zero uids and empty URLs are ignored, and an existing uid keeps its URL, so replacing a URL
     * needs removeStreamUrl first.
     */
    public void addStreamUrl(long uid, String url) {
        if (!CheckUtils.isZeroLong(uid) && !CheckUtils.isStringEmpty(url)) {
            if (!roomUrls.containsKey(uid)) {
                roomUrls.put(uid, url);
            }
        }
    }

    public void ensurePlayer() {
        if (streamPlayer == null) {
            createPlayer();
        }
    }

    /**
     * Returns a new list copied from the map's values, so callers can change it without touching
     * the map.
     */
    public List<String> getValidUrls() {
        List<String> validUrls = new ArrayList<>();
        for (String url : roomUrls.values()) {
            if (CheckUtils.isNotNull(url)) {
                validUrls.add(url);
            }
        }
        return validUrls;
    }

    public String getUrl(long uid) {
        return roomUrls.get(uid);
    }


    /**
     * Matches case-insensitively and returns the key, or 0 when no URL matches; if several keys
     * share a URL, map iteration order decides which is returned.
     */
    public long findRoomId(String url) {
        for (Long roomId : ((AbstractMap<Long, String>) roomUrls).keySet()) {
            String urlEntry = roomUrls.get(roomId);
            if (CheckUtils.isNotEmptyString(urlEntry) && urlEntry.equalsIgnoreCase(url)) {
                return roomId;
            }
        }
        return 0;
    }

    public void init(Context context) {
        createPlayer();
    }

    /**
     * Registers this instance as the audio callback, which is how player data reaches onData.
     */
    public void createPlayer() {
        streamPlayer = new ZegoRoomService( AppInfoUtils.getAppContext(), gameType);
        streamPlayer.setAudioCallback(this);
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Calls stopPublish on the player and sets started to true, which isStarted then reports.
     */
    public void startPlayback() {
        ensurePlayer();
        streamPlayer.stopPublish();
        started = true;
    }

    /**
     * Clears the listener first so no data is forwarded while the player shuts down.
     */
    public void release() {
        dataListener = null;
        releasePlayer();
    }

    public void removeStreamUrl(long uid) {
        if (!CheckUtils.isZeroLong(uid)) {
            if (roomUrls.containsKey(uid)) {
                roomUrls.remove(Long.valueOf(uid));
            }
        }
    }


    /**
     * Calls restartPush on the player and sets started to false.
     */
    public void stopPlayback() {
        ensurePlayer();
        streamPlayer.restartPush();
        started = false;
    }

    /**
     * @param url    地址
     * @param textureView 未使用，播放器收到的是 null
     */
    public void playWithView(String url, TextureView textureView, boolean isRTC) {
        ensurePlayer();
        streamPlayer.startPlay(url, null, isRTC);
    }

    /**
     * An empty role is logged and skipped.
     */
    public void playRoom(String role, boolean isPlaying) {
        if (CheckUtils.isStringEmpty(role)) {
            ConsoleLogger.debug(TAG, "拉流地址或者房间ID不能为空");
            return;
        }
        ensurePlayer();
        streamPlayer.loginRoom(role, isPlaying);
    }

    public void updateStreamUrl(String streamId, String url) {
        ensurePlayer();
        streamPlayer.startPush(streamId, url);
    }


    /**
     * Calls playUrl once for each stored non-empty URL; does nothing when there are none.
     */
    public void startAllUrls() {
        List<String> allUrls = getValidUrls();
        if (CheckUtils.isCollectionEmpty(allUrls)) {
            return;
        }
        for (String url : allUrls) {
            if (CheckUtils.isStringEmpty(url)) {
                continue;
            }
            playUrl(url);
        }
    }

    public void playUrl(String url) {
        ensurePlayer();
        streamPlayer.stopPlay(url);
    }

    /**
     * Handles every stored URL through startAllUrls first, then has the player leave the room.
     */
    public void refreshStream() {
        ensurePlayer();
        startAllUrls();
        streamPlayer.leaveRoom();
    }

    public void pausePlayer() {
        ensurePlayer();
        streamPlayer.stopPush();

    }
}
