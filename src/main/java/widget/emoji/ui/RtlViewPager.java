/*
 * ViewPager that, in a right-to-left layout, mirrors itself with a 180-degree Y rotation and
 * rotates each added child the same way. This reverses page order while each page's content still
 * reads normally. In left-to-right layouts it behaves as a plain ViewPager.
 */
package widget.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lanvalix.md.base.ui.ActivityUiUtils;

public class RtlViewPager extends ViewPager implements ViewGroup.OnHierarchyChangeListener {

    public RtlViewPager(Context context) {
        super(context);
        applyRtlLayout(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRtlLayout(context);
    }

    private void applyRtlLayout(Context context) {
        if (ActivityUiUtils.isRtl(context)) {
            setRotationY(180);
            setOnHierarchyChangeListener(this);
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        child.setRotationY(180);
    }

    @Override
    public void onChildViewRemoved(View p, View child) {

    }
}
