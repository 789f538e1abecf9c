/*
 * Reads a VIP tier from the hundreds digit of a vip value and treats tiers 2 through 9 as VIP, for
 * any value or for the current user's profile. The isKitty check turns VIP off entirely.
 */
package com.lanvalix.vip;

import base.common.app.AppInfoUtils;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserProfileVO;

import app.util.CheckUtils;

/**
 * 用户Vip工具类
 * 
 */
public class VipUtils {

	/**
	 * 取vip值的百位数作为Vip等级
	 * 
	 * @param vipLevel 客户端定义的vip值
	 * @return
	 */
	public static int getVipTier(int vipLevel) {
		// Example: 350 gives 3, and 1250 gives 12 % 10 = 2.
		return (vipLevel / 100) % 10;
	}
	
	public static boolean isThisUserVip() {
		UserProfileVO userProfileVO =  MeService.getThisUser();
		if(!CheckUtils.isNull(userProfileVO)) {
			// A missing profile counts as non-VIP.
			return isVipLevel(userProfileVO.getVipLevel());
		}
		return false;
	}
	
	public static boolean isVipLevel(int vipLevel) {
		if(AppInfoUtils.INSTANCE.isKitty()){
			return false;
		}
		int vipTier = getVipTier(vipLevel);
		// Tiers 0 and 1 are not VIP; for example, 150 gives tier 1 and false.
		return vipTier >= 2 && vipTier <= 9;
	}

	 
}
