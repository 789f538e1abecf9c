/*
 * Holds the recommended sticker packs parsed from a JSON node. It keeps a map from pack id to pack
 * and the ordered list of their ids, and saves the raw JSON through JsonPref under
 * RECOMMEND_STICKER_LIST.
 */
package com.lanvalix.model.cache;

import base.common.logger.TopLogger;

import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.pref.basic.JsonPref;
import com.lanvalix.model.service.StickerModelConvert;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description： 推荐贴纸缓存
 */
public class StickerRecoCache extends StickerDataCache{

    private static final String RECOMMEND_STICKER_LIST = "RECOMMEND_STICKER_LIST";

    private static ConcurrentHashMap<String, PasterPackItem> recommendPasterPacks = new ConcurrentHashMap<String, PasterPackItem>();
    /**
     * A plain ArrayList that is cleared and refilled on each save that finds at least one pack.
     */
    private static List<String> recommendPasterPackIds = new ArrayList<String>();

    public static PasterPackItem getRecommendPasterPackItem(String pasterPackId) {
        return recommendPasterPacks.get(pasterPackId);
    }

    /**
     * Returns true only when at least one pack was parsed. An empty result leaves earlier data
     * untouched; any exception is logged and returns false.
     */
    public static boolean saveRecommendPasterPackItems(JsonNode jsonNode) {

        try {
            List<PasterPackItem> packItemList = StickerModelConvert.parseStickerItemsRecommend(jsonNode);
            if (!CheckUtils.isCollectionEmpty(packItemList)) {
                recommendPasterPackIds.clear();
                List<String> pasterIds = new ArrayList<String>();
                for (PasterPackItem packItem : packItemList) {
                    pasterIds.add(packItem.pasterPackId);
                    // The map is never cleared here, so packs from earlier saves stay reachable
                    // through getRecommendPasterPackItem even when they are missing from the new
                    // id list.
                    recommendPasterPacks.put(packItem.pasterPackId, packItem);
                }
                recommendPasterPackIds.addAll(pasterIds);

                JsonPref.saveJsonCache(RECOMMEND_STICKER_LIST,jsonNode.toString());
                return true;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            return false;
        }

        return false;
    }
}
