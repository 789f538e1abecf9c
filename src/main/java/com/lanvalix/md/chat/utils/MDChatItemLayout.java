/*
 * A LinearLayout chat row whose content area is a ViewStub with id id_chatting_content_viewholder.
 * The stub is looked up after inflation and cached, and inflateContent later swaps in the layout
 * chosen for the message.
 */
package com.lanvalix.md.chat.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.game.friends.android.R;

/**
 * 聊天列表项布局, 内容区域通过ViewStub延迟加载
 */
public class MDChatItemLayout extends LinearLayout {

    private ViewStub contentStub;

    public MDChatItemLayout(Context context) {
        super(context);
    }

    public MDChatItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MDChatItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean ensureContentStub() {
        // The lookup repeats while the field is null, so a stub missing at inflation can still be
        // found later.
        if(contentStub == null) {
            contentStub = (ViewStub) findViewById(R.id.id_chatting_content_viewholder);
        }
        return contentStub != null;
    }

    /**
     * When no stub exists the call does nothing. A ViewStub inflates only once and leaves the
     * hierarchy, so a second call on the same row throws IllegalStateException.
     */
    public void inflateContent(int layoutResourceId) {
        if(ensureContentStub()) {
            contentStub.setLayoutResource(layoutResourceId);
            contentStub.inflate();
        }
    }

    @Override
    protected void onFinishInflate() {
        // The lookup runs after super.onFinishInflate, once the children exist, so findViewById
        // can find the stub.
        super.onFinishInflate();
        ensureContentStub();
    }
}
