/*
 * Adapter that forwards every PagerAdapter call to a wrapped adapter, giving subclasses a base in
 * which to override only selected methods. Change notices flow through an observer that the
 * constructor registers on the delegate. When the delegate reports a change or invalidation, the
 * observer calls dispatchDataSetChanged, which runs the base PagerAdapter's notifyDataSetChanged
 * for this wrapper.
 */
package widget.md.view.layout.rtl;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

class DelegatingPagerAdapter extends PagerAdapter {

    private final PagerAdapter delegate;

    public DelegatingPagerAdapter(PagerAdapter delegate) {
        this.delegate = delegate;
        delegate.registerDataSetObserver(new DelegateObserver(this));
    }

    /**
     * Calls the base-class notification directly; the override below forwards to the delegate
     * instead, so calling it here would loop back through the observer without end.
     */
    private void dispatchDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public PagerAdapter getDelegate() {
        return delegate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        delegate.destroyItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public int getItemPosition(Object object) {
        return delegate.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return delegate.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return delegate.getPageWidth(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return delegate.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return delegate.isViewFromObject(view, object);
    }

    /**
     * A change started on the wrapper reaches the delegate first and returns through
     * DelegateObserver, so both the delegate's observers and the wrapper's base notification run.
     */
    @Override
    public void notifyDataSetChanged() {
        delegate.notifyDataSetChanged();
    }

    /**
     * Observers registered on the wrapper are attached to the delegate, not kept by the wrapper.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        delegate.registerDataSetObserver(observer);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader classLoader) {
        delegate.restoreState(state, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        delegate.setPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        delegate.startUpdate(container);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        delegate.unregisterDataSetObserver(observer);
    }

    private static class DelegateObserver extends DataSetObserver {

        final DelegatingPagerAdapter owner;

        private DelegateObserver(DelegatingPagerAdapter owner) {
            this.owner = owner;
        }

        @Override
        public void onChanged() {
            if (owner != null) {
                owner.dispatchDataSetChanged();
            }
        }

        /**
         * Invalidation is handled the same as a change.
         */
        @Override
        public void onInvalidated() {
            onChanged();
        }
    }
}
