/*
 * Caches SettingVO values by key in an LRU cache of 40 entries in front of SettingStore. It loads
 * from the store on a miss and writes through on save.
 */
package com.lanvalix.model.cache;

import android.util.LruCache;

import com.lanvalix.model.po.SettingPO;
import com.lanvalix.model.store.SettingStore;
import com.lanvalix.model.vo.setting.SettingVO;

import app.util.CheckUtils;

public enum SettingCache {

  INSTANCE;

  private SettingStore settingStore;

  private LruCache<String, SettingVO> settingCache;

  private SettingCache() {
    this.settingStore = SettingStore.INSTANCE;
    this.settingCache = new LruCache<String, SettingVO>(40);
  }

  /**
   * After evicting, a new empty cache replaces the old one, and the store is cleared as well.
   */
  public void clear() {
    this.settingCache.evictAll();
    this.settingCache = new LruCache<String, SettingVO>(40);

    this.settingStore.clear();
  }

  public SettingVO getSettingVO(String key) {
    SettingVO settingVO = settingCache.get(key);
    // A key missing from both cache and store returns null and is not cached, so each lookup of it
    // queries the store again.
    if (CheckUtils.isNull(settingVO)) {
      SettingPO settingPO = settingStore.getSettingPO(key);
      if (!CheckUtils.isNull(settingPO)) {
        settingVO = SettingVO.parseSettingPO(settingPO);
        settingCache.put(key, settingVO);
      }
    }
    return settingVO;
  }

  public void setSettingVO(SettingVO settingVO) {
    // If a value already exists in the cache or the store, the row is updated; otherwise a new row
    // is inserted.
    SettingVO localVO = getSettingVO(settingVO.getKey());
    if (!CheckUtils.isNull(localVO)) {
      this.settingStore.updateSettingPO(settingVO.toSettingPO());
    } else {
      this.settingStore.insertSettingPO(settingVO.toSettingPO());
    }

    settingCache.put(settingVO.getKey(), settingVO);
  }

}
