/*
 * Reports messaging and socket events to analytics through AnalyticsReporter. Each public method
 * starts from getBasicInfo(), adds fields for its event such as type, result or reason, and sends
 * them under a fixed event key with a count of 1 via onUMengEventWithInfo, which supplies the app
 * context. Send counts are grouped into a few fixed labels by getFailTimeKey and getSuccTimeKey,
 * so the reported values stay within a small set.
 */
package ixdevik.micosocket;

import base.common.app.AppInfoUtils;
import base.common.device.NetworkUtils;

import com.lanvalix.analytics.AnalyticsReporter;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatType;

import java.util.HashMap;

public class UMengMsgNewSocketLog extends AnalyticsReporter {

    public static final String MSG_TYPE_GIF = "PIC_FILE_GIF";

    // 消息发送
    private static final String ON_MSG_SEND = "NEW_ON_MSG_SEND";
    // 消息发送失败和成功
    private static final String ON_MSG_SEND_FAIL = "NEW_ON_MSG_SEND_FAIL";
    private static final String ON_MSG_SEND_SUCC = "NEW_ON_MSG_SEND_SUCC";

    // socket 连接失败
    private static final String ON_SOCKET_CONNECT_FAIL = "NEW_ON_CONNECT_FAIL";

    // 消息接收和重复消息接收
    private static final String ON_MSG_RECV = "NEW_ON_MSG_RECV";
    private static final String ON_MSG_CHAT_RECV_SAME = "NEW_ON_MSG_RECV_SAME";

    // 接收到名片消息
    public static final String ON_RECV_CARD_MSG = "NEW_ON_MSG_RECV_CARD";

    private static final String ON_CHECK_AUTH_FAIL = "NEW_ON_CHECK_AUTH_FAIL";


    private static final String NEW_ON_KEY_CHANGE = "NEW_ON_KEY_CHANGE";


	/**
	 * 接收到消息
	 * 
	 * @param msgType 消息类型
	 */
	public static void onMsgRecv(String msgType) {
        HashMap<String, String> info = getBasicInfo();
        info.put("type", msgType);
        onUMengEventWithInfo(ON_MSG_RECV, info, 1);
	}


    /**
     * 收到重复的消息（分为线上跟线下）
     */
    public static void onMsgRecvSame(ChatType chatType, SameMsgType msgType) {
        // The user id is added only for OFF_LINE duplicates.
        HashMap<String, String> info = getBasicInfo();
        info.put("type", chatType.name());
        info.put("same_type", msgType.name());
        if (msgType == SameMsgType.OFF_LINE){
            info.put("uid", "" + MeService.getMeUid());
        }
        onUMengEventWithInfo(ON_MSG_CHAT_RECV_SAME, info, 1);
    }

	/**
	 * 发送消息
	 * 
	 * @param msgType
	 *            消息类型
	 */
	public static void onMsgSend(String msgType) {
        HashMap<String, String> info = getBasicInfo();
        info.put("type", msgType);
        onUMengEventWithInfo(ON_MSG_SEND, info, 1);
	}
	
	/**
	 * 消息发送失败
     * @param failReason 发送失败的原因
     * @param sendTime 消息发送次数
     */
	public static void onMsgSendFail(MsgSendFailReason failReason, int sendTime) {
        // Only TimeOut adds the network type and an attempt label. For example, TimeOut with
        // sendTime 3 on network X reports "TimeOut:X:2+", while other reasons report just the enum
        // name. uin_and_type puts the user id in front of that text.
        HashMap<String, String> info = getBasicInfo();
        String failReasonStr = failReason.name();
        if (failReason == MsgSendFailReason.TimeOut){
            String netTypeStr = NetworkUtils.getNetTypeDesc();
            failReasonStr = String.format("%s:%s:%s", failReason.name(), netTypeStr, getFailTimeKey(sendTime));
        }
        info.put("result", failReasonStr);
        info.put("uin_and_type", String.format("%s:%s", MeService.getMeUid(), failReasonStr));
        onUMengEventWithInfo(ON_MSG_SEND_FAIL, info, 1);
	}


    /**
     * 消息发送成功
     * @param sendTime 消息发送次数
     */
    public static void onMsgSendSucc(int sendTime) {
        // The result joins the network description with the label from getSuccTimeKey. For
        // example, 5 sends on network X give "X:10".
        HashMap<String, String> info = getBasicInfo();
        String netTypeStr = NetworkUtils.getNetTypeDesc();
        info.put("result", String.format("%s:%s", netTypeStr, getSuccTimeKey(sendTime)));
        onUMengEventWithInfo(ON_MSG_SEND_SUCC, info, 1);
    }

	/**
	 * socket 连接失败，无网络时不上报
	 */
	public static void onSocketConnectFail(ConnectFailReason connectFailType) {
        // Skips reporting when no network is connected. If that check itself throws, reporting
        // goes ahead.
        try {
            if (!NetworkUtils.isNetworkConnected()){
                return;
            }
        }catch (Exception ignored){}

        HashMap<String, String> info = getBasicInfo();

        String connectFailTypeStr = connectFailType.name();
        String netTypeStr = NetworkUtils.getNetTypeDesc();
        String netTypeAndFailStr = String.format("%s:%s", netTypeStr, connectFailTypeStr);
        info.put("reason", netTypeAndFailStr);
        info.put("uin_and_reason", String.format("%s:%s", MeService.getMeUid(), netTypeAndFailStr));

        onUMengEventWithInfo(ON_SOCKET_CONNECT_FAIL, info, 1);
	}
	

	public enum ConnectFailReason {
		ConnectError(1), ConnectTimeOut(2), ActiveDissconnect(3), SsoServiceError(4),UnKwnow(-1);

		int value;

		ConnectFailReason(int value) {
			this.value = value;
		}

		/**
		 * Finds the constant for a numeric code by linear search and falls back to UnKwnow when
		 * nothing matches. It overloads, rather than replaces, the built-in valueOf(String).
		 */
		public static ConnectFailReason valueOf(int value) {
			ConnectFailReason[] arr = ConnectFailReason.values();
			for (ConnectFailReason e : arr) {
				if (value == e.value) {
					return e;
				}
			}
			return  UnKwnow;
		}
	}


    /**
     * 消息发送失败类型
     */
    public enum MsgSendFailReason {
        UnConnect(30001),
        TimeOut(30002),
        SEND_UNINIT(30003),
        SEND_UNAYTH(30004),
        UPLOAD_FILE_ERROR(3005),
		SEND_FAIL_NOT_FRIEND(3100),
		UNKNOWN(-1);
        public int value;

        MsgSendFailReason(int value) {
            this.value = value;
        }

        /**
         * Same lookup as ConnectFailReason.valueOf, but unmatched codes give UNKNOWN.
         */
        public static MsgSendFailReason valueOf(int value) {
            MsgSendFailReason[] arr = MsgSendFailReason.values();
            for (MsgSendFailReason e : arr) {
                if (value == e.value) {
                    return e;
                }
            }
            return UNKNOWN;
        }
    }

    public enum SameMsgType{
        ON_LINE,
        OFF_LINE
    }

    private static void onUMengEventWithInfo(String key, HashMap<String, String> info, int count){
        onUMengEventBasic(AppInfoUtils.getAppContext(), key, info, count);
    }


    /**
     * Reports an auth check failure with the caller's reason text unchanged.
     */
    public static void setOnCheckAuthFail(String reason){
        HashMap<String, String> info = getBasicInfo();
        info.put("reason", reason);
        onUMengEventWithInfo(ON_CHECK_AUTH_FAIL, info, 1);
    }

    /**
     * Groups attempts: 1 or fewer gives "1", 2 gives "2", and 3 or more gives "2+".
     */
    private static String getFailTimeKey(int failTime){
        String failTimeKey = 1 >= failTime ? "1" : 2 >= failTime ? "2" : "2+";
        return failTimeKey;
    }

    /**
     * Groups by upper bound: 1 or fewer gives "1", 2–3 give "3", 4–10 give "10", and above 10
     * gives "10+". For example, 7 gives "10".
     */
    private static String getSuccTimeKey(int sendTime){
        String sendTimeKey = 1 >= sendTime ? "1" : 3 >= sendTime ? "3" : 10 >= sendTime ? "10" : "10+";
        return sendTimeKey;
    }
}
