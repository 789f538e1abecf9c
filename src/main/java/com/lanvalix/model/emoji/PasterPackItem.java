/*
 * Holds one sticker pack's metadata, author details and list of stickers, and slices that list
 * into pages of eight for display. getPageCount and getPasterItemsByIndex share that page size.
 */
package com.lanvalix.model.emoji;

import java.util.ArrayList;
import java.util.List;

public class PasterPackItem {
    /**
     * 表情包id
     */
    public String pasterPackId;
    /**
     * 表情详情
     */
    public String detail;
    /**
     * 表情包封面的resId
     */
    public int drawResId;
    /**
     * 表情包封面的fid
     */
    public String pasterPackCoverFid;
    /**
     * 表情包的json
     */
    public String pasterPackJson;
    /**
     * 表情包tab封面
     */
    public String pasterTabCover;
    /**
     * 表情包类型
     */
    public PasterType pasterType;
    /**
     * 表情包列表
     */
    public List<PasterItem> pasterItems = new ArrayList<>();
    /**
     * Set separately; nothing here ties it to pasterItems.size(), which the paging methods use
     * instead.
     */
    public int pasterCount;
    /**
     * 表情包名
     */
    public String pasterPackName;

    public boolean isFree = true;
    public boolean isVip = false;
    public boolean isNew;
    public String summary;
    public String copyright;
    public boolean isHot = false;
    public String packageName;// 包名
    public String authorId;
    public String authorName;
    public String authorAvatar;
    public String authorIntro;
    public String authorCover;

    public PasterPackItem(String pasterPackId, String pasterPackCoverFid, PasterType type, int drawResId) {
        this.pasterPackId = pasterPackId;
        this.pasterPackCoverFid = pasterPackCoverFid;
        this.pasterType = type;
        this.drawResId = drawResId;
    }

    public PasterPackItem() {
    }

    // 每页8个表情
    public int getPageCount() {
        int totalCount = pasterItems.size();
        int pageCount = totalCount / 8;
        if (totalCount % 8 >= 1) {
            pageCount++;
        }
        return pageCount;
    }

    /**
     * Returns a new list with up to eight items starting at pageIndex * 8; with 20 items, page 2
     * covers indexes 16 to 19. When the start is past the end, the pack's own list is returned
     * instead, so changing that result changes the pack. pageIndex must not be negative, or
     * List.get is reached with a negative index.
     */
    public List<PasterItem> getPasterItemsByIndex(int pageIndex) {
        List<PasterItem> pasterItemList = new ArrayList<>();
        int imageListTotalCount = pasterItems.size();
        int begain = pageIndex * 8;
        if (begain >= imageListTotalCount) {
            return pasterItems;
        }

        int end = (pasterItems.size() >= begain + 8) ? begain + 8 : pasterItems.size();
        for (int i = begain; i < end; i++) {
            PasterItem item = pasterItems.get(i);
            pasterItemList.add(item);
        }
        return pasterItemList;
    }

    // ================ 包id ========================
    public static final String SMILEY_PACK = "SMILEY_PACK";
    public static final String SMILEY_PACK_FOOD = "SMILEY_PACK_FOOD";
    public static final String TOPTOP_STICKERS1 = "TOPTOP_STICKERS1";
    public static final String STICKER_MASTER = "stickerMaster";
    public static final String BIG_SMILY = "bigSmily";
    // 封面图片的fid
    public static final String smileyCoverFid = "458042603995586568";


}
