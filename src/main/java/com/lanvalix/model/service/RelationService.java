/*
 * Reads and writes each user's game-buddy relation status through the shared
 * RelationCache.INSTANCE.
 */
package com.lanvalix.model.service;

import base.common.logger.TopLogger;

import com.lanvalix.model.cache.RelationCache;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.vo.relation.RelationVO;

import app.util.CheckUtils;

public class RelationService {

	public static void clear(){
		RelationCache.INSTANCE.clear();
	}

	public static GameBuddyRelationStatus getGameBuddyRelationStatus(long userId){
		RelationVO relationVO = RelationCache.INSTANCE.getRelationVO(userId);
		GameBuddyRelationStatus gameBuddyRelationStatus = null;
		if(!CheckUtils.isNull(relationVO)){
			gameBuddyRelationStatus = relationVO.getGameBuddyRelationStatus();
		}
		// Never returns null: a missing entry or a null status both become kRelationNone.
		if(CheckUtils.isNull(gameBuddyRelationStatus)){
			gameBuddyRelationStatus = GameBuddyRelationStatus.kRelationNone;
		}
		TopLogger.logDebug("getRelationType:"+userId+","+gameBuddyRelationStatus);
		return gameBuddyRelationStatus;
	}
	
	public static void setGameBuddyRelationStatus(long userId, GameBuddyRelationStatus relationStatus,boolean isNotifyChange){
		// isNotifyChange only controls the debug log here; the save happens either way.
		if (isNotifyChange) {
			TopLogger.logDebug("setRelation:"+userId+","+relationStatus);
		}
		// Saves a new RelationVO that holds only the uid and status; no cached entry is edited.
		RelationVO relationVO = new RelationVO();
		relationVO.setUid(userId);
		relationVO.setGameBuddyRelationStatus(relationStatus);
		RelationCache.INSTANCE.saveRelationVO(relationVO);
	}
	
	/**
	 * 是否好友
	 */
	public static boolean isFriend(long uid) {
		GameBuddyRelationStatus relationStatus = RelationService.getGameBuddyRelationStatus(uid);
		// Any status other than kRelationBuddy, including the kRelationNone default, counts as not
		// a friend.
		return relationStatus == GameBuddyRelationStatus.kRelationBuddy;
	}
}
