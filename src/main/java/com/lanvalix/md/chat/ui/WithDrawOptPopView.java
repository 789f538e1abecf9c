/*
 * Shows a small popup of message actions (copy, withdraw, delete) attached to a chat message view.
 * showFor builds the popup, stores it in a static weak reference and calls updatePosition.
 * updatePosition shows the popup above the anchor, or below it when above would cross
 * screenTopLimit, and then picks which arrow pieces point at the message. The constructor decides
 * which buttons exist: single mode offers one withdraw button. Otherwise withdraw appears only for
 * the sender's own recent messages that did not fail, and copy only for text. onViewClick hands
 * each action to the host activity and dismisses, and dismiss clears the reference that
 * isCurrentlyShowing reads.
 */
package com.lanvalix.md.chat.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.sys.hwpush.HuaweiUtils;

import app.util.ClipboardUtils;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.lang.ref.WeakReference;

import ixdevik.micosocket.ConnectionsManager;

import widget.ui.view.utils.ViewUtil;

import static widget.ui.view.utils.ViewVisibleUtils.setVisibleGone;
import static widget.ui.view.utils.ViewVisibleUtils.setVisibleInVisible;

public class WithDrawOptPopView extends PopupWindow {

    /**
     * Each action button has its own down-pointing and up-pointing arrow views, and updatePosition
     * chooses which of them are visible. ButterKnife.bind in the constructor fills all of these
     * fields.
     */
    @BindView(R.id.id_copy_opt_view)
    View optCopyView;
    @BindView(R.id.id_copy_up_arrow_view)
    View copyUpArrowView;
    @BindView(R.id.id_copy_arrow_view)
    View copyArrowView;
    @BindView(R.id.id_copy_opt_line_view)
    View copyOptLineView;
    @BindView(R.id.id_withdraw_opt_view)
    View withdrawOptView;
    @BindView(R.id.id_opt_line_view)
    View optLineView;
    @BindView(R.id.id_delete_layout_view)
    View deleteOptLayoutView;
    @BindView(R.id.id_delete_opt_view)
    View deleteOptView;
    @BindView(R.id.id_opt_arrow_view)
    View arrowView;
    @BindView(R.id.id_opt_up_arrow_view)
    View upArrowView;
    @BindView(R.id.id_blank_view)
    View blankView;

    //delete 单一描述
    @BindView(R.id.id_delete_single_view)
    View deleteOptSingleLayoutView;
    @BindView(R.id.id_delete_opt_single_view)
    View deleteOptSingleView;
    @BindView(R.id.id_opt_arrow_single_view)
    View removeSingleArrowView;
    @BindView(R.id.id_opt_up_arrow_single_view)
    View removeSingleUpArrowView;

    //withdraw 单一描述
    @BindView(R.id.id_withdraw_single_view)
    View withdrawOptSingleLayoutView;
    @BindView(R.id.id_withdraw_opt_single_view)
    View withdrawOptSingleView;
    @BindView(R.id.id_withdraw_opt_arrow_single_view)
    View withdrawSingleArrowView;
    @BindView(R.id.id_withdraw_opt_up_arrow_single_view)
    View withdrawSingleUpArrowView;

    //当前實例
    private static WeakReference<WithDrawOptPopView> currentPopup;
    /**
     * Its direction, timestamp, status and type decide which buttons show and which arrows point
     * at the anchor. The activity callbacks receive it unchanged.
     */
    private MsgEntity msgEntity;
    /**
     * Only used when the delete dialog is opened.
     */
    private String chatTarget;
    /**
     * When true, only the lone withdraw button is offered and the popup is left non-focusable.
     */
    private boolean singleMode;
    /**
     * A screen y coordinate in pixels. When the anchor's top minus 41dp falls above it,
     * updatePosition drops the popup below the anchor instead.
     */
    private int screenTopLimit;

    /**
     * Kept so updatePosition can measure the popup's width before it is shown.
     */
    private View contentView;

    public WithDrawOptPopView(Context context, MsgEntity msgEntity, String chatTarget, boolean singleMode, int screenTopLimit) {
        super(context);
        this.msgEntity = msgEntity;
        this.chatTarget = chatTarget;
        this.singleMode = singleMode;
        this.screenTopLimit = screenTopLimit;

        // The view is inflated without a parent because the PopupWindow supplies its own
        // container.
        contentView = View.inflate(context, R.layout.include_msg_withdraw_layout, null);
        setContentView(contentView);

        // Must run before any bound field is touched below, since it assigns every view field and
        // the click listeners.
        ButterKnife.bind(this, contentView);
        if (singleMode) {
            setVisibleGone(false, deleteOptSingleLayoutView, withdrawOptView, optLineView, deleteOptLayoutView);
            setVisibleGone(withdrawOptSingleLayoutView, true);

            // Returning true consumes a long press on this button so it goes no further.
            withdrawOptSingleView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });

            // Highlights both arrows along with the button so the arrow looks like part of it. On
            // ACTION_MOVE it copies isPressed, so the highlight drops when the finger slides off.
            // Returning false lets the view still handle its press and click.
            withdrawOptSingleView.setOnTouchListener((view, event) -> {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    withdrawSingleArrowView.setSelected(true);
                    withdrawSingleUpArrowView.setSelected(true);
                } else if (MotionEvent.ACTION_MOVE == action) {
                    withdrawSingleArrowView.setSelected(withdrawOptSingleView.isPressed());
                    withdrawSingleUpArrowView.setSelected(withdrawOptSingleView.isPressed());
                } else if (MotionEvent.ACTION_UP == action) {
                    withdrawSingleArrowView.setSelected(false);
                    withdrawSingleUpArrowView.setSelected(false);
                }
                return false;
            });
        } else {
            setVisibleGone(withdrawOptSingleLayoutView, false);
            // Age of the message in milliseconds by server time. For example, 120000 passes the
            // five-minute (300000) check, 400000 fails it, and a negative value (timestamp ahead
            // of the server) also fails.
            long msgInterval = ConnectionsManager.getInstance().getServerTime() - msgEntity.timestamp;
            boolean shouldShowWithdraw = ChatDirection.SEND == msgEntity.direction && msgInterval > 0 && msgInterval < 5 * 60 * 1000 && ChatStatus.SEND_FAIL != msgEntity.status;
            // The withdraw button, its divider and the combined delete layout appear together, and
            // the single delete layout is shown only when they are not. That leaves one delete
            // button either way.
            setVisibleGone(withdrawOptView, shouldShowWithdraw);
            setVisibleGone(optLineView, shouldShowWithdraw);
            setVisibleGone(deleteOptLayoutView, shouldShowWithdraw);
            setVisibleGone(deleteOptSingleLayoutView, !shouldShowWithdraw);

            //delete
            deleteOptView.setOnTouchListener((view, event) -> {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    arrowView.setSelected(true);
                    upArrowView.setSelected(true);
                } else if (MotionEvent.ACTION_MOVE == action) {
                    arrowView.setSelected(deleteOptView.isPressed());
                    upArrowView.setSelected(deleteOptView.isPressed());
                }
                return false;
            });

            optCopyView.setOnTouchListener((view, event) -> {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    copyUpArrowView.setSelected(true);
                    copyArrowView.setSelected(true);
                } else if (MotionEvent.ACTION_MOVE == action) {
                    copyUpArrowView.setSelected(optCopyView.isPressed());
                    copyArrowView.setSelected(optCopyView.isPressed());
                }
                return false;
            });

            // The delete button used when withdraw is not offered, with its own pair of arrows.
            deleteOptSingleView.setOnTouchListener((view, event) -> {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    removeSingleArrowView.setSelected(true);
                    removeSingleUpArrowView.setSelected(true);
                } else if (MotionEvent.ACTION_MOVE == action) {
                    removeSingleArrowView.setSelected(deleteOptSingleView.isPressed());
                    removeSingleUpArrowView.setSelected(deleteOptSingleView.isPressed());
                }
                return false;
            });

        }

        //bg
        if (ChatType.TEXT == msgEntity.msgType && !singleMode) {
            setVisibleGone(true, optCopyView, copyOptLineView);
            if (ActivityUiUtils.isRtl(context)) {
                deleteOptSingleView.setBackgroundResource(R.drawable.game_btn_msg_opt_left);
            } else {
                deleteOptSingleView.setBackgroundResource(R.drawable.game_btn_msg_opt_right);
            }
            withdrawOptView.setBackgroundResource(R.drawable.game_btn_msg_opt_center);

        } else {
            // Without copy, withdraw is the first segment (left, or right under RTL) and a lone
            // delete button gets the single-button shape.
            setVisibleGone(false, optCopyView, copyOptLineView);
            if (ActivityUiUtils.isRtl(context)) {
                withdrawOptView.setBackgroundResource(R.drawable.game_btn_msg_opt_right);
            } else {
                withdrawOptView.setBackgroundResource(R.drawable.game_btn_msg_opt_left);
            }
            deleteOptSingleView.setBackgroundResource(R.drawable.game_btn_msg_opt_single);
        }

        // A touch outside the window dismisses it. Only the multi-button popup becomes focusable,
        // so in single mode the window underneath keeps key input.
        setOutsideTouchable(true);
        if (!singleMode)
            setFocusable(true);
        setBackgroundDrawable(ResourceUtils.getDrawable2(R.drawable.transparent));
    }

    /**
     * Returns false when no popup was recorded, when the recorded one has been garbage-collected,
     * or when it exists but is not showing.
     */
    public static boolean isCurrentlyShowing() {
        if (CheckUtils.isNotNull(currentPopup)) {
            PopupWindow readDialog = currentPopup.get();
            if (CheckUtils.isNotNull(readDialog)) {
                return readDialog.isShowing();
            }
        }
        return false;
    }

    /**
     * The weak reference is dropped and nulled, so isCurrentlyShowing reports false until the next
     * showFor.
     */
    public static void clearCurrent() {
        if (CheckUtils.isNotNull(currentPopup)) {
            currentPopup.clear();
            currentPopup = null;
        }
    }

    /**
     * The popup uses wrap-content size, and updatePosition is what actually displays it with
     * showAsDropDown. The weak reference keeps the static field from holding the popup and its
     * context alive.
     */
    public static void showFor(View parameterView, MsgEntity msgEntity, String chatTarget, boolean singleMode, int screenTopLimit) {
        WithDrawOptPopView dlg = new WithDrawOptPopView(parameterView.getContext(), msgEntity, chatTarget, singleMode, screenTopLimit);
        currentPopup = new WeakReference<>(dlg);
        dlg.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        dlg.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dlg.updatePosition(parameterView);
    }

    /**
     * Clears the static reference on every dismissal, including the ones triggered from
     * onViewClick.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        clearCurrent();
    }

    /**
     * x is the horizontal offset from the anchor's left edge used by showAsDropDown. For example,
     * a non-EMUI, LTR sent message with anchor width 600 and popup width 200 gets x = 400, which
     * lines up the right edges. The same case under RTL gets x = -600.
     */
    public void updatePosition(View parameterView) {
        int parameterWidth = parameterView.getWidth();
        int selfWidth = ViewUtil.getMeasuredWidth(contentView);

        int x = 0;
        // Horizontal offset depends on EMUI devices, message direction and RTL layout
        if (HuaweiUtils.isEmuiDevice()) {
            if (ChatDirection.SEND == msgEntity.direction) {
                x = ActivityUiUtils.isRtl(parameterView.getContext()) ? 0 : parameterWidth - selfWidth;
            } else {
                x = ActivityUiUtils.isRtl(parameterView.getContext()) ? parameterWidth - selfWidth : 0;
            }
        } else {
            if (ChatDirection.SEND != msgEntity.direction) {
                x = ActivityUiUtils.isRtl(parameterView.getContext()) ? -selfWidth : 0;
            } else {
                x = ActivityUiUtils.isRtl(parameterView.getContext()) ? -parameterWidth : parameterWidth - selfWidth;
            }
        }

        // showAsDropDown places the popup under the anchor. This negative offset lifts it by the
        // anchor's height plus 41dp, so it sits above the message.
        int y = -parameterView.getHeight() - DeviceUtils.dpToPx(41);

        int[] xy = new int[2];
        parameterView.getLocationOnScreen(xy);
        int yLocation = xy[1];
        // The anchor's on-screen top is checked. If room above would end past screenTopLimit, the
        // popup is shown directly under the anchor and the up-pointing arrows are used.
        if (yLocation - ResourceUtils.dpToPx(41.0F) < screenTopLimit) {
            y = 0;
            showAsDropDown(parameterView, x, y);
            if (singleMode) {
                setVisibleGone(withdrawSingleUpArrowView, true);
                setVisibleGone(withdrawSingleArrowView, false);
            } else {
                // For a received message that has a visible copy button, only the copy button's
                // arrow points at the message. In every other case the delete arrows are used, and
                // in this branch the blank view appears alongside them.
                if (ChatDirection.SEND != msgEntity.direction && optCopyView.getVisibility() == View.VISIBLE) {
                    setVisibleGone(false, removeSingleArrowView, arrowView, copyArrowView, upArrowView, blankView);
                    setVisibleGone(true, copyUpArrowView);
                    setVisibleInVisible(false, removeSingleUpArrowView);
                } else {
                    setVisibleGone(false, removeSingleArrowView, arrowView, copyUpArrowView, copyArrowView);
                    setVisibleGone(true, upArrowView, removeSingleUpArrowView, blankView);
                }
            }
        } else {
            showAsDropDown(parameterView, x, y);
            if (singleMode) {
                setVisibleGone(withdrawSingleUpArrowView, false);
                setVisibleGone(withdrawSingleArrowView, true);
            } else {
                // Same choice as the drop-below branch, but with the down-pointing arrows because
                // the popup sits above the anchor.
                if (ChatDirection.SEND != msgEntity.direction && optCopyView.getVisibility() == View.VISIBLE) {
                    setVisibleGone(false, removeSingleArrowView, arrowView, copyUpArrowView, upArrowView, removeSingleUpArrowView, blankView);
                    setVisibleGone(true, copyArrowView);
                } else {
                    setVisibleGone(true, removeSingleArrowView, arrowView);
                    setVisibleGone(false, removeSingleUpArrowView, upArrowView, blankView, copyUpArrowView, copyArrowView);
                }
            }
        }
    }

    /**
     * Click target for all six ids, wired through the binding class. Every branch ends by
     * dismissing the popup.
     */
    @OnClick({R.id.id_copy_opt_view, R.id.id_delete_opt_view, R.id.id_delete_opt_single_view,
            R.id.id_withdraw_opt_view, R.id.id_withdraw_opt_single_view, R.id.id_root_view})
    public void onViewClick(View view) {
        Context context = getContentView().getContext();
        switch (view.getId()) {
            case R.id.id_copy_opt_view:
                // The cast relies on copy being visible only for ChatType.TEXT messages. A null
                // sysMsgTitle becomes empty before being joined in front of the content.
                MsgTextEntity msgTextEntity = (MsgTextEntity) msgEntity.extensionData;
                ClipboardUtils.copyToClipboard(context, CheckUtils.nullToEmpty(msgTextEntity.sysMsgTitle) + msgTextEntity.content);
                dismiss();
                ToastUtil.showResToast(R.string.string_copied);
                break;
            case R.id.id_delete_opt_view:
            case R.id.id_delete_opt_single_view:
                // Any other host context gets no dialog, and the popup is simply dismissed.
                if (context instanceof MDChatActivity)
                    ((MDChatActivity) context).showDeleteMessageDialog(msgEntity, chatTarget);
                dismiss();
                break;
            case R.id.id_withdraw_opt_view:
                if (context instanceof MDChatActivity)
                    ((MDChatActivity) context).showWithdrawDialog(msgEntity);
                dismiss();
                break;
            case R.id.id_withdraw_opt_single_view:
                // Single-mode withdraw reaches whichever of the two room activities hosts the
                // popup. For any other context, the click only dismisses the popup.
                if (context instanceof PrivateChatRoomActivity) {
                    ((PrivateChatRoomActivity) context).checkWithdrawMsg(msgEntity);
                } else if (context instanceof GameRoomActivity) {
                    ((GameRoomActivity) context).withdrawSingleMessage(msgEntity);
                }
                dismiss();
                break;
            // A tap on the root layout outside the buttons closes the popup.
            case R.id.id_root_view:
                dismiss();
                break;
        }
    }
}
