/*
 * Keeps one view per page position in a SparseArray so that a ViewPager reuses the same view when
 * a page comes back into range. instantiateItem asks the subclass's createView for a view only the
 * first time a position is requested. It then detaches that view from any old parent and adds it
 * to the container. destroyItem only removes the view from the container and leaves it in the
 * cache.
 */
package com.lanvalix.md.base.ui;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class CachedViewPagerAdapter<T extends View> extends androidx.viewpager.widget.PagerAdapter {

    /**
     * Indexed by page position; entries are added by instantiateItem and never removed in this
     * class.
     */
    protected SparseArray<T> views = new SparseArray<>();

    /**
     * A view can have only one parent, so a cached view that is still attached somewhere must be
     * detached before it is added again.
     */
    private static void removeFromParent(View view) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
    }

    public T getView(int position) {
        return views.get(position);
    }

    protected abstract T createView(ViewGroup container, int position);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A null here means the position has no view yet, so one is created once and stored for
        // later calls.
        T view = getView(position);
        if (view == null) {
            view = createView(container, position);
            views.put(position, view);
        }

        removeFromParent(view);
        container.addView(view);
        return view;
    }
}
