/*
 * Reports whether a sticker pack id is available, either as a built-in StickerInsideCache pack or
 * among the sticker ids held by StickerDataCache.
 */
package com.lanvalix.model.service;

import com.lanvalix.model.cache.StickerDataCache;
import com.lanvalix.model.cache.StickerInsideCache;

public class StickerService extends StickerDataCache {
	
	private static final int PaddingSize = 10;
	
	public static boolean containPasterPack(String packageId){
		if(StickerInsideCache.isBigSmily(packageId)){
			return true;
		}
		if(StickerDataCache.getStickerIds().contains(packageId)){
			return true;
		}
		return false;
	}
	
	
	
}
