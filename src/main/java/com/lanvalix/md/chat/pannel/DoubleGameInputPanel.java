/*
 * A panel view for the chat input bar that inflates its layout into itself and keeps the view
 * pager from that layout. It posts itself through EventBusManager as a sticky event when attached
 * to a window, and as an ordinary event when detached. Its open and close callbacks do nothing.
 */
package com.lanvalix.md.chat.pannel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.lanvalix.eventbus.EventBusManager;

import widget.emoji.ui.ParentViewPager;

public class DoubleGameInputPanel extends FrameLayout implements
        ChattingKeyBoardBar.PanelViewCallback {

    ParentViewPager pager;

    public DoubleGameInputPanel(Context context) {
        super(context);
        // Each constructor ends in initView, so the layout is inflated however the view is
        // created.
        initView(context);
    }

    public DoubleGameInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DoubleGameInputPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);

        // Inflating with this as the root attaches the layout's views directly to this FrameLayout
        // and returns the root, so panelView is this view itself.
        View panelView = inflate.inflate(R.layout.footer_chatting_double_game, this);

        pager = (ParentViewPager) panelView.findViewById(R.id.double_game_panel_pager);

        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusManager.postStickyEvent(this);
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusManager.postEventSafely(this);
    }

    @Override
    public void onPanelOpened() {

    }

    /**
     * ChattingKeyBoardBar.closePanel passes null here, so the bar never supplies doAfterClose.
     */
    @Override
    public void onPanelClosed(Runnable doAfterClose) {

    }
}
