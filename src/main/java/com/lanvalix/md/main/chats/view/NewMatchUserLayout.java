/*
 * A horizontal list of liked users that stays at zero height until it first gets data, then grows
 * to full height over 200 ms. After the growth ends and the view has been attached to a window at
 * least twice, the list is filled once with a layout animation. Later data goes straight to the
 * adapter without animation, and an empty list swaps in a clickable empty view. Touches inside
 * keep parents from intercepting, and item spacing is mirrored for right-to-left layouts.
 */
package com.lanvalix.md.main.chats.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CheckUtils;
import com.game.friends.android.R;
import com.lanvalix.chat.util.DimenConstants;
import com.lanvalix.data.model.LikedUserInfo;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.main.chats.adapter.MDConvNewMatchUserAdapter;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.List;

import widget.md.view.swiperefresh.FastRecyclerView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class NewMatchUserLayout extends LinearLayout {

    private FastRecyclerView recommendList;

    private MDConvNewMatchUserAdapter adapter;

    private View emptyView;
    private ImageView emptyImage;
    private RecyclerView recyclerView;
    private OnClickListener emptyClickListener;
    /**
     * The list is held as passed, not copied, so tryStartAnimation can fill the adapter later.
     */
    private List<LikedUserInfo> userList;
    /**
     * Once true, onMeasure stops forcing height 0. Any setNewMatchEmptyView call sets it, even one
     * with an empty list.
     */
    private boolean hasShown = false;
    /**
     * Counts attachments only until the list animation starts.
     */
    private int attachCount = 0;
    private boolean animationEnded = false;
    private boolean animationStarted = false;

    public NewMatchUserLayout(Context context) {
        super(context);
    }

    public NewMatchUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewMatchUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void tryStartAnimation(){
        /**
         * 只有在数据已设置、控件已附加到window至少两次、
         * 展开动画已结束且列表动画尚未执行过时才执行列表动画.
         * */
        if (CheckUtils.isNotNull(adapter)&&CheckUtils.isNotEmptyCollection(userList) && attachCount >= 2&&animationEnded&&!animationStarted) {
            // Set first so the layout animation and the data fill happen only once, even when
            // later attaches or animation ends call this again.
            animationStarted = true;
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.new_match_layout_animation_layout);
            recommendList.setLayoutAnimation(controller);
            adapter.updateDatas(userList);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // The superclass result is discarded, so the view always reports that it can scroll
        // horizontally in both directions.
        super.canScrollHorizontally(direction);
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sent on every touch event, so parents do not take over gestures that start inside this
        // view.
        requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    protected boolean hasData() {
        return CheckUtils.isNotNull(adapter) && adapter.getItemCount() > 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!animationStarted) {
            attachCount++;
        }
        tryStartAnimation();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        emptyView = findViewById(R.id.id_new_match_empty_view);
        emptyImage = (ImageView) findViewById(R.id.id_new_match_empty_iv);
        recommendList = (FastRecyclerView) findViewById(R.id.id_recommend_rv);
        recommendList.createLinearLayoutManagerOfOrientation(HORIZONTAL);
        recommendList.addItemDecoration(new ItemSpacingDecoration(getContext()));
        // Reapplies a listener that was set before inflation finished, since emptyView could not
        // be reached then.
        ViewUtil.setOnClickListener(emptyView, emptyClickListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before any data is shown, the height spec is replaced with exactly 0, so the view stays
        // collapsed while its width is still measured.
        if (hasData() || hasShown) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        }
    }

    public void setEmptyViewOnClickListener(View.OnClickListener clickListener) {
        this.emptyClickListener = clickListener;
        ViewUtil.setOnClickListener(emptyView, clickListener);
    }

    //根据数据显示列表或空视图,第一次有数据时展开控件高度
    public void setNewMatchEmptyView(List<LikedUserInfo> userList) {
        if (CheckUtils.isNotEmptyCollection(userList)) {
            // With more than ten users, one extra entry built from null is appended to the
            // caller's own list, so 11 users become 12 items.
            if (userList.size() > 10) {
                userList.add(new LikedUserInfo(null));
            }
            this.userList = userList;
            ViewVisibleUtils.setVisibleInVisible(recommendList, true);
            ViewVisibleUtils.setVisibleGone(emptyView, false);
            if (!hasShown) {
                hasShown = true;
                // hasShown is already true here, so onMeasure stops collapsing. If the last
                // measured height is 0, the target height comes from ViewUtil.getMeasuredHeight
                // instead.
                int oldHeight = getMeasuredHeight();
                ValueAnimator animator = ValueAnimator.ofInt(
                        0,
                        oldHeight == 0 ? ViewUtil.getMeasuredHeight(this) : oldHeight);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        ViewGroup.LayoutParams lp = getLayoutParams();
                        // Each frame writes the height into the layout params, so the target
                        // height stays in the params after the animation.
                        lp.height = value;
                        requestLayout();
                        if (CheckUtils.isNotNull(recyclerView)) {
                            recyclerView.invalidate();
                        }
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animationEnded = true;
                        // The list animation can still be waiting here, for the second attachment
                        // to a window.
                        tryStartAnimation();
                    }
                });

                animator.setDuration(200);
                animator.start();
            } else {
                recommendList.setLayoutAnimation(null);
                if (CheckUtils.isNotNull(adapter)) {
                    adapter.updateDatas(userList);
                }
            }
        } else {
            ViewVisibleUtils.setVisibleInVisible(recommendList, false);
            ViewVisibleUtils.setVisibleGone(emptyView, true);
        }

        // This is also reached for an empty list. A first call with no users therefore makes the
        // next non-empty call skip the growth and fill the adapter directly.
        hasShown = true;
    }

    private static class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

        final boolean rtl;

        ItemSpacingDecoration(Context context) {
            super();

            rtl = ActivityUiUtils.isRtl(context);
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Example with three items: position 0 gets margin6Dp left and margin16Dp right,
            // position 1 gets margin16Dp on both sides, and position 2 gets margin16Dp left and
            // margin6Dp right. A single item only matches the first branch. A view without an
            // adapter position (-1) falls to the middle case.
            int position = parent.getChildAdapterPosition(view);

            int leftInterval, rightInterval;
            if (position == 0) {
                leftInterval = DimenConstants.margin6Dp;
                rightInterval = DimenConstants.margin16Dp;
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                leftInterval = DimenConstants.margin16Dp;
                rightInterval = DimenConstants.margin6Dp;
            } else {
                leftInterval = rightInterval = DimenConstants.margin16Dp;
            }

            // The direction is read once, from the context, when the decoration is created.
            if (rtl) {
                int temp = leftInterval;
                leftInterval = rightInterval;
                rightInterval = temp;
            }

            outRect.set(leftInterval, 0, rightInterval, 0);
        }
    }
}
