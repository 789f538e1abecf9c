/*
 * Hosts the chat emoji picker. The constructors inflate the emoji footer layout into this frame
 * and find its pager and page indicator. Later, setEmojiListener stores the send listener and
 * hands the listener, pager and indicator to the shared EmojiPannel builder. The panel also posts
 * itself on the event bus when it is attached to a window and when it is detached.
 */
package com.lanvalix.md.chat.pannel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.lanvalix.eventbus.EventBusManager;

import widget.emoji.ui.EmojiPannel;
import widget.emoji.ui.EmojiPannelIndicator;
import widget.emoji.ui.ParentViewPager;
import widget.emoji.ui.PasterItemSendListener;

public class EmojiInputPanel extends FrameLayout implements ChattingKeyBoardBar.PanelViewCallback {

    ParentViewPager emojiPannelPager;
    EmojiPannelIndicator emojiPannelIndicator;

    /**
     * Stays null until setEmojiListener runs; createEmojiPannel passes whatever it holds at that
     * moment.
     */
    PasterItemSendListener emojiListener;

    public EmojiInputPanel(Context context) {
        super(context);
        initView(context);
    }

    public EmojiInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.footer_chatting_emoji, this);
        // inflate attaches the layout to this frame, so the inflated content is child 0; it is
        // painted white and forced visible.
        getChildAt(0).setBackgroundColor(Color.WHITE);
        getChildAt(0).setVisibility(VISIBLE);

        emojiPannelPager = view.findViewById(R.id.emoji_pannel_pager);
        emojiPannelIndicator = view.findViewById(R.id.emoji_pannel_indicator);

        ButterKnife.bind(this);
    }

    public void setEmojiListener(PasterItemSendListener listener) {
        this.emojiListener = listener;
        // Each call builds the emoji pages again with the new listener.
        createEmojiPannel();
    }

    @Override
    public void onPanelOpened() {

    }

    @Override
    public void onPanelClosed(Runnable runnable) {

    }

    public void createEmojiPannel() {
        // getContext() is cast to FragmentActivity, so the panel must be inflated from a
        // FragmentActivity context or this throws ClassCastException.
        EmojiPannel.INSTANCE.createChatEmojiPannel(((FragmentActivity) getContext()), emojiListener, emojiPannelPager, emojiPannelIndicator);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts this panel as a sticky event on attach; detaching posts it again through
        // postEventSafely.
        EventBusManager.postStickyEvent(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusManager.postEventSafely(this);
    }
}
