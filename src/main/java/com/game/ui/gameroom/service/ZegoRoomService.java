/*
 * Wraps one ZegoLiveRoom instance for a game room's voice chat. It sets the SDK up for audio only,
 * logs into a room, publishes the local stream and plays remote streams into TextureViews. The
 * constructor runs initZegoRoom, which sets SDK-wide statics, creates and initialises the
 * instance, and then registers the SDK callbacks; release undoes that setup. The callbacks do
 * little work themselves: they turn login and stream results, stream changes, sound levels and
 * device errors into events on the SocketEventCenter singleton, and raw recorded audio goes to an
 * optional ByteDataListener. roomId and publishStreamId are kept so the publisher callback can log
 * in again and restartPush can publish again.
 */
package com.game.ui.gameroom.service;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.TextureView;

import app.zego.log.ZegoStreamEvent;
import app.util.CheckUtils;
import com.game.ui.gameroom.GameMessengerType;
import com.game.util.GameLogger;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoDeviceEventCallback;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ZegoRoomService {

    private static final String logTag = "h";
    private ZegoLiveRoom zegoLiveRoom;
    private Context context;
    private ZegoAvConfig avConfig;
    private GameType gameType;
    /**
     * Pending delayed re-login. Non-null means a retry is scheduled or has already fired; only a
     * successful login or release clears it.
     */
    private Subscriber<Long> retrySubscriber;
    /**
     * Id of the stream being published, kept so restartPush can publish it again. stopPush clears
     * it; stopPublish does not.
     */
    private String publishStreamId;
    /**
     * Room from the latest loginRoom call, reused when the publisher callback starts a re-login.
     * release clears it.
     */
    private String roomId;
    /**
     * Fixed 32-byte array passed to initSDK as the sign key, alongside the numeric app id.
     */
    private static final byte[] appSignKey = new byte[32];
    /**
     * Receiver of raw recorded audio. It is read on every record callback, so it can be set or
     * cleared at any time.
     */
    private ByteDataListener audioCallback;

    public ZegoRoomService(Context context, GameType gameType) {
        this.context = context;
        this.gameType = gameType;
        // Initialisation runs eagerly here, so the public methods can expect zegoLiveRoom to
        // exist.
        initZegoRoom();
    }
    public void startPlay(String streamID, TextureView view,boolean resumePlay) {
        if (zegoLiveRoom == null || TextUtils.isEmpty(streamID)) {
            return;
        }

        GameLogger.GameZegoLog.logDebug("startPlay, streamId:"+streamID);
        zegoLiveRoom.startPlayingStream(streamID, view);
        // The view mode is set per stream after playing starts, so it applies to the stream just
        // attached to the view. Playback progress arrives later through onPlayStateUpdate.
        zegoLiveRoom.setViewMode(1, streamID);
    }

    /**
     * 登陆zego SDK 房间
     */
    public  void loginRoom(String roomId, final boolean isRetry) {
        // Empty room ids are ignored. This also makes a publisher-triggered re-login after release
        // do nothing, because release nulls roomId.
        if (zegoLiveRoom == null || CheckUtils.isStringEmpty(roomId)) {
            return;
        }
        // The room is stored before the attempt, so a later re-login reuses it even if this
        // attempt fails.
        this.roomId = roomId;
        zegoLiveRoom.loginRoom(roomId, 2, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                GameLogger.GameZegoLog.debug(logTag, String.format("登录直播间结果：%s", errorCode) +",roomId:"+roomId+", zegoStreamInfos isHas:"+ !CheckUtils.isArrayEmpty(zegoStreamInfos));
                // On success the pending retry timer is cancelled and cleared. A scheduled retry
                // then cannot log in a second time, and a later failure can schedule a new retry.
                if (errorCode == 0) {//成功
                    //成功后取消定时任务
                    if (CheckUtils.isNotNull(retrySubscriber) && !retrySubscriber.isUnsubscribed()) {
                        retrySubscriber.unsubscribe();
                    }
                    retrySubscriber = null;
                    // Only re-logins started by the publisher callback pass isRetry as true, so
                    // only they post ZEGO_RELOGIN_SUCCESS.
                    if(isRetry){
                        SocketEventCenter.getInstance().postEvent(SocketEventCenter.ZEGO_RELOGIN_SUCCESS);
                    }
                    // Streams already in the room at login are posted through
                    // ZEGO_LOGIN_STREAM_UPDATE.
                    postStreamUpdate(roomId, zegoStreamInfos);
                } else {//失败，准备重试
                    // Attempts with isRetry true, the publisher-triggered re-logins, never
                    // schedule a retry when they fail.
                    if (!isRetry) {
                        retryLogin(roomId);
                    }
                }
                // The login result is posted on every outcome, after the retry handling, with the
                // SDK error code under "result".
                Bundle bundle = new Bundle();
                bundle.putInt("result", errorCode);
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_MESSENGER_EVENT, GameMessengerType.MicMonitorLogin, bundle);
            }
        });
    }

    //登陆失败后重试
    private void retryLogin(final String streamId) {
        // loginRoom passes its room id here. An empty id schedules nothing.
        if (CheckUtils.isStringEmpty(streamId)) {
            return;
        }
        // While a subscriber exists, even one whose timer already fired, no second timer starts.
        // For example, a first failure schedules one attempt 3 s later. If that attempt also
        // fails, nothing more is scheduled until a success or release resets the field.
        if (CheckUtils.isNull(retrySubscriber)) {// 为空才走重传
            retrySubscriber = new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Long aLong) {
                    // The retry goes through loginRoom with isRetry false, so success takes the
                    // normal path without posting ZEGO_RELOGIN_SUCCESS.
                    loginRoom(streamId, false);
                }
            };
            // The single tick after three seconds is delivered on the Android main thread, so the
            // retried login starts there.
            Observable.timer(3L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(retrySubscriber);
        }
    }

    public  void startPush(String streamId, String extraInfo) {
        if (zegoLiveRoom == null) {
            return;
        }
        if (CheckUtils.isStringEmpty(streamId)) {
            GameLogger.GameZegoLog.logDebug("Zego startPush:streamId is null");
            return;
        }
        GameLogger.GameZegoLog.logDebug("Zego startPush:streamId="+streamId+",extra="+extraInfo);
        // The id is stored before publishing, even if startPublishing then reports failure, so
        // restartPush can try the same stream again.
        publishStreamId = streamId;
        // An empty or null extra info selects the overload without it. The boolean result is only
        // logged.
        boolean isStartPush = TextUtils.isEmpty(extraInfo)?
                zegoLiveRoom.startPublishing(publishStreamId, "", 0) :
                zegoLiveRoom.startPublishing(publishStreamId, "", 0, extraInfo);
        GameLogger.GameZegoLog.logDebug("Zego startPush startPostStreamVoice:"+streamId+",isStartPush:" + isStartPush);
    }

    public void stopPlay(String streamId) {
        if (zegoLiveRoom == null || TextUtils.isEmpty(streamId)) {
            return;
        }
        zegoLiveRoom.stopPlayingStream(streamId);
    }

    public void stopPush() {
        if (zegoLiveRoom == null) {
            return;
        }
        GameLogger.GameZegoLog.logDebug("stopPush");
        zegoLiveRoom.stopPublishing();
        // Clearing the id makes a later restartPush do nothing.
        publishStreamId = null;
    }

    public void leaveRoom() {
        if (zegoLiveRoom == null) {
            return;
        }
        // Logging out does not clear roomId or cancel a pending retry timer. This service object
        // is then posted through EventBusManager.
        zegoLiveRoom.logoutRoom();
        EventBusManager.postEventSafely(this);
    }

    public void stopPublish() {
        // Unlike stopPush, this keeps publishStreamId, so a restartPush afterwards publishes the
        // same stream again.
        zegoLiveRoom.stopPublishing();
    }

    public void release() {
        roomId = null;
        // Cancelling first stops a pending retry from calling loginRoom on an instance that is
        // about to be uninitialised.
        if (CheckUtils.isNotNull(retrySubscriber) && !retrySubscriber.isUnsubscribed()) {
            retrySubscriber.unsubscribe();
        }
        retrySubscriber = null;
        // The sound level monitor is a singleton, so its cycle of updates is stopped and its
        // callback dropped here.
        ZegoSoundLevelMonitor.getInstance().stop();
        ZegoSoundLevelMonitor.getInstance().setCallback(null);
        // These SDK-wide static settings are reset to false and null.
        ZegoLiveRoom.setTestEnv(false);
        ZegoLiveRoom.setVideoCaptureFactory(null);
        avConfig =null;
        audioCallback = null;
        if (CheckUtils.isNotNull(zegoLiveRoom)) {
            GameLogger.GameZegoLog.logDebug("ZegoRoomService unInitSDK");
            zegoLiveRoom.unInitSDK();
        }
    }

    public  void restartPush() {
       // Publishes again only if a stream id is stored. The null extra info takes the overload
       // without extra info, so extra info from the first push is not sent again.
       if (CheckUtils.isNotEmptyString(publishStreamId)) {
           startPush(publishStreamId,null);
       }
    }

    private void postStreamUpdate(String roomId, ZegoStreamInfo[] streamInfoArray) {
        // Empty or null arrays post nothing, so subscribers never receive an empty stream list.
        if (streamInfoArray == null || streamInfoArray.length <= 0) {
            return;
        }
        ZegoStreamUpdateEvent event = new ZegoStreamUpdateEvent(roomId, streamInfoArray);
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.ZEGO_LOGIN_STREAM_UPDATE, event);
    }

    private void reportPlayState(int stateCode, String streamId) {
        if (CheckUtils.isStringEmpty(streamId)) {
            return;
        }
        // Every state change with a stream id is posted as a ZegoStreamEvent. State 7 alone also
        // posts ZEGO_PLAY_STREAM_BROKEN with the stream id.
        new ZegoStreamEvent(stateCode, streamId).post();
        switch (stateCode) {
            case 7:
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.ZEGO_PLAY_STREAM_BROKEN, streamId);
                break;
        }
    }

    private void initZegoRoom() {
        GameLogger.GameZegoLog.logDebug("ZegoRoomService initZegoRoom zegoLiveRoom:"+zegoLiveRoom);
        // This matters only when initialisation runs on a live instance; from the constructor the
        // field is still null.
        if (CheckUtils.isNotNull(zegoLiveRoom)) {
            release();
        }
        // SDK-wide statics are applied before the instance below is created and initialised.
        ZegoLiveRoom.setAudioDeviceMode(2);
        ZegoLiveRoom.setSDKContext(new ZegoLiveRoom.SDKContext() {
            @Override
            public String getSoFullPath() {
                return null;
            }

            @Override
            public String getLogPath() {
                return null;
            }

            @Override
            public Application getAppContext() {
                // The SDK receives the application context, not the context the service was built
                // with.
                return (Application) context.getApplicationContext();
            }
        });

        UserProfileVO userProfileVO = MeService.getThisUser();
        // With no current user, no SDK user is set. An empty display name falls back to a fixed
        // name, so the SDK never gets an empty one.
        if(CheckUtils.isNotNull(userProfileVO)){
            String userName = userProfileVO.getDisplayName();
            GameLogger.GameZegoLog.debug(logTag,"zego sdk setUser, uid:"+userProfileVO.getUid()+",name:"+userName);
            if(CheckUtils.isStringEmpty(userName)){
                userName = "TopTop";
            }
            ZegoLiveRoom.setUser(String.valueOf(userProfileVO.getUid()), userName);
        }

        GameLogger.GameZegoLog.debug(logTag, "zego sdk version：" + ZegoVersions.getSdkVersion());
        GameLogger.GameZegoLog.debug(logTag, "zego sdk version2：" + ZegoVersions.getSdkVersion2());
        zegoLiveRoom = new ZegoLiveRoom();

        try {
            GameLogger.GameZegoLog.logDebug("ZegoRoomService unInitSDK when init");
            // Uninitialising right after construction clears any earlier SDK state. A failure here
            // is logged and setup continues.
            zegoLiveRoom.unInitSDK();
        } catch (Throwable e) {
            GameLogger.GameZegoLog.logErrorWithCause("ZegoRoomService init unInitSDK",e);
        }
        // 即构 AppID
        boolean ret = zegoLiveRoom.initSDK(0L, appSignKey);

        // A failed initSDK is only logged; configuration and callback registration still run.
        if (!ret) {
            GameLogger.GameZegoLog.debug(logTag, "即构SDK初始化失败");
        }
        avConfig = new ZegoAvConfig(0);
        zegoLiveRoom.setAVConfig(avConfig);

        //关闭摄像头，不捕获
        zegoLiveRoom.enableCamera(false);
        // The camera is off and the microphone is on with echo cancellation, so only audio is
        // captured.
        zegoLiveRoom.enableMic(true);
        zegoLiveRoom.enableAEC(true);
        // Callbacks are registered after initSDK. The sound level monitor starts last, inside
        // setSoundLevelCallback.
        setRoomCallback();
        setPublisherCallback();
        setPlayerCallback();
        setDeviceEventCallback();
        setLiveEventCallback();
        setAudioRecordCallback();
        setSoundLevelCallback();
    }

    /**
     * 设置音频数据采集
     */
    private void setAudioRecordCallback(){
        ZegoAudioRecordConfig audioRecordConfig = new ZegoAudioRecordConfig();
        // Recording is set to 44100 Hz and the given mask before the callback is attached.
        audioRecordConfig.sampleRate = 44100;
        audioRecordConfig.mask = 4;
        zegoLiveRoom.enableSelectedAudioRecord(audioRecordConfig);
        zegoLiveRoom.setZegoAudioRecordCallback(new IZegoAudioRecordCallback2() {
            @Override
            public void onAudioRecordCallback(byte[] data, int length, int sampleRate, int channelCount, int bits) {
                // Only the byte array is forwarded. Length, sample rate, channel count and bit
                // depth are not passed to the listener.
                if(CheckUtils.isNotNull(audioCallback)){
                    audioCallback.onData(data);
                }
            }
        });
    }

    /**
     * 打印房间内增加或删除的流
     */
    private void logStreamUpdate(final int streamUpdateType, ZegoStreamInfo[] streamInfoArray, String roomId) {

        // Empty arrays or an empty room id produce no log line.
        if (streamInfoArray == null || streamInfoArray.length <= 0 || CheckUtils.isStringEmpty(roomId)) {
            return;
        }
        // Any type other than 2001 is labelled as a deletion. For example, two streams give one
        // line: prefix, then "streamID:a,userId:u1,roomId:r;streamID:b,userId:u2,roomId:r;".
        String str = streamUpdateType == 2001 ? "流数据增加" : "流数据删除";
        StringBuilder builder = new StringBuilder(str);
        for (ZegoStreamInfo info : streamInfoArray) {
            builder.append("streamID:" + info.streamID + ",userId:" + info.userID + ",roomId:" + roomId);
            builder.append(";");
        }
        GameLogger.GameZegoLog.debug(logTag, builder.toString());
    }

    private void setRoomCallback() {
        zegoLiveRoom.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onReconnect(int errorCode, String roomId) {

            }

            @Override
            public void onDisconnect(int errorCode, String roomId) {
                GameLogger.GameZegoLog.debug(logTag, String.format(Locale.ENGLISH, "断线了：errorCode=%s,roomID=%s", errorCode, roomId));
                // Disconnects are forwarded with the room id. Reconnects and temporary breaks are
                // ignored, and kick-outs are only logged.
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.ZEGO_ROOM_DISCONNECT, roomId);
            }

            @Override
            public void onKickOut(int reason, String roomId) {
                GameLogger.GameZegoLog.debug(logTag, String.format(Locale.ENGLISH, "有用户被踢下线：resaon=%s,roomID=%s", reason, roomId));
            }

            @Override
            public void onTempBroken(int errorCode, String roomId) {

            }


            @Override
            public void onStreamUpdated(final int streamUpdateType, final ZegoStreamInfo[] streamInfoArray, final String roomId) {
               logStreamUpdate(streamUpdateType, streamInfoArray, roomId);
                // Only type 2001 posts ZEGO_STREAM_ADDED and only 2002 posts ZEGO_STREAM_DELETED.
                // Other types are logged by logStreamUpdate but not posted.
                if (streamInfoArray != null && streamInfoArray.length > 0 ) {
                    ZegoStreamUpdateEvent event = new ZegoStreamUpdateEvent(roomId, streamInfoArray);
                    if (streamUpdateType != 2001) {
                        if (streamUpdateType == 2002) {
                            SocketEventCenter.getInstance().postEvent(SocketEventCenter.ZEGO_STREAM_DELETED, event);
                        }
                    } else {
                        SocketEventCenter.getInstance().postEvent(SocketEventCenter.ZEGO_STREAM_ADDED, event);
                    }
                }
            }


            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] allStream, String roomID) {

            }

            @Override
            public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

            }
        });
    }

    private void setLiveEventCallback() {
        zegoLiveRoom.setZegoLiveEventCallback(new IZegoLiveEventCallback() {
            @Override
            public void onLiveEvent(int eventType, HashMap<String, String> eventInfo) {
                GameLogger.GameZegoLog.debug(logTag, String.format("SDK事件通知：%s", eventType));
                // Only event types 1 and 5 are forwarded, each with the "StreamID" entry of the
                // event info.
                switch (eventType) {
                    case 1:
                    case 5: {
                        String streamId = eventInfo.get("StreamID");
                        SocketEventCenter.getInstance().postEvent(SocketEventCenter.ZEGO_LIVE_EVENT_STREAM, streamId);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 拉流回调监听
     */
    private void setPlayerCallback() {
        zegoLiveRoom.setZegoLivePlayerCallback(new IZegoLivePlayerCallback() {
            @Override
            public void onPlayStateUpdate(int stateCode, String streamID) {
                //拉流状态变更
                GameLogger.GameZegoLog.debug(logTag, String.format("拉流状态发生变更：code=%s, streamID=%s", stateCode, streamID));
                // The messenger event below is posted on every state change, even when
                // reportPlayState returned early for an empty stream id.
                reportPlayState(stateCode, streamID);
                Bundle bundle = new Bundle();
                bundle.putInt("result", stateCode);
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_MESSENGER_EVENT, GameMessengerType.MicMonitorPull, bundle);
            }

            @Override
            public void onVideoSizeChangedTo(String streamID, int w, int h) {
                //拉流视频大小变化时候回调
                GameLogger.GameZegoLog.debug(logTag, String.format("拉流视频大小变更通知：streamID=%s,w&h=%s:%s", streamID, w, h));

            }

            @Override
            public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality zegoPlayStreamQuality) {

            }

            @Override
            public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {

            }

            @Override
            public void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID) {

            }
        });
    }

    /**
     * 推流状态变更通知
     */
    private void setPublisherCallback() {
        zegoLiveRoom.setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {
            @Override
            public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {
                //推流状态变更通知
                GameLogger.GameZegoLog.debug(logTag, String.format("推流状态变更：code=%s，streamID=%s", stateCode, streamID));
                // Any non-zero state posts a failure. State 10000105 posts the failure and also
                // starts a re-login into the stored room with isRetry true.
                if(stateCode != 0){
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.ZEGO_PUBLISH_FAILED);
                }
                if(stateCode == 10000105){
                    loginRoom(roomId,true);
                }
                //上报推流变更通知
               Bundle bundle = new Bundle();
               // The raw state code is reported on every update, success included.
               bundle.putInt("result", stateCode);
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_MESSENGER_EVENT, GameMessengerType.MicMonitorPush, bundle);
            }

            @Override
            public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
                //有主播请求与连麦时候回调
            }

            @Override
            public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality zegoPublishStreamQuality) {

            }

            @Override
            public void onCaptureVideoSizeChangedTo(int i, int i1) {

            }

            @Override
            public void onCaptureAudioFirstFrame() {

            }

            @Override
            public void onCaptureVideoFirstFrame() {

            }

            @Override
            public void onMixStreamConfigUpdate(int i, String s, HashMap<String, Object> hashMap) {

            }

            @Override
            public AuxData onAuxCallback(int i) {
                return null;
            }
        });
    }

    /**
     * 音浪监听
     *
     */
    private void setSoundLevelCallback() {

        //语音游戏每200毫秒采集一次，其他每秒一次
        if (GameType.isGameVoiceType(gameType)) {
            // Voice game types sample every 200 ms, others every 1000 ms. A speaker in a voice
            // game thus produces five level events per second, and one otherwise.
            ZegoSoundLevelMonitor.getInstance().setCycle(200);
        }else{
            ZegoSoundLevelMonitor.getInstance().setCycle(1000);
        }
        ZegoSoundLevelMonitor.getInstance().setCallback(new IZegoSoundLevelCallback() {
            @Override
            public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfos) {
                if (CheckUtils.isArrayEmpty(zegoSoundLevelInfos)) {
                    return;
                }
                int length = zegoSoundLevelInfos.length;
                for (int i = 0; i < length; i++) {
                    ZegoSoundLevelInfo info = zegoSoundLevelInfos[i];
                    // Each remote stream's level is posted separately as LINK_VOICE_LEVEL,
                    // identified only by stream id.
                    LinkVoiceEvent event = new LinkVoiceEvent(info.soundLevel, info.streamID);
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.LINK_VOICE_LEVEL, event);
                }
            }

            @Override
            public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
                if (CheckUtils.isNull(zegoSoundLevelInfo)) {
                    return;
                }

                //本地音浪广播
                LinkVoiceEvent event = new LinkVoiceEvent(zegoSoundLevelInfo.soundLevel, zegoSoundLevelInfo.streamID);
                // The local capture level is tagged with the current user's uid, which sets it
                // apart from remote levels posted on the same event.
                event.uid = MeService.getMeUid();
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.LINK_VOICE_LEVEL, event);
            }
        });
        // Monitoring starts only after the callback is in place.
        ZegoSoundLevelMonitor.getInstance().start();
    }

    /**
     * 设备错误监听
     *
     */
    private void setDeviceEventCallback() {
        zegoLiveRoom.setZegoDeviceEventCallback(new IZegoDeviceEventCallback() {
            @Override
            public void onDeviceError(String deviceName, int errorCode) {
                GameLogger.GameZegoLog.debug(logTag, "onDeviceError：name:"+deviceName+", code:"+errorCode);
                // Devices without a name are logged and then ignored. Only the exact name
                // "microphone" posts ZEGO_MIC_ERROR; other devices are just logged.
                if(CheckUtils.isStringEmpty(deviceName)){
                    return;
                }
                if (deviceName.equals("microphone")) {
                     SocketEventCenter.getInstance().postEvent(SocketEventCenter.ZEGO_MIC_ERROR);
                }
            }
        });
    }

    /**
     * Can be called at any time, since the record callback reads the field on each call; release
     * clears it again.
     */
    public void setAudioCallback(ByteDataListener audioCallback) {
        this.audioCallback = audioCallback;
    }
}
