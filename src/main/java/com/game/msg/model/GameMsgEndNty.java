/*
 * Serializable game-end notice with the countdown, next round id, result code, rank and upgrade
 * lists, and the gift uid list. activityInfo is private, so it can only be filled through
 * setActivityInfo. It is read only by isShowVideoCollect, which parses it as JSON, takes the node
 * under key "2" and checks its match_uids text for the current user's uid. isShowVideoCollectView
 * is a separate public flag that this class only initializes to false.
 */
package com.game.msg.model;

import base.common.logger.TopLogger;

import com.game.model.room.GameRank;
import com.game.model.room.GameUpgradeInfo;
import com.lanvalix.model.service.MeService;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.io.Serializable;
import java.util.List;

/**
* @Description: 游戏结束信息
*/
public class GameMsgEndNty implements Serializable {
	public int countDown;
	public String nextRoundId;
	public int result;
	public List<GameRank> gameRankList;
	public List<GameUpgradeInfo> gameUpgradeInfos;
	public GameUpgradeInfo meGameUpgradeInfo;
	public List<Long> supriseGiftUinsList;
	private String activityInfo;
	public boolean isShowVideoCollectView = false; //控制展示传亲密度入口

	/**
	 * Returns false when activityInfo is empty, the "2" node is missing or match_uids is empty.
	 * Any thrown error is logged and also gives false, so a bad payload never reaches the caller.
	 * Example: with uid 123, "45,123,9" gives true, while "1234" gives false because a digit
	 * borders the uid.
	 */
	public boolean isShowVideoCollect(){
		boolean isMeDraw = false;
		try {
			if (CheckUtils.isNotEmptyString(activityInfo)) {
				JsonNode activity = new JsonNode(activityInfo).getNode("2");
				if (CheckUtils.isNotNull(activity)) {
					String matchUids = activity.getString("match_uids");
					if (CheckUtils.isNotEmptyString(matchUids)) {
						// A whole-number match on the decimal form of the uid, not part of a longer number.
						isMeDraw = matchUids.matches("(?s).*(?<!\\d)" + MeService.getMeUid() + "(?!\\d).*");
					}
				}
			}
		} catch (Throwable t) {
			TopLogger.logThrowable(t);
		}
		return isMeDraw;
	}

	public void setActivityInfo(String activityInfo) {
		this.activityInfo = activityInfo;
	}


	/**
	 * activityInfo is printed, but isShowVideoCollectView is not.
	 */
	@Override
	public String toString() {
		return "GameMsgEndNty{" +
				"countDown=" + countDown +
				", nextRoundId='" + nextRoundId + '\'' +
				", result=" + result +
				", gameRankList=" + gameRankList +
				", gameUpgradeInfos=" + gameUpgradeInfos +
				", meGameUpgradeInfo=" + meGameUpgradeInfo +
				", supriseGiftUinsList=" + supriseGiftUinsList +
				", activityInfo='" + activityInfo + '\'' +
				'}';
	}
}
