/*
 * An abstract input bar built on AutoHeightLayout. Subclasses supply a layout resource, bind their
 * views, and expose an EditText plus a footer panel whose children are switched on one at a time.
 * The constructor inflates, calls onBindView, then registers the panel as the auto-height view and
 * hides it. Because these abstract calls run inside the superclass constructor, subclass field
 * initializers haven't run yet. Keyboard height changes and panel switches all reach subclasses
 * through setOnKeyBoardStateChange.
 */
package widget.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

public abstract class BaseEmojiKeyBoardBar extends AutoHeightLayout {


    /**
     * Index of the panel child last shown by showPanelView; it stays -1 until then, and
     * hidePanelView doesn't reset it.
     */
    protected int mChildViewPosition = -1;


    public BaseEmojiKeyBoardBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(getRootLayout(), this);

        onBindView();

        // Read only after onBindView, so the subclass can locate its panel there.
        LinearLayout pannel = getFooterPanelLayout();
        if (!CheckUtils.isNull(pannel)) {
            setAutoHeightLayoutView(pannel);
            pannel.setVisibility(GONE);
        }
    }

    /**
     * Receives a soft keyboard height, or -1 when a panel has just been shown.
     */
    protected abstract void setOnKeyBoardStateChange(int height);

    /**
     * 绑定layout xml
     */
    protected abstract int getRootLayout();

    /**
     * 绑定view事件
     */
    protected abstract void onBindView();


    protected abstract EditText getFooterEditText();

    protected abstract LinearLayout getFooterPanelLayout();

    @Override
    public void OnSoftChangeHeight(final int h) {
        super.OnSoftChangeHeight(h);
        setOnKeyBoardStateChange(h);
    }

    @Override
    public void OnSoftClose(final int h) {
        super.OnSoftClose(h);
        setOnKeyBoardStateChange(h);
    }

    @Override
    public void OnSoftPop(final int height) {
        super.OnSoftPop(height);
        // Posted to the UI queue, so the subclass hears about the pop after the current message;
        // height changes and closes are reported at once.
        this.post(new Runnable() {

            @Override
            public void run() {
                setOnKeyBoardStateChange(height);
            }
        });
    }

    /**
     * 隐藏指定面板
     */
    protected void hidePanelView(int childCount) {
        try {
            LinearLayout pannel = getFooterPanelLayout();
            if (CheckUtils.isNull(pannel)) {
                return;
            }

            int count = pannel.getChildCount();

            // An index at or past the child count returns with nothing changed, and a negative
            // index matches no child in the loop.
            if (childCount >= count) {
                return;
            }

            for (int i = 0; i < count; i++) {
                if (i == childCount) {
                    pannel.getChildAt(i).setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }


    /**
     * 隐藏面板中的所有控件
     */
    @Override
    protected void onKeyboardHideAll() {
        super.onKeyboardHideAll();
        // Hides every panel child after the parent's own handling.
        for (int i = 0; i < getFooterPanelLayout().getChildCount(); i++) {
            getFooterPanelLayout().getChildAt(i).setVisibility(GONE);
        }
    }

    /**
     * 设置是否可编辑
     */
    protected void setEditableState(boolean isFocusble) {
        EditText editText = getFooterEditText();
        if (CheckUtils.isNull(editText)) {
            return;
        }
        editText.setFocusable(isFocusble);
        editText.setFocusableInTouchMode(isFocusble);
        if (isFocusble) {
            editText.requestFocus();
        }
    }

    protected boolean setPanelOnClick(int childCount) {
        // Shows the chosen panel, then the auto-height view, then hides the keyboard; it always
        // returns true.
        showPanelView(childCount);
        showAutoView();
        // Uses the KeyboardUtils in widget.ui.view.utils, not the class of that name in this
        // package.
        widget.ui.view.utils.KeyboardUtils.hideKeyBoard(mContext, getFooterEditText());
        return true;
    }

    /**
     * 显示指定面板并隐藏其他面板
     */
    protected void showPanelView(int childCount) {
        try {
            LinearLayout pannel = getFooterPanelLayout();
            if (CheckUtils.isNull(pannel)) {
                return;
            }
            pannel.setVisibility(View.VISIBLE);
            int count = pannel.getChildCount();
            // For an out-of-range index the panel is made visible but its children and
            // mChildViewPosition are left unchanged. With 3 children and index 1, child 1 is shown
            // and children 0 and 2 are hidden.
            if (childCount < count) {
                for (int i = 0; i < count; i++) {
                    if (i == childCount) {
                        pannel.getChildAt(i).setVisibility(View.VISIBLE);
                        mChildViewPosition = i;
                    } else {
                        pannel.getChildAt(i).setVisibility(View.GONE);
                    }
                }
            }
            // Posted so the -1 report runs after the visibility changes are queued for layout.
            this.post(new Runnable() {

                @Override
                public void run() {
                    setOnKeyBoardStateChange(-1);
                }
            });
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }


    /**
     * 增加view
     */
    public void addViewToPannel(View vChildView, int nIndex) {
        // Each added child fills the panel in both directions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout pannel = getFooterPanelLayout();
        if (!CheckUtils.isNull(pannel)) {
            pannel.addView(vChildView, nIndex, layoutParams);
        }
    }


    /**
     * 增加view
     */
    public void addViewToPannel(View vChildView) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout pannel = getFooterPanelLayout();
        if (!CheckUtils.isNull(pannel)) {
            pannel.addView(vChildView, layoutParams);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back is consumed only while the panel is on screen; otherwise the key goes through
            // normal dispatch.
            if (!CheckUtils.isNull(getFooterPanelLayout()) && getFooterPanelLayout().isShown()) {
                hideAutoView(false);
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

}
