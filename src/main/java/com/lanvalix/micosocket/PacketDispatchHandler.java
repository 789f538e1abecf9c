/*
 * Receives raw packet bodies from the socket layer through PacketDispatcherDelegate, decodes them
 * with Pb2Javabean and routes them. Chat messages are status-reported and passed to
 * MessageDispatcher, and read-status changes become chat events. System notifies are acknowledged
 * and split by biz, offline conversation lists start an OfflineMessageSyncTask, and game packets
 * go to GameRoomService. It also reacts to connection changes, kick-out notices and key expiry.
 * One lazily created instance is shared, and per-biz sequence numbers stored through SysNotifyPref
 * and SysNotifyMsgService drop repeated control and live notifies.
 */
package com.lanvalix.micosocket;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.IdConverter;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.sys.utils.UploadLogHelper;

import com.game.msg.GameMsgParser;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.api.AuthApi;
import com.lanvalix.api.AuthKeyChecker;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.SysNotifyMsgService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgStatusChangeEntity;
import com.lanvalix.model.vo.newmsg.MsgStatusEntity;
import com.lanvalix.model.vo.newmsg.MsgSysBiz;
import com.lanvalix.model.vo.newmsg.MsgSysNotifyEntity;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;
import com.lanvalix.model.vo.newmsg.OfflineConversationsEntity;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.WithdrawChatMsgNty;
import com.lanvalix.net.handler.account.RenewKeyHandler;
import com.lanvalix.net.handler.auth.AuthConnectSecretHandler;
import com.lanvalix.sys.fcm.PushStatsReporter;

import java.util.List;

import ixdevik.micosocket.PacketDispatcherDelegate;
import ixdevik.micosocket.SecretUtils;

public class PacketDispatchHandler implements PacketDispatcherDelegate {

    /**
     * Volatile so that the double-checked getInstance never hands out a partly constructed object.
     */
    private volatile static PacketDispatchHandler instance;

    public static PacketDispatchHandler getInstance() {
        if (instance == null) {
            synchronized (PacketDispatchHandler.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two instances.
                if (instance == null) {
                    instance = new PacketDispatchHandler();
                }
            }
        }
        return instance;
    }

	/**
	 * 处理指令控制
	 */
	private void handleCtrlInstruction(MsgSysNotifyEntity notify) {
		// Deduplicates by sequence. With a stored seq of 10, a notify with seq 10 or lower is
		// dropped, while seq 11 is stored and then processed, so a redelivered notify runs once.
		if (notify.seq <= SysNotifyPref.getSysNotifyBizSeq(MsgSysBiz.CtrlInstruction)) {
			SocketLog.d("收到一条重复的系统通知消息:" + notify.toString());
			return;
		} else {
			SysNotifyMsgService.updateSysBizSeq(MsgSysBiz.CtrlInstruction, notify.seq);
		}

		// Classify 1 carrying an upload-log payload triggers a log upload at the requested
		// priority; other classifies or payload types only advance the stored seq.
		if (notify.classify == 1 && CheckUtils.isNotNull(notify.content)) {
			Object content = notify.content;

			if (content instanceof MsgUploadLogEntity) {
				MsgUploadLogEntity entity = (MsgUploadLogEntity) content;
				UploadLogHelper.requestLogUpload(entity.priority);
			}
		}
	}

	private void handlePassthroughNotify(MsgSysNotifyEntity notify) {
		// Passthrough notifies have no seq check, and each case checks the payload type, so a null
		// or mismatched content is skipped.
		switch (notify.classify) {
			case 170:
				if (CheckUtils.isNotNull(notify.content) && notify.content instanceof String) {
					TopLogger.logDebug("recv user status msg:" + notify.content);
					UserStatusHandler.handleUserStatus((String) notify.content);
				}
				break;
			case 180:
				if (CheckUtils.isNotNull(notify.content) && notify.content instanceof String) {
					TopLogger.logDebug("recv push link msg:" + notify.content);
					PushMessageHandler.handlePushLink((String) notify.content, false);
				}
				break;
			case 190:
				if (CheckUtils.isNotNull(notify.content) && notify.content instanceof String) {
					// Classify 190 is only logged.
					TopLogger.logDebug("recv tag user msg:" + notify.content);
				}
				break;
			case 200:
				if (CheckUtils.isNotNull(notify.content) && notify.content instanceof String) {
					TopLogger.logDebug("recv game push:" + notify.content);
					PushMessageHandler.handlePushLink((String) notify.content, false);
				}
				break;
			case 201:
				if (CheckUtils.isNotNull(notify.content) && notify.content instanceof WithdrawChatMsgNty) {
					// The notify's timestamp becomes the withdrawTime stored on the withdrawn
					// message.
					WithdrawMessageHandler.handleWithdraw((WithdrawChatMsgNty) notify.content, notify.timestamp);
				}
				break;
			default:
				break;
		}
	}

	private void handleLiveNotify(MsgSysNotifyEntity notify) {
		// Live notifies use the same seq-based deduplication as control instructions, under their
		// own biz counter.
		if (notify.seq <= SysNotifyPref.getSysNotifyBizSeq(MsgSysBiz.Live)) {
			return;
		}
		SysNotifyMsgService.updateSysBizSeq(MsgSysBiz.Live, notify.seq);
		int classify = notify.classify;
	}

    /**
     * 处理服务器推送的系统通知消息和操作指令消息
     */
    private void dispatchSysNotify(MsgSysNotifyEntity sysNotify) {
        if (CheckUtils.isNull(sysNotify))
            return;

        SocketLog.d("收到一条系统通知:" + sysNotify.toString());
        // The ack goes out before routing and before any duplicate check, so repeated notifies are
        // still acknowledged.
        SysNotifyAckSender.sendSysNotifyAck(sysNotify.seq, sysNotify.timestamp, sysNotify.biz.value, sysNotify.classify);

        // Biz values without a case are acked and logged but not otherwise handled.
        switch (sysNotify.biz) {
			case CtrlInstruction:
				handleCtrlInstruction(sysNotify);
                break;
			case PassthroughMsg:
				handlePassthroughNotify(sysNotify);
				break;
			case Live:
				handleLiveNotify(sysNotify);
				break;
        }
    }

	public void dispatchSysNotifyList(List<MsgSysNotifyEntity> sysNotifyList) {
        if (CheckUtils.isNull(sysNotifyList) || sysNotifyList.isEmpty()) {
            return;
        }

        // Entries are handled in list order; null entries are skipped by dispatchSysNotify.
        for (MsgSysNotifyEntity sysNotify : sysNotifyList) {
            dispatchSysNotify(sysNotify);
        }
    }

    @Override
    public void msgPacketDispatcher(byte[] body) {
        MsgEntity msgEntity = Pb2Javabean.toMsgEntity(body);
		if (msgEntity != null) {
			SocketLog.d("数据包分发中心，收到一条普通消息：" + msgEntity.toString());
			// Received-unread status is reported before local dispatch, and dispatch does not
			// request an ack.
			MessageSender.getInstance().reportMsgStatus(msgEntity, ChatStatus.RECV_UNREADED.value(), msgEntity.fromId);
			// 收到一条消息，进行分发
			MessageDispatcher.dispatchSingle(msgEntity, false);
		}
    }

    @Override
    public void msgStatusChangeNotify(byte[] body) {
        MsgStatusChangeEntity msgStatusChangeEntity = Pb2Javabean.toMsgStatusChangeNotify(body);
        if (msgStatusChangeEntity != null) {
            List<MsgStatusEntity> msgStatusEntityList = msgStatusChangeEntity.statusList;
            if (msgStatusEntityList == null || msgStatusEntityList.isEmpty()) {
                return;
            }
            for (MsgStatusEntity statusEntity : msgStatusChangeEntity.statusList) {
                SocketLog.d(statusEntity.toString());
                //最后一条对话阅读状态需要更改
                ConvVO convVO = NewMessageService.getInstance().getConversation(statusEntity.chatUid);
                // Stays 0 when the conversation is unknown; it is used to tell whether a newly
                // read message is the conversation's last one.
                long lastConvMsgId = 0;
                if (!CheckUtils.isNull(convVO)) {
                    lastConvMsgId = IdConverter.toLong(convVO.getLastMessageId());
                }
                // A zero recvUnreadSeq means nothing to update on the receiving side; otherwise
                // the service maps it to local message IDs, and each ID gets a MSG_READ broadcast.
                if (statusEntity.recvUnreadSeq != 0) {
                    //获取服务器返回消息在本地的msgId
                    List<Long> recvUnReadMsgIdList = NewMessageService.getInstance().msgStatusToRecvUnRead(statusEntity.chatUid, statusEntity.recvUnreadSeq);
                    //更新消息read状态，即将消息置为已阅读
                    if (!CheckUtils.isNull(recvUnReadMsgIdList) && !recvUnReadMsgIdList.isEmpty()) {
                        // Walks the IDs from last to first; when one equals the conversation's
                        // last message, MSG_READ_CONV is sent as well.
                        for (int i = recvUnReadMsgIdList.size() - 1; i >= 0; i--) {
                            long recvMsgId = recvUnReadMsgIdList.get(i);
                            if (recvMsgId == lastConvMsgId) {
                                ChattingEventUtils.send(ChattingEventType.MSG_READ_CONV);
                            }
                            ChattingEventUtils.sendBroadcast2(ChattingEventType.MSG_READ, "", "" + recvMsgId);
                        }
                    }
                }
                // readedSeq gets the same handling, mapped through msgStatusToSendRead for the
                // sender-side read state.
                if (statusEntity.readedSeq != 0) {
                    //获取服务器返回消息在本地的msgId
                    List<Long> sendReadMsgIdList = NewMessageService.getInstance().msgStatusToSendRead(statusEntity.chatUid, statusEntity.readedSeq);
                    //更新消息发送端read状态，即在聊天界面显示已读
                    if (!CheckUtils.isNull(sendReadMsgIdList) && !sendReadMsgIdList.isEmpty()) {
                        for (int i = sendReadMsgIdList.size() - 1; i >= 0; i--) {
                            long sendMsgId = sendReadMsgIdList.get(i);
                            if (sendMsgId == lastConvMsgId) {
                                ChattingEventUtils.send(ChattingEventType.MSG_READ_CONV);
                            }
                            ChattingEventUtils.sendBroadcast2(ChattingEventType.MSG_READ, "", "" + sendMsgId);
                        }
                    }
                }
            }
        }
	}

    @Override
    public void onConnectionStateChanged() {
		SocketEventCenter.getInstance().postEvent(SocketEventCenter.CONNECTION_CHANGED);
    }

    @Override
    public void getKeySecret() {
        // Synchronizing on the instance makes the in-progress check and the flag set one step, so
        // concurrent calls cannot both pass the check.
        synchronized (this) {
            // Secret type 1 refreshes through a login call guarded by
            // AuthConnectSecretHandler.authInProgress; any other type renews the key, guarded by
            // RenewKeyHandler.renewing. This method only sets these flags and never clears them.
            if (SecretUtils.secretType() == 1) {
                if (AuthConnectSecretHandler.authInProgress) {
                    TopLogger.logDebug("正在进行补拉... AuthConnectSecret");
                    return;
                }
                AuthConnectSecretHandler.authInProgress = true;
                AuthApi.loginSnapDefault();
            } else {
                if (RenewKeyHandler.renewing) {
                    TopLogger.logDebug("正在进行补拉... (AuthRenewKey");
                    return;
                }
                RenewKeyHandler.renewing = true;
                AuthKeyChecker.checkAuthDefault();
            }
        }
    }

    @Override
    public void onLoginOut(byte[] body) {
        final RspHeadEntity epEntity = Pb2Javabean.toRspHeadEntity(body);
        SocketLog.d("踢线提醒：" + epEntity.toString());
        // Only a zero response code with an available app context triggers the single-point
        // broadcast, stamped with the current time.
        if (0 == epEntity.code && AppInfoUtils.getAppContext() != null) {
            new SinglePointReceiver().sendSinglePointBroadcast(AppInfoUtils.getAppContext(), System.currentTimeMillis());
        }
    }

    @Override
    public void sysNotifyDispatcher(byte[] body) {
        List<MsgSysNotifyEntity> sysNotifyList = Pb2Javabean.toMsgSysNotifys(body);
        dispatchSysNotifyList(sysNotifyList);
    }

    @Override
    public void msgMyOfflineConvRsp(byte[] body) {
        OfflineConversationsEntity offlineConversationsEntity = Pb2Javabean.toOfflineConversationsEntity(body);
        if (offlineConversationsEntity != null) {
            SocketLog.d("offlineConversationsEntity:" + offlineConversationsEntity.toString());

            OfflineMessageSyncTask messageSyncTask = new OfflineMessageSyncTask(offlineConversationsEntity);
            // Mode 1 fires all conversation requests at once rather than one after another.
            messageSyncTask.start(1);
        }
    }

    @Override
    public void livePushMsgDispatcher(byte[] body) {
        GameMsgEntity gameMsgEntity = GameMsgParser.parseGameMsg(body);
        // Bodies the game parser cannot turn into an entity are dropped.
        if (CheckUtils.isNull(gameMsgEntity))
            return;

		GameRoomService.getInstance().handleGameMsg(gameMsgEntity);
    }

	@Override
	public void passthroughPacketDispatcher(byte[] body, boolean isOffline, boolean needAck) {
		MsgEntity msgEntity = Pb2Javabean.toMsgEntity(body);
		// Packets addressed to another user are ignored.
		if (msgEntity != null && MeService.isMe(msgEntity.toUid)) {
			SocketLog.d("数据包分发中心，收到一条透传消息：" + msgEntity.toString());
			// 先发出透传ack
			if (!MessageDispatcher.isPassthroughMsg(msgEntity)) {
				MessageSender.getInstance().reportMsgStatus(msgEntity, ChatStatus.RECV_UNREADED.value(), msgEntity.fromId);
			} else {
				// If the passthrough JSON fails to parse, only the ack is skipped; the push link
				// is still handled and the message still dispatched.
				try {
					JsonNode jsonNode = new JsonNode(msgEntity.passthrough);
					int pushType = jsonNode.getInt("type");
					SysNotifyAckSender.sendPassthroughAck(msgEntity.seq, msgEntity.timestamp, pushType);
				} catch (Exception e) {
					TopLogger.logThrowable(e);
				}
				PushMessageHandler.handlePushLink(msgEntity.passthrough, needAck);
			}
			// 收到一条消息，进行分发
			MessageDispatcher.dispatchSingle(msgEntity, needAck);
		}
	}

	@Override
	public void uploadPushDurtion(int durtion) {
		// Forwards the reported push alive duration unchanged.
		PushStatsReporter.reportPushAliveTime(durtion);
	}
}
