package widget.ui.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * A vertical layout that follows the soft keyboard. While the keyboard is up, the auto view (a
 * panel under the input) is given the keyboard's height, so a panel shown in its place later has
 * the same height and the input does not jump.
 */
public class AutoHeightLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    /** Neither keyboard nor panel is shown. */
    public static final int KEYBOARD_STATE_NONE = 100;
    /** The panel is shown without the keyboard. */
    public static final int KEYBOARD_STATE_FUNC = 102;
    /** The keyboard is shown. */
    public static final int KEYBOARD_STATE_BOTH = 103;

    protected Context mContext;
    protected int mKeyboardState = KEYBOARD_STATE_NONE;
    protected int mAutoViewHeight;
    private View autoView;
    private int lastKeyboardHeight;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(VERTICAL);
        mAutoViewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        View root = getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int covered = root.getHeight() - visible.bottom;
        int keyboardHeight = covered > root.getHeight() / 4 ? covered : 0;
        if (keyboardHeight == lastKeyboardHeight) {
            return;
        }
        int previous = lastKeyboardHeight;
        lastKeyboardHeight = keyboardHeight;
        if (keyboardHeight > 0 && previous == 0) {
            OnSoftPop(keyboardHeight);
        } else if (keyboardHeight > 0) {
            OnSoftChangeHeight(keyboardHeight);
        } else {
            OnSoftClose(previous);
        }
    }

    public void setAutoHeightLayoutView(View view) {
        autoView = view;
    }

    private void setAutoViewHeight(int height) {
        if (autoView == null) {
            return;
        }
        ViewGroup.LayoutParams params = autoView.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            autoView.setLayoutParams(params);
        }
    }

    public void OnSoftPop(int height) {
        mKeyboardState = KEYBOARD_STATE_BOTH;
        mAutoViewHeight = height;
        setAutoViewHeight(height);
    }

    public void OnSoftChangeHeight(int height) {
        mAutoViewHeight = height;
        setAutoViewHeight(height);
    }

    public void OnSoftClose(int height) {
        if (autoView != null && autoView.getVisibility() == VISIBLE && isChatPanelShowing()) {
            mKeyboardState = KEYBOARD_STATE_FUNC;
        } else {
            hideAutoView(false);
        }
    }

    /** Shows the auto view at the keyboard's last height. */
    public void showAutoView() {
        if (autoView != null) {
            setAutoViewHeight(mAutoViewHeight);
            autoView.setVisibility(VISIBLE);
        }
        if (mKeyboardState != KEYBOARD_STATE_BOTH) {
            mKeyboardState = KEYBOARD_STATE_FUNC;
        }
    }

    /** Hides the auto view; pannelResume keeps the panels' own state for a later show. */
    public void hideAutoView(boolean pannelResume) {
        if (autoView != null) {
            autoView.setVisibility(GONE);
        }
        if (mKeyboardState != KEYBOARD_STATE_BOTH || lastKeyboardHeight == 0) {
            mKeyboardState = KEYBOARD_STATE_NONE;
        }
        if (!pannelResume) {
            onKeyboardHideAll();
        }
    }

    /** Called when both the keyboard and the panel are gone. */
    protected void onKeyboardHideAll() {
    }

    /** Whether a panel of the bar is open; a panel keeps the auto view when the keyboard closes. */
    protected boolean isChatPanelShowing() {
        return false;
    }
}
