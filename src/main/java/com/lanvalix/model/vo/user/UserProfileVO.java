/*
 * Base user profile fields copied from and back to the UserProfilePO storage record, which also
 * makes it a Serializable value. The PO constructor and toUserProfilePO map the same ten fields,
 * with vipLevel stored as the record's level and gendar converted through Gendar. The extend JSON
 * string is protected, so the UserInfo subclass can read it. Fields a PO does not fill keep Java
 * defaults when the no-argument constructor is used.
 */
package com.lanvalix.model.vo.user;

import com.lanvalix.model.po.UserProfilePO;

import java.io.Serializable;

import static app.util.CheckUtils.isNotNull;
import static app.util.CheckUtils.isStringEmpty;

public class UserProfileVO implements Serializable {

	private long uid;
	
	/**
	 * Stays null after the no-argument constructor until setGendar is called. getGendarValue
	 * handles that; toUserProfilePO does not.
	 */
	private Gendar gendar;
	
	private String displayName;
	
	private String avatar;
	
	private String description;
	
	private long createTime;

	private long birthday;

    private int vipLevel;

	// Extension data of the user as a JSON string
	protected String extend;

	private long userId;
	
	public UserProfileVO() {
		
	}
	
	/**
	 * The given record must be non-null. Its level goes into vipLevel, and its gender code is
	 * turned into a Gendar.
	 */
	public UserProfileVO(UserProfilePO po) {
		this.uid = po.getUid();
		this.gendar = Gendar.valueOf(po.getGendar());
		this.avatar = po.getAvatar();
		this.displayName = po.getDisplayName();
		this.description = po.getDescription();
		this.createTime = po.getCreateTime();
		this.vipLevel = po.getLevel();
		this.birthday = po.getBirthday();
		this.extend = po.getExtend();
		this.userId = po.getUserId();
	}
	
	public String getAvatar() {
		return avatar;
	}

	public long getBirthday() {
		return birthday;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * An empty name is replaced by "User" and stored. After the first call, toString and
	 * toUserProfilePO see "User" as well.
	 */
	public String getDisplayName() {
		if(isStringEmpty(displayName)){
			displayName = "User";
		}
		return displayName;
	}

	public String getExtend() {
		return extend;
	}

	public Gendar getGendar() {
		return gendar;
	}

	/**
	 * A null gender is reported as Gendar.UNKNOWN's value.
	 */
	public int getGendarValue() {
		return (isNotNull(gendar) ? gendar : Gendar.UNKNOWN).value();
	}

	public long getUid() {
		return uid;
	}

	public long getUserId() {
		return userId;
	}

	public int getVipLevel() {
		return vipLevel;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setBirthday(long birthday) {
		this.birthday = birthday;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	public void setGendar(Gendar gendar) {
		this.gendar = gendar;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	@Override
	public String toString() {
		return "UserProfileVO{" +
				"uid=" + uid +
				", gendar=" + gendar +
				", displayName='" + displayName + '\'' +
				", avatar='" + avatar + '\'' +
				", description='" + description + '\'' +
				", createTime=" + createTime +
				", birthday=" + birthday +
				", vipLevel=" + vipLevel +
				", extend='" + extend + '\'' +
				", userId=" + userId +
				'}';
	}

	/**
	 * Calls gendar.value() directly, so gendar must be set first. displayName is copied as stored,
	 * so it may be empty unless getDisplayName ran before.
	 */
	public UserProfilePO toUserProfilePO(){
		UserProfilePO userProfilePO = new UserProfilePO();
		userProfilePO.setUid(uid);
		userProfilePO.setGendar(gendar.value());
		userProfilePO.setAvatar(avatar);
		userProfilePO.setDisplayName(displayName);
		userProfilePO.setDescription(description);
		userProfilePO.setCreateTime(createTime);
		userProfilePO.setBirthday(birthday);
		userProfilePO.setLevel(vipLevel);
		userProfilePO.setExtend(extend);
		userProfilePO.setUserId(userId);
		return userProfilePO;
	}
}
