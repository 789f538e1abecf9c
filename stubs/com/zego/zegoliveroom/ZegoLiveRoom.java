// Stand-in for the Zego live room voice SDK (not served here): rooms hold only this user; no audio is sent or played.
package com.zego.zegoliveroom;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoDeviceEventCallback;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public class ZegoLiveRoom {

    public interface SDKContext {
        String getSoFullPath();

        String getLogPath();

        Application getAppContext();
    }

    public static String version() {
        return "stand-in";
    }

    public static String version2() {
        return "stand-in";
    }

    public static void setTestEnv(boolean testEnv) {
    }

    public static void setVideoCaptureFactory(Object factory) {
    }

    public static void setAudioDeviceMode(int mode) {
    }

    public static void setSDKContext(SDKContext context) {
    }

    public static void setUser(String userId, String userName) {
    }

    public boolean initSDK(long appId, byte[] signKey) {
        return true;
    }

    public void unInitSDK() {
    }

    public void setAVConfig(ZegoAvConfig config) {
    }

    public void enableCamera(boolean enable) {
    }

    public void enableMic(boolean enable) {
    }

    public void enableAEC(boolean enable) {
    }

    public void enableSelectedAudioRecord(ZegoAudioRecordConfig config) {
    }

    /** The login completes on the main thread with no streams of others in the room. */
    public boolean loginRoom(String roomId, int role, IZegoLoginCompletionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoginCompletion(0, new ZegoStreamInfo[0]));
        return true;
    }

    public void logoutRoom() {
    }

    public boolean startPublishing(String streamId, String title, int flag) {
        return true;
    }

    public boolean startPublishing(String streamId, String title, int flag, String extraInfo) {
        return true;
    }

    public void stopPublishing() {
    }

    public void startPlayingStream(String streamId, Object view) {
    }

    public void stopPlayingStream(String streamId) {
    }

    public void setViewMode(int mode, String streamId) {
    }

    public void setZegoAudioRecordCallback(IZegoAudioRecordCallback2 callback) {
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
    }

    public void setZegoDeviceEventCallback(IZegoDeviceEventCallback callback) {
    }

    public void setZegoLiveEventCallback(IZegoLiveEventCallback callback) {
    }
}
