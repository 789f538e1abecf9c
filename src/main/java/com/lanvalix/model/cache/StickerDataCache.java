/*
 * Keeps sticker pack data in memory. Packs are parsed from JSON content saved in StickerStore into
 * a map keyed by pack id. The ordered list of pack ids is kept as one comma-joined value under
 * PASTER_KEY in SettingCache. getStickerData tries the built-in pack first, then the map, then the
 * store. getStickerIds loads and parses every stored pack, rebuilds the id list from the setting
 * and keeps it in a shared list until clear or savePasterPackIds replaces it.
 */
package com.lanvalix.model.cache;

import base.common.logger.TopLogger;

import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.po.StickerData;
import com.lanvalix.model.pref.basic.JsonPref;
import com.lanvalix.model.service.StickerModelConvert;
import com.lanvalix.model.store.StickerStore;
import com.lanvalix.model.vo.setting.SettingVO;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class StickerDataCache extends JsonPref {

  private static final String PASTER_KEY = "PASTER_KEY";
  private static final String SEP_PASTER_KEY = ",";
  /**
   * Maps pack id to parsed pack. It is filled lazily by both lookups and never holds the built-in
   * pack.
   */
  private static ConcurrentHashMap<String, PasterPackItem> pasterPacks = new ConcurrentHashMap<String, PasterPackItem>();
  /**
   * Vector makes each single operation synchronized; getStickerIds hands out this same list
   * object.
   */
  private static final List<String> stickerIds = new Vector<String>();

  public static void clear() {
    stickerIds.clear();
    pasterPacks.clear();
    StickerStore.INSTANCE.clear();
  }

  public static PasterPackItem getStickerData(String pasterPackId) {

    // The built-in pack is checked first, so it never reaches the map or the store.
    if (StickerInsideCache.isBigSmily(pasterPackId)) {
      return StickerInsideCache.getBigSmilyPasterPackItem();
    }

    PasterPackItem packItem = pasterPacks.get(pasterPackId);

    // Empty content or a parse error leaves packItem null and caches nothing, so later calls read
    // the store again.
    if (CheckUtils.isNull(packItem)) {
      StickerData stickerData = StickerStore.INSTANCE.getStickerData(pasterPackId);

      try {
        if (!CheckUtils.isNull(stickerData)) {
          String content = stickerData.getContent();
          if (!CheckUtils.isStringEmpty(content)) {
            packItem = StickerModelConvert.parsePasterPackItem(new JsonNode(content));
            if (!CheckUtils.isNull(packItem)) {
              pasterPacks.put(pasterPackId, packItem);
            }
          }
        }

      } catch (Throwable e) {
        TopLogger.logThrowable(e);
      }
    }
    return packItem;
  }

  protected static List<String> getStickerIds() {

    // The list is rebuilt only while it is empty, so when no ids resolve, every call reloads and
    // parses all stored packs.
    if (CheckUtils.isCollectionEmpty(stickerIds)) {

      List<StickerData> stickerDatas = StickerStore.INSTANCE.queryStickerDatas();
      PasterPackItem packItem = null;
      // Each pack is parsed on its own; a bad entry is logged and skipped, and the rest still
      // load.
      for (StickerData stickerData : stickerDatas) {
        try {
          packItem = StickerModelConvert.parsePasterPackItem(new JsonNode(stickerData.getContent()));
          if (!CheckUtils.isNull(packItem)) {
            pasterPacks.put(packItem.pasterPackId, packItem);
          }
        } catch (Throwable e) {
          TopLogger.logThrowable(e);
        }
      }

      List<String> pasterIdList = new ArrayList<String>();

      SettingVO settingVo = SettingCache.INSTANCE.getSettingVO(PASTER_KEY);
      if (!CheckUtils.isNull(settingVo) && !CheckUtils.isStringEmpty(settingVo.getValue())) {
        try {
          // The LinkedHashSet drops repeated ids and keeps first-seen order, so "a,b,a" gives a,
          // b. Ids with no pack data are left out, and the parsed pack's own id is the one added.
          String pasters[] = settingVo.getValue().split(SEP_PASTER_KEY);
          Set<String> pasterIdArray = new LinkedHashSet<String>();
          Collections.addAll(pasterIdArray, pasters);
          for (String pasterId : pasterIdArray) {
            PasterPackItem stickerItem = getStickerData(pasterId);
            if (!CheckUtils.isNull(stickerItem)) {
              pasterIdList.add(stickerItem.pasterPackId);
            }
          }
        } catch (Throwable e) {
          TopLogger.logThrowable(e);
        }

      }

      stickerIds.addAll(pasterIdList);
    }
    return stickerIds;
  }

  private static void savePasterPackIds(ArrayList<String> newList) {

    // Duplicates are removed in first-seen order and the caller's list is rewritten in place, so
    // [x, y, x] becomes [x, y].
    Set<String> PasterIdArray = new LinkedHashSet<String>();
    for (String s : newList) {
      PasterIdArray.add(s);
    }

    newList.clear();
    newList.addAll(PasterIdArray);

    // Ids are joined with commas, so x and y give "x,y". An empty list saves an empty string,
    // which getStickerIds treats as having no saved packs.
    if (newList.size() > 0) {
      String pasters = newList.get(0);
      if (newList.size() > 1) {
        for (int i = 1; i < PasterIdArray.size(); i++) {
          pasters = pasters + SEP_PASTER_KEY + newList.get(i);
        }
      }

      SettingVO settingVo = new SettingVO(PASTER_KEY, pasters);
      SettingCache.INSTANCE.setSettingVO(settingVo);
    } else {
      SettingVO settingVo = new SettingVO(PASTER_KEY, "");
      SettingCache.INSTANCE.setSettingVO(settingVo);
    }

    stickerIds.clear();
    stickerIds.addAll(newList);
  }
}
