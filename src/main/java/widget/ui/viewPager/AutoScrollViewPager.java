/*
 * A ViewPager that turns to the next page every three seconds and wraps from the last page back to
 * the first. A single runnable posted on the handler turns one page and does not repost itself.
 * The pager re-arms it through play() when scrolling becomes idle, when a touch ends and when it
 * is attached to a window. Drags, touch-downs and detaching cancel it. setAdapter switches
 * auto-play on.
 */
package widget.ui.viewPager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.CheckUtils;

public class AutoScrollViewPager extends ViewPager {
    /**
     * Delay between automatic page turns, in milliseconds.
     */
    private final long PLAY_TIME = 3000;
    private boolean autoPlay = false;

    public AutoScrollViewPager(Context context) {
        super(context);
        init();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Each automatic smooth scroll ends here, so this is what schedules the next turn.
                if (state == 0) { // 在状态0（空闲）中滚动结束
                    setCurrentItem(getCurrentItem(), false); // 无动画地重新定位到当前页
                    play(); // 开始自动翻滚
                } else if (state == 1) {
                    cancel(); // 暂停自动翻滚
                }
            }
        });
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getActionMasked();
                if (MotionEvent.ACTION_DOWN == action || MotionEvent.ACTION_POINTER_DOWN == action) {
                    cancel();
                } else if (MotionEvent.ACTION_UP == action || MotionEvent.ACTION_CANCEL == action) {
                    play();
                }
                // Returning false lets ViewPager still receive the touch and handle swiping.
                return false;
            }
        });

    }


    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            play();

        }
    };

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (CheckUtils.isNotNull(getAdapter())) {
                int index = getCurrentItem();
                index++;

                // 到达最后一页后回到第一页
                if (index < getAdapter().getCount()) {
                    setCurrentItem(index);
                } else {
                    setCurrentItem(0);
                }
            }
        }
    };

    public void cancel() {
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    public void play() {
        // Clearing first keeps at most one pending turn, so repeated calls restart the delay
        // instead of stacking.
        cancel();
        if (autoPlay) {
            handler.postDelayed(runnable, PLAY_TIME);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // This overrides earlier setAutoPlay(false) calls, so disabling must happen after setting
        // the adapter.
        autoPlay = true;
        play();
    }

    public AutoScrollViewPager setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

}
