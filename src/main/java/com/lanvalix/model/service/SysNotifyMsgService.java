/*
 * Stores the given sequence number for a system-notification business type by passing it directly
 * to SysNotifyPref.
 */
package com.lanvalix.model.service;

import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.model.vo.newmsg.MsgSysBiz;

public class SysNotifyMsgService {

	public static void updateSysBizSeq(MsgSysBiz msgSysBiz, int seq) {
		SysNotifyPref.saveSysNotifyBizSeq(msgSysBiz, seq);
	}
	
}
