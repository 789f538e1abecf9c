/*
 * Reads and writes per-conversation settings held on the ConvVO that NewMessageService returns for
 * a conversation id. Writes put the settings on that object and hand it back through updateConvVO.
 * When no conversation is found, reads give null, reminders default to on, and writes are dropped.
 */
package com.lanvalix.model.service;

import com.lanvalix.model.vo.message.ConvSettings;
import com.lanvalix.model.vo.message.ConvVO;

import app.util.CheckUtils;

public class ConvSettingService {
	
	public static ConvSettings getConvSettings(long convId){
		ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
		if(CheckUtils.isNull(convVO)) return null;
		return convVO.getConvSettings();
	}
	
	public static boolean isRemind(long convId){
		ConvSettings convSettings = getConvSettings(convId);
		if(!CheckUtils.isNull(convSettings)){
			return convSettings.isRemind();
		} else {
			// With no settings object, reminders count as enabled.
			return true;
		}
	}
	
	public static void setConvSettings(long convId, ConvSettings convSettings){
		ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
		if(!CheckUtils.isNull(convVO)){
			convVO.setConvSettings(convSettings);
			NewMessageService.getInstance().updateConvVO(convVO);
		}
	}
	
	public static void setRemind(long convId, boolean isRemind){
		// This is a no-op when no settings exist yet, because this code never creates a settings
		// object.
		ConvSettings convSettings = getConvSettings(convId);
		if(!CheckUtils.isNull(convSettings)){
			convSettings.setRemind(isRemind);
			setConvSettings(convId, convSettings);
		}
	}
}
