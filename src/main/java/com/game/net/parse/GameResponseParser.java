/*
 * Converts server response bodies into the app's model objects. Most methods take a
 * protobuf-encoded byte array and decode it with the generated message class. They copy the
 * response head through Pb2Javabean.toRspHeadEntity, then map the payload fields onto plain beans
 * such as GameRoomInfo, GameTask or GameSeatInfo; parseCarInfo reads a JSON string instead. All
 * methods are static and hold no state. Nested messages go to smaller parsers by re-serialising
 * them with toByteArray, as the room parsers do with parseRoomIdentity and parseSeatInfo does with
 * parseGameUserInfo. Failures are logged and usually become a null result rather than an
 * exception.
 */
package com.game.net.parse;

import com.game.model.HomePageTypeEnum;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.room.GameUserStatus;
import com.game.model.room.HomePageListInfo;
import com.game.model.task.GameTask;
import com.game.model.task.GameTaskId;
import com.game.model.task.GameTaskProgressType;
import com.game.model.task.GameTaskUserLevelInfo;
import com.game.model.user.BackTimeUser;
import com.game.model.user.CarInfo;
import com.game.model.user.GameCarInfo;
import com.game.model.user.GameUserInfo;
import com.game.model.user.SelectFriendBean;
import com.game.net.rspmodel.BackTimeUserRsp;
import com.game.net.rspmodel.CloneUserRsp;
import com.game.net.rspmodel.GameMicOnOffRsp;
import com.game.net.rspmodel.GameRoomChooseRsp;
import com.game.net.rspmodel.GameRoomEnterRsp;
import com.game.net.rspmodel.GameRoomListRsp;
import com.game.net.rspmodel.GameRoomQueryByIdRsp;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.net.rspmodel.GameTaskRsp;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.util.GameRoomBgUtil;
import com.game.util.log.GameLog;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.KillerGoodsInfo;
import com.lanvalix.model.vo.user.KillerGoodsType;

import app.json.JsonNode;
import app.game.info.GameInfoFetcher;
import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class GameResponseParser {

	/**
	 * Builds a BackTimeUserRsp from a lost-buddy list response, copying each entry's uin, status,
	 * user id, avatar, nickname and loss type into a BackTimeUser in received order. A body that
	 * fails to decode yields null. An error after the response object is created still returns
	 * that object, with backTimeUserList left unset.
	 */
	public static BackTimeUserRsp parseLossBuddyList(byte[] body) {
		BackTimeUserRsp rsp = null;
		try {
			PbGameBuddy.GameBuddyGetLossBuddyListRsp lossBuddyList = PbGameBuddy.GameBuddyGetLossBuddyListRsp.parseFrom(body);
			rsp = new BackTimeUserRsp();
			rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(lossBuddyList.getRspHead());
			List<PbGameBuddy.GameBuddyLossInfo> lossBuddyInfoList = lossBuddyList.getBuddyInfoList();
			List<BackTimeUser> backTimeUserList = new ArrayList<>();
			if(CheckUtils.isCollectionEmpty(backTimeUserList)){
				// Every received entry is converted, and an empty list from the server gives an
				// empty, non-null backTimeUserList.
				for(PbGameBuddy.GameBuddyLossInfo lossBuddyInfo:lossBuddyInfoList){
					BackTimeUser backTimeUser = new BackTimeUser();
					backTimeUser.uid = lossBuddyInfo.getUin();
					backTimeUser.gameBuddyLossStatus = lossBuddyInfo.getStatus();
					backTimeUser.userId = lossBuddyInfo.getUserId();
					backTimeUser.userAvatar = lossBuddyInfo.getAvatar();
					backTimeUser.userName = lossBuddyInfo.getNickname();
					backTimeUser.gameBuddyLossType = lossBuddyInfo.getLossType();
					backTimeUserList.add(backTimeUser);
				}
			}
			rsp.backTimeUserList = backTimeUserList;
		} catch (Throwable e) {
			// Catching Throwable means any error, not only a protobuf decoding failure, ends in
			// this log call instead of reaching the caller.
			TopLogger.logThrowable(e);
		}
		return rsp;
	}

	/**
	 * Turns a random-buddy-avatar response into a CloneUserRsp whose selectFriendBeans holds one
	 * SelectFriendBean per random entry (uin, nickname, avatar), so an empty list yields an empty
	 * bean list. As in parseLossBuddyList, a failure after the response object exists returns that
	 * partly filled object rather than null.
	 */
	public static CloneUserRsp parseBuddyRandomAvatar(byte[] body) {
		CloneUserRsp rsp = null;
		try {
			PbGameBuddy.GameBuddyGetBuddyRandomAvatarRsp buddyRandomAvatarRsp = PbGameBuddy.GameBuddyGetBuddyRandomAvatarRsp.parseFrom(body);
			rsp = new CloneUserRsp();
			rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(buddyRandomAvatarRsp.getRspHead());
			List<PbGameBuddy.GameBuddyRandomInfo> randomInfoList = buddyRandomAvatarRsp.getRandomInfoList();
			List<SelectFriendBean> selectFriendBeans = new ArrayList<>();
			if(CheckUtils.isNotEmptyCollection(randomInfoList)){
				for(PbGameBuddy.GameBuddyRandomInfo randomInfo:randomInfoList){
					SelectFriendBean selectFriendBean = new SelectFriendBean();
					selectFriendBean.friendUid = randomInfo.getUin();
					selectFriendBean.name = randomInfo.getNickname();
					selectFriendBean.userAvatar = randomInfo.getAvatar();
					selectFriendBeans.add(selectFriendBean);
				}
			}
			rsp.selectFriendBeans = selectFriendBeans;
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		return rsp;
	}

	/**
	 * Uses the same entry mapping as parseBuddyRandomAvatar. It also copies the chosen clone's
	 * buddy count, avatar, nickname and user id onto the response before the list is built, so
	 * those fields are already set even if the list conversion throws.
	 */
	public static CloneUserRsp parseSelectBuddyAvatar(byte[] body) {
		CloneUserRsp rsp = null;
		try {
			PbGameBuddy.GameBuddySelectBuddyAvatarRsp selectBuddyAvatarRsp = PbGameBuddy.GameBuddySelectBuddyAvatarRsp.parseFrom(body);
			rsp = new CloneUserRsp();
			rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(selectBuddyAvatarRsp.getRspHead());
			List<PbGameBuddy.GameBuddyRandomInfo> randomInfoList = selectBuddyAvatarRsp.getRandomInfoList();
			rsp.cloneUserFriendsCount = selectBuddyAvatarRsp.getBuddyNum();
			rsp.cloneUserAvatar = selectBuddyAvatarRsp.getAvatar();
			rsp.cloneUserName = selectBuddyAvatarRsp.getNickname();
			rsp.cloneUserId = selectBuddyAvatarRsp.getCloneUserid();
			List<SelectFriendBean> selectFriendBeans = new ArrayList<>();
			if(CheckUtils.isNotEmptyCollection(randomInfoList)){
				for(PbGameBuddy.GameBuddyRandomInfo randomInfo:randomInfoList){
					SelectFriendBean selectFriendBean = new SelectFriendBean();
					selectFriendBean.friendUid = randomInfo.getUin();
					selectFriendBean.name = randomInfo.getNickname();
					selectFriendBean.userAvatar = randomInfo.getAvatar();
					selectFriendBeans.add(selectFriendBean);
				}
			}
			rsp.selectFriendBeans = selectFriendBeans;
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		return rsp;
	}

	/**
	 * Reads the cars node of a JSON string, which may be an array of car objects or a single
	 * object, and returns a GameCarInfo with one CarInfo per car. For example, an array of two
	 * cars gives a two-element carInfos list and a lone object gives a one-element list. Null or
	 * empty input, the literal text null and any thrown error all give null.
	 */
	public static GameCarInfo parseCarInfo(String json_Data){
		try {
			if(CheckUtils.isNotEmptyString(json_Data)) {
				// The literal text null is treated the same as having no data.
				if("null".equals(json_Data)){
					return null;
				}
				JsonNode carJsonNode = new JsonNode(json_Data).getJsonNode("cars");
				GameCarInfo gameCarInfo = new GameCarInfo();
				List<CarInfo> carInfoList = new ArrayList<>();
				// The array branch and the single-object branch read the same five keys (oil, fid,
				// light, goodsId, level), so a new car field has to be added to both.
				if(carJsonNode.isArray()) {
					for (int i = 0; i < carJsonNode.size(); i++) {
						JsonNode carInfoNode = carJsonNode.getArrayNode(i);
						CarInfo carInfo = new CarInfo();
						carInfo.oil = carInfoNode.getInt("oil");
						carInfo.carFid = carInfoNode.getString("fid");
						carInfo.lightFid = carInfoNode.getString("light");
						carInfo.goodsId = carInfoNode.getInt("goodsId");
						carInfo.level = carInfoNode.getInt("level");
						carInfoList.add(carInfo);
					}
				}else {
					CarInfo carInfo = new CarInfo();
					carInfo.oil = carJsonNode.getInt("oil");
					carInfo.carFid = carJsonNode.getString("fid");
					carInfo.lightFid = carJsonNode.getString("light");
					carInfo.goodsId = carJsonNode.getInt("goodsId");
					carInfo.level = carJsonNode.getInt("level");
					carInfoList.add(carInfo);
				}
				gameCarInfo.carInfos = carInfoList;
				return gameCarInfo;
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Decodes a mic on/off response, keeping only the response head and the stream id. Any failure
	 * is written to the socket log, printed, and returns null.
	 */
	public static GameMicOnOffRsp parseMicOnOff(byte[] body) {
		GameMicOnOffRsp gameMicOnOffRsp = null;
		try {
			PbGameRoom.GameMicOnoffRsp micOnOffRsp = PbGameRoom.GameMicOnoffRsp.parseFrom(body);
			gameMicOnOffRsp = new GameMicOnOffRsp();
			gameMicOnOffRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(micOnOffRsp.getRspHead());
			gameMicOnOffRsp.streamId = micOnOffRsp.getStreamId();
		} catch (Throwable e) {
			SocketLog.e(e);
			e.printStackTrace();
			return null;
		}
		return gameMicOnOffRsp;
	}

	/**
	 * Decodes the active-user avatar response received on room entry. The position and a home-page
	 * entry of type GAME_ROOM_ENTER carrying the avatar list are filled only when the head reports
	 * success; otherwise the returned object holds just its head.
	 */
	public static GameRoomEnterRsp parseRoomEnter(byte[] body) {
		GameRoomEnterRsp gameRoomEnterRsp = null;
		try {
			PbGameRoomMgr.GameRoomActiveUserAvataRsp activeUserAvataRsp = PbGameRoomMgr.GameRoomActiveUserAvataRsp.parseFrom(body);
			gameRoomEnterRsp = new GameRoomEnterRsp();
			gameRoomEnterRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(activeUserAvataRsp.getRspHead());
			if (gameRoomEnterRsp.isSuccess()) {
				// The server's display position is shifted down by one, so a dispPos of 3 becomes
				// position 2 and a dispPos of 0 becomes -1.
				gameRoomEnterRsp.position = activeUserAvataRsp.getDispPos() - 1;
				GameRoomInfo gameRoomInfo = new GameRoomInfo();
				List<String> userAvatarList = new ArrayList<>();
				userAvatarList.addAll(activeUserAvataRsp.getAvatarElemList());
				gameRoomInfo.userAvatarList = userAvatarList;
				HomePageListInfo homePageListInfo = new HomePageListInfo();
				homePageListInfo.homePageTypeEnum = HomePageTypeEnum.GAME_ROOM_ENTER;
				homePageListInfo.gameRoomInfo = gameRoomInfo;
				gameRoomEnterRsp.homePageListInfo = homePageListInfo;
			}
		} catch (Throwable e) {
			GameLog.logThrowable(e);
			return null;
		}
		return gameRoomEnterRsp;
	}

	/**
	 * 解析游戏房间列表的返回包体数据
	 */
	public static GameRoomListRsp parseRoomList(byte[] body) {
		// Builds the home-page room list: each room element becomes a HomePageListInfo of type
		// GAME_ROOM, and rooms whose game type is not shown are skipped. The remaining rooms keep
		// the server order. An exception while converting any single room discards the whole list
		// and returns null.
		GameRoomListRsp gameRoomListRsp = null;
		try{
			PbGameRoomMgr.GameRoomQueryRsp gameRoomQueryRsp = PbGameRoomMgr.GameRoomQueryRsp.parseFrom(body);
			gameRoomListRsp = new GameRoomListRsp();
			gameRoomListRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameRoomQueryRsp.getRspHead());
			List<HomePageListInfo> gameRoomInfoList = new ArrayList<>();
			List<PbGameRoomMgr.GameRoomInfo> roomElemList = gameRoomQueryRsp.getRoomElemList();
			int maxSize = roomElemList.size();
			for(int i=0;i<maxSize;i++){
				PbGameRoomMgr.GameRoomInfo roomElem = roomElemList.get(i);
				com.game.model.room.GameRoomInfo gameRoomInfo = new com.game.model.room.GameRoomInfo();
				// The room session bytes are decoded on their own. If that fails,
				// parseRoomIdentity returns null and the room can still be kept, with a null
				// gameRoomIdentity.
				GameRoomIdentity gameRoomIdentity = GameResponseParser.parseRoomIdentity(roomElem.getRoomSession().toByteArray());
				gameRoomInfo.gameRoomIdentity = gameRoomIdentity;
				// Identity and game type are set before the visibility check, so a room that ends
				// up skipped still has its session decoded.
				GameType gameType = GameType.valueOf(roomElem.getGameType());
				gameRoomInfo.gameType = gameType;
				if (!GameType.isShowGame(gameType)){  //过滤掉不展示的游戏类型
					continue;
				}
				gameRoomInfo.roomName = roomElem.getTitle();
				// The cover comes from the local game logo lookup by game type value, not from the
				// cover fid in the message as parseRoomChoose and parseRoomById use.
				gameRoomInfo.gameCover = GameInfoFetcher.fetchGameLogo(gameType.value);
				gameRoomInfo.maxUserCount = roomElem.getMaxPlayer();
				gameRoomInfo.currentUserCount = roomElem.getPlayer();
				List<String> userAvatarList = new ArrayList<>();
				userAvatarList.addAll(roomElem.getAvatarElemList());
				// Avatars are reversed, so the last avatar the server sent is shown first;
				// parseRoomChoose and parseRoomById keep the received order.
				Collections.reverse(userAvatarList);
				gameRoomInfo.userAvatarList = userAvatarList;
				// The background index is the number of rooms already accepted, so hidden rooms do
				// not use up an index. With rooms A shown, B hidden and C shown, A gets index 0
				// and C gets index 1.
				gameRoomInfo.bgDrawable = GameRoomBgUtil.getRoomBgRes(gameRoomInfoList.size());
				HomePageListInfo homePageListInfo = new HomePageListInfo();
				homePageListInfo.homePageTypeEnum = HomePageTypeEnum.GAME_ROOM;
				homePageListInfo.gameRoomInfo = gameRoomInfo;
				gameRoomInfoList.add(homePageListInfo);
			}
			gameRoomListRsp.gameRoomInfoList = gameRoomInfoList;
		}catch (Throwable e){
			GameLog.logThrowable(e);
			return null;
		}
		return gameRoomListRsp;
	}

	/**
	 * Decodes a room identity message into roomId, streamId and uin. On any failure it logs and
	 * returns null, which the room parsers store without checking.
	 */
	public static GameRoomIdentity parseRoomIdentity(byte[] body) {
		GameRoomIdentity gameRoomIdentity = null;
		try{
			PbLiveCommon.RoomIdentity roomIdentity = PbLiveCommon.RoomIdentity.parseFrom(body);
			gameRoomIdentity = new GameRoomIdentity();
			gameRoomIdentity.roomId = roomIdentity.getRoomId();
			gameRoomIdentity.streamId = roomIdentity.getStreamId();
			gameRoomIdentity.uin = roomIdentity.getUin();
		}catch (Throwable e){
			GameLog.logThrowable(e);
			return null;
		}
		return gameRoomIdentity;
	}

	/**
	 * 解析房间选择的返回包体数据
	 */
	public static GameRoomChooseRsp parseRoomChoose(byte[] body) {
		// Decodes a room-choose reply into a single GameRoomInfo. The head is not checked for
		// success, so room fields are copied even from an error reply, where the protobuf getters
		// yield their defaults. The cover comes from the message's cover fid and the background
		// index is fixed at 0.
		GameRoomChooseRsp gameRoomChooseRsp = null;
		try {
			PbGameRoomMgr.GameRoomChooseRsp gameRoomChooseRsq = PbGameRoomMgr.GameRoomChooseRsp.parseFrom(body);
			// The room element is read before the response object is created, so a body that
			// cannot be decoded returns null with nothing built.
			PbGameRoomMgr.GameRoomInfo roomElem = gameRoomChooseRsq.getRoomElem();

			gameRoomChooseRsp = new GameRoomChooseRsp();
			gameRoomChooseRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameRoomChooseRsq.getRspHead());
			com.game.model.room.GameRoomInfo gameRoomInfo = new com.game.model.room.GameRoomInfo();

			GameRoomIdentity gameRoomIdentity = GameResponseParser.parseRoomIdentity(roomElem.getRoomSession().toByteArray());
			gameRoomInfo.gameRoomIdentity = gameRoomIdentity;
			GameType gameType = GameType.valueOf(roomElem.getGameType());
			gameRoomInfo.gameType = gameType;
			gameRoomInfo.roomName = roomElem.getTitle();
			gameRoomInfo.gameCover = roomElem.getCoverFid();
			gameRoomInfo.maxUserCount = roomElem.getMaxPlayer();
			gameRoomInfo.currentUserCount = roomElem.getPlayer();

			List<String> userAvatarList = new ArrayList<>();
			userAvatarList.addAll(roomElem.getAvatarElemList());
			gameRoomInfo.userAvatarList = userAvatarList;
			gameRoomInfo.bgDrawable = GameRoomBgUtil.getRoomBgRes(0);
			gameRoomChooseRsp.gameRoomInfo = gameRoomInfo;
		}catch (Throwable e){
			GameLog.logThrowable(e);
			return null;
		}
		return gameRoomChooseRsp;
	}

	/**
	 * 解析游戏房间列表的返回包体数据
	 */
	public static GameRoomListRsp parseShowableRoomList(byte[] body) {
		// Performs the same steps as parseRoomList: the visibility filter, reversed avatars, the
		// logo-based cover and the background index counted over accepted rooms. Both methods
		// therefore produce the same list for the same body.
		GameRoomListRsp gameRoomListRsp = null;
		try{
			PbGameRoomMgr.GameRoomQueryRsp gameRoomQueryRsp = PbGameRoomMgr.GameRoomQueryRsp.parseFrom(body);
			gameRoomListRsp = new GameRoomListRsp();
			gameRoomListRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameRoomQueryRsp.getRspHead());
			List<HomePageListInfo> gameRoomInfoList = new ArrayList<>();
			List<PbGameRoomMgr.GameRoomInfo> roomElemList = gameRoomQueryRsp.getRoomElemList();
			int maxSize = roomElemList.size();
			for(int i=0;i<maxSize;i++){
				PbGameRoomMgr.GameRoomInfo roomElem = roomElemList.get(i);
				com.game.model.room.GameRoomInfo gameRoomInfo = new com.game.model.room.GameRoomInfo();
				GameRoomIdentity gameRoomIdentity = GameResponseParser.parseRoomIdentity(roomElem.getRoomSession().toByteArray());
				gameRoomInfo.gameRoomIdentity = gameRoomIdentity;
				GameType gameType = GameType.valueOf(roomElem.getGameType());
				gameRoomInfo.gameType = gameType;
				if (!GameType.isShowGame(gameType)){  //过滤掉不展示的游戏类型
					continue;
				}
				gameRoomInfo.roomName = roomElem.getTitle();
				gameRoomInfo.gameCover = GameInfoFetcher.fetchGameLogo(gameType.value);
				gameRoomInfo.maxUserCount = roomElem.getMaxPlayer();
				gameRoomInfo.currentUserCount = roomElem.getPlayer();
				List<String> userAvatarList = new ArrayList<>();
				userAvatarList.addAll(roomElem.getAvatarElemList());
				Collections.reverse(userAvatarList);
				gameRoomInfo.userAvatarList = userAvatarList;
				gameRoomInfo.bgDrawable = GameRoomBgUtil.getRoomBgRes(gameRoomInfoList.size());
				HomePageListInfo homePageListInfo = new HomePageListInfo();
				homePageListInfo.homePageTypeEnum = HomePageTypeEnum.GAME_ROOM;
				homePageListInfo.gameRoomInfo = gameRoomInfo;
				gameRoomInfoList.add(homePageListInfo);
			}
			gameRoomListRsp.gameRoomInfoList = gameRoomInfoList;
		}catch (Throwable e){
			GameLog.logThrowable(e);
			return null;
		}
		return gameRoomListRsp;
	}

	/**
	 * 解析通过id查询房间的返回包体数据
	 */
	public static GameRoomQueryByIdRsp parseRoomById(byte[] body) {
		// Decodes a query-by-id reply. The room is converted only when the head reports success;
		// otherwise the returned object carries the head and gameRoomInfo is left unassigned.
		// Unlike the list parsers, it keeps the avatar order and takes the cover from the
		// message's cover fid.
		PbGameRoomMgr.GameRoomQueryByIDRsp gameRoomQueryByIDRsq;
		GameRoomQueryByIdRsp gameRoomQueryByIdRsp = null;
		try {
			gameRoomQueryByIDRsq = PbGameRoomMgr.GameRoomQueryByIDRsp.parseFrom(body);
			gameRoomQueryByIdRsp = new GameRoomQueryByIdRsp();
			gameRoomQueryByIdRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameRoomQueryByIDRsq.getRspHead());
			if (gameRoomQueryByIdRsp.rspHeadEntity.isSuccess()) {
				PbGameRoomMgr.GameRoomInfo roomElem = gameRoomQueryByIDRsq.getRoom();
				com.game.model.room.GameRoomInfo gameRoomInfo = new com.game.model.room.GameRoomInfo();
				GameRoomIdentity gameRoomIdentity = GameResponseParser.parseRoomIdentity(roomElem.getRoomSession().toByteArray());
				gameRoomInfo.gameRoomIdentity = gameRoomIdentity;
				GameType gameType = GameType.valueOf(roomElem.getGameType());
				gameRoomInfo.gameType = gameType;
				gameRoomInfo.roomName = roomElem.getTitle();
				gameRoomInfo.gameCover = roomElem.getCoverFid();
				gameRoomInfo.maxUserCount = roomElem.getMaxPlayer();
				gameRoomInfo.currentUserCount = roomElem.getPlayer();
				List<String> userAvatarList = new ArrayList<>();
				userAvatarList.addAll(roomElem.getAvatarElemList());
				gameRoomInfo.userAvatarList = userAvatarList;
				gameRoomInfo.bgDrawable = GameRoomBgUtil.getRoomBgRes(0);
				gameRoomQueryByIdRsp.gameRoomInfo = gameRoomInfo;
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
			return null;
		}
		return gameRoomQueryByIdRsp;
	}

	/**
	 * 解析任务列表的返回包体
	 */
	public static GameTaskRsp parseTaskList(byte[] body) {
		// Builds the task list from a task-get reply. Task fields are copied only when the head
		// exists and reports success, each task is stamped with the reply's checkId, and tasks
		// failing GameTask.check are left out. isResetTask is set to true on every successful
		// reply. isHasNoFinishTask reports whether any daily task is complete but not yet awarded.
		GameTaskRsp gameTaskRsp = null;
		try {
			PbGameTask.GameTaskGetRsp gameTaskGetRsq = PbGameTask.GameTaskGetRsp.parseFrom(body);
			gameTaskRsp = new GameTaskRsp();
			gameTaskRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameTaskGetRsq.getRspHead());
			if (CheckUtils.isNotNull(gameTaskRsp.rspHeadEntity)) {
				if (gameTaskRsp.rspHeadEntity.isSuccess()) {
					long checkId = gameTaskGetRsq.getCheckId();
					List<GameTask> gameTaskList = new ArrayList<>();
					boolean isFinishDailyTaskButNotAward = false;
					List<PbGameTask.TaskItem> taskItemList = gameTaskGetRsq.getElementList();
					if (CheckUtils.isNotEmptyCollection(taskItemList)) {
						for (PbGameTask.TaskItem taskItem : taskItemList) {
							GameTask gameTask = new GameTask();
							// Task id and progress type are mapped from their protobuf enum
							// numbers through the model enums' valueOf.
							gameTask.gameTaskId = GameTaskId.valueOf(taskItem.getTaskId().getNumber());
							gameTask.gameTaskProgressType = GameTaskProgressType.valueOf(taskItem.getCalType().getNumber());
							gameTask.progress = taskItem.getProgress();
							gameTask.complete = taskItem.getCompleteVar();
							gameTask.exp = taskItem.getExp();
							gameTask.isAwarded = taskItem.getAwarded();
							gameTask.checkId = checkId;
							// The daily-reward flag is worked out before the check filter, so a
							// task dropped by check can still set it. For example, a completed,
							// unawarded daily task that fails check still makes isHasNoFinishTask
							// true.
							if (gameTask.isComplete()) {
								if (GameTaskProgressType.Daily == gameTask.gameTaskProgressType && !gameTask.isAwarded) {  //每日任务有完成还未领奖励
									isFinishDailyTaskButNotAward = true;
								}
							}
							if (gameTask.check()) {  //check失败过滤
								gameTaskList.add(gameTask);
							}
						}
					}
					gameTaskRsp.isResetTask = true;
					gameTaskRsp.isHasNoFinishTask = isFinishDailyTaskButNotAward;
					gameTaskRsp.gameTaskList = gameTaskList;
				}
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
			return null;
		}
		return gameTaskRsp;
	}

	/**
	 * 解析奖励任务的返回包体
	 */
	public static GameTaskRsp parseAwardTasks(byte[] body) {
		// Decodes an award reply with the same task mapping and check filter as parseTaskList, but
		// without the daily-reward flag or isResetTask. The user's level data is copied into a
		// GameTaskUserLevelInfo only when the message carries it; otherwise gameTaskUserLevelInfo
		// stays unset.
		GameTaskRsp gameTaskRsp = null;
		try {
			PbGameTask.GameAwardGetRsp gameAwardGetRsp = PbGameTask.GameAwardGetRsp.parseFrom(body);
			gameTaskRsp = new GameTaskRsp();
			gameTaskRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameAwardGetRsp.getRspHead());
			if (CheckUtils.isNotNull(gameTaskRsp.rspHeadEntity)) {
				if (gameTaskRsp.rspHeadEntity.isSuccess()) {
					long checkId = gameAwardGetRsp.getCheckId();
					List<GameTask> gameTaskList = new ArrayList<>();
					List<PbGameTask.TaskItem> taskItemList = gameAwardGetRsp.getElementList();
					if (CheckUtils.isNotEmptyCollection(taskItemList)) {
						for (PbGameTask.TaskItem taskItem : taskItemList) {
							GameTask gameTask = new GameTask();
							gameTask.gameTaskId = GameTaskId.valueOf(taskItem.getTaskId().getNumber());
							gameTask.gameTaskProgressType = GameTaskProgressType.valueOf(taskItem.getCalType().getNumber());
							gameTask.progress = taskItem.getProgress();
							gameTask.complete = taskItem.getCompleteVar();
							gameTask.exp = taskItem.getExp();
							gameTask.isAwarded = taskItem.getAwarded();
							gameTask.checkId = checkId;
							if (gameTask.check()) { //check失败过滤
								gameTaskList.add(gameTask);
							}
						}
					}
					gameTaskRsp.gameTaskList = gameTaskList;

					// hasLevelInfo separates an absent level block from one whose values are all
					// zero, which getLevelInfo alone could not do.
					if(gameAwardGetRsp.hasLevelInfo()) {
						PbGameTask.GameUserLevelInfo gameUserLevelInfo = gameAwardGetRsp.getLevelInfo();
						GameTaskUserLevelInfo gameTaskUserLevelInfo = new GameTaskUserLevelInfo();
						gameTaskUserLevelInfo.uid = gameUserLevelInfo.getUid();
						gameTaskUserLevelInfo.currentLevel = gameUserLevelInfo.getCurrentLevel();
						gameTaskUserLevelInfo.currentScore = gameUserLevelInfo.getCurrentScore();
						gameTaskUserLevelInfo.currentLevelScore = gameUserLevelInfo.getCurrentLevelScore();
						gameTaskUserLevelInfo.nextLevelScore = gameUserLevelInfo.getNextLevelScore();
						gameTaskUserLevelInfo.isUpGrade = gameUserLevelInfo.getUpgrade();
						gameTaskRsp.gameTaskUserLevelInfo = gameTaskUserLevelInfo;
					}
				}
			}
		}catch (Throwable e){
			TopLogger.logThrowable(e);
			return null;
		}
		return gameTaskRsp;
	}

	/**
	 * Copies a decoded user message field by field into a GameUserInfo, including nameplate icons,
	 * gender, birthday, VIP level, head frame, nickname colours and the goods map built by
	 * toKillerGoodsMap. It has no try block, so an exception from any setter or valueOf reaches
	 * the caller.
	 */
	public static GameUserInfo toGameUserInfo(PbGameRoom.GameUserInfo pbGameUserInfo) {
		GameUserInfo gameUserInfo;
		gameUserInfo = new GameUserInfo();
		gameUserInfo.uid = pbGameUserInfo.getUid();
        gameUserInfo.newLeftNameplateIcon = pbGameUserInfo.getNewLeftNameplateIcon();
        gameUserInfo.newRightNameplateIcon = pbGameUserInfo.getNewRightNameplateIcon();
        gameUserInfo.newTopNameplateIcon = pbGameUserInfo.getNewTopNameplateIcon();
        gameUserInfo.newBgNameplateIcon = pbGameUserInfo.getNewBgNameplateIcon();
		gameUserInfo.userAvatar = pbGameUserInfo.getAvatar();
		gameUserInfo.setUserName(pbGameUserInfo.getNickname());
		gameUserInfo.gendar = Gendar.valueOf(pbGameUserInfo.getGender());
		gameUserInfo.setBirthday(pbGameUserInfo.getBirthday());
		gameUserInfo.vipLevel = pbGameUserInfo.getQuarterVipLevel();
		gameUserInfo.headFrameFid = pbGameUserInfo.getHeadFrame();
		gameUserInfo.additional = pbGameUserInfo.getAdditional();
		// Goods conversion catches its own errors, so a bad goods entry gives a shorter map
		// instead of failing the whole user.
		gameUserInfo.killerGoodsInfos = toKillerGoodsMap(pbGameUserInfo.getGoodsListList());
		gameUserInfo.isForbiddenSpeak = pbGameUserInfo.getFbdSpeak();
		gameUserInfo.nameColor = pbGameUserInfo.getNickColor();
		gameUserInfo.nameStreamerColor = pbGameUserInfo.getFlowlightColor();
		return gameUserInfo;
	}

	/**
	 * Decodes raw bytes and hands them to toGameUserInfo. Unlike the other parsers it lets
	 * InvalidProtocolBufferException escape, which parseSeatInfo then catches.
	 */
	public static GameUserInfo parseGameUserInfo(byte[] body) throws InvalidProtocolBufferException {
		PbGameRoom.GameUserInfo pbGameUserInfo = PbGameRoom.GameUserInfo.parseFrom(body);
		return toGameUserInfo(pbGameUserInfo);
	}

	/**
	 * Builds the viewer list by running toGameUserInfo on each user message, in received order. No
	 * response head is copied, and any failure returns null for the whole list.
	 */
	public static GameRoomViewerListRsp parseViewerList(byte[] body) {
		GameRoomViewerListRsp gameRoomViewerListRsp = null;
		try {
			PbGameRoom.GameViewerListRsp gameViewerListRsq = PbGameRoom.GameViewerListRsp.parseFrom(body);
			gameRoomViewerListRsp = new GameRoomViewerListRsp();
			List<GameUserInfo> gameUserInfoList = new ArrayList<>();
			List<PbGameRoom.GameUserInfo> pbGameUserInfoList = gameViewerListRsq.getUserInfoList();
			if(CheckUtils.isNotEmptyCollection(pbGameUserInfoList)) {
				for (PbGameRoom.GameUserInfo pbGameUserInfo : pbGameUserInfoList) {
					GameUserInfo gameUserInfo = toGameUserInfo(pbGameUserInfo);
					if (CheckUtils.isNotNull(gameUserInfo)) {
						gameUserInfoList.add(gameUserInfo);
					}
				}
			}
			gameRoomViewerListRsp.gameUserInfoList = gameUserInfoList;
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
			return null;
		}
		return gameRoomViewerListRsp;
	}

	/**
	 * 解析游戏房间的返回包体数据
	 */
	public static InGameRoomRsp parseInRoom(byte[] body) {
		// Decodes the in-room reply. It collects room, user and game status, privacy and rights,
		// owner identity, the QR code list, occupied seats, surrendered seats, countdown, session,
		// viewer count and the id of another room. Any thrown error returns null, with no partial
		// result.
		InGameRoomRsp inGameRoomRsp = null;
		try{
			PbGameRoom.GameRoomInRsp gameRoomInRsp = PbGameRoom.GameRoomInRsp.parseFrom(body);
			inGameRoomRsp = new InGameRoomRsp();
			inGameRoomRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameRoomInRsp.getRspHead());
			inGameRoomRsp.roomStatus = gameRoomInRsp.getRoomStatus();
			inGameRoomRsp.isCommunityPolice = gameRoomInRsp.getCommunityPolice();
			inGameRoomRsp.gameUserStatus = GameUserStatus.valueOf(gameRoomInRsp.getUserStatus());
			inGameRoomRsp.gameStatus = GameStatus.valueOf(gameRoomInRsp.getGameStatus());
			inGameRoomRsp.isPrivate = gameRoomInRsp.getIsPrivate();
			inGameRoomRsp.createUin = gameRoomInRsp.getCreateUin();
			inGameRoomRsp.lovetType = gameRoomInRsp.getLovelyType();
			inGameRoomRsp.gamePrivateRoomRightType = gameRoomInRsp.getRight();
			inGameRoomRsp.isGcc = gameRoomInRsp.getIsGcc();

			// Owner fields are read from the owner message directly; when that message is absent,
			// the protobuf getters return defaults rather than failing.
			inGameRoomRsp.ownerUid = gameRoomInRsp.getOwnerUsr().getUid();
			inGameRoomRsp.ownerName = gameRoomInRsp.getOwnerUsr().getNickname();
			inGameRoomRsp.ownerAvatar = gameRoomInRsp.getOwnerUsr().getAvatar();

			ArrayList<String> qrcListList = new ArrayList<>();
			qrcListList.addAll(gameRoomInRsp.getQrcListList());
			inGameRoomRsp.qrCodeList = qrcListList;

			List<GameSeatInfo> gameSeatInfoList = new ArrayList<>();
			List<com.lanvalix.model.protobuf.PbGameRoom.GameSeatInfo> seatElemList = gameRoomInRsp.getSeatElemList();
			if(CheckUtils.isNotEmptyCollection(seatElemList)){
				for(com.lanvalix.model.protobuf.PbGameRoom.GameSeatInfo gameSeatInfoResp:seatElemList){
					// Each seat is re-serialised and decoded again by parseSeatInfo, which returns
					// null on failure. Such seats are skipped rather than failing the whole reply.
					GameSeatInfo gameSeatInfo = parseSeatInfo(gameSeatInfoResp.toByteArray());
					if(CheckUtils.isNotNull(gameSeatInfo)) {
						gameSeatInfoList.add(gameSeatInfo);
					}
				}
			}
			inGameRoomRsp.gameSeatInfoList = gameSeatInfoList;

			List<GameSeatInfo> gameSurrenderList = new ArrayList<>();
			List<com.lanvalix.model.protobuf.PbGameRoom.GameSeatInfo> surrendSeatsList = gameRoomInRsp.getSurrendSeatsList();
			if(CheckUtils.isNotEmptyCollection(surrendSeatsList)){
				for(com.lanvalix.model.protobuf.PbGameRoom.GameSeatInfo gameSeatInfoResp:surrendSeatsList){
					GameSeatInfo gameSeatInfo = parseSeatInfo(gameSeatInfoResp.toByteArray());
					if(CheckUtils.isNotNull(gameSeatInfo)) {
						// Seats from the surrender list are flagged here, because parseSeatInfo
						// itself does not set isSurrender.
						gameSeatInfo.isSurrender = true;
						gameSurrenderList.add(gameSeatInfo);
					}
				}
			}
			inGameRoomRsp.gameSurrenderList = gameSurrenderList;
			inGameRoomRsp.countDown = gameRoomInRsp.getCountdown();
			inGameRoomRsp.session = gameRoomInRsp.getSession();
			inGameRoomRsp.viewerNum = gameRoomInRsp.getViewerNum();
			inGameRoomRsp.inOtherRoomId = gameRoomInRsp.getRoomid();
		}catch (Throwable e){
			GameLog.logThrowable(e);
			return null;
		}
		return inGameRoomRsp;
	}

	/**
	 * Maps goods messages to KillerGoodsInfo entries keyed by the goods type number, so two
	 * entries of the same type leave only the later one. An error stops the loop but still returns
	 * the entries added so far. The result is never null.
	 */
	public static HashMap<Integer, KillerGoodsInfo> toKillerGoodsMap(List<com.lanvalix.model.protobuf.PbGameRoom.KillerGoods> killerGoodsList){
		HashMap<Integer, KillerGoodsInfo> killerGoodsInfoHashMap = new HashMap<>();
		try{
			for(com.lanvalix.model.protobuf.PbGameRoom.KillerGoods killerGoods:killerGoodsList){
				KillerGoodsInfo killerGoodsInfo = new KillerGoodsInfo();
				killerGoodsInfo.killerGoodsType = KillerGoodsType.valueOf(killerGoods.getGoodsType().getNumber());
				killerGoodsInfo.gendar = Gendar.valueOf(killerGoods.getGender());
				killerGoodsInfo.goodsId = killerGoods.getGoodsId();
				killerGoodsInfo.imgFid = killerGoods.getImg();
				killerGoodsInfoHashMap.put(killerGoods.getGoodsType().getNumber(),killerGoodsInfo);
			}
		}catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		return killerGoodsInfoHashMap;
	}

	/**
	 * Decodes one seat message, including its nested user through parseGameUserInfo. Any failure,
	 * the user decode included, is logged and returns null so the caller can drop the seat.
	 */
	public static GameSeatInfo parseSeatInfo(byte[] body){
		GameSeatInfo gameSeatInfo = null;
		try {
			com.lanvalix.model.protobuf.PbGameRoom.GameSeatInfo gameSeatInfoResp = com.lanvalix.model.protobuf.PbGameRoom.GameSeatInfo.parseFrom(body);
			gameSeatInfo = new GameSeatInfo();
			gameSeatInfo.seatNum = gameSeatInfoResp.getSeatNo();
			gameSeatInfo.gameUserStatus = GameUserStatus.valueOf(gameSeatInfoResp.getStatus());
			gameSeatInfo.gameUserInfo = GameResponseParser.parseGameUserInfo(gameSeatInfoResp.getUserInfo().toByteArray());
			gameSeatInfo.isMic = gameSeatInfoResp.getIsMic();
			gameSeatInfo.streamId = gameSeatInfoResp.getStreamId();
			gameSeatInfo.gameBuddyRelationStatus = gameSeatInfoResp.getBuddyStatus();
		}catch (Throwable e){
			GameLog.logThrowable(e);
			return null;
		}
		return gameSeatInfo;
	}
}
