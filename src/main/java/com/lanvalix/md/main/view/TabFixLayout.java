/*
 * Horizontal bar whose first child stretches across the free width, with an optional
 * ActionMenuView added at the trailing end. The menu resource, overflow icon and menu theme are
 * read from the TabFixLayout styleable when the view is built. The menu view is attached only
 * after inflation finishes, so it sits after every XML child. When no menu resource is given,
 * menuView stays null and the menu accessors do nothing or return null.
 */
package com.lanvalix.md.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionMenuView;

import com.lanvalix.R;
import com.lanvalix.chat.util.DimenConstants;

import widget.md.view.layout.MicoTabLayout;

public class TabFixLayout extends LinearLayout {

    private ActionMenuView menuView;

    public TabFixLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TabFixLayout(Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TabFixLayout(Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * This and setOrientation are no-ops, so callers and XML attributes cannot change the
     * horizontal END|CENTER_VERTICAL setup. initAttributes reaches the real setters through super.
     */
    @Override
    public void setGravity(int gravity) {
    }

    @Override
    public void setOrientation(final int orientation) {
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        super.setOrientation(HORIZONTAL);
        super.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        // Attribute indices are used directly: 0 is the overflow icon, 1 the menu resource and 2
        // the menu theme. -1 marks a missing resource id.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabFixLayout);
        final int menuRes = a.getResourceId(1, -1);
        final Drawable overflowIcon = a.getDrawable(0);
        final int menuStyleRes = a.getResourceId(2, -1);

        // A menu style wraps only the ActionMenuView's context. The MenuInflater below still uses
        // the plain context.
        if (menuRes != -1) {
            if (menuStyleRes == -1) {
                menuView = new ActionMenuView(context);
            } else {
                menuView = new ActionMenuView(new ContextThemeWrapper(context, menuStyleRes));
            }
            new MenuInflater(context).inflate(menuRes, menuView.getMenu());
            if (overflowIcon != null) {
                menuView.setOverflowIcon(overflowIcon);
            }
        }

        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // First child fills the remaining width
        View firstChild = getChildAt(0);
        if (null != firstChild) {
            ViewGroup.LayoutParams lp = firstChild.getLayoutParams();
            if (null == lp || !(lp instanceof LinearLayout.LayoutParams)) {
                // LayoutParams of a type other than LinearLayout's cannot carry weight, so they
                // are replaced. Width 0 with weight 1 gives this child all the width the menu
                // leaves over.
                firstChild.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            } else {
                lp.width = 0;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ((LinearLayout.LayoutParams) lp).weight = 1.0f;
            }

            // Skipped in the layout editor preview. Tab mode 0 is set, and the tab layout's first
            // child is padded by margin16Dp on each side.
            if (!isInEditMode() && firstChild instanceof MicoTabLayout) {
                ((MicoTabLayout) firstChild).setTabMode(0);

                // Pad the tab strip on both sides
                View firstTabView = ((MicoTabLayout) firstChild).getChildAt(0);
                firstTabView.setPadding(DimenConstants.margin16Dp, 0, DimenConstants.margin16Dp, 0);
            }
        }

        if (null != menuView) {
            // Index -1 appends after all inflated children. Passing true adds the view without
            // another layout request during inflation.
            addViewInLayout(menuView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), true);
        }
    }

    public void setOnMenuItemClickListener(ActionMenuView.OnMenuItemClickListener listener) {
        if (null != menuView) {
            menuView.setOnMenuItemClickListener(listener);
        }
    }

    public void setOverflowIcon(Drawable drawable) {
        if (null != menuView) {
            menuView.setOverflowIcon(drawable);
        }
    }

    public Drawable getOverflowIcon() {
        if (null != menuView) {
            return menuView.getOverflowIcon();
        }
        return null;
    }

    public ActionMenuView getActionMenuView() {
        return menuView;
    }
}
