/*
 * Presents a fixed list of views to a ViewPager as an endless, wrapping run of pages. Each pager
 * position maps onto a list index by modulo, so one view instance serves many positions.
 * Instantiating moves that view into the container, and destroying removes it only once no live
 * position still shows it.
 */
package widget.ui.viewPager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameViewPagerAdapter<T extends View> extends PagerAdapter {

    private final List<T> mList = new ArrayList<>();

    /**
     * Per view, how many pager positions currently hold it; sized once from the copied list.
     */
    private final int[] mLiveCounts;

    public GameViewPagerAdapter(List<T> list) {
        mList.clear();
        if (isValidCollection(list)) {
            mList.addAll(list);
        }
        mLiveCounts = new int[mList.size()];
    }

    /**
     * 判断集合数据是否有效
     */
    private static boolean isValidCollection(List collection) {
        return collection != null && !collection.isEmpty();
    }


    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        int realPosition = toRealPosition(position);
        // Clamped so extra destroy calls never drive the count negative.
        mLiveCounts[realPosition] = Math.max(0, mLiveCounts[realPosition] - 1);
        if (mLiveCounts[realPosition] == 0) {
            container.removeView(mList.get(realPosition));
        }
    }

    @Override
    public final int getCount() {
        // Two or more views report Integer.MAX_VALUE pages so paging seems endless; zero or one
        // view reports the true count.
        return getRealCount() <= 1 ?   getRealCount() :  Integer.MAX_VALUE;
    }

    public final int getRealCount() {
        return mList.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = mList.get(toRealPosition(position));
        mLiveCounts[toRealPosition(position)]++;
        // The view may still be attached from another position, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        container.addView(view);
        return view;
    }


    /**
     * 获取真实的位置
     * @param position viewpager的cur位置
     * @return int
     */
    public final int toRealPosition(int position) {
        // With three views, position 7 maps to 7 % 3 = 1.
        return getRealCount() > 1 ? position % getRealCount() : 0;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
