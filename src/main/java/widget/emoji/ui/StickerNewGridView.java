/*
 * Sticker grid that previews a sticker in a popup on long press and lets the finger slide across
 * cells to switch the preview. A long click sets a flag, shows the popup above the pressed cell
 * and highlights it. While the flag is set, touch dispatch stops parents from intercepting, moves
 * the preview with the finger, and closes it on release or cancel. mSelectedPosition holds the
 * previewed adapter position, or -1 when there is none. Horizontal popup offsets treat the grid as
 * four columns.
 */
package widget.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.game.friends.android.R;
import com.lanvalix.md.sticker.ui.MDPasterPopupWindow;
import com.lanvalix.model.emoji.PasterItem;

import app.util.CheckUtils;

public class StickerNewGridView extends GridView implements AdapterView.OnItemLongClickListener {

    /**
     * Created once in initParent and reused for every preview.
     */
    private MDPasterPopupWindow popupWindow = null;
    /**
     * dismissPopup uses this to find the cell whose highlight it must clear.
     */
    private int mSelectedPosition = -1;
    /**
     * True from a long click until the next UP or CANCEL event, and checked by dispatchTouchEvent.
     */
    private boolean bLongClick;
    /**
     * When true, the position equal to getChildCount() - 1 gets no preview.
     */
    private boolean isDisableLastPosition = false;

    public StickerNewGridView(Context context) {
        super(context);
        initParent(context);
    }

    public StickerNewGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParent(context);
    }

    public StickerNewGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initParent(context);
    }

    /**
     * Aligns the popup with its cell. The first column (position % 4 == 0) lines up left edges,
     * the last column ((position + 1) % 4 == 0) lines up right edges, and other columns are
     * centered. For example, with a 300 px popup and a 100 px cell, position 5 gives -(200) / 2 =
     * -100.
     */
    private int createPopXOffset(View view, int position) {
        int ret;
        if (position % 4 == 0) {
            ret = 0;
        } else {
            if ((position + 1) % 4 == 0) {
                ret = -(popupWindow.getWidth() - view.getWidth());
            } else {
                ret = -(popupWindow.getWidth() - view.getWidth()) / 2;
            }
        }
        return ret;
    }

    /**
     * Lifts the popup above the cell by the cell height, the popup width and 20 times the density
     * truncated to an int. At density 2 with a 100 px cell and a 300 px popup, the offset is -(100
     * + 300 + 40) = -440.
     */
    private int createPopYOffset(View view) {
        int yOffset = (int) getResources().getDisplayMetrics().density;
        return -(view.getHeight() + popupWindow.getWidth() + yOffset * 20);
    }

    /**
     * Repeated for every event during a preview. The request goes to the direct parent, which
     * passes it up its own parents.
     */
    private void disallowParentIntercept() {
        ViewGroup parentView = (ViewGroup) StickerNewGridView.this.getParent();
        if (!CheckUtils.isNull(parentView)) { // 通知父控件不要拦截事件，保持自身控制权
            parentView.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Closes the popup first, then clears the highlight on the previewed cell before resetting the
     * position to -1.
     */
    private void dismissPopup() {
        popupWindow.dismiss();
        if (mSelectedPosition >= 0) {
            // 选中位置换算为可见子控件的下标
            int indexInChildGroup = mSelectedPosition - getFirstVisiblePosition();
            ViewGroup holderView = (ViewGroup) StickerNewGridView.this.getChildAt(indexInChildGroup);
            View targetButton = holderView.getChildAt(0);
            targetButton.setBackgroundDrawable(null);
            holderView.setBackgroundResource(R.drawable.selector_item_smily);
        }
        mSelectedPosition = -1;
    }

    private void initParent(Context context) {
        popupWindow = new MDPasterPopupWindow(context);
        setOnItemLongClickListener(this);
    }

    /**
     * The same cell as before changes nothing. A different cell closes the old preview and opens
     * one for the new cell. A point outside every cell just closes the preview.
     */
    private void onMove(MotionEvent event) {
        if (!CheckUtils.isNull(StickerNewGridView.this.getAdapter())) {
            int position = StickerNewGridView.this.pointToPosition((int) event.getX(), (int) event.getY()); //event相对于GridView

            if (position >= 0) {
                if (position != mSelectedPosition) {
                    if (isDisableLastPosition && position == getChildCount() - 1) {
                        dismissPopup();
                    } else {
                        dismissPopup();
                        // Subtracting the first visible position turns an adapter position into a
                        // child index. For example, position 10 with first visible 8 gives child
                        // 2.
                        View itemView = getChildAt(position - getFirstVisiblePosition()); //one cell view
                        popupWindow.showPaster((PasterItem) getAdapter().getItem(position)); // 传入当前格子的数据
                        popupWindow.showAsDropDown(itemView, createPopXOffset(itemView, position), createPopYOffset(itemView));
                        ViewGroup holderView = (ViewGroup) itemView;
                        holderView.getChildAt(0).setBackgroundResource(R.drawable.selector_item_smily);
                        mSelectedPosition = position;
                    }
                }
            } else {
                dismissPopup();
            }
        }
    }

    /**
     * Extra handling happens only while a long-press preview is active. Both branches still pass
     * the event to GridView.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret;
        if (bLongClick) {
            disallowParentIntercept();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    bLongClick = false;
                    dismissPopup();
                    break;
                case MotionEvent.ACTION_MOVE:
                    onMove(ev);
                    break;
            }
            ret = super.dispatchTouchEvent(ev);
        } else {
            ret = super.dispatchTouchEvent(ev);
        }
        return ret;
    }

    public MDPasterPopupWindow getPasterPopupWindow() {
        return popupWindow;
    }

    /**
     * Returns true even when there is no adapter, so the long click is always consumed.
     */
    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, View view, final int position, long id) {
        if (!CheckUtils.isNull(StickerNewGridView.this.getAdapter())) { // adapter存在
            if (isDisableLastPosition && position == getChildCount() - 1) {
                return false;
            }
            bLongClick = true;
            // Clears any earlier highlight before this cell becomes the selected one.
            dismissPopup();
            View itemView = getChildAt(position - getFirstVisiblePosition());
            popupWindow.showPaster((PasterItem) getAdapter().getItem(position)); // 传入当前格子的数据
            popupWindow.showAsDropDown(itemView, createPopXOffset(itemView, position), createPopYOffset(itemView));
            ViewGroup holderView = (ViewGroup) itemView;
            holderView.getChildAt(0).setBackgroundResource(R.drawable.selector_item_smily);
            mSelectedPosition = position;
        }
        return true;
    }
}
