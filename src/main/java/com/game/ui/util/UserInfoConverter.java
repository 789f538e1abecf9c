/*
 * Copies room-scoped guard and shield entities from UserInfoInRoomBean into the shared
 * UserGuardInfo and UserShieldInfo models, one field at a time. The guard conversion returns null
 * for null input. The shield conversion always returns a new list, which is empty when the input
 * is null or empty.
 */
package com.game.ui.util;

import com.game.model.UserInfoInRoomBean;
import com.lanvalix.data.model.UserGuardInfo;
import com.lanvalix.data.model.UserShieldInfo;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class UserInfoConverter {

    /**
     * Returns null for a null entity; otherwise it returns a new UserGuardInfo with each field
     * read from the entity's getters.
     */
    public static UserGuardInfo convertGuardInfo(UserInfoInRoomBean.GuardEntity guardEntity) {
        if (CheckUtils.isNotNull(guardEntity)) {
            UserGuardInfo userGuardInfo = new UserGuardInfo();
            userGuardInfo.setBid(guardEntity.getBid());
            userGuardInfo.setCreateTime(guardEntity.getCreateTime());
            userGuardInfo.setFromUid(guardEntity.getFromUid());
            userGuardInfo.setFromUidAvatar(guardEntity.getFromUidAvatar());
            userGuardInfo.setFromUidName(guardEntity.getFromUidName());
            userGuardInfo.setHp(guardEntity.getHp());
            userGuardInfo.setLevel(guardEntity.getLevel());
            userGuardInfo.setPic(guardEntity.getPic());
            userGuardInfo.setRemainderHp(guardEntity.getRemainderHp());
            userGuardInfo.setShieldId(guardEntity.getShieldId());
            userGuardInfo.setBid(guardEntity.getBid());
            userGuardInfo.setCategory(guardEntity.getCategory());
            userGuardInfo.setFromGendar(guardEntity.getFromGendar());
            return userGuardInfo;
        }
        return null;
    }

    /**
     * The output keeps the input's order and length. A null element inside the list would throw
     * NullPointerException at its first getter call.
     */
    public static List<UserShieldInfo> convertShieldList(List<UserInfoInRoomBean.ShieldEntity> originalList) {
        List<UserShieldInfo> resultList = new ArrayList<>();
        if (CheckUtils.isNotEmptyCollection(originalList)) {
            for (int i = 0; i < originalList.size(); i++) {
                UserShieldInfo shieldInfo = new UserShieldInfo();
                shieldInfo.setBid(originalList.get(i).getBid());
                shieldInfo.setEquipment(originalList.get(i).isEquipment());
                shieldInfo.setCreateTime(originalList.get(i).getCreateTime());
                shieldInfo.setHp(originalList.get(i).getHp());
                shieldInfo.setLevel(originalList.get(i).getLevel());
                shieldInfo.setPic(originalList.get(i).getPic());
                shieldInfo.setRemainderHp(originalList.get(i).getRemainderHp());
                shieldInfo.setShieldId(originalList.get(i).getShieldId());
                shieldInfo.setBid(originalList.get(i).getBid());
                resultList.add(shieldInfo);
            }
        }
        return resultList;
    }

}
