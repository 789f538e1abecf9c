/*
 * Reads a layout resource id from the android:layout attribute and inflates that layout only when
 * getInflatedView(true) is first called. Inside a RelativeLayout parent, the inflated view joins
 * the parent right after this placeholder. Anywhere else, it goes inside the placeholder, which is
 * then made visible. Once inflated, visibility calls are passed to the inflated view, so showing
 * or hiding acts on the loaded content rather than on the placeholder.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * 延迟加载的布局占位: 布局由 android:layout 给出, 第一次需要时才 inflate 到自身中
 */
public class GameViewStub extends FrameLayout {

    /**
     * Namespace used to read the standard android:layout attribute from XML.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * Stays 0 when the view is built in code or has no layout attribute, and 0 keeps
     * getInflatedView from ever inflating.
     */
    private int layoutResource;
    private View inflatedView;

    public GameViewStub(Context context) {
        super(context);
    }

    public GameViewStub(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameViewStub(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            layoutResource = attrs.getAttributeResourceValue(ANDROID_NS, "layout", 0);
        }
    }

    /**
     * @param isInflate 尚未加载时是否加载; 为 false 时只返回已加载的视图 (可能为 null)
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getInflatedView(boolean isInflate) {
        // Inflation happens at most once, so later calls return the same view whatever isInflate
        // is.
        if (inflatedView == null && isInflate && layoutResource != 0) {
            if (getParent() instanceof RelativeLayout) {
                // 在 RelativeLayout 中如 ViewStub: 布局放在占位之后, 带 RelativeLayout 的布局参数
                ViewGroup parent = (ViewGroup) getParent();
                // Passing the parent with attachToRoot false gives the view RelativeLayout params
                // from its XML. addView then puts it just after the placeholder, so a placeholder
                // at index 2 places the view at index 3. The placeholder's own visibility is not
                // touched here.
                inflatedView = LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
                parent.addView(inflatedView, parent.indexOfChild(this) + 1);
            } else {
                inflatedView = LayoutInflater.from(getContext()).inflate(layoutResource, this, false);
                addView(inflatedView);
                // 如 ViewStub: 加载的视图取代占位, 占位此前的隐藏不再作用
                super.setVisibility(VISIBLE);
            }
        }
        // Unchecked cast: if T does not match the layout's root type, the caller gets a
        // ClassCastException at the assignment.
        return (T) inflatedView;
    }

    /**
     * 已加载且可见
     */
    public boolean isVivibility() {
        // True only if the layout was inflated and both the placeholder and the inflated view are
        // VISIBLE.
        return inflatedView != null && getVisibility() == VISIBLE && inflatedView.getVisibility() == VISIBLE;
    }

    /**
     * 如 ViewStub: 加载后显示或隐藏的是加载的视图
     */
    @Override
    public void setVisibility(int visibility) {
        // Before inflation there is no content, so the placeholder itself is shown or hidden.
        if (inflatedView != null) {
            inflatedView.setVisibility(visibility);
        } else {
            super.setVisibility(visibility);
        }
    }

    public void setVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
