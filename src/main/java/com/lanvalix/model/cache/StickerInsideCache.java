/*
 * Provides the built-in pack with id "bigSmily". It is parsed from the bigsmily.json asset on
 * first use and kept in a static field.
 */
package com.lanvalix.model.cache;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.service.StickerModelConvert;

import app.file.FileOps;
import app.json.JsonNode;
import app.util.CheckUtils;

public class StickerInsideCache {
    private static final String BIG_SMILY = "bigSmily";
    private static PasterPackItem bigSmilyPasterPackItem;

    public static PasterPackItem getBigSmilyPasterPackItem() {
        // A failed parse is logged and leaves the field null, so the next call reads and parses
        // the asset again.
        if (CheckUtils.isNull(bigSmilyPasterPackItem)) {

            String big = FileOps.readAsset(AppInfoUtils.getAppContext(), "bigsmily.json");
            try {
                bigSmilyPasterPackItem = StickerModelConvert.parsePasterPackItem(new JsonNode(big));
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        return bigSmilyPasterPackItem;
    }

    public static boolean isBigSmily(String pasterPackId) {
        // equals is called on the constant, so a null id simply returns false.
        return BIG_SMILY.equals(pasterPackId);
    }
}
