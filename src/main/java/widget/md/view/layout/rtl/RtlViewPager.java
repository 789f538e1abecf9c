/*
 * ViewPager that mirrors page order under a right-to-left layout direction while callers keep
 * working with logical positions. rtlMode is set by onRtlPropertiesChanged and kept across saved
 * state. setAdapter wraps the caller's adapter in RtlPagerAdapter, which maps each position p to
 * count - p - 1 before calling it. setCurrentItem, getCurrentItem and the wrapped page listeners
 * apply the same mapping in the other direction. The pager also sizes itself to its tallest child
 * when the height is unspecified.
 */
package widget.md.view.layout.rtl;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

public class RtlViewPager extends ViewPager {

    /**
     * 1 means right-to-left; it stays 0 until onRtlPropertiesChanged or a restored state changes
     * it.
     */
    private int rtlMode = 0;
    /**
     * Maps each caller's listener to the wrapper registered in its place, so
     * removeOnPageChangeListener can find the wrapper.
     */
    private HashMap<OnPageChangeListener, RtlPageChangeListener> listenerMap = new HashMap<>();

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return rtlMode == 1;
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        RtlPageChangeListener delegate = new RtlPageChangeListener(listener);
        listenerMap.put(listener, delegate);
        super.addOnPageChangeListener(delegate);
    }

    @Override
    public PagerAdapter getAdapter() {
        // The cast holds because setAdapter wraps every non-null adapter. Callers get their own
        // adapter back, while code here reaches the wrapper through super.getAdapter().
        RtlPagerAdapter rtlAdapter = (RtlPagerAdapter) super.getAdapter();
        return rtlAdapter == null ? null : rtlAdapter.getDelegate();
    }

    @Override
    public int getCurrentItem() {
        int position = super.getCurrentItem();
        PagerAdapter adapter = super.getAdapter();
        if (adapter == null || !isRtl()) {
            return position;
        }
        // Example: with 5 pages in RTL, internal item 4 is reported as logical item 0.
        return adapter.getCount() - position - 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) { // Calculate deepest child height when
                                                                                 // measure spec is unspecified
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                final int childHeight = child.getMeasuredHeight();
                if (childHeight > maxHeight) {
                    maxHeight = childHeight;
                }
            }
            // Only children already attached are measured, so the height follows the pages
            // currently instantiated; with no children it is 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        // The position field of SavedState holds rtlMode, not a page index.
        rtlMode = savedState.position;
        super.onRestoreInstanceState(savedState.superState);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        int newRtlMode = layoutDirection == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
        if (newRtlMode != rtlMode) {
            PagerAdapter adapter = super.getAdapter();
            // The logical item is read while rtlMode still has its old value. notifyDataSetChanged
            // then makes the pager re-query positions, and setCurrentItem maps the same logical
            // item under the new mode. Example: with 5 pages, logical item 1 sits at internal 1 in
            // LTR and at internal 3 after switching to RTL.
            int currentPosition = adapter != null ? getCurrentItem() : 0;
            rtlMode = newRtlMode;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                setCurrentItem(currentPosition);
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, rtlMode);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        super.removeOnPageChangeListener(listenerMap.remove(listener));
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (adapter != null) {
            adapter = new RtlPagerAdapter(adapter);
        }

        super.setAdapter(adapter);
        // Shows logical page 0, which under RTL is internal page count - 1.
        setCurrentItem(0);
    }

    @Override
    public void setCurrentItem(int item) {
        PagerAdapter adapter = super.getAdapter();
        if (adapter == null || !isRtl()) {
            super.setCurrentItem(item);
        } else {
            // Example: with 5 pages in RTL, logical item 1 becomes internal item 3.
            super.setCurrentItem(adapter.getCount() - item - 1);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        PagerAdapter adapter = super.getAdapter();
        if (adapter == null || !isRtl()) {
            super.setCurrentItem(item, smoothScroll);
        } else {
            super.setCurrentItem(adapter.getCount() - item - 1, smoothScroll);
        }
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Unlike addOnPageChangeListener, this wrapper is not stored in listenerMap.
        super.setOnPageChangeListener(new RtlPageChangeListener(listener));
    }

    private class RtlPageChangeListener implements OnPageChangeListener {

        private final OnPageChangeListener wrapped;

        RtlPageChangeListener(OnPageChangeListener listener) {
            wrapped = listener;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            wrapped.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int width = getWidth();
            PagerAdapter adapter = RtlViewPager.super.getAdapter();
            if (isRtl() && adapter != null) {
                int count = adapter.getCount();
                float widthFloat = width;
                // Extra pixels when the page at position is narrower than the pager; zero for
                // full-width pages.
                int positionOffsetWidthDelta = (int) ((1.0f - adapter.getPageWidth(position)) * widthFloat);
                int adjustedOffset = positionOffsetPixels + positionOffsetWidthDelta;
                // Steps forward past whole pages until the offset is used up, then mirrors the
                // index. Example: width 1000, 5 full-width pages, internal position 2 with 300px.
                // The loop moves to 3 leaving -700, so the listener gets logical position 1, 700px
                // and offset 0.7.
                while (position < count && adjustedOffset > 0) {
                    position++;
                    adjustedOffset -= (int) (adapter.getPageWidth(position) * widthFloat);
                }
                position = count - position - 1;
                positionOffsetPixels = -adjustedOffset;
                positionOffset = positionOffsetPixels / (adapter.getPageWidth(position) * widthFloat);
            }
            wrapped.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            PagerAdapter adapter = RtlViewPager.super.getAdapter();
            if (isRtl() && adapter != null) {
                // Example: internal page 3 of 5 is reported as logical page 1.
                position = adapter.getCount() - position - 1;
            }
            wrapped.onPageSelected(position);
        }
    }

    /**
     * Converts each position the pager passes in back to a logical one before the wrapped adapter
     * sees it; getCount is not mapped since the count is the same either way. isRtl is read on
     * every call, so a mode change applies at once.
     */
    private class RtlPagerAdapter extends DelegatingPagerAdapter {

        RtlPagerAdapter(PagerAdapter delegate) {
            super(delegate);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (isRtl()) {
                position = getCount() - position - 1;
            }
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = super.getItemPosition(object);
            if (isRtl()) {
                // The mirrored index depends on the count, so after a count change an item whose
                // logical position is unchanged can still sit at a different internal index;
                // reporting it as none makes the pager rebuild it.
                if (position == POSITION_UNCHANGED || position == POSITION_NONE) {
                    // Unchanged items are reported as POSITION_NONE too
                    position = POSITION_NONE;
                } else {
                    // Example: with count 5, a delegate position of 1 becomes 3.
                    position = getCount() - position - 1;
                }
            }
            return position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (isRtl()) {
                position = getCount() - position - 1;
            }
            return super.getPageTitle(position);
        }

        @Override
        public float getPageWidth(int position) {
            if (isRtl()) {
                position = getCount() - position - 1;
            }
            return super.getPageWidth(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (isRtl()) {
                position = getCount() - position - 1;
            }
            return super.instantiateItem(container, position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (isRtl()) {
                position = getCount() - position - 1;
            }
            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * Carries the superclass state and rtlMode; CREATOR hands the class loader to the parcel
     * constructor.
     */
    public static class SavedState implements Parcelable {
        public static final Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        });

        private final Parcelable superState;
        private final int position;

        private SavedState(Parcelable superState, int position) {
            this.superState = superState;
            this.position = position;
        }

        private SavedState(Parcel in, ClassLoader loader) {
            if (loader == null) {
                // Without a loader, this class's loader is used so superState can be read back.
                loader = SavedState.class.getClassLoader();
            }
            superState = in.readParcelable(loader);
            position = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Write order must match the read order in the parcel constructor: superState first,
            // then the int.
            out.writeParcelable(superState, flags);
            out.writeInt(position);
        }
    }
}
