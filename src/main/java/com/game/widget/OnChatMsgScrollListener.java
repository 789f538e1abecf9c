/*
 * Callbacks for chat list scroll state, scroll position and cancelled touches.
 */
package com.game.widget;

import android.widget.AbsListView;

/**
 * 聊天事件回调
 */
public interface OnChatMsgScrollListener {

	void onScrollStateChanged(AbsListView view, int scrollState);
	
	void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,int totalItemCount);
	
	void onTouchCancel();
}
