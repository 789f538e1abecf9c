/*
 * Creates one TextView per data item through a LabelTextProvider and keeps the items in a parallel
 * list by position. The labels are laid out left to right and wrap to a new line when the next
 * label would pass the right padding edge. Labels are spaced 8dp apart, and lines are 8dp apart. A
 * click applies the SelectType rule and then passes the label, its item and its position to the
 * listener.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流式布局: 每个数据一个带图标的文字标签, 排满一行换行; 按选择方式处理点击选中
 */
public class TopTopLabelsView extends ViewGroup {

    public enum SelectType {
        /** 不可选 */
        NONE,
        /** 单选, 已选中的再点不会取消 */
        SINGLE_IRREVOCABLY,
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);

        int getLabelDrawable(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /**
     * Index i matches child i, because both are filled in the same loop and cleared together in
     * setLabels.
     */
    private final List<Object> labelData = new ArrayList<>();
    private final int spacing;
    private SelectType selectType = SelectType.NONE;
    private OnLabelClickListener onLabelClickListener;

    public TopTopLabelsView(Context context) {
        this(context, null);
    }

    public TopTopLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels once: with a density of 3 this is 24px.
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // A null list leaves the view with no labels.
        removeAllViews();
        labelData.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            T data = labels.get(i);
            final TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText(provider.getLabelText(label, i, data));
            // A start-side drawable, so it appears on the right in right-to-left layouts; a
            // drawable id of 0 shows none.
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(provider.getLabelDrawable(label, i, data), 0, 0, 0);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLabelClicked(label, position);
                }
            });
            labelData.add(data);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Selects exactly the labels at the given positions; positions outside the list are skipped.
     */
    public void setSelects(int[] positions) {
        for (int i = 0; i < getChildCount(); i++) {
            // Clearing every label first means only the given positions end up selected.
            getChildAt(i).setSelected(false);
        }
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                getChildAt(position).setSelected(true);
            }
        }
    }

    private void onLabelClicked(TextView label, int position) {
        // With NONE, a click never changes the selection. With SINGLE_IRREVOCABLY, clicking an
        // unselected label makes it the only selected one, and clicking a selected label changes
        // nothing. The listener is called in every case.
        if (SelectType.SINGLE_IRREVOCABLY == selectType && !label.isSelected()) {
            setSelects(new int[]{position});
        }
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, labelData.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width nothing ever wraps, so all labels share one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // lineWidth counts a spacing after every label. With maxWidth 300, spacing 24 and
            // 100px labels, two labels give 248. A third gives 348, which is over 300, so it
            // starts a new line. The first label of a line never wraps, even if it is wider than
            // maxWidth.
            if (!unbounded && lineWidth > 0 && lineWidth + w > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            // The trailing spacing is left out, so two 100px labels use 224px, not 248px.
            usedWidth = Math.max(usedWidth, lineWidth - spacing);
        }
        // The last line adds only its own height, with no spacing below it.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds are relative to this view, so the right limit is its width minus the right
        // padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap rule as onMeasure: x already includes the spacing after each label, so
            // lines break where the measurement expected.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
