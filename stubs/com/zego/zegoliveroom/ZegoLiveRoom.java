// Stand-in for the Zego live room voice SDK (not served here): no audio is sent or played. A room's
// login finds the streams of the others on the mic in the server stand-in's room and those that other
// devices publish there; the device keeps the stream that it publishes and those that it plays (each
// start reports its state, 0), and each other device in its room is told when its stream starts or
// stops (2001 added, 2002 deleted). A test drives it as the device and the network would (a publish's
// state, a device error), and drives another user's device of its own (otherDevice).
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
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ZegoLiveRoom {

    /** The streams of a room's users on the mic, as the voice service has them. */
    private static Function<String, ZegoStreamInfo[]> roomStreams = roomId -> new ZegoStreamInfo[0];
    private static String userId;
    private static String userName;
    /** The instance that the app made last, which a test drives. */
    private static ZegoLiveRoom device;
    /** The devices logged into a room. */
    private static final Set<ZegoLiveRoom> loggedIn = new CopyOnWriteArraySet<>();

    /** The user of this device, and the room that it is logged into (null: none). */
    private final String user;
    private final String name;
    private String room;
    private String publishing;
    private IZegoRoomCallback roomCallback;
    private final Set<String> playing = new CopyOnWriteArraySet<>();
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoDeviceEventCallback deviceEventCallback;

    public ZegoLiveRoom() {
        this(userId, userName);
        device = this;
    }

    private ZegoLiveRoom(String user, String name) {
        this.user = user;
        this.name = name;
    }

    /** The voice service of a game server's rooms, which no device has logged into yet. */
    public static void setRoomStreams(Function<String, ZegoStreamInfo[]> streams) {
        roomStreams = streams;
        loggedIn.clear();
    }

    /** Another user's device, which a test drives as his app would (its login, publish and its stop). */
    public static ZegoLiveRoom otherDevice(String userId, String userName) {
        return new ZegoLiveRoom(userId, userName);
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
            device.stopPublishing();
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
        ZegoLiveRoom.userName = userName;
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
        room = roomId;
        loggedIn.add(this);
        ZegoStreamInfo[] others = Stream.concat(Arrays.stream(roomStreams.apply(roomId)), loggedIn.stream()
                        .filter(other -> roomId.equals(other.room) && other.publishing != null).map(ZegoLiveRoom::stream))
                .filter(stream -> !stream.userID.equals(user))
                .collect(Collectors.toMap(stream -> stream.streamID, stream -> stream, (first, again) -> first, LinkedHashMap::new))
                .values().toArray(new ZegoStreamInfo[0]);
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoginCompletion(0, others));
        return true;
    }

    /** Leaves the room: a stream that the device still publishes stops. */
    public void logoutRoom() {
        stopPublishing();
        loggedIn.remove(this);
        room = null;
    }

    public boolean startPublishing(String streamId, String title, int flag) {
        publishing = streamId;
        if (publisherCallback != null) {
            new Handler(Looper.getMainLooper()).post(() -> publisherCallback.onPublishStateUpdate(0, streamId, new HashMap<>()));
        }
        tellOthers(2001, stream());
        return true;
    }

    /** The stream that this device publishes, as the others in its room are told of it. */
    private ZegoStreamInfo stream() {
        ZegoStreamInfo stream = new ZegoStreamInfo();
        stream.streamID = publishing;
        stream.userID = user;
        stream.userName = name;
        return stream;
    }

    /** Each other device in this device's room hears that the stream was added (2001) or deleted (2002), on the main thread. */
    private void tellOthers(int type, ZegoStreamInfo stream) {
        String roomId = room;
        for (ZegoLiveRoom other : loggedIn) {
            if (other != this && roomId != null && roomId.equals(other.room) && other.roomCallback != null) {
                new Handler(Looper.getMainLooper()).post(() -> other.roomCallback.onStreamUpdated(type, new ZegoStreamInfo[]{stream}, roomId));
            }
        }
    }

    public boolean startPublishing(String streamId, String title, int flag, String extraInfo) {
        return startPublishing(streamId, title, flag);
    }

    public void stopPublishing() {
        if (publishing != null) {
            ZegoStreamInfo stream = stream();
            publishing = null;
            tellOthers(2002, stream);
        }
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
        roomCallback = callback;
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
