/*
 * Maps a chat message to the layout kind used to draw it. Each constant carries its own integer
 * code, separate from ChatType's codes (CARD_T1 is 13 here but 31 there), and valueOf(int) is the
 * reverse lookup. getChattingViewType reads the message's direction and ChatType. Two types map
 * the same way for any direction; then a per-direction if-else chain picks a RECV_, SEND_ or SYS_
 * layout, and any pair not listed yields UNKNOWN. Many types get separate send and receive
 * layouts, while some share one layout across directions.
 */
package com.lanvalix.model.vo.message;

import com.lanvalix.model.vo.newmsg.MsgEntity;

public enum ChatViewType {
	RECV_TEXT(0),
	SEND_TEXT(1),
	RECV_VOICE(3),
	SEND_VOICE(4),
	RECV_PIC(5),
	SEND_PIC(6),
	RECV_PASTER(7),
	SEND_PASTER(8),
	RECV_VIDEO(9),
	SEND_VIDEO(10),
	CARD_T1(13),
	CARD_T2(14),
	RECV_CARD_T3(15),
	SEND_CARD_T3(16),
	RECV_CARD_T4(17),
	SEND_CARD_T4(18),
	RECV_FOLLOW_ME(19),
	SEND_FOLLOW_ME(20),
	RECV_SHARE_FEED_CARD(21), //FEED分享卡片消息
	SEND_SHARE_FEED_CARD(22),
	RECV_SHARE_USER_CARD(23), //用户卡片
	SEND_SHARE_USER_CARD(24),
	RECV_WANT_TO_CHAT(25),    //搭话或招呼消息
	SEND_WANT_TO_CHAT(26),
	SEND_SHARE_FEED_CARD_TEXT(27),        //FEED分享卡片发送的文本消息
	SEND_SHARE_FEED_CARD_PASTER(28),      //FEED分享卡片之后发贴纸
	SYS_BREAK_ICE_TIP(29),                //系统“破冰”提示

	RECV_GIFT(31),                //接收礼物
	SEND_GIFT(32),
	SEND_SEND_VIP(33),            //发送VIP消息
	RECV_SEND_VIP(34),
	SYS_TEXT_TIP(38),             //系统文本显示

	RECV_SHARE_USER_CARD_RECOMMEND(39),     //陌生人用户卡片消息（推荐关注）

	RECV_SHARE_GROUP(40),         //分享群聊
	SEND_SHARE_GROUP(41),
	GROUP_NEW_JOINED(42),         //群成员入群
	GROUP_JOIN_APPLY(44),         //加入群申请
	GROUP_ACTIVE_QUIT(45),        //主动退群
	GROUP_PASSIVE_QUIT(46),       //被动退群
	PROFILE_LIKE_EACH(47),        //双方均互推

	RECV_LOCATION(48),            //地理位置
	SEND_LOCATION(49),

	RECV_GROUP_INFO_SHARE(50),    //群信息分享
	SEND_GROUP_INFO_SHARE(51),

	GROUP_SYS_RECOMMEND(52),      //群系统推荐
	INVITE_JOIN_GROUP(53),           //邀请入群

	RECV_TAG_RECO_USER(54),       //标签推荐
	SEND_TAG_RECO_USER(55),
	SEND_TAG_RECO_USER_REPLY(56),

	SYS_RECO_LASTEST_CIRCLE(57),  //最新圈子推荐
	SYS_RECO_LASTEST_GROUP(58),    //最新群聊推荐

	SYS_BIRTHDAY_TIP(59),        //生日提示
	SEND_BIRTHDAY_TEXT(60),        //生日文本消息
	RECV_BIRTHDAY_TEXT(61),
	FAKE_SEND_GIFT_TIP(62),                //送礼物陌生人提示

	BECOME_FRIEND_TIP(63), //成为好友、交友克隆提示

	SEND_DOUBLE_GAME_INVITE(64),            //双人游戏邀请
	RECV_DOUBLE_GAME_INVITE(65),            //双人游戏邀请

	SEND_REWARD_GIFT(66),            //打赏红包
	RECV_REWARD_GIFT(67),            //打赏红包

	SEND_GUARD_INFO(68),
	RECV_GUARD_INFO(69),


	SEND_ACTIVITY_REWARD_GIFT(70),            //打赏红包
	RECV_ACTIVITY_REWARD_GIFT(71),            //打赏红包

	SEND_ACTIVITY_WEALTH_INFO(72),
	RECV_ACTIVITY_WEALTH_INFO(73),


	SEND_INVITE_CHECKING(74),
	RECV_INVITE_CHECKING(75),

	SYS_WITHDRAW(76),//撤回消息提示展示布局

	RECV_SYS_TEXT(77),//收到系统类型消息

	//未定义
	UNKNOWN(99),;

	/**
	 * Layout code, final and distinct across constants. The set has gaps (2, 11, 12, 30, 35 to 37,
	 * 43), and UNKNOWN sits at 99 rather than 0.
	 */
	private final int code;
	private ChatViewType(int code) {
		this.code = code;
	}

	public int value() {
		return this.code;
	}

	/**
	 * Linear scan like ChatType.valueOf(int); a gap code such as 2, or 99 itself, returns UNKNOWN.
	 * A ChatType code passed here gives an unrelated result: ChatType TEXT's 12 yields UNKNOWN,
	 * while 31 gives RECV_GIFT.
	 */
	public static ChatViewType valueOf(int code) {
		for (ChatViewType e : ChatViewType.values()) {
			if (code == e.code) {
				return e;
			}
		}
		return UNKNOWN;
	}

	/**
	 * Needs a non-null obj. A null direction matches none of the three branches, so only the two
	 * direction-free checks can still give a layout. Each branch tests types in a fixed order and
	 * returns on the first match.
	 */
	public static ChatViewType getChattingViewType(MsgEntity obj) {
		ChatDirection sendDirection = obj.direction;
		// Group recommendations and withdraw notices are tested before direction, so they get the
		// same layout whether marked RECV, SEND, SYS or unset.
		ChatType msgType = obj.msgType;
		//群聊系统推荐消息、撤回消息
		if (ChatType.GROUP_SYS_RECOMMENDS == msgType) {
			return GROUP_SYS_RECOMMEND;
		}else if(ChatType.WITHDRAW_TIP == msgType){
			return SYS_WITHDRAW;
		}
		if (ChatDirection.RECV == sendDirection) {
				// Reward info and activity reward info are drawn with the plain text layouts in
				// both directions.
				if (ChatType.TEXT == msgType ||
						ChatType.REWARD_INFO == msgType ||
						ChatType.ACTIVITY_REWARD_INFO == msgType){
					// 系统会话的文本消息
					if(10000000L==obj.convId){
						// Only received text whose convId is exactly 10000000 gets this layout.
						// RECV TEXT with that id gives RECV_SYS_TEXT, and with convId 5 gives
						// RECV_TEXT; sent text in that conversation still gives SEND_TEXT.
						return RECV_SYS_TEXT;
					}else{
						return RECV_TEXT;
					}
				} else if (ChatType.VOICE == msgType) {
					return RECV_VOICE;
				} else if (ChatType.PIC_FILE == msgType) {
					return RECV_PIC;
				} else if (ChatType.PASTER_IMG == msgType) {
					return RECV_PASTER;
				} else if (ChatType.VIDEO_FILE == msgType) {
					return RECV_VIDEO;
				} else if (ChatType.CARD_T1 == msgType) {
					// The first two card types use one layout for both directions, while CARD_T3
					// and CARD_T4 split into RECV and SEND layouts.
					return CARD_T1;
				} else if (ChatType.CARD_T2 == msgType) {
					return CARD_T2;
				} else if (ChatType.CARD_T3 == msgType) {
					return RECV_CARD_T3;
				} else if (ChatType.CARD_T4 == msgType) {
					return RECV_CARD_T4;
				} else if (ChatType.SAY_HI == msgType) {
					return RECV_WANT_TO_CHAT;
				} else if (ChatType.FOLLOW_ME == msgType) {
					return RECV_FOLLOW_ME;
				} else if (ChatType.SHARE_FEED_CARD == msgType) {
					return RECV_SHARE_FEED_CARD;
				} else if (ChatType.SHARE_USER_CARD == msgType) {
					return RECV_SHARE_USER_CARD;
				} else if (ChatType.SEND_VIP == msgType) {
					return RECV_SEND_VIP;
				}
				//视频聊天信息
				else if (ChatType.VIDEO_CHAT_SINGLE_INVITE == msgType ||
						ChatType.VIDEO_CHAT_SINGLE_INVITE_CANCEL == msgType ||
						ChatType.VIDEO_CHAT_SINGLE_INVITE_RECV ==msgType||
						ChatType.VIDEO_CHAT_SINGLE_INVITE_TIME_OUT ==msgType||
						ChatType.VIDEO_CHAT_SINGLE_INVITE_REFUSE == msgType ||
						ChatType.VIDEO_CHAT_SINGLE_BUSYING == msgType){
					// All six call states, sent or received, collapse into SYS_TEXT_TIP, the same
					// layout the SYS branch gives SYS_TEXT_TIP messages.
					return SYS_TEXT_TIP;
				}

				// 群组
				else if (ChatType.AUDIT_USER_JOIN_GROUP_EVENT == msgType) {
					// Join requests, and the member invitations below, have a layout only when
					// received; marked SEND or SYS, they fall through to UNKNOWN.
					return GROUP_JOIN_APPLY;
				} else if (ChatType.NEW_GROUP_MEMBER_JOIN_EVENT == msgType) {
					return GROUP_NEW_JOINED;
				} else if (ChatType.ACTIVE_QUIT_GROUP_EVENT == msgType) {
					return GROUP_ACTIVE_QUIT;
				} else if (ChatType.PASSIVE_QUIT_GROUP_EVENT == msgType) {
					return GROUP_PASSIVE_QUIT;
				} else if (ChatType.LOCATION == msgType) {
					return RECV_LOCATION;
				} else if (ChatType.GROUP_INFO_SHARE == msgType) {
					return RECV_GROUP_INFO_SHARE;
				}else if(ChatType.AUDIT_MEMBER_INVITE_OTHER_EVENT == msgType){
					return INVITE_JOIN_GROUP;
				}
				else if (ChatType.TAG_RECOMMEND_USER == msgType) {
					// TAG_RECOMMEND_USER_REPLY has no receive case and yields UNKNOWN when
					// received; only the SEND branch maps it.
					return RECV_TAG_RECO_USER;
				} else if(ChatType.BIRTHDAY_TEXT == msgType){
					return RECV_BIRTHDAY_TEXT;
				}else if (ChatType.DOUBLE_GAME_INVITE == msgType) {
					return RECV_DOUBLE_GAME_INVITE;
				} else if (ChatType.REWARD_GIFT == msgType) {
					return RECV_REWARD_GIFT;
				} else if (ChatType.ACTIVITY_REWARD_GIFT == msgType) {
					return RECV_ACTIVITY_REWARD_GIFT;
				}else if(ChatType.GUARD_INFO ==  msgType){
					return RECV_GUARD_INFO;
				}else if(ChatType.INVITE_CHECKING == msgType){
					return RECV_INVITE_CHECKING;
				}else if(ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == msgType ||
						ChatType.ACTIVITY_WEALTH_JOINED == msgType ||
						ChatType.ACTIVITY_WEALTH_INVITE_ME == msgType ||
						ChatType.ACTIVITY_WEALTH_COIN == msgType ||
						ChatType.ACTIVITY_WEALTH_REMIND == msgType){
					return RECV_ACTIVITY_WEALTH_INFO;
				}
		} else if (ChatDirection.SEND == sendDirection) {
				if (ChatType.TEXT == msgType
						|| ChatType.REWARD_INFO == msgType ||
						ChatType.ACTIVITY_REWARD_INFO == msgType) {
					// Unlike the receive side, sent text is not split by conversation id.
					return SEND_TEXT;
				} else if (ChatType.VOICE == msgType) {
					return SEND_VOICE;
				} else if (ChatType.PIC_FILE == msgType) {
					return SEND_PIC;
				} else if (ChatType.PASTER_IMG == msgType) {
					return SEND_PASTER;
				} else if (ChatType.VIDEO_FILE == msgType) {
					return SEND_VIDEO;
				} else if (ChatType.CARD_T1 == msgType) {
					return CARD_T1;
				} else if (ChatType.CARD_T2 == msgType) {
					return CARD_T2;
				} else if (ChatType.CARD_T3 == msgType) {
					return SEND_CARD_T3;
				} else if (ChatType.CARD_T4 == msgType) {
					return SEND_CARD_T4;
				} else if (ChatType.SAY_HI == msgType) {
					return SEND_WANT_TO_CHAT;
				} else if (ChatType.FOLLOW_ME == msgType) {
					return SEND_FOLLOW_ME;
				} else if (ChatType.SHARE_FEED_CARD == msgType) {
					return SEND_SHARE_FEED_CARD;
				} else if (ChatType.SHARE_USER_CARD == msgType) {
					return SEND_SHARE_USER_CARD;
				} else if (ChatType.SHARE_FEED_CARD_TEXT == msgType) {
					// The feed-card follow-up text and sticker types have layouts only when sent.
					return SEND_SHARE_FEED_CARD_TEXT;
				} else if (ChatType.SHARE_FEED_CARD_PASTER == msgType) {
					return SEND_SHARE_FEED_CARD_PASTER;
				} else if (ChatType.SEND_VIP == msgType) {
					return SEND_SEND_VIP;
				}
				//视频聊天信息
				else if (ChatType.VIDEO_CHAT_SINGLE_INVITE == msgType ||
						ChatType.VIDEO_CHAT_SINGLE_INVITE_CANCEL == msgType ||
						ChatType.VIDEO_CHAT_SINGLE_INVITE_RECV == msgType||
						ChatType.VIDEO_CHAT_SINGLE_INVITE_TIME_OUT == msgType||
						ChatType.VIDEO_CHAT_SINGLE_INVITE_REFUSE == msgType ||
						ChatType.VIDEO_CHAT_SINGLE_BUSYING == msgType){
					return SYS_TEXT_TIP;
				}

				// 群组
				else if (ChatType.NEW_GROUP_MEMBER_JOIN_EVENT == msgType) {
					// Group membership events map to the same three layouts in the RECV, SEND and
					// SYS branches.
					return GROUP_NEW_JOINED;
				} else if (ChatType.ACTIVE_QUIT_GROUP_EVENT == msgType) {
					return GROUP_ACTIVE_QUIT;
				} else if (ChatType.PASSIVE_QUIT_GROUP_EVENT == msgType) {
					return GROUP_PASSIVE_QUIT;
				} else if (ChatType.LOCATION == msgType) {
					return SEND_LOCATION;
				} else if (ChatType.GROUP_INFO_SHARE == msgType) {
					return SEND_GROUP_INFO_SHARE;
				} else if (ChatType.TAG_RECOMMEND_USER == msgType) {
					return SEND_TAG_RECO_USER;
				} else if (ChatType.TAG_RECOMMEND_USER_REPLY == msgType) {
					return SEND_TAG_RECO_USER_REPLY;
				} else if (ChatType.BIRTHDAY_TEXT == msgType) {
					return SEND_BIRTHDAY_TEXT;
				}else if (ChatType.DOUBLE_GAME_INVITE == msgType) {
					return SEND_DOUBLE_GAME_INVITE;
				} else if (ChatType.REWARD_GIFT == msgType) {
					return SEND_REWARD_GIFT;
				} else if (ChatType.ACTIVITY_REWARD_GIFT == msgType) {
					return SEND_ACTIVITY_REWARD_GIFT;
				}else if(ChatType.GUARD_INFO == msgType ){
					return SEND_GUARD_INFO;
				}else if(ChatType.INVITE_CHECKING == msgType){
					return SEND_INVITE_CHECKING;
				}else if(ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == msgType ||
						ChatType.ACTIVITY_WEALTH_JOINED == msgType ||
						ChatType.ACTIVITY_WEALTH_INVITE_ME == msgType ||
						ChatType.ACTIVITY_WEALTH_COIN == msgType ||
						ChatType.ACTIVITY_WEALTH_REMIND == msgType){
					return SEND_ACTIVITY_WEALTH_INFO;
				}
		} else if (ChatDirection.SYS == sendDirection) {
				// SYS-direction messages cover only tips, group events, recommendations, gift tips
				// and friend notices. A SYS message of a media type such as TEXT or PIC_FILE
				// yields UNKNOWN.
				if (ChatType.SYS_TEXT_TIP == msgType) {
					return SYS_TEXT_TIP;
				}

				// 群组
				else if (ChatType.NEW_GROUP_MEMBER_JOIN_EVENT == msgType) {
					return GROUP_NEW_JOINED;
				} else if (ChatType.ACTIVE_QUIT_GROUP_EVENT == msgType) {
					return GROUP_ACTIVE_QUIT;
				} else if (ChatType.PASSIVE_QUIT_GROUP_EVENT == msgType) {
					return GROUP_PASSIVE_QUIT;
				}
				// 系统推荐消息
				else if (ChatType.RECO_LASTEST_CIRCLE == msgType) {
					return SYS_RECO_LASTEST_CIRCLE;
				} else if (ChatType.RECO_LASTEST_GROUP == msgType) {
					return SYS_RECO_LASTEST_GROUP;
				} else if (ChatType.BIRTHDAY_TIP == msgType) {
					return SYS_BIRTHDAY_TIP;
				} else if(ChatType.STRANGER_GIFT_TIPS ==msgType){
					return FAKE_SEND_GIFT_TIP;
				} else if (ChatType.BECOME_FRIEND == msgType ||
						ChatType.BECOME_FRIEND_CLONE_TIP == msgType ||
						ChatType.BECOME_FRIEND_CLONE == msgType) {
					// All three friend kinds share one tip layout, and only in the SYS branch;
					// received or sent, they yield UNKNOWN.
					return BECOME_FRIEND_TIP;
				}
		}

		// Reached for every unlisted direction and type pair. It is also reached for types mapped
		// nowhere, such as SYS(10), SYS_SAY_HI_TIP, RELATION_OP, SENSITIVE_CONTINUE_CHAT,
		// Passthrough and UNKNOWN.
		return UNKNOWN;
	}
}
