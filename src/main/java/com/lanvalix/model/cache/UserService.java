/*
 * Reads and writes user profiles through UserProfileStore. Each user's locale is kept separately
 * in UserLocal and joined back onto the profile when it is loaded.
 */
package com.lanvalix.model.cache;

import com.lanvalix.model.po.UserProfilePO;
import com.lanvalix.model.store.UserProfileStore;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLocal;

import app.util.CheckUtils;

public class UserService {

  private static UserProfileStore userProfileStore = UserProfileStore.INSTANCE;

  public static void clear() {
    userProfileStore.clear();
  }

  public static UserInfo getUserInfoStore(long uid) {

    // Returns null when the store has no profile. For a found profile, setLocale replaces the
    // locale from the row with the one in UserLocal.
    UserProfilePO userProfilePO = userProfileStore.getUserProfilePO(uid);
    if (!CheckUtils.isNull(userProfilePO)) {
      UserInfo userInfo = new UserInfo(userProfilePO);
      String local = UserLocal.getUserLocale(uid);
      userInfo.setLocale(local);
      return userInfo;
    }

    return null;
  }

  public static void saveUserInfoStore(UserInfo userInfo) {
    // A null user is ignored. Otherwise the profile row and the locale are saved as two separate
    // writes.
    if (!CheckUtils.isNull(userInfo)) {
      userProfileStore.insertUserProfilePO(userInfo.toUserProfilePO());

      UserLocal.saveUserLocale(userInfo.getUid(), userInfo.getLocale());
    }
  }

}
