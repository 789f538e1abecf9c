/*
 * Converts sticker JSON held in JsonNode trees into PasterPackItem, PasterItem and
 * PasterAuthorItem objects. parsePackInfo checks pack-level fields, and parsePasterInfo builds
 * each sticker against its pack. The public parsers for a single pack, a recommendation list and
 * an author's albums all combine these two. Invalid packs and stickers are dropped rather than
 * reported.
 */
package com.lanvalix.model.service;

import base.common.logger.TopLogger;

import com.lanvalix.model.emoji.PasterAuthorItem;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;

public class StickerModelConvert {

	/**
	 * Returns null when the node is null, the id or cover fid is empty, or the type resolves to
	 * PasterType.UNKNOWN. All other fields are optional and copied as read.
	 */
	private static PasterPackItem parsePackInfo(JsonNode packJsonNode){
		PasterPackItem pasterPackItem = new PasterPackItem();
		if(CheckUtils.isNull(packJsonNode)){
    		return null;
    	}
    	pasterPackItem.pasterPackId = packJsonNode.getString("id");
    	pasterPackItem.pasterPackName = packJsonNode.getText("name");
    	pasterPackItem.pasterPackCoverFid = packJsonNode.getString("coverFid");
    	pasterPackItem.pasterType = PasterType.valueOf(packJsonNode.getInt("type"));
    	pasterPackItem.packageName = packJsonNode.getString("packageName");
    	pasterPackItem.isNew = packJsonNode.getBoolean("isNew");
    	pasterPackItem.isFree = packJsonNode.getBoolean("isFree");
    	pasterPackItem.isVip = packJsonNode.getBoolean("isVip");
    	pasterPackItem.isHot = packJsonNode.getBoolean("isHot");
    	
    	pasterPackItem.pasterTabCover = packJsonNode.getString("tabCover");
    	
    	/*
    	 * 贴图详情所需
    	 */
    	pasterPackItem.summary = packJsonNode.getString("summary");
    	pasterPackItem.detail = packJsonNode.getString("detail");
    	pasterPackItem.copyright = packJsonNode.getString("copyright");
    	pasterPackItem.authorId = packJsonNode.getString("authorId");
    	pasterPackItem.authorName = packJsonNode.getString("authorName");
    	pasterPackItem.authorAvatar = packJsonNode.getString("authorAvatar");
    	pasterPackItem.authorCover = packJsonNode.getString("authorCover");
    	pasterPackItem.authorIntro = packJsonNode.getString("authorIntro");
    	
    	// A missing pasterCount becomes 0. This value is not compared with the number of stickers
    	// actually parsed.
    	pasterPackItem.pasterCount = packJsonNode.getIntOrDefault("pasterCount", 0);
    	if(	CheckUtils.isStringEmpty(pasterPackItem.pasterPackId) || 
    			CheckUtils.isStringEmpty(pasterPackItem.pasterPackCoverFid) ||
    			PasterType.UNKNOWN == pasterPackItem.pasterType){
    		return null;
    	}
    	return pasterPackItem;
	}
	
	/**
	 * Expects a non-null node and returns null unless id, fid and coverFid are all non-empty; name
	 * may be empty. The pack id and pack type are copied into the sticker when it is built.
	 */
	private static PasterItem parsePasterInfo(JsonNode pasterJsonNode, PasterPackItem pasterPackItem){
    	String pasterId = pasterJsonNode.getString("id");
    	String pasterFid = pasterJsonNode.getString("fid");
    	String coverFid = pasterJsonNode.getString("coverFid");
    	String name = pasterJsonNode.getString("name");
    	if(CheckUtils.isStringEmpty(pasterId) || CheckUtils.isStringEmpty(pasterFid) ||CheckUtils.isStringEmpty(coverFid)){
    		return null;
    	}
		return new PasterItem(pasterFid, pasterPackItem.pasterPackId, pasterId, coverFid, pasterPackItem.pasterType, name);
	}
	
	/**
	 * 解析贴图数据
	 */
	public static PasterPackItem parsePasterPackItem(JsonNode jsonObject){
		PasterPackItem pasterPackItem=null;
    	try {
    		// A null jsonObject throws here and the exception is caught below, so the method
    		// returns null.
    		JsonNode pasterList = jsonObject.getNode("pasterInfo");
    		JsonNode packJsonNode=jsonObject.getNode("packInfo");
    		pasterPackItem = parsePackInfo(packJsonNode);
        	if(CheckUtils.isNull(pasterPackItem)){
        		return null;
        	}
			if(!CheckUtils.isNull(pasterList) && pasterList.isArray()){
				int size = pasterList.size();
				for(int i=0;i<size;i++){
					JsonNode pasterNode = pasterList.getArrayElement(i);
					PasterItem pasterItem =  parsePasterInfo(pasterNode, pasterPackItem);
					if(!CheckUtils.isNull(pasterItem)){
						pasterPackItem.pasterItems.add(pasterItem);
					}
				}
				// The raw JSON is kept only when pasterInfo is an array, so a pack without a
				// sticker array has no pasterPackJson.
				pasterPackItem.pasterPackJson = jsonObject.toString();
			}
		} catch (Exception e) {
			// If a failure happens after the pack was parsed, the partly filled pack is still
			// returned.
			TopLogger.logThrowable(e);
		}
		return pasterPackItem;
	}

	public static ArrayList<PasterPackItem> parseStickerItemsRecommend(JsonNode recommendArray){
		
		// Never returns null; a null or non-array input gives an empty list.
		ArrayList<PasterPackItem> pasterList = new ArrayList<PasterPackItem>();
		
		if(CheckUtils.isNull(recommendArray)){
			return pasterList;
		}
		
		if(!recommendArray.isArray()){
			return pasterList;
		}
		
		int size = recommendArray.size();
		for(int i=0;i<size;i++){
			JsonNode recomendNode = recommendArray.getArrayElement(i);		
			//包信息
			PasterPackItem pasterPackItem =  parsePackInfo(recomendNode);
			if(CheckUtils.isNull(pasterPackItem)){
				continue;
			}
			// Only free packs are recommended.
			if(!pasterPackItem.isFree){
				continue;
			}
			JsonNode pasterListNode = recomendNode.getNode("pasterInfo");
			if(CheckUtils.isNull(pasterListNode)){
				continue;
			}
			
			//贴图 ，推荐页数据只有四个贴图，如果没有四个则不显示
			if(pasterListNode.isNullNode()){
				continue;
			}
			// Entries where the key is absent, the value is JSON null or the value is not an array
			// are all skipped before any stickers are read.
			if(!pasterListNode.isArray()){
				continue;
			}
			int childCount = pasterListNode.size();
			for(int k = 0;k < childCount;k++){
				JsonNode childNode = pasterListNode.getArrayElement(k);
				PasterItem pasterItem =  parsePasterInfo(childNode, pasterPackItem);
				if(!CheckUtils.isNull(pasterItem)){
					pasterPackItem.pasterItems.add(pasterItem);			
				}
			}
			// Example: five entries with one missing fid leave four valid stickers and the pack is
			// kept; with three valid stickers it is dropped.
			if(pasterPackItem.pasterItems.size()>=4){
				pasterPackItem.pasterPackJson = recomendNode.toString();
				// The pack type becomes PASTER_LOAD only after its stickers were built, so the
				// PasterItems keep the type read from JSON.
				pasterPackItem.pasterType = PasterType.PASTER_LOAD;
				pasterList.add(pasterPackItem);
			}
		}
		return pasterList;
	}

	/**
	 * 解析贴图作者及其专辑
	 */
	public static PasterAuthorItem parseShowPasterAuthor(JsonNode jsonNode) {
		PasterAuthorItem authorItem = null;
		if (!CheckUtils.isNull(jsonNode)) {
			// A null node gives null. Otherwise the author fields are read directly from the
			// top-level node.
			authorItem = new PasterAuthorItem();
			authorItem.authorName = jsonNode.getString("authorName");
			authorItem.authorId = jsonNode.getString("authorId");
			authorItem.authorAvatar = jsonNode.getString("authorAvatar");
			authorItem.authorCover = jsonNode.getString("authorCover");
			authorItem.authorIntro = jsonNode.getString("authorIntro");
			//子专辑列表
			JsonNode albumsChildNode = jsonNode.optNode("albums");
			ArrayList<PasterPackItem> albums = null;
			if (!CheckUtils.isNull(albumsChildNode) && albumsChildNode.isArray()) {
				albums = new ArrayList<PasterPackItem>();
				int size = albumsChildNode.size();
				for (int i = 0; i < size; i++) {
					JsonNode recomendNode = albumsChildNode.getArrayElement(i);
					//包信息
					PasterPackItem pasterPackItem =  parsePackInfo(recomendNode);
					// Invalid packs come back null and are skipped, so pasterSet holds no
					// nulls and pasterCount counts only valid packs.
					if (!CheckUtils.isNull(pasterPackItem)) {
						albums.add(pasterPackItem);
					}
				}
			}
			//表情包个数
			authorItem.pasterCount = albums!=null ? albums.size() : 0;
			//表情包列表
			authorItem.pasterSet = albums;
		}
		return authorItem;
	}
	
	
}
