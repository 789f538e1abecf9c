/*
 * Turns killer-game protobuf payloads into the client's entity objects. decodeGameNotify parses
 * the outer notify envelope, maps its id to a KillGameMsgType and passes the inner bytes to
 * decodeByType, which calls the decoder for that message type. decodeCommonRsp and
 * decodeGameRecordList decode raw byte responses directly. Each parsing method copies fields one
 * by one into a fresh entity, catches any Throwable, logs it through TopLogger and then returns
 * null, a partly filled entity or a default, so callers must expect all three. Some position
 * fields are shifted up by one while others keep the wire value, so the two numberings must not be
 * mixed.
 */
package com.game.model.killgame;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.KillGameMessageEntity;
import com.game.msg.model.KillGameVoteEntity;
import com.game.net.rspmodel.KillGameCommonRsp;
import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbKillerGame;
import com.lanvalix.model.protobuf.PbKillerGame.KG_AllocRole_Begin_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_CommentTurn_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_GameEnd_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_GameScene_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_GameState_Notice;
import com.lanvalix.model.protobuf.PbKillerGame.KG_GetGameRecord_Ret;
import com.lanvalix.model.protobuf.PbKillerGame.KG_GetRole_Ret;
import com.lanvalix.model.protobuf.PbKillerGame.KG_IdentityInfo;
import com.lanvalix.model.protobuf.PbKillerGame.KG_KillerTurn_Begin_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_KillerTurn_End_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_KillerTurn_Vote_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_NightResult_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_PlayerOnline_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_PlayerVoice_Notice;
import com.lanvalix.model.protobuf.PbKillerGame.KG_Player_EndInfo;
import com.lanvalix.model.protobuf.PbKillerGame.KG_Player_StateInfo;
import com.lanvalix.model.protobuf.PbKillerGame.KG_Player_VoiceInfo;
import com.lanvalix.model.protobuf.PbKillerGame.KG_Player_VoteInfo;
import com.lanvalix.model.protobuf.PbKillerGame.KG_Playeridentity_Notice;
import com.lanvalix.model.protobuf.PbKillerGame.KG_PoliceTurn_Begin_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_PoliceTurn_End_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_PoliceTurn_Vote_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_RecordInfo;
import com.lanvalix.model.protobuf.PbKillerGame.KG_RecordPlayerInfo;
import com.lanvalix.model.protobuf.PbKillerGame.KG_TrialTurn_Begin_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_TrialTurn_End_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_TrialTurn_Vote_Brd;
import com.lanvalix.model.protobuf.PbKillerGame.KG_message_return;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static methods and no fields, so calls share no state between them.
 */
public class KillGameDecoder {
	/**
	 * Builds one KillIdentityInfo per identity entry, in wire order. The entity is created only
	 * after parsing succeeds, so unreadable bytes give null. A failure inside the loop returns the
	 * entity with all four fields still unset, because they are assigned only after the loop.
	 */
	public static AllocRoleBeginNtyEntity decodeAllocRoleBegin(ByteString nty) {
		AllocRoleBeginNtyEntity ntyEntity = null;
		try {
			KG_AllocRole_Begin_Brd brd = KG_AllocRole_Begin_Brd.parseFrom(nty);
			ntyEntity = new AllocRoleBeginNtyEntity();
			List<KillIdentityInfo> infos = new ArrayList<KillIdentityInfo>();
			// meCanPaySelect becomes true as soon as any entry has a nonzero type: types 0, 0, 2
			// give true, while all zeros or an empty list give false.
			boolean canPay = false;
			for (KG_IdentityInfo identityInfo : brd.getIdentityVecList()) {
				KillIdentityInfo info = new KillIdentityInfo();
				info.killPlayerIdentity =
						KillPlayerIdentity.valueOf(identityInfo.getPlayerType().getNumber());
				info.type = identityInfo.getGetType();
				info.count = identityInfo.getCount();
				infos.add(info);
				if (! canPay && info.type != 0) {
					canPay = true;
				}
			}
			ntyEntity.totalTime = brd.getTotalTime();
			// The wire deadTime is stored as selectTime.
			ntyEntity.selectTime = brd.getDeadTime();
			ntyEntity.meCanPaySelect = canPay;
			ntyEntity.killIdentityInfos = infos;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return ntyEntity;
	}

	/**
	 * Copies the game result and one KillPlayerEndInfo per player, with pos kept as received and
	 * not shifted. Any parse or identity-mapping error makes the whole result null.
	 */
	public static KillPlayerEndEntity decodeGameEnd(ByteString nty) {
		try {
			KG_GameEnd_Brd brd = KG_GameEnd_Brd.parseFrom(nty);
			KillPlayerEndEntity gameEndEntity = new KillPlayerEndEntity();
			gameEndEntity.errorCode = brd.getErrorCode();
			gameEndEntity.gameResult = brd.getGameResult();
			List<KillPlayerEndInfo> playerInfos = new ArrayList<KillPlayerEndInfo>();
			for (KG_Player_EndInfo end_EndInfo : brd.getPlayerInfosList()) {
				KillPlayerEndInfo playerEndInfo = new KillPlayerEndInfo();
				playerEndInfo.pos = end_EndInfo.getPos();
				playerEndInfo.playerIdentity = KillPlayerIdentity.valueOf(end_EndInfo.getPlayertype().getNumber());
				playerEndInfo.isWin = end_EndInfo.getWin();
				playerInfos.add(playerEndInfo);
			}
			gameEndEntity.killPlayerEndInfoList = playerInfos;
			gameEndEntity.allShowTime = brd.getPlayerInfosShowTime();
			gameEndEntity.winnerShowTime = brd.getResultShowTime();
			return gameEndEntity;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Maps the table state and timers of the scene broadcast; the wire deadTime is stored in
	 * countDownTime.
	 */
	public static KillGameSceneEntity decodeGameScene(ByteString scene) {
		try {
			KG_GameScene_Brd brd = KG_GameScene_Brd.parseFrom(scene);
			KillGameSceneEntity sceneEntity = new KillGameSceneEntity();
			sceneEntity.tableState = KillGameTableState.valueOf(brd.getTableState());
			sceneEntity.totalTime = brd.getTotalTime();
			sceneEntity.countDownTime = brd.getDeadTime();
			return sceneEntity;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * commentPos is stored as nextCommentPos without the +1 shift that the voice and record
	 * decoders apply.
	 */
	public static KillCommentTurnEntity decodeCommentTurn(ByteString comment) {
		try {
			KG_CommentTurn_Brd brd = KG_CommentTurn_Brd.parseFrom(comment);
			KillCommentTurnEntity commentEntity = new KillCommentTurnEntity();
			commentEntity.nextCommentPos = brd.getCommentPos();
			commentEntity.deadWord = brd.getDeadWord();
			commentEntity.totalTime = brd.getTotalTime();
			return commentEntity;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Unlike the other decoders this never returns null, because the response object is created
	 * before any parsing and only its code is filled in. The six grouped command ids share the
	 * KG_message_return layout and take its error code. The single id after them uses
	 * KG_GetRole_Ret and takes its status. A parse failure is logged and leaves code at the same
	 * default that an unlisted command gets.
	 */
	public static KillGameCommonRsp decodeCommonRsp(int cmd, byte[] rsp) {
		KillGameCommonRsp fetchInfoRsp = new KillGameCommonRsp();
		// other commands carry no payload and keep the default code
		switch(cmd) {
		case 3211521:
		case 3211523:
		case 3211525:
		case 3211527:
		case 3211529:
		case 3211545:
			try {
				KG_message_return rep = KG_message_return.parseFrom(rsp);
				fetchInfoRsp.code = rep.getErrorCode();
			}catch (Throwable e){
				TopLogger.logThrowable(e);
			}
			break;
		case 3211539:
			try {
				KG_GetRole_Ret rep = KG_GetRole_Ret.parseFrom(rsp);
				fetchInfoRsp.code = rep.getStatus();
			}catch (Throwable e){
				TopLogger.logThrowable(e);
			}
			break;
		}
		return fetchInfoRsp;
	}

	/**
	 * Builds the full table snapshot: each player's state, vote counts keyed by position, the
	 * positions currently speaking, and the lists of who may vote and who may be voted for.
	 */
	public static KillGameStateNotice decodeGameState(ByteString gameState) {
		try {
			KG_GameState_Notice notice = KG_GameState_Notice.parseFrom(gameState);
			KillGameStateNotice stateNotice = new KillGameStateNotice();
			stateNotice.tableState = KillGameTableState.valueOf(notice.getTableState());

			List<KillPlayerStateInfo> killPlayerStateInfoList = new ArrayList<KillPlayerStateInfo>();
			for(KG_Player_StateInfo stateInfo : notice.getPlayerInfosList()) {
				KillPlayerStateInfo info = new KillPlayerStateInfo();
				info.isAlive = stateInfo.getAlive();
				info.pos = stateInfo.getPos();
				info.isOnline = stateInfo.getOnline();
				// When isNotNull reports the player type as missing, the identity falls back to
				// KillPlayerIdentity.None instead of mapping a number.
				info.killPlayerIdentity = CheckUtils.isNotNull(stateInfo.getPlayertype()) ? KillPlayerIdentity.valueOf(stateInfo.getPlayertype().getNumber()) : KillPlayerIdentity.None;
				killPlayerStateInfoList.add(info);
			}
			stateNotice.killPlayerStateInfo = killPlayerStateInfoList;
			// Vote counts are keyed by pos, so if two entries share a pos the later one replaces
			// the earlier one.
			HashMap<Integer, KillPlayerVoteInfo> killPlayerVoteInfoMap = new HashMap<Integer, KillPlayerVoteInfo>();

			for(KG_Player_VoteInfo voteInfo : notice.getVoteInfoList()) {
				KillPlayerVoteInfo info = new KillPlayerVoteInfo();
				info.pos = voteInfo.getPos();
				info.count = voteInfo.getCount();
				killPlayerVoteInfoMap.put(info.pos,info);
			}

			stateNotice.voteInfoList = killPlayerVoteInfoMap;
			stateNotice.countDownTime = notice.getDeadTime();
			HashSet<Integer> voicePos = new HashSet<Integer>();
			List<Integer> curVoicePos = notice.getCurVoicePosList();
			// Speaking positions are shifted up by one as they enter the set, so wire 0 and 3
			// become 1 and 4, and repeated positions collapse into one.
			if(CheckUtils.isNotNull(curVoicePos)) {
				for(Integer pos : curVoicePos) {
					voicePos.add(pos+1);
				}
			}
			stateNotice.voicePos = voicePos;
			// canVotePos and canVotedPos are copied into new lists unshifted, so they stay on the
			// wire numbering, while voicePos uses the shifted one.
			List<Integer> canVotePos = new ArrayList<Integer>();
			canVotePos.addAll(notice.getCanVotePosList());
			stateNotice.votePos = canVotePos;
			List<Integer> canBeVotedPos = new ArrayList<Integer>();
			canBeVotedPos.addAll(notice.getCanVotedPosList());
			stateNotice.canBeVotedPos = canBeVotedPos;
			return stateNotice;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Decodes a live game record but uses only the first record in the list and ignores any
	 * further records. An empty record list, or any exception, returns null. It is reached only
	 * through decodeByType for GameMsgLive, and its field mapping matches one pass of the loop in
	 * decodeGameRecordList.
	 */
	private static Object decodeGameMsgLive(ByteString msgLive) {
		KillGameMessageEntity gameNotify = new KillGameMessageEntity();
		List<KillGameVoteEntity> killGameVoteEntityList;
		try {
			KG_GetGameRecord_Ret record = KG_GetGameRecord_Ret.parseFrom(msgLive);
			List<KG_RecordInfo> recordInfos = record.getRecordlistList();
			if(recordInfos.size() > 0) {
				KG_RecordInfo liveInfo = recordInfos.get(0);
				gameNotify.msgType = KillGameLiveMsgType.valueOf(liveInfo.getRecordType());
				gameNotify.day = liveInfo.getDayIndex();
				// deadMan and voiceMan are shifted up by one (wire 2 becomes 3), whereas the
				// end-info pos values below are kept raw.
				gameNotify.outUser = liveInfo.getDeadMan() + 1;
				gameNotify.outForKilled = liveInfo.getKilled();
				gameNotify.haveLastWords = liveInfo.getLastWord();
				gameNotify.speakUser = liveInfo.getVoiceMan() + 1;
				gameNotify.time = liveInfo.getTime();
				List<KillPlayerEndInfo> killPlayerEndInfoList = new ArrayList<KillPlayerEndInfo>();
				for(KG_Player_EndInfo playerEndInfo : liveInfo.getPlayerEndInfosList()) {
					KillPlayerEndInfo playerEndInfo2 = new KillPlayerEndInfo();
					playerEndInfo2.pos = playerEndInfo.getPos();
					playerEndInfo2.playerIdentity = KillPlayerIdentity.valueOf(playerEndInfo.getPlayertype().getNumber());
					playerEndInfo2.isWin = playerEndInfo.getWin();
					// isOut is the negation of the wire alive flag, so a player reported alive
					// gets isOut false.
					playerEndInfo2.isOut = ! playerEndInfo.getAlive();
					killPlayerEndInfoList.add(playerEndInfo2);
				}
				gameNotify.killPlayerEndInfoList = killPlayerEndInfoList;
				gameNotify.isOrder = liveInfo.getOrder();
				gameNotify.index = liveInfo.getIndex();
				gameNotify.gameResult = liveInfo.getWinResult();
				// killGameVoteEntityList is assigned only when vote entries exist. Otherwise the
				// entity keeps whatever default that field has.
				if(CheckUtils.isNotEmptyCollection(liveInfo.getPlayerVecList())) {
					killGameVoteEntityList = new ArrayList<KillGameVoteEntity>();
					for(int i = 0 ; i < liveInfo.getPlayerVecList().size() ; i ++) {
						KillGameVoteEntity voteEntity = new KillGameVoteEntity();
						KG_RecordPlayerInfo recordPlayerInfo = liveInfo.getPlayerVecList().get(i);
						voteEntity.isOut = recordPlayerInfo.getDead();
						// The target and each source position get the same +1 shift: target 4 with
						// sources 0 and 1 gives beVotedUser 5 and the list [1, 2].
						voteEntity.beVotedUser = recordPlayerInfo.getTargetPos() + 1;
						List<Integer> voteList = new ArrayList<Integer>();
						for(int j = 0; j < recordPlayerInfo.getSourcePosList().size(); j ++) {
							voteList.add(recordPlayerInfo.getSourcePosList().get(j) + 1);
						}
						voteEntity.voteAndNoVoteUserList = voteList;
						killGameVoteEntityList.add(voteEntity);
					}
					gameNotify.killGameVoteEntityList = killGameVoteEntityList;
				}
				return gameNotify;
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Decodes every record in a record-history response, in wire order, into one
	 * KillGameMessageEntity each. It uses the same field mapping and +1 shifts as
	 * decodeGameMsgLive. An empty record list gives an empty list, but any parse or mapping
	 * failure gives null, and entries already built are discarded.
	 */
	public static List<KillGameMessageEntity> decodeGameRecordList(byte[] systemMsg) {
		List<KillGameMessageEntity> gameMessageEntityList = new ArrayList<KillGameMessageEntity>();
		try{
			KG_GetGameRecord_Ret record = KG_GetGameRecord_Ret.parseFrom(systemMsg);
			List<KG_RecordInfo> recordInfos = record.getRecordlistList();
			if(CheckUtils.isNotEmptyCollection(recordInfos)) {
				for(int j =0 ; j < recordInfos.size() ; j ++) {
					KG_RecordInfo liveInfo = recordInfos.get(j);
					KillGameMessageEntity gameNotify = new KillGameMessageEntity();
					gameNotify.msgType = KillGameLiveMsgType.valueOf(liveInfo.getRecordType());
					gameNotify.day = liveInfo.getDayIndex();
					gameNotify.outUser = liveInfo.getDeadMan() + 1;
					gameNotify.outForKilled = liveInfo.getKilled();
					gameNotify.haveLastWords = liveInfo.getLastWord();
					gameNotify.speakUser = liveInfo.getVoiceMan() + 1;
					gameNotify.isOrder = liveInfo.getOrder();
					gameNotify.index = liveInfo.getIndex();
					gameNotify.gameResult = liveInfo.getWinResult();
					gameNotify.time = liveInfo.getTime();
					List<KillPlayerEndInfo> killPlayerEndInfoList = new ArrayList<KillPlayerEndInfo>();
					for(KG_Player_EndInfo playerEndInfo : liveInfo.getPlayerEndInfosList()) {
						KillPlayerEndInfo playerEndInfo2 = new KillPlayerEndInfo();
						playerEndInfo2.pos = playerEndInfo.getPos();
						playerEndInfo2.playerIdentity = KillPlayerIdentity.valueOf(playerEndInfo.getPlayertype().getNumber());
						playerEndInfo2.isWin = playerEndInfo.getWin();
						playerEndInfo2.isOut = ! playerEndInfo.getAlive();
						killPlayerEndInfoList.add(playerEndInfo2);
					}
					gameNotify.killPlayerEndInfoList = killPlayerEndInfoList;
					// As in the live decoder, vote entries are attached only when the record has
					// any.
					if(CheckUtils.isNotEmptyCollection(liveInfo.getPlayerVecList())) {
						List<KillGameVoteEntity> killGameVoteEntityList = new ArrayList<KillGameVoteEntity>();
						for(int i = 0 ; i < liveInfo.getPlayerVecList().size() ; i ++) {
							KillGameVoteEntity voteEntity = new KillGameVoteEntity();
							KG_RecordPlayerInfo recordPlayerInfo = liveInfo.getPlayerVecList().get(i);
							voteEntity.isOut = recordPlayerInfo.getDead();
							voteEntity.beVotedUser = recordPlayerInfo.getTargetPos() + 1;
							List<Integer> voteList = new ArrayList<Integer>();
							for(int k = 0; k < recordPlayerInfo.getSourcePosList().size(); k ++) {
								voteList.add(recordPlayerInfo.getSourcePosList().get(k) + 1);
							}
							voteEntity.voteAndNoVoteUserList = voteList;
							killGameVoteEntityList.add(voteEntity);
						}
						gameNotify.killGameVoteEntityList = killGameVoteEntityList;
					}
					gameMessageEntityList.add(gameNotify);

				}
			}
			return gameMessageEntityList;
		}catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Sends an inner payload to the decoder for its message type and returns that decoder's entity
	 * as Object, so callers must cast according to the type they passed. A type with no case here
	 * yields null, and so does a decoder's own failure.
	 */
	public static Object decodeByType(KillGameMsgType type, ByteString bytes) {
		switch (type){
		case GameState:
			return decodeGameState(bytes);
		case GameEnd:
			return decodeGameEnd(bytes);
		case GameScene:
			return decodeGameScene(bytes);
		case PlayerIdentity:
			return decodePlayerIdentity(bytes);
		case PlayerVoice:
			return decodePlayerVoice(bytes);
		case PlayerOnlineNty:
			return decodePlayerOnline(bytes);
		case AllocRoleBeginNty:
			return decodeAllocRoleBegin(bytes);
		case KillerTurn_Begin:
			return decodeKillerTurnBegin(bytes);
		case KillerTurn_Vote:
			return decodeKillerTurnVote(bytes);
		case KillerTurn_End:
			return decodeKillerTurnEnd(bytes);
		case PoliceTurn_Begin:
			return decodePoliceTurnBegin(bytes);
		case PoliceTurn_Vote:
			return decodePoliceTurnVote(bytes);
		case PoliceTurn_End:
			return decodePoliceTurnEnd(bytes);
		case NightResult:
			return decodeNightResult(bytes);
		case CommentTurn:
			return decodeCommentTurn(bytes);
		case TrialTurn_Begin:
			return decodeTrialTurnBegin(bytes);
		case TrialTurn_Vote:
			return decodeTrialTurnVote(bytes);
		case TrialTurn_End:
			return decodeTrialTurnEnd(bytes);
		// This case is the only path to the private decodeGameMsgLive.
		case GameMsgLive:
			return decodeGameMsgLive(bytes);
		}
		return null;
	}

	/**
	 * deadPos stays unshifted, and the wire deadWord flag becomes isHasLast.
	 */
	public static KillNightResultEntity decodeNightResult(ByteString nty) {

		try {
			KG_NightResult_Brd brd = KG_NightResult_Brd.parseFrom(nty);
			KillNightResultEntity nightResultEntity = new KillNightResultEntity();
			nightResultEntity.deadPos = brd.getDeadPos();
			nightResultEntity.deadPlayerType = KillPlayerIdentity.valueOf(brd.getDeadPlayertype().getNumber());
			nightResultEntity.allTime = brd.getTotalTime();
			nightResultEntity.isHasLast = brd.getDeadWord();
			return nightResultEntity;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Entry point for pushed notifications. It parses the KG_Player_Notify envelope, maps ntyid to
	 * a KillGameMsgType and decodes the inner nty bytes through decodeByType. The entity is
	 * created before parsing, so a malformed envelope still returns a non-null entity with type
	 * and payload unset. Callers should also check gameMsgEntity for null, because decodeByType
	 * returns null when the inner decode fails.
	 */
	public static KillGameNtyEntity decodeGameNotify(ByteString bytes) {
		KillGameNtyEntity notify = null;
		try {
			notify = new KillGameNtyEntity();
			PbKillerGame.KG_Player_Notify p = PbKillerGame.KG_Player_Notify.parseFrom(bytes);
			// The raw id is logged before the mapping step, so the received value still shows in
			// debug output if the mapping throws.
			TopLogger.logDebug("KillGameNtyEntity toKillNty:"+p.getNtyid());
			KillGameMsgType type = KillGameMsgType.valueOf(p.getNtyid());
			notify.killGameMsgType = type;
			notify.gameMsgEntity = decodeByType(type,p.getNty());
		}catch (Throwable e){
			TopLogger.logThrowable(e);
		}
		return notify;
	}

	/**
	 * Keeps each voice entry with its raw pos and open flag, and separately collects pos+1 of
	 * every entry into canSpeakPos, whatever that entry's open flag is. For example, entries at
	 * pos 0 and 2 give canSpeakPos {1, 3}.
	 */
	public static KillPlayerVoiceNotice decodePlayerVoice(ByteString nty) {
		try {
			KG_PlayerVoice_Notice voice_brd = KG_PlayerVoice_Notice.parseFrom(nty);
			KillPlayerVoiceNotice voiceNty = new KillPlayerVoiceNotice();
			voiceNty.tableState = KillGameTableState.valueOf(voice_brd.getTableState());
			List<KillPlayerVoiceInfo> voiceInfo = new ArrayList<KillPlayerVoiceInfo>();
			HashSet<Integer> canSpeakPos = new HashSet<Integer>();
			for (KG_Player_VoiceInfo v_Brd : voice_brd.getVoteInfoList()) {
				KillPlayerVoiceInfo killPlayerVoiceInfo = new KillPlayerVoiceInfo();
				killPlayerVoiceInfo.pos = v_Brd.getPos();
				killPlayerVoiceInfo.isOpen = v_Brd.getOpen();
				voiceInfo.add(killPlayerVoiceInfo);
				canSpeakPos.add(killPlayerVoiceInfo.pos+1);
			}
			voiceNty.voiceInfo = voiceInfo;
			voiceNty.canSpeakPos = canSpeakPos;
			return voiceNty;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}


	/**
	 * Copies the allowed vote positions and the police positions into new lists, both unshifted.
	 */
	public static KillPoliceTurnBeginEntity decodePoliceTurnBegin(ByteString nty) {
		try {
			KG_PoliceTurn_Begin_Brd bgin_brd = KG_PoliceTurn_Begin_Brd.parseFrom(nty);
			KillPoliceTurnBeginEntity pBeginEntity = new KillPoliceTurnBeginEntity();
			pBeginEntity.allTime = bgin_brd.getAllTime();
			List<Integer> canVotePos = new ArrayList<Integer>();
			canVotePos.addAll(bgin_brd.getCanVotePosList());
			pBeginEntity.canVotePos = canVotePos;
			List<Integer> policePos = new ArrayList<Integer>();
			policePos.addAll(bgin_brd.getPolicePosList());
			pBeginEntity.policePos = policePos;
			return pBeginEntity;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Reads the revealed pos and its identity. If the identity mapping fails, the whole result is
	 * null.
	 */
	public static KillPoliceTurnEndEntity decodePoliceTurnEnd(ByteString nty) {
		try {
			KG_PoliceTurn_End_Brd bgin_brd = KG_PoliceTurn_End_Brd.parseFrom(nty);
			KillPoliceTurnEndEntity pEndEntity = new KillPoliceTurnEndEntity();
			pEndEntity.pos = bgin_brd.getPos();
			pEndEntity.killPlayerIdentity = KillPlayerIdentity.valueOf(bgin_brd.getPlayertype().getNumber());
			return pEndEntity;
		}catch (Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Records who voted and for whom, then rebuilds the tally as a map keyed by target pos. Each
	 * entry holds the count and the voters' positions, copied unshifted. If a pos is repeated, the
	 * later entry overwrites the earlier one.
	 */
	public static KillPoliceTurnVoteEntity decodePoliceTurnVote(ByteString nty) {
		try {
			KG_PoliceTurn_Vote_Brd vote_brd = KG_PoliceTurn_Vote_Brd.parseFrom(nty);
			KillPoliceTurnVoteEntity pVoteEntity = new KillPoliceTurnVoteEntity();
			pVoteEntity.pos = vote_brd.getPos();
			pVoteEntity.targetPos = vote_brd.getTargetPos();
			HashMap<Integer,KillPlayerVoteInfo> voteInfo = new HashMap<Integer,KillPlayerVoteInfo>();
			for(KG_Player_VoteInfo playerVoteInfo : vote_brd.getVoteInfoList()) {
				KillPlayerVoteInfo nVoteInfo = new KillPlayerVoteInfo();
				nVoteInfo.pos = playerVoteInfo.getPos();
				nVoteInfo.count = playerVoteInfo.getCount();
				List<Integer> sourcePos = new ArrayList<Integer>();
				sourcePos.addAll(playerVoteInfo.getSourcePosList());
				nVoteInfo.sourcePos = sourcePos;
				voteInfo.put(nVoteInfo.pos, nVoteInfo);
			}
			pVoteEntity.voteInfoList = voteInfo;
			return pVoteEntity;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Copies the trial's allowed vote positions, unshifted, and its total time.
	 */
	public static KillTrialTurnBeginEntity decodeTrialTurnBegin(ByteString nty) {
		try {
			KG_TrialTurn_Begin_Brd bgin_brd = KG_TrialTurn_Begin_Brd.parseFrom(nty);
			KillTrialTurnBeginEntity tBeginEntity = new KillTrialTurnBeginEntity();
			List<Integer> canVotePos = new ArrayList<Integer>();
			canVotePos.addAll(bgin_brd.getCanVotePosList());
			tBeginEntity.canVotePos = canVotePos;
			tBeginEntity.totalTime = bgin_brd.getTotalTime();
			return tBeginEntity;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Decodes the trial outcome: the eliminated position and identity, each candidate's tally with
	 * its voters, and the show and last-words times.
	 */
	public static KillTrialTurnEndEntity decodeTrialTurnEnd(ByteString nty) {
		try {
			KG_TrialTurn_End_Brd bgin_brd = KG_TrialTurn_End_Brd.parseFrom(nty);
			KillTrialTurnEndEntity tEndEntity = new KillTrialTurnEndEntity();
			tEndEntity.deadPos = bgin_brd.getDeadPos();
			tEndEntity.deadPlayerType = KillPlayerIdentity.valueOf(bgin_brd.getDeadPlayertype().getNumber());
			List<KillPlayerVoteInfo> playerVoteInfoList = new ArrayList<KillPlayerVoteInfo>();
			List<KG_Player_VoteInfo> voteInfoList = bgin_brd.getVoteInfoList();
			// When isNotNull reports the list as missing, playerVoteInfoList stays empty instead
			// of null.
			if(CheckUtils.isNotNull(voteInfoList)) {
				for(KG_Player_VoteInfo voteInfo : voteInfoList) {
					KillPlayerVoteInfo playerVoteInfo = new KillPlayerVoteInfo();
					playerVoteInfo.pos = voteInfo.getPos();
					playerVoteInfo.count = voteInfo.getCount();
					// Source positions are copied one by one without the +1 shift.
					int total = voteInfo.getSourcePosList().size();
					List<Integer> sourceList = new ArrayList<Integer>();
					for(int i = 0; i < total; i ++) {
						int pos = voteInfo.getSourcePosList().get(i);
						sourceList.add(pos);
					}
					playerVoteInfo.sourcePos = sourceList;
					playerVoteInfoList.add(playerVoteInfo);
				}
			}
			tEndEntity.playerVoteInfoList = playerVoteInfoList;
			tEndEntity.showTime = bgin_brd.getShowTime();
			tEndEntity.lastTime = bgin_brd.getLastTime();
			// isHasLast is derived from lastTime rather than read as a flag: lastTime 0 gives
			// false, 15 gives true, and a negative value also gives false.
			tEndEntity.isHasLast = tEndEntity.lastTime > 0 ? true : false;
			return tEndEntity;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Unlike the killer and police vote decoders, this puts the tallies into a list in wire order,
	 * so repeated positions are kept, and it does not copy the voters' source positions.
	 */
	public static KillTrialTurnVoteEntity decodeTrialTurnVote(ByteString nty) {
		try {
			KG_TrialTurn_Vote_Brd bgin_brd = KG_TrialTurn_Vote_Brd.parseFrom(nty);
			KillTrialTurnVoteEntity tVoteEntity = new KillTrialTurnVoteEntity();
			tVoteEntity.votePos = bgin_brd.getVotePos();
			tVoteEntity.vote2Pos = bgin_brd.getVote2Pos();
			List<KillPlayerVoteInfo> playerVoteInfoList = new ArrayList<KillPlayerVoteInfo>();
			List<KG_Player_VoteInfo> voteInfoList = bgin_brd.getVoteInfoList();
			for(KG_Player_VoteInfo voteInfo : voteInfoList) {
				KillPlayerVoteInfo playerVoteInfo = new KillPlayerVoteInfo();
				playerVoteInfo.pos = voteInfo.getPos();
				playerVoteInfo.count = voteInfo.getCount();
				playerVoteInfoList.add(playerVoteInfo);
			}
			tVoteEntity.voteInfoList = playerVoteInfoList;
			return tVoteEntity;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}


	/**
	 * Copies the allowed vote positions and the killer positions into new lists, both unshifted.
	 */
	public static KillerTurnBeginEntity decodeKillerTurnBegin(ByteString nty) {
		try {
			KG_KillerTurn_Begin_Brd bgin_brd = KG_KillerTurn_Begin_Brd.parseFrom(nty);
			KillerTurnBeginEntity kBeginEntity = new KillerTurnBeginEntity();
			kBeginEntity.allTime = bgin_brd.getAllTime();
			List<Integer> canVotePos = new ArrayList<Integer>();
			canVotePos.addAll(bgin_brd.getCanVotePosList());
			kBeginEntity.canVotePos = canVotePos;
			List<Integer> killerPos = new ArrayList<Integer>();
			killerPos.addAll(bgin_brd.getKillerPosList());
			kBeginEntity.killerPos = killerPos;
			return kBeginEntity;
		}catch (Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Only the chosen pos is carried over, unshifted.
	 */
	public static KillerTurnEndEntity decodeKillerTurnEnd(ByteString nty1) {
		try {
			KG_KillerTurn_End_Brd bgin_brd = KG_KillerTurn_End_Brd.parseFrom(nty1);
			KillerTurnEndEntity kEndEntity = new KillerTurnEndEntity() ;
			kEndEntity.pos = bgin_brd.getPos();
			return kEndEntity;
		}catch (Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Works like decodePoliceTurnVote. The tally map is keyed by target pos, so a later entry with
	 * the same pos replaces the earlier one, and source positions stay unshifted.
	 */
	public static KillerTurnVoteEntity decodeKillerTurnVote(ByteString nty1) {
		try {
			KG_KillerTurn_Vote_Brd vote_brd = KG_KillerTurn_Vote_Brd.parseFrom(nty1);
			KillerTurnVoteEntity kVoteEntity = new KillerTurnVoteEntity();
			kVoteEntity.pos = vote_brd.getPos();
			kVoteEntity.targetPos = vote_brd.getTargetPos();
			HashMap<Integer,KillPlayerVoteInfo> killPlayerVoteInfoMap = new HashMap<Integer,KillPlayerVoteInfo>();
			for(KG_Player_VoteInfo playerVoteInfo : vote_brd.getVoteInfoList()) {
				KillPlayerVoteInfo killPlayerVoteInfo = new KillPlayerVoteInfo();
				killPlayerVoteInfo.pos = playerVoteInfo.getPos();
				killPlayerVoteInfo.count = playerVoteInfo.getCount();
				List<Integer> sourcePos = new ArrayList<Integer>();
				sourcePos.addAll(playerVoteInfo.getSourcePosList());
				killPlayerVoteInfo.sourcePos = sourcePos;
				killPlayerVoteInfoMap.put(killPlayerVoteInfo.pos, killPlayerVoteInfo);
			}
			kVoteEntity.voteInfoList = killPlayerVoteInfoMap;
			return kVoteEntity;
		}catch (Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * The wire deadTime is stored as showTime, next to totalTime. An identity-mapping failure
	 * makes the result null.
	 */
	public static KillPlayerIdentityNotice decodePlayerIdentity(ByteString nty) {
		try {
			KG_Playeridentity_Notice idtity = KG_Playeridentity_Notice.parseFrom(nty);
			KillPlayerIdentityNotice identityNotice = new KillPlayerIdentityNotice();
			identityNotice.killPlayerIdentity = KillPlayerIdentity.valueOf(idtity.getPlayertype().getNumber());
			identityNotice.showTime = idtity.getDeadTime();
			identityNotice.totalTime = idtity.getTotalTime();
			return identityNotice;
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * The entity is created only after a successful parse, so unreadable bytes give null. The
	 * position is kept unshifted.
	 */
	public static PlayerOnlineNtyEntity decodePlayerOnline(ByteString nty) {
		PlayerOnlineNtyEntity ntyEntity = null;
		try {
			PbKillerGame.KG_PlayerOnline_Brd brd = KG_PlayerOnline_Brd.parseFrom(nty);
			ntyEntity = new PlayerOnlineNtyEntity();
			ntyEntity.pos = brd.getPlayerPos();
			ntyEntity.online = brd.getOnline();
		}catch(Throwable e){
			TopLogger.logThrowable(e);
		}
		return ntyEntity;
	}

}
