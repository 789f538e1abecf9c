/*
 * Maps numeric activity reward codes to constants; valueOf(int) scans every constant and falls
 * back to Other, so code 0 and any unmatched code both yield Other.
 */
package com.game.model;

public enum ActivityRewardType {
	Other(0),//无效活动
	FlowerActivity(1001),//达到人气值
    WEALTH(1002),//财富等级
	GIFT_EVENT(1003);//爱的礼包
    private final int code;
    private ActivityRewardType(int code) {
        this.code = code;
    }
    
    public int value() {
        return this.code;
    }
    
    public static ActivityRewardType valueOf(int code){
    	for(ActivityRewardType EVal: ActivityRewardType.values()){
    		if(code == EVal.code)
    			return EVal;
    	}
    	return ActivityRewardType.Other;
    }
}
