/*
 * A vertical list of loading-tip rows, each tagged with its flag string. addTips adds at most one
 * row per flag and shows the list. removeTips deletes that flag's row and hides the list once no
 * rows remain.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.friends.android.R;

/**
 * 礼物资源还没下载好时的提示列表: 每个礼物 (按 flag) 一行, 资源就绪或播放结束后移除
 */
public class GiftTipsView extends LinearLayout {

    public GiftTipsView(Context context) {
        this(context, null);
    }

    public GiftTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addTips(String flag, long senderUid) {
        // A repeated flag is ignored, so a single removeTips clears it however many times it was
        // added.
        if (findViewWithTag(flag) != null) {
            return;
        }
        TextView tipView = new TextView(getContext());
        tipView.setTag(flag);
        tipView.setText(R.string.string_gift_loading_tips);
        addView(tipView);
        setVisibility(VISIBLE);
    }

    public void removeTips(String flag) {
        View tipView = findViewWithTag(flag);
        if (tipView != null) {
            removeView(tipView);
        }
        // This check runs even when the flag was not found, so removeTips on an empty list also
        // hides it.
        if (getChildCount() == 0) {
            setVisibility(GONE);
        }
    }
}
