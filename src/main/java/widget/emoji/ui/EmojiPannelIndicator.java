/*
 * Horizontal tab strip that mirrors a ViewPager whose adapter supplies its tabs through
 * PasterTabProvider. It registers itself as the pager's page-change listener and forwards every
 * page event to an optional outer listener. One selectedIndex is shared by tab clicks, page swipes
 * and calls made in code. An inner adapter creates the tab views, the provider's bindTab draws
 * them, and the chosen tab is marked through the view's selected state. Selection has no effect
 * until setViewPager attaches a pager.
 */
package widget.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

import app.util.ResourceUtils;

import lib.basement.R;

import widget.md.view.swiperefresh.FastRecyclerView;

public class EmojiPannelIndicator extends FastRecyclerView implements ViewPager.OnPageChangeListener {

    /**
     * Maps the clicked tab back to its adapter position through the parent RecyclerView. A view
     * not attached to a RecyclerView is ignored.
     */
    private final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewParent parent = v.getParent();
            if (parent instanceof RecyclerView) {
                int position = ((RecyclerView) parent).getChildAdapterPosition(v);
                selectTab(position);
            }
        }
    };
    /**
     * Highlighted tab and current pager page. TabAdapter reads it while binding, and setSelectItem
     * can set it before a pager exists.
     */
    private int selectedIndex;

    private TabAdapter tabAdapter;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private ViewPager pager;

    public EmojiPannelIndicator(Context context) {
        super(context);
        init(context);
    }

    public EmojiPannelIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmojiPannelIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOverScrollMode(OVER_SCROLL_NEVER);
        setItemAnimator(null);
        createLinearLayoutManagerOfOrientation(RecyclerView.HORIZONTAL);
        tabAdapter = new TabAdapter(context);
        setAdapter(tabAdapter);
    }

    /**
     * Returns early without a pager or when the index is unchanged. Because selectedIndex is
     * updated before pager.setCurrentItem, the onPageSelected callback that follows returns here
     * at once. Only the old and new rows are rebound.
     */
    private void selectTab(int newSelectedIndex) {
        if (pager == null || selectedIndex == newSelectedIndex) {
            return;
        }
        int oldIndex = selectedIndex;
        selectedIndex = newSelectedIndex;
        pager.setCurrentItem(selectedIndex);
        smoothScrollToPosition(selectedIndex);
        tabAdapter.notifyItemChanged(oldIndex);
        tabAdapter.notifyItemChanged(selectedIndex);
    }

    /**
     * Binds only when the pager's adapter implements PasterTabProvider; otherwise the strip keeps
     * its previous source.
     */
    public void syncWithPagerAdapter() {
        if (pager == null) {
            return;
        }
        PagerAdapter pagerAdapter = pager.getAdapter();
        if (pagerAdapter == null || !(pagerAdapter instanceof PasterTabProvider)) {
            return;
        }
        bindPasterAdapter((PasterTabProvider) pagerAdapter);
    }

    /**
     * Clamps the selection to the new count. For example, selectedIndex 5 with 3 tabs becomes 2,
     * then setCurrentItem(2). With a count of 0 only the source is replaced.
     */
    public void bindPasterAdapter(PasterTabProvider source) {
        if (null == source) {
            return;
        }
        tabAdapter.source = source;
        int count = source.getCount();
        if (count > 0) {
            if (selectedIndex >= count) {
                selectedIndex = count - 1;
            }
            setCurrentItem(selectedIndex);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The tab adapter is also attached in init, so an indicator built in code gets it too.
        setAdapter(tabAdapter);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * A page swipe goes through selectTab so the strip follows the pager. The outer listener is
     * told afterwards.
     */
    @Override
    public void onPageSelected(int position) {
        selectTab(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    /**
     * Unlike selectTab, this runs even when the index is unchanged and rebinds every tab.
     */
    public void setCurrentItem(int item) {
        if (pager == null) {
            return;
        }
        selectedIndex = item;
        pager.setCurrentItem(selectedIndex);
        tabAdapter.notifyDataSetChanged();
        smoothScrollToPosition(selectedIndex);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Only stores the index. It takes effect on the next bindPasterAdapter or setCurrentItem.
     */
    public void setSelectItem(int mSelectItem) {
        this.selectedIndex = mSelectItem;
    }

    /**
     * Attaching the same pager again does nothing. Switching pagers first removes this listener
     * from the old one, so its events stop reaching the strip. A null pager just detaches, and the
     * sync then returns early.
     */
    public void setViewPager(ViewPager view) {
        if (pager == view) {
            return;
        }
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
        pager = view;
        if (view != null) {
            pager.addOnPageChangeListener(this);
        }
        syncWithPagerAdapter();
    }

    /**
     * The position is applied after syncing, so it overrides any clamped selection set during
     * binding.
     */
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    private class TabAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, Object> {

        PasterTabProvider source;

        public TabAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            // Shows no tabs until a provider is bound.
            return source == null ? 0 : source.getCount();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (source != null) {
                // The cast holds because onCreateViewHolder builds only TabView items.
                source.bindTab(position, (EmojiPannelIndicator.TabView) holder.itemView);
            }
            // Selected state is set on every bind, so the rebinds in selectTab and setCurrentItem
            // are what move the highlight.
            holder.itemView.setSelected(position == selectedIndex);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TabView view = new TabView(parent.getContext());
            view.setOnClickListener(tabClickListener);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }
    }

    public class TabView extends FrameLayout {

        public MicoImageView icon;

        public TabView(Context context) {
            super(context, null, R.attr.emojiTabPageIndicatorStyle);
            float density = ResourceUtils.getDensity();
            // Padding scales with density. At density 2.0 this gives 32 px horizontal and 12 px
            // vertical padding, plus a 48 px icon square.
            int padding_4 = (int) (4 * 4 * density);
            int padding_6 = (int) (6 * density);
            setPadding(padding_4, padding_6, padding_4, padding_6);
            int newSize = (int) (24 * density);
            icon = new MicoImageView(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // The height spec is passed for both dimensions, so the icon measures as a
                    // square sized by its height.
                    super.onMeasure(heightMeasureSpec,heightMeasureSpec);
                }
            };
            addView(icon, new LayoutParams(newSize, newSize, Gravity.CENTER));
        }
    }
}
