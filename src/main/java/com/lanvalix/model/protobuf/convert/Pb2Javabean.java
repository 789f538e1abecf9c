/*
 * Converts protobuf messages received over the socket into the app's plain Java entity classes.
 * Public entry points take raw bytes or already parsed protobuf objects, parse them with the
 * generated parseFrom or builder methods, and copy fields into newly created entities. Nested
 * payloads such as message content, sender info, response heads, conversations and system
 * notifications are decoded by helpers that toMsgEntity, toMsgSysNotifyEntity and the list
 * converters call for each element. Parse failures are logged through SocketLog and mostly become
 * a null return, while toMsgSysNotifys returns an empty list instead. The list converters drop
 * elements whose conversion yields null, and every method is static with no shared state.
 */
package com.lanvalix.model.protobuf.convert;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.protobuf.PbCommon.RspHead;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.PbHandShake.S2CHandshakeRsp;
import com.lanvalix.model.protobuf.PbHandShake.S2CHeartbeatRsp;
import com.lanvalix.model.protobuf.PbMessage.FollowMeInfo;
import com.lanvalix.model.protobuf.PbMessage.GameTitle;
import com.lanvalix.model.protobuf.PbMessage.Msg;
import com.lanvalix.model.protobuf.PbMessage.Picture;
import com.lanvalix.model.protobuf.PbMessage.S2CMsgRsp;
import com.lanvalix.model.protobuf.PbMessage.S2CMsgStatus;
import com.lanvalix.model.protobuf.PbMessage.S2CMsgStatusChangeNotify;
import com.lanvalix.model.protobuf.PbMessage.SenderInfo;
import com.lanvalix.model.protobuf.PbMessage.ShareUserInfo;
import com.lanvalix.model.protobuf.PbMessage.Sticker;
import com.lanvalix.model.protobuf.PbMessage.Text;
import com.lanvalix.model.protobuf.PbMessage.TextActionTip;
import com.lanvalix.model.protobuf.PbMessage.Video;
import com.lanvalix.model.protobuf.PbMessage.Voice;
import com.lanvalix.model.protobuf.PbOffline.Conversation;
import com.lanvalix.model.protobuf.PbOffline.S2COfflineMsgRsp;
import com.lanvalix.model.protobuf.PbOffline.S2COfflineRsp;
import com.lanvalix.model.protobuf.PbSysNotify.RecallChatMsgNty;
import com.lanvalix.model.protobuf.PbSysNotify.S2CSysNotify;
import com.lanvalix.model.protobuf.PbSysNotify.SingleSysNotify;
import com.lanvalix.model.protobuf.PbSysNotify.UploadLog;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.model.vo.newmsg.ConversationEntity;
import com.lanvalix.model.vo.newmsg.CrptoEntity;
import com.lanvalix.model.vo.newmsg.HandShakeEntity;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgCardT1Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT2Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT3Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT4Entity;
import com.lanvalix.model.vo.newmsg.MsgCurrentUnSupportEntity;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgFollowMeInfoEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.MsgSayHiEntity;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.MsgShareUserEntity;
import com.lanvalix.model.vo.newmsg.MsgStatusChangeEntity;
import com.lanvalix.model.vo.newmsg.MsgStatusEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgSysBiz;
import com.lanvalix.model.vo.newmsg.MsgSysNotifyEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.OfflineConversationsEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgEntity;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.SysTextActionTip;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.newmsg.WithdrawChatMsgNty;
import com.lanvalix.model.vo.user.Gendar;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Has only static methods and no fields, so callers need no instance and no call order applies.
 */
public class Pb2Javabean {

	/**
	 * Starts from the numeric content type mapped through ChatType.valueOf. For passthrough
	 * content the real type is the "type" string inside the UTF-8 JSON body. If the JSON can't be
	 * parsed, lacks the key, or names a type valueOf rejects, the exception is logged and the
	 * numeric mapping is returned unchanged.
	 */
	private static ChatType getTrueChatType(Msg msg) {

		ChatType chatType = ChatType.valueOf(msg.getContentType());

		//若本类型是透传，需要进一步判断
		if (msg.getContentType() == ChatType.Passthrough.value()) {
			try {
				JsonNode jo = new JsonNode(msg.getContent().toStringUtf8());
				chatType = ChatType.valueOf(jo.getString("type"));
			} catch (Exception e) {
				SocketLog.e(e);
			}
		}

		return chatType;
	}


	/**
	 * Each of the four card converters hands the content to its entity constructor as UTF-8 text,
	 * and any further parsing of that text happens inside the constructor.
	 */
	private static MsgCardT1Entity toCardT1Entity(ByteString byteString) {
		return new MsgCardT1Entity(byteString.toStringUtf8());
	}

	private static MsgCardT2Entity toCardT2Entity(ByteString byteString) {
		return new MsgCardT2Entity(byteString.toStringUtf8());
	}

	private static MsgCardT3Entity toCardT3Entity(ByteString byteString) {
		return new MsgCardT3Entity(byteString.toStringUtf8());
	}

	private static MsgCardT4Entity toCardT4Entity(ByteString byteString) {
		return new MsgCardT4Entity(byteString.toStringUtf8());
	}

	/**
	 * Copies the conversation fields, with chat uin becoming convId. toOfflineConversationsEntity
	 * re-serialises every Conversation and passes the bytes here, so a null return there means
	 * those bytes failed to parse.
	 */
	public static ConversationEntity toConversationEntity(byte[] data) {
		try {
			ConversationEntity conversationEntity = new ConversationEntity();
			Conversation conversation = Conversation.parseFrom(data);
			conversationEntity.convId = conversation.getChatUin();
			conversationEntity.max_seq = conversation.getMaxSeq();
			conversationEntity.min_seq = conversation.getMinSeq();
			conversationEntity.talk_type = conversation.getTalkType();
			conversationEntity.total = conversation.getTotal();
			return conversationEntity;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Each field is copied only when its has-check is true. An absent field therefore keeps the
	 * entity's own default rather than the protobuf default. The wire uid lands in the field named
	 * uin.
	 */
	public static CrptoEntity toCrptoEntity(byte[] data) {
		try {
			PbHandShake.CryptoInfo crptoInfo = PbHandShake.CryptoInfo.parseFrom(data);
			CrptoEntity crptoEntity = new CrptoEntity();

			if (crptoInfo.hasKey()) {
				crptoEntity.key = crptoInfo.getKey();
			}
			if (crptoInfo.hasUid()) {
				crptoEntity.uin = crptoInfo.getUid();
			}
			if (crptoInfo.hasRandom()) {
				crptoEntity.random = crptoInfo.getRandom();
			}
			if (crptoInfo.hasExpiration()) {
				crptoEntity.expiration = crptoInfo.getExpiration();
			}
			if (crptoInfo.hasTimestamp()) {
				crptoEntity.timestamp = crptoInfo.getTimestamp();
			}
			return crptoEntity;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.e("parser CrptoEntity error...:" + e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Collects non-empty title icons in list order and falls back to the single grade icon only
	 * when none were found. For example, titles with icons "a", none and "" give ["a"]. An empty
	 * title list with grade icon "g" gives ["g"], and if both are empty the result is an empty
	 * list, never null.
	 */
	public static List<String> toGameTitles(List<GameTitle> gameTitles, String gameGradeTitleIcon) {
		List<String> photoTitleIcons = new ArrayList<>();
		if (CheckUtils.isNotEmptyCollection(gameTitles)) {
			for (GameTitle gameTitle : gameTitles) {
				if (gameTitle.hasTitleIcon() && CheckUtils.isNotEmptyString(gameTitle.getTitleIcon())) {
					photoTitleIcons.add(gameTitle.getTitleIcon());
				}
			}
		}

		//如果获得的大厅等级标签为空数组，则用单个针对大厅等级的头像
		if (CheckUtils.isCollectionEmpty(photoTitleIcons)) {
			if (CheckUtils.isNotEmptyString(gameGradeTitleIcon)) {
				photoTitleIcons.add(gameGradeTitleIcon);
			}
		}

		return photoTitleIcons;
	}

	/**
	 * The response head is serialised again and parsed through toRspHeadEntity(byte[]). A missing
	 * head is the protobuf default instance, which parses to a head entity with default code and
	 * desc rather than null. The digest bytes are decoded as UTF-8 text.
	 */
	public static HandShakeEntity toHandShakeEntity(byte[] data) {

		try {
			S2CHandshakeRsp rsp = S2CHandshakeRsp.parseFrom(data);
			HandShakeEntity handShakeEntity = new HandShakeEntity();
			handShakeEntity.result = toRspHeadEntity(rsp.getRspHead().toByteArray());
			handShakeEntity.random = (rsp.getRandom());
			handShakeEntity.timestamp = (rsp.getTimestamp());
			handShakeEntity.digest = (rsp.getDigest().toStringUtf8());
			return handShakeEntity;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the protobuf object itself, with no entity copy. Catching every Exception means a
	 * failure in either mergeFrom or build yields null.
	 */
	public static S2CHandshakeRsp toHandshakeRsp(byte[] data) {
		try {
			S2CHandshakeRsp rsp = S2CHandshakeRsp.newBuilder().mergeFrom(data).build();
			return rsp;
		} catch (Exception e) {
			SocketLog.d("解析握手协议失败 e:" + e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Only InvalidProtocolBufferException is caught here, so any other runtime exception from
	 * merging or building reaches the caller.
	 */
	public static S2CHeartbeatRsp toHeartbeatRsp(byte[] data) {
		try {
			S2CHeartbeatRsp newBuilder = S2CHeartbeatRsp.newBuilder().mergeFrom(data).build();
			return newBuilder;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d("解析握手协议失败 e:" + e.getMessage());
			e.printStackTrace();
			return null;
		}
	}


	/**
	 * Keeps the raw content bytes so a message type this client can't render still carries its
	 * payload. When the message has no content, the entity is returned empty.
	 */
	private static MsgCurrentUnSupportEntity toMsgCurrentUnSupportEntity(Msg msg) {
		MsgCurrentUnSupportEntity entity = new MsgCurrentUnSupportEntity();
		if (msg.hasContent()) {
			entity.setPbContentFromBytestring(msg.getContent());
		}
		return entity;
	}

	/**
	 * Parses one chat message, fills the common header fields, resolves the real chat type, and
	 * then decodes the content into a type-specific extension object. Every message built here is
	 * marked as received and unread.
	 */
	public static MsgEntity toMsgEntity(byte[] data) {

		try {
			Msg message = Msg.parseFrom(data);
			MsgEntity entity = new MsgEntity();

			// fromIsLiar is true only when the sender's sec status is exactly 1, and any other
			// value gives false.
			entity.fromIsLiar = message.getFromSecStatus() == 1;
			entity.talkType = TalkType.valueOf(message.getTalkType());
			entity.toUid = (message.getToUin());
			entity.fromNick = (message.getFromNick());
			entity.fromId = (message.getFromUin());
			// In a C2GTalk the conversation is keyed by the receiver, otherwise by the sender. For
			// example, a C2GTalk from 5 to 9 gets convId 9, while any other talk type from 5 to 7
			// gets convId 5.
			entity.convId = entity.talkType.equals(TalkType.C2GTalk) ? message.getToUin() : message.getFromUin();
			entity.seq = (message.getSeq());
			entity.direction = ChatDirection.RECV;
			entity.status = ChatStatus.RECV_UNREADED;
			entity.localId = (message.getLocalId());
			entity.timestamp = (message.getTimestamp());
			entity.cookie = (message.getCookie());

			// A content type 10000 message whose body decodes to an empty string is discarded as a
			// whole. The null return makes toOfflineMsgEntity skip it.
			if (message.getContentType() == 10000) {
				if (CheckUtils.isStringEmpty(message.getContent().toStringUtf8())) {
					return null;
				}
			}

			// The type is resolved only after the early discard above. toSenderInfo never returns
			// null, so senderInfo is always set.
			entity.msgType = getTrueChatType(message);
			entity.senderInfo = toSenderInfo(message.getSenderInfo());

			// Stays null when a branch's decoding fails or a helper returns null on a parse error.
			// The message entity is still returned in that case, just without extension data.
			MsgExtensionData extensionData = null;
			switch (entity.msgType) {
				case TEXT:
					// With content type 10000 the body is JSON whose "text" field becomes the
					// text. Otherwise the body is a serialised Text protobuf. Catching Throwable
					// here means a malformed JSON body leaves extensionData null instead of
					// dropping the message.
					if (message.getContentType() == 10000) {
						try {
							JsonNode jo = new JsonNode(message.getContent().toStringUtf8());
							extensionData = new MsgTextEntity(jo.getString("text"));
						} catch (Throwable e) {
							SocketLog.d("透传消息转成文本消息失败...Passthrough:" + message.getContent().toStringUtf8());
						}
					} else {
						extensionData = toMsgTextEntity(message.getContent());
					}
					break;
				case PIC_FILE:
					extensionData = toMsgPictureEntity(message.getContent());
					break;
				case PASTER_IMG:
					extensionData = toMsgStickerEntity(message.getContent());
					break;
				case VOICE:
					extensionData = toMsgVoiceEntity(message.getContent());
					break;
				case VIDEO_FILE:
					extensionData = toMsgVideoEntity(message.getContent());
					break;
				case FOLLOW_ME:
					extensionData = toMsgFollowMeEntity(message.getContent());
					break;
				case CARD_T1:
					extensionData = toCardT1Entity(message.getContent());
					break;
				case CARD_T2:
					extensionData = toCardT2Entity(message.getContent());
					break;
				case CARD_T3:
					extensionData = toCardT3Entity(message.getContent());
					break;
				case CARD_T4:
					extensionData = toCardT4Entity(message.getContent());
					break;
				case SHARE_USER_CARD:
					// With content type 10000 the constructor receives the raw UTF-8 string.
					// Otherwise the body is decoded as a ShareUserInfo protobuf.
					if (message.getContentType() == 10000) {
						extensionData = new MsgShareUserEntity(message.getContent().toStringUtf8());
					} else {
						extensionData = toMsgShareUserEntity(message.getContent());
					}
					break;
				case SAY_HI:
					extensionData = new MsgSayHiEntity(message.getContent().toStringUtf8());
					break;
				// Built from the raw bytes. The cast only re-reads the object assigned just before
				// so that its decoded fields can be logged.
				case DOUBLE_GAME_INVITE: {
					extensionData = new MsgDoubleGameInviteEntity(message.getContent());
					MsgDoubleGameInviteEntity inviteEntity = (MsgDoubleGameInviteEntity) extensionData;
					ConsoleLogger.debug("double_game_1", "gameId: " + inviteEntity.gameId +
					" doubleGameInviteMsgStatus: " + inviteEntity.doubleGameInviteMsgStatus +
					" waitTime: " + inviteEntity.waitTime);
				}
				break;
				case GUARD_INFO:
					extensionData = new GameGuardInfo(message.getContent());
					break;
				case INVITE_CHECKING:
					extensionData = new InviteCheckingEntity(message.getContent());
					break;
				// Both reward types share one entity built from the raw bytes, and the two
				// activity groups below follow the same pattern. All decoding for these types
				// lives in the entity constructors.
				case REWARD_INFO:
				case REWARD_GIFT: {
					extensionData = new MsgRewardInfo(message.getContent());
				}
				break;
				case ACTIVITY_REWARD_INFO:
				case ACTIVITY_REWARD_GIFT: {
					extensionData = new NewMsgRewardInfo(message.getContent());
				}
				break;
				case ACTIVITY_WEALTH_COIN: // 财富广播
				case ACTIVITY_WEALTH_INVITE_FRIEND://邀请亲友
				case ACTIVITY_WEALTH_INVITE_ME:
				case ACTIVITY_WEALTH_JOINED:
				case ACTIVITY_WEALTH_REMIND: {
					extensionData = new MsgWealthInfo(message.getContent());
				}
				break;
				// Covers every type without its own case, including a passthrough type whose JSON
				// could not be resolved. For content type 10000 the body is kept as the
				// passthrough string and extensionData stays null. Any other type keeps its raw
				// bytes in an unsupported entity.
				default:
					if (message.getContentType() == 10000) {
						//透传消息
						entity.passthrough = message.getContent().toStringUtf8();
					} else {
						//当前不支持的消息类型
						extensionData = toMsgCurrentUnSupportEntity(message);

					}
					break;
			}
			entity.extensionData = extensionData;
			return entity;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Decodes the nested FollowMeInfo protobuf carried in the message content and returns null
	 * when it can't be parsed.
	 */
	private static MsgFollowMeInfoEntity toMsgFollowMeEntity(ByteString content) {
		try {
			FollowMeInfo message = FollowMeInfo.parseFrom(content);
			MsgFollowMeInfoEntity fMFollowMeInfoEntity = new MsgFollowMeInfoEntity();
			fMFollowMeInfoEntity.text = message.getText();
			fMFollowMeInfoEntity.followMeType = message.getFollowMeType();
			return fMFollowMeInfoEntity;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The picture type is mapped from its number, and the md5 bytes are decoded as UTF-8 text
	 * rather than hex-encoded.
	 */
	private static MsgPictureEntity toMsgPictureEntity(ByteString content) {
		try {
			Picture message = Picture.parseFrom(content);
			MsgPictureEntity picture = new MsgPictureEntity();
			picture.picType = PicType.valueOf(message.getType());
			picture.fileId = (message.getFid());
			picture.fileMd5 = (message.getMd5().toStringUtf8());
			picture.size = (message.getSize());
			picture.heigh = (message.getHeigh());
			picture.width = (message.getWidth());
			return picture;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * hasBalance records whether the server sent a balance at all. This lets a real balance of 0
	 * be told apart from an absent one, which getBalance also reports as 0.
	 */
	public static MsgRspEntity toMsgSendRspEntity(byte[] data) {
		try {
			S2CMsgRsp msgRsp = S2CMsgRsp.parseFrom(data);
			MsgRspEntity rsp = new MsgRspEntity();
			rsp.rspHeadEntity = toRspHeadEntity(msgRsp.getRspHead().toByteArray());
			rsp.formId = msgRsp.getFromUin();
			rsp.toId = msgRsp.getToUin();
			rsp.seq = msgRsp.getSeq();
			rsp.localId = (msgRsp.getLocalId());
			rsp.timestamp = (msgRsp.getTimestamp());
			// Must be read from the has-check before relying on balance, because an absent field
			// still returns the default value.
			rsp.hasBalance = msgRsp.hasBalance();
			rsp.balance = msgRsp.getBalance();
			return rsp;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The gender is mapped through Gendar.valueOf from its wire number, and the birthday value is
	 * logged at debug level.
	 */
	private static MsgShareUserEntity toMsgShareUserEntity(ByteString content) {
		try {
			ShareUserInfo message = ShareUserInfo.parseFrom(content);
			MsgShareUserEntity picture = new MsgShareUserEntity();

			picture.uid = (message.getUid());
			picture.displayName = (message.getNick());
			picture.description = (message.getUserDescription());
			picture.avatar = (message.getAvatar());
			picture.gendar = Gendar.valueOf(message.getGendar());
			picture.birthday = (message.getBirthday());
			TopLogger.logDebug("toMsgShareUserEntity getAge:" + picture.birthday);

			picture.flag = (message.getFlag());
			picture.lat = (message.getLat());
			picture.lng = (message.getLng());
			return picture;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The status list is always created, so an empty notification yields an entity with an empty
	 * list rather than null. The null check drops entries that toMsgStatusEntity rejects.
	 */
	public static MsgStatusChangeEntity toMsgStatusChangeNotify(byte[] data) {
		try {
			S2CMsgStatusChangeNotify notify = S2CMsgStatusChangeNotify.parseFrom(data);
			MsgStatusChangeEntity status = new MsgStatusChangeEntity();
			status.statusList = new ArrayList<>();
			for (S2CMsgStatus pbStatus : notify.getStatusListList()) {
				MsgStatusEntity msgStatusEntity = toMsgStatusEntity(pbStatus);
				if (msgStatusEntity == null) {
					continue;
				}
				status.statusList.add(msgStatusEntity);
			}
			return status;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Public so single statuses can be converted directly. A null input gives null, and otherwise
	 * the chat uin and both sequence markers are copied.
	 */
	public static MsgStatusEntity toMsgStatusEntity(S2CMsgStatus pbStatus) {
		if (pbStatus == null) {
			return null;
		}
		MsgStatusEntity status = new MsgStatusEntity();
		status.chatUid = pbStatus.getChatUin();
		status.readedSeq = pbStatus.getReadedSeq();
		status.recvUnreadSeq = pbStatus.getRecvUnreadSeq();

		return status;
	}

	/**
	 * The file id is stored as the sticker URL. Unlike its sibling helpers, this one catches every
	 * Exception and returns null for all of them.
	 */
	private static MsgStickerEntity toMsgStickerEntity(ByteString content) {
		try {
			Sticker message = Sticker.parseFrom(content);
			MsgStickerEntity msgStickerEntity = new MsgStickerEntity();
			StickersEntity stickersEntity = new StickersEntity();
			stickersEntity.stickerUrl = (message.getFid());
			stickersEntity.stickerName = message.getStickerName();
			msgStickerEntity.stickersEntity = stickersEntity;
			return msgStickerEntity;
		} catch (Exception e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * What content holds depends on biz and classify. Biz 1 with classify 200 gives the nested Msg
	 * body as a string, and classify 201 gives a WithdrawChatMsgNty. Any other classify under biz
	 * 1 gives the UTF-8 text. Biz 2 with classify 1 gives a MsgUploadLogEntity, biz 4 gives the
	 * raw byte array, and everything else leaves content unset. Readers must therefore check biz
	 * and classify before casting content.
	 */
	public static MsgSysNotifyEntity toMsgSysNotifyEntity(SingleSysNotify sysNotify) {
		if (CheckUtils.isNull(sysNotify)) {
			return null;
		}
		MsgSysNotifyEntity notifyEntity = new MsgSysNotifyEntity();
		notifyEntity.seq = sysNotify.getSeq();
		notifyEntity.timestamp = sysNotify.getTimestamp();
		notifyEntity.biz = MsgSysBiz.valueOf(sysNotify.getBiz());
		notifyEntity.classify = sysNotify.getClassify();
		// Branches on the raw wire number rather than on the mapped enum, so the handling does not
		// depend on how MsgSysBiz.valueOf maps a value.
		switch (sysNotify.getBiz()) {
			case 1:
				if (notifyEntity.classify == 200) {
					// If the nested Msg fails to parse, the error is logged and content stays
					// unset, but the notification entity is still returned.
					try {
						Msg sysMsg = Msg.parseFrom(sysNotify.getContent());
						notifyEntity.content = sysMsg.getContent().toStringUtf8();
					} catch (Throwable e) {
						TopLogger.logThrowable(e);
					}
				} else if (201 == notifyEntity.classify) {//收到撤回了文本消息
					notifyEntity.content = toWithdrawChatMsgNty(sysNotify.getContent());
				} else {
					notifyEntity.content = sysNotify.getContent().toStringUtf8();
				}

				break;

			case 2:
				if (sysNotify.getClassify() == 1) {//日志上传
					notifyEntity.content = toMsgSysUpdloadLog(sysNotify.getContent());
				}
				break;

			case 4:
				notifyEntity.content = sysNotify.getContent().toByteArray();
				break;
			default:
				break;
		}
		return notifyEntity;
	}

	/**
	 * 解析系统推送消息列表
	 *
	 * @param data
	 * @return
	 */
	public static List<MsgSysNotifyEntity> toMsgSysNotifys(byte[] data) {
		try {
			// On a parse failure this returns an empty list rather than null, so callers can
			// iterate the result without a null check. The list is pre-sized to the notification
			// count.
			S2CSysNotify sysNotifyRsp = S2CSysNotify.newBuilder().mergeFrom(data).build();
			List<MsgSysNotifyEntity> sysNotifys = new ArrayList<MsgSysNotifyEntity>(sysNotifyRsp.getNotifyListCount());
			for (SingleSysNotify sysNotify : sysNotifyRsp.getNotifyListList()) {
				if (CheckUtils.isNull(sysNotify)) {
					continue;
				}
				MsgSysNotifyEntity sysNotifyEntity = toMsgSysNotifyEntity(sysNotify);
				if (!CheckUtils.isNull(sysNotifyEntity)) {
					sysNotifys.add(sysNotifyEntity);
				}
			}
			return sysNotifys;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			SocketLog.d("解析系统推送协议失败 e:" + e.getMessage());
			return new ArrayList<MsgSysNotifyEntity>();
		}
	}

	/**
	 * The upload priority is mapped through the numeric value of the protobuf enum. A parse
	 * failure returns null, which becomes the notification's content.
	 */
	private static MsgUploadLogEntity toMsgSysUpdloadLog(ByteString content) {
		try {
			UploadLog message = UploadLog.parseFrom(content);
			MsgUploadLogEntity msgUploadLogEntity = new MsgUploadLogEntity();
			msgUploadLogEntity.priority = MsgUploadLogEntity.Priority.valueOf(message.getPriority().getNumber());
			return msgUploadLogEntity;
		} catch (InvalidProtocolBufferException e) {

			SocketLog.e("pb转换成日志上传实体类失败", e);
			return null;
		}
	}

	/**
	 * The at-user list is copied into a new ArrayList, and the action tips are mapped one by one
	 * into local tip objects. Both lists on the entity are always non-null, and empty when the
	 * protobuf has none.
	 */
	private static MsgTextEntity toMsgTextEntity(ByteString content) {
		try {
			Text message = Text.parseFrom(content);
			MsgTextEntity text = new MsgTextEntity();
            text.content = message.getContent().toStringUtf8();
			text.sysMsgTitle = message.getTitle();

			List<com.lanvalix.model.protobuf.PbMessage.AtUserInfo> atUserLists = new ArrayList<>();
			List<com.lanvalix.model.protobuf.PbMessage.AtUserInfo> listList = message.getAtUserListList();
			atUserLists.addAll(listList);

			text.atUinListList = atUserLists;

			text.subType = (message.getSubtype());
			text.isSensitiveText = (message.getIsSensitive());

			List<TextActionTip> pbTipList = message.getActionTipList();
			List<SysTextActionTip> sysTips = new ArrayList<>();
			if (CheckUtils.isNotEmptyCollection(pbTipList)) {
				for (TextActionTip optionTip : pbTipList) {
					SysTextActionTip localTip = new SysTextActionTip();
					localTip.actionTip = optionTip.getActionTip();
					localTip.actionUrl = optionTip.getActionUrl();
					sysTips.add(localTip);
				}
			}
			text.sysTextActionTips = sysTips;

			return text;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Decodes a Video protobuf, with the md5 taken as UTF-8 text and the wire field heigh copied
	 * into height.
	 */
	private static MsgVideoEntity toMsgVideoEntity(ByteString content) {
		try {
			Video message = Video.parseFrom(content);
			MsgVideoEntity video = new MsgVideoEntity();
			video.type = (message.getType());
			video.fId = (message.getFid());
			video.md5 = (message.getMd5().toStringUtf8());
			video.thumb_fid = (message.getThumbFid());
			video.duration = (message.getDuration());
			video.size = (message.getSize());
			video.width = (message.getWidth());
			video.height = (message.getHeigh());
			return video;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Decodes a Voice protobuf, and the voice type is mapped from its wire number through
	 * VoiceType.valueOf.
	 */
	private static MsgVoiceEntity toMsgVoiceEntity(ByteString content) {
		try {
			Voice picture = Voice.parseFrom(content);
			MsgVoiceEntity recorder = new MsgVoiceEntity();
			recorder.fId = (picture.getFid());
			recorder.name = (picture.getName());
			recorder.type = VoiceType.valueOf(picture.getType());
			recorder.duration = (picture.getDuration());
			recorder.size = (picture.getSize());
			return recorder;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The code and desc are copied straight from the head without building a RspHeadEntity. With
	 * no conversations, conversationEntities is left unassigned rather than set to an empty list.
	 * Otherwise each conversation is re-serialised and reparsed through toConversationEntity, and
	 * null results are skipped.
	 */
	public static OfflineConversationsEntity toOfflineConversationsEntity(byte[] data) {
		try {
			S2COfflineRsp rsp = S2COfflineRsp.parseFrom(data);
			OfflineConversationsEntity offlineConversationsEntity = new OfflineConversationsEntity();
			offlineConversationsEntity.code = (rsp.getRspHead().getCode());
			offlineConversationsEntity.desc = (rsp.getRspHead().getDesc());
			List<Conversation> convListList = rsp.getConvListList();
			if (convListList == null || convListList.size() <= 0) {
				return offlineConversationsEntity;
			}
			// A CopyOnWriteArrayList is used for this list, while the other converters here build
			// plain ArrayLists.
			List<ConversationEntity> conversations = new CopyOnWriteArrayList<>();
			for (Conversation conversation : convListList) {
				ConversationEntity conversation2 = toConversationEntity(conversation.toByteArray());
				if (conversation2 != null) {
					conversations.add(conversation2);
				}
			}
			offlineConversationsEntity.conversationEntities = conversations;
			return offlineConversationsEntity;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * msg_list is assigned only when the response carries messages. Each Msg is re-serialised and
	 * passed through toMsgEntity, which drops discarded or unparsable messages. The scalar fields
	 * below are copied in every case.
	 */
	public static OfflineMsgEntity toOfflineMsgEntity(byte[] data) {
		try {
			S2COfflineMsgRsp rsp = S2COfflineMsgRsp.parseFrom(data);
			OfflineMsgEntity offlineMsgEntity = new OfflineMsgEntity();

			List<Msg> msgListList = rsp.getMsgListList();
			if (msgListList != null && msgListList.size() > 0) {
				List<MsgEntity> msgs = new ArrayList<>();
				for (Msg msg : msgListList) {
					MsgEntity msgEntity = toMsgEntity(msg.toByteArray());
					if (msgEntity != null) {
						msgs.add(msgEntity);
					}
				}
				offlineMsgEntity.msg_list = (msgs);
			}
			offlineMsgEntity.chat_uin = (rsp.getChatUin());
			offlineMsgEntity.count = (rsp.getCount());
			offlineMsgEntity.cur_seq = (rsp.getCurSeq());
			offlineMsgEntity.direction = (rsp.getDirection());
			offlineMsgEntity.talk_type = (rsp.getTalkType());
			offlineMsgEntity.uin = (rsp.getUin());
			return offlineMsgEntity;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Parses a serialised RspHead, and the wire field disperr becomes showDesc. toHandShakeEntity
	 * and toMsgSendRspEntity reach this through a serialise-and-parse round trip.
	 */
	public static RspHeadEntity toRspHeadEntity(byte[] data) {
		try {
			RspHead rsp = RspHead.parseFrom(data);
			RspHeadEntity rspHeadEntity = new RspHeadEntity();
			rspHeadEntity.code = (rsp.getCode());
			rspHeadEntity.desc = (rsp.getDesc());
			rspHeadEntity.showDesc = (rsp.getDisperr());
			return rspHeadEntity;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.d(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A null input still returns an empty MsgSenderInfo, so toMsgEntity always gets an object.
	 * Optional fields are copied only when present. The grade icon must be assigned before
	 * toGameTitles runs, because it is the fallback when no title icons exist.
	 */
	public static MsgSenderInfo toSenderInfo(SenderInfo info) {
		if (CheckUtils.isNull(info)) {
			return new MsgSenderInfo();
		}
		MsgSenderInfo senderInfo = new MsgSenderInfo();
		senderInfo.latitude = info.getLat();
		senderInfo.longitude = info.getLng();
		senderInfo.level = info.getLevel();
		senderInfo.privacy = info.getPrivacy();
		senderInfo.wealthLevel = info.getWealthLevel();
		senderInfo.presenterLevel = info.getPresenterLevel();
		senderInfo.userLevel = info.getUserLevel();

		if (info.hasTitleIcon()) {
			senderInfo.gameGradeTitleIcon = info.getTitleIcon();
		}

		if (info.hasTitle()) {
			senderInfo.gameGrade = info.getTitle();
		}

		if (info.hasSignVj()) {
			senderInfo.signVj = info.getSignVj();
		}

		List<GameTitle> gameTitles = info.getTitleListList();
		senderInfo.userTitleIcons = toGameTitles(gameTitles, senderInfo.gameGradeTitleIcon);

		senderInfo.isAdmin = info.getIsAdmin();

		return senderInfo;
	}

	/**
	 * Builds the entity for a recalled chat message, mapping its talk type through
	 * TalkType.valueOf. Any Throwable during parsing or mapping is logged and gives null, which
	 * then becomes the notification's content.
	 */
	private static WithdrawChatMsgNty toWithdrawChatMsgNty(ByteString content) {
		try {
			RecallChatMsgNty message = RecallChatMsgNty.parseFrom(content);
			WithdrawChatMsgNty withdrwNty = new WithdrawChatMsgNty();
			withdrwNty.fromUin = message.getFromUin();
			withdrwNty.toUin = message.getToUin();
			withdrwNty.seq = message.getSeq();
			withdrwNty.timestamp = message.getTimestamp();
			withdrwNty.talkType = TalkType.valueOf(message.getTalkType());
			return withdrwNty;
		} catch (Throwable e) {
			SocketLog.e("WithdrawChatMsgNty pb2java error", e);
			return null;
		}
	}

	/**
	 * Works on an already parsed head, avoiding the serialise-and-parse round trip of the
	 * byte-array overload. A null input returns null.
	 */
	public static RspHeadEntity toRspHeadEntity(RspHead pbHeader) {
		if (CheckUtils.isNull(pbHeader)) {
			return null;
		}
		RspHeadEntity rspHeadEntity = new RspHeadEntity();
		rspHeadEntity.code = (pbHeader.getCode());
		rspHeadEntity.desc = (pbHeader.getDesc());
		rspHeadEntity.showDesc = (pbHeader.getDisperr());
		return rspHeadEntity;
	}
}
