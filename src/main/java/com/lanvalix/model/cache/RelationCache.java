/*
 * Caches RelationVO objects by uid in a ConcurrentHashMap in front of RelationStore. Reads fill
 * the map from the store on a miss, saves write to both, and clear empties both.
 */
package com.lanvalix.model.cache;

import com.lanvalix.model.po.RelationPO;
import com.lanvalix.model.store.RelationStore;
import com.lanvalix.model.vo.relation.RelationVO;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public enum RelationCache {
  INSTANCE;
  
	private RelationStore relationStore;
	
	private ConcurrentHashMap<Long, RelationVO> relationCache;
	
	private RelationCache() {
	  this.relationCache = new ConcurrentHashMap<Long, RelationVO>();
	  this.relationStore = RelationStore.INSTANCE;
	}
	
	public void clear() {
	  this.relationStore.clear();
	  this.relationCache.clear();
	}

	/**
	 * Returns null when neither the map nor the store has the uid. A store hit is converted and
	 * kept in the map for later calls.
	 */
	public RelationVO getRelationVO(long uid) {
		RelationVO relationVO = this.relationCache.get(uid);
		if (CheckUtils.isNull(relationVO)) {
			RelationPO relationPO = this.relationStore.getRelationPO(uid);
			if (!CheckUtils.isNull(relationPO)) {
				relationVO = new RelationVO(relationPO);
				this.relationCache.put(uid, relationVO);
			}
		}
		return relationVO;
	}
	
	public boolean isRelationCacheNotEmpty() {
		return CheckUtils.isNotNull(this.relationCache) && this.relationCache.size() > 0;
	}


	public void saveRelationVO(RelationVO relationVO) {
		long uid = relationVO.getUid();
		
		// This lookup decides between update and insert. It may load the old record into the map,
		// where it is then replaced below.
		RelationVO localRelationVO = this.getRelationVO(uid);
		if (!CheckUtils.isNull(localRelationVO)) {
			this.relationStore.updateRelationPO(relationVO.toRelationPO());
		} else {
			this.relationStore.insertRelationPO(relationVO.toRelationPO());
		}

		this.relationCache.put(uid, relationVO);
	}
	
	/**
	 * Unlike saveRelationVO, this always inserts without checking for existing records, and it
	 * fills the map before the single batch store write.
	 */
	public void saveRelationVOList(List<RelationVO> relationVOList) {
		List<RelationPO> list = new ArrayList<RelationPO>();
		for (RelationVO relationVO : relationVOList) {
			long uid = relationVO.getUid();
			this.relationCache.put(uid, relationVO);
			list.add(relationVO.toRelationPO());
		}
		this.relationStore.insertRelationPO(list);
	}


}
