/*
 * Updates and queries per-conversation sent and received message counters kept in the inherited
 * MsgCountCache. Incoming messages go through addRecvMsgList or addRecvCount, and outgoing ones
 * through addSendCount. Each forwards the conversation id to dispatchCount with direction flags.
 * The query methods read the conversation's MsgCountData, treat missing counters as zero, and
 * return false when no data exists.
 */
package com.lanvalix.model.service;

import base.common.logger.TopLogger;

import com.lanvalix.model.cache.MsgCountCache;
import com.lanvalix.model.cache.MsgCountListener;
import com.lanvalix.model.po.MsgCountData;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.util.CheckUtils;

import java.util.List;

public class MsgCountService extends MsgCountCache {

	public static void addRecvMsgList(List<MsgEntity> msgList) {
		// A null or empty list does nothing. Each element must be non-null because its fields are
		// read for logging.
		if(!CheckUtils.isCollectionEmpty(msgList)){
		 for (MsgEntity msgEntity : msgList) {
			 addRecvCount(msgEntity);
			}
		}
	}
	
	public static void addRecvCount(MsgEntity msgEntity) {
		TopLogger.logDebug("MsgCount-addRecvCount:"+msgEntity.convId+",msgType:"+msgEntity.msgType);
		// Receive path: flags false then true, with no listener.
		MsgCountCache.dispatchCount(msgEntity.convId,false,true,null);
	}
	
	public static void addSendCount(MsgEntity msgEntity, MsgCountListener listener) {
		TopLogger.logDebug("MsgCount-addSendCount:"+msgEntity.convId+",msgType:"+msgEntity.msgType);
		// Send path: flags true then false, passing the caller's listener along.
		MsgCountCache.dispatchCount(msgEntity.convId,true,false,listener);
	}

	/**
	 * Maps a null boxed counter to 0, so the comparisons never unbox null.
	 */
	private static long getCount(Long count){
		long ret=0;
		if(!CheckUtils.isNull(count)){
			ret=count;
		}
		return ret;
	}
	
	public static boolean isFirstSend(long convId) {
		MsgCountData msgCountData = MsgCountCache.getMsgCount(convId);
		boolean isFirst = false;
		if (!CheckUtils.isNull(msgCountData)) {
			// True only for exactly one send and no receipts: send=1 with recv=null gives true,
			// while send=2 or recv=1 gives false.
			if (getCount(msgCountData.getMsgSend())==1&& CheckUtils.isZeroLong(getCount(msgCountData.getMsgRecv()))) {
				isFirst = true;
			}
			TopLogger.logDebug("MsgCount-isFirstSend:" + convId + ",send:" + msgCountData.getMsgSend() + ",recv:"+ msgCountData.getMsgRecv());
		}
		return isFirst;
	}
	
	public static boolean isMoreSend(long convId) {
		MsgCountData msgCountData = MsgCountCache.getMsgCount(convId);
		boolean isMoreSend = false;
		if (!CheckUtils.isNull(msgCountData)) {
			// Needs three or more sends with nothing received: send=3 with recv=0 is true, and
			// send=2 is false.
			if (getCount(msgCountData.getMsgSend())>=3&& CheckUtils.isZeroLong(getCount(msgCountData.getMsgRecv()))) {
				isMoreSend = true;
			}
			TopLogger.logDebug("MsgCount-isMoreSend:" + convId + ",send:" + msgCountData.getMsgSend() + ",recv:"+ msgCountData.getMsgRecv());
		}
		return isMoreSend;
	}
	
	/**
	 * 是否已经聊过天
	 */
	public static boolean hasTalked(long convId) {
		MsgCountData msgCountData = MsgCountCache.getMsgCount(convId);
		boolean hasTalked = false;
		if (!CheckUtils.isNull(msgCountData)) {
			// A non-zero count in either direction is enough: send=0 with recv=2 gives true.
			if (!CheckUtils.isZeroLong(getCount(msgCountData.getMsgSend())) || !CheckUtils.isZeroLong(getCount(msgCountData.getMsgRecv()))) {
				hasTalked  = true;
			}
			TopLogger.logDebug("MsgCount-hasTalked:" + convId + ",send:" + msgCountData.getMsgSend() + ",recv:"+ msgCountData.getMsgRecv());
		}
		return hasTalked;
	}
	
	
}
