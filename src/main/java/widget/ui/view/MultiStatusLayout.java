/*
 * Stacks one full-size child per state in a FrameLayout and shows only the child for the current
 * Status. The constructor inflates a view for each state layout attribute, hides all but the one
 * chosen by mslDefault, and records them in viewStatusArray. onFinishInflate then adopts the last
 * XML child as the Normal view. setCurrentStatus hides the old view and shows the new one.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import lib.basement.R;

import androidx.collection.ArrayMap;

/**
 * 多布局管理器
 * 实现：MultiStatusLayout.Status之间的布局切换
 */
public class MultiStatusLayout extends FrameLayout {

    private ArrayMap<Status, View> viewStatusArray = new ArrayMap<>();
    private Status curStatus = Status.Normal;

    public MultiStatusLayout(Context context) {
        super(context);
        initContext(context, null);
    }

    public MultiStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public MultiStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context, attrs);
    }

    private void initContext(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultiStatusLayout);

            // Compared with Status.value; the default 0 equals Normal's value, so the Normal
            // content is shown first.
            final int mslDefault = ta.getInt(R.styleable.MultiStatusLayout_mslDefault, 0);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (Status status : Status.values()) {
                // Normal has no layout attribute; its view comes from the XML children.
                if (status == Status.Normal) continue;

                int layoutId = ta.getResourceId(status.attrIndex, -1);

                if (layoutId == -1) continue;

                // Inflated against this layout to get its layout params, but added below with
                // addViewInLayout, which skips a layout request during construction.
                View view = inflater.inflate(layoutId, this, false);
                if (view == null) continue;

                viewStatusArray.put(status, view);

                if (mslDefault == status.value) {
                    curStatus = status;
                }

                view.setVisibility(mslDefault == status.value ? VISIBLE : GONE);
                // Index -1 appends, so status views come before any children declared in XML.
                addViewInLayout(view, -1, checkViewLayoutParams(view), true);
            }

            ta.recycle();
        }
    }

    /**
     * 让状态布局铺满父布局
     */
    private static ViewGroup.LayoutParams checkViewLayoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return params;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // XML children are added after the constructor, so the last child is the content view when
        // one is declared. Example: Empty and Loading attributes plus one XML child give children
        // [Empty, Loading, content], and content becomes Normal.
        View normalView = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        // Without an XML child the last child is a status view, and this check keeps it from being
        // registered as Normal.
        if (normalView != null && !viewStatusArray.containsValue(normalView)) {
            viewStatusArray.put(Status.Normal, normalView);
            normalView.setVisibility(curStatus == Status.Normal ? VISIBLE : GONE);
        }
    }

    public Status getCurrentStatus() {
        return curStatus;
    }

    public void setCurrentStatus(Status status) {
        if (status != null
                && curStatus != status) {
            Status old = curStatus;
            curStatus = status;

            // curStatus is updated even if the new status has no view, in which case nothing is
            // visible.
            setView(old, false);
            setView(status, true);
        }
    }

    private void setView(Status status, boolean visibility) {
        View view = viewStatusArray.get(status);

        if (view != null) {
            view.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    public enum Status {
        Empty(R.styleable.MultiStatusLayout_mslEmptyLayout, 1),
        Failed(R.styleable.MultiStatusLayout_mslFailedLayout, 2),
        Loading(R.styleable.MultiStatusLayout_mslLoadingLayout, 3),
        NoPermission(R.styleable.MultiStatusLayout_mslNoPermission, 4),
        Status1(R.styleable.MultiStatusLayout_mslStatus1, 5),
        Status2(R.styleable.MultiStatusLayout_mslStatus2, 6),
        Status3(R.styleable.MultiStatusLayout_mslStatus3, 7),
        /**
         * Normal's index 0 is never read, since initContext skips Normal.
         */
        Normal(0, 0);

        final int attrIndex;
        final int value;

        Status(int index, int value) {
            this.attrIndex = index;
            this.value = value;
        }
    }
}
