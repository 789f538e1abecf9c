// Stand-in for the Zego live room voice SDK (not served here): no audio is sent or played. A room's
// login finds the streams of the others on the mic in the server stand-in's room; the device keeps
// the stream that it publishes and those that it plays (each start reports its state, 0), and a test
// drives it as the device and the network would (a publish's state, a device error).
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Function;

public class ZegoLiveRoom {

    /** The streams of a room's users on the mic, as the voice service has them. */
    private static Function<String, ZegoStreamInfo[]> roomStreams = roomId -> new ZegoStreamInfo[0];
    private static String userId;
    /** The instance that the app made last, which a test drives. */
    private static ZegoLiveRoom device;

    private String publishing;
    private final Set<String> playing = new CopyOnWriteArraySet<>();
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoDeviceEventCallback deviceEventCallback;

    public ZegoLiveRoom() {
        device = this;
    }

    public static void setRoomStreams(Function<String, ZegoStreamInfo[]> streams) {
        roomStreams = streams;
    }

    /** The stream that this device publishes, or null. */
    public static String publishing() {
        return device == null ? null : device.publishing;
    }

    public static boolean plays(String streamId) {
        return device != null && device.playing.contains(streamId);
    }

    /** The publish's state changes (the network broke it, 0 for published again); any state but 0 ends the publish. */
    public static void publishStateChanged(int stateCode) {
        String streamId = device.publishing;
        if (stateCode != 0) {
            device.publishing = null;
        }
        device.publisherCallback.onPublishStateUpdate(stateCode, streamId, new HashMap<>());
    }

    public static void deviceError(String deviceName, int errorCode) {
        device.deviceEventCallback.onDeviceError(deviceName, errorCode);
    }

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
        ZegoLiveRoom.userId = userId;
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

    /** The login completes on the main thread with the streams of the others in the room. */
    public boolean loginRoom(String roomId, int role, IZegoLoginCompletionCallback callback) {
        ZegoStreamInfo[] others = Arrays.stream(roomStreams.apply(roomId)).filter(stream -> !stream.userID.equals(userId)).toArray(ZegoStreamInfo[]::new);
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoginCompletion(0, others));
        return true;
    }

    public void logoutRoom() {
    }

    public boolean startPublishing(String streamId, String title, int flag) {
        publishing = streamId;
        new Handler(Looper.getMainLooper()).post(() -> publisherCallback.onPublishStateUpdate(0, streamId, new HashMap<>()));
        return true;
    }

    public boolean startPublishing(String streamId, String title, int flag, String extraInfo) {
        return startPublishing(streamId, title, flag);
    }

    public void stopPublishing() {
        publishing = null;
    }

    public void startPlayingStream(String streamId, Object view) {
        playing.add(streamId);
        new Handler(Looper.getMainLooper()).post(() -> playerCallback.onPlayStateUpdate(0, streamId));
    }

    public void stopPlayingStream(String streamId) {
        playing.remove(streamId);
    }

    public void setViewMode(int mode, String streamId) {
    }

    public void setZegoAudioRecordCallback(IZegoAudioRecordCallback2 callback) {
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
    }

    public void setZegoDeviceEventCallback(IZegoDeviceEventCallback callback) {
        deviceEventCallback = callback;
    }

    public void setZegoLiveEventCallback(IZegoLiveEventCallback callback) {
    }
}
