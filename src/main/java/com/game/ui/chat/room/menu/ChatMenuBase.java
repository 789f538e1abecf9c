/*
 * Holds one slot per row action as public fields, which a subclass constructor assigns and view
 * holders read at bind time. The activity goes to ClickHolder, whose activity and listener fields
 * GameChatBaseViewHolder also reads.
 */
package com.game.ui.chat.room.menu;

import android.app.Activity;
import android.view.View;

import com.lanvalix.listener.ClickHolder;
import com.lanvalix.protocol.link.ClickableLinkSpan;

public class ChatMenuBase extends ClickHolder {

    /**
     * Any slot a subclass leaves unassigned stays null; ChatMenu sets none of forwardListener,
     * recallListener, deleteListener, reportAction, translateAction, copyAction or resendListener.
     */
    public View.OnClickListener friendApplyListener;
    public View.OnClickListener profileListener;
    public View.OnClickListener forwardListener;
    public View.OnClickListener recallListener;
    public View.OnClickListener deleteListener;
    public View.OnClickListener multiSelectAction;

    public ClickableLinkSpan reportAction;
    public ClickableLinkSpan translateAction;
    public ClickableLinkSpan collectAction;
    public View.OnClickListener shareAction;
    public View.OnClickListener gameInviteAction;
    public View.OnClickListener gameInviteAcceptAction;
    public ClickableLinkSpan quoteAction;
    public ClickableLinkSpan copyAction;
    public ClickableLinkSpan cardAction;

    public View.OnClickListener audioListener;
    public View.OnClickListener resendListener;
    public View.OnClickListener msgEventListener;
    public View.OnLongClickListener longClickListener;

    public ChatMenuBase(Activity activity) {
        super(activity);
    }
}
