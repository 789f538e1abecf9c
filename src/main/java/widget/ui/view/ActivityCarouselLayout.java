/*
 * Shows invite exchange records as an endlessly scrolling vertical ticker that the user cannot
 * touch. setData copies the records into the adapter and starts a handler loop: each message calls
 * smoothScroll, which moves the list 30dp and posts the next message 2.5 seconds later. The
 * adapter reports a near-unbounded item count and wraps positions onto the records, so scrolling
 * never reaches an end. Detaching from the window drops the pending messages and ends the loop.
 */
package widget.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.model.activity.InviteExchangeRecord;
import com.game.widget.span.RemoteCircleImageDrawable;
import com.game.widget.span.RemoteImageDrawable;

import app.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;

/**
 * 邀请活动兑换记录轮播
 */
public class ActivityCarouselLayout extends FrameLayout {
    private RecyclerView recyclerView;
    private ScrollHandler mHandler;
    private MyAdapter mAdapter;

    public ActivityCarouselLayout(Context context) {
        this(context, null);
    }

    public ActivityCarouselLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view before the lookup so findViewById can find the
     * RecyclerView; LinearLayoutManager defaults to vertical, which matches the vertical scroll in
     * smoothScroll.
     */
    public ActivityCarouselLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_activity_carousel, this);
        recyclerView = findViewById(R.id.recyclerView);
        mHandler = new ScrollHandler(this);
        mAdapter = new MyAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super keeps touches from reaching the RecyclerView, so
        // the list moves only through the scroll loop.
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing all messages ends the scroll loop; it restarts only on a later setData call
        // that has records.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setData(List<InviteExchangeRecord> list) {
        mAdapter.setList(list);
        if (list != null && list.size() > 0) {
            // Clearing any queued message first keeps repeated setData calls from running two
            // loops at once. An empty or null list clears the adapter but leaves a loop that is
            // already running in place.
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0, 100);
        }
    }


    public void smoothScroll() {
        // Scrolls 30dp over 500ms, and the next step is posted 2500ms after this call, so each
        // cycle is one scroll followed by a pause of about two seconds.
        recyclerView.smoothScrollBy(0, ResourceUtils.dpToPxRounded(30), null, 500);
        mHandler.sendEmptyMessageDelayed(0, 2500);

    }

    private static class MyAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<InviteExchangeRecord> list = new ArrayList<>();

        public MyAdapter() {
        }

        @Override
        public int getItemCount() {
            // With any record present the count is Integer.MAX_VALUE, so the list appears endless;
            // with none it is zero and nothing is drawn.
            return list.size() > 0 ? Integer.MAX_VALUE : 0;
        }

        public void setList(List<InviteExchangeRecord> list) {
            // Copies into the adapter's own list rather than keeping the caller's, so later
            // changes to that list don't affect binding.
            this.list.clear();
            if (list != null) {
                this.list.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // Wraps the position onto the records: with 3 records, position 7 binds record 1.
            viewHolder.bindData(list.get(i % list.size()));
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_invite_activity_carousel, viewGroup, false);
            return new ViewHolder(view);
        }
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {
        private MicoTextView contentTv;
        private MicoTextView timeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.id_carousel_content_tv);
            timeTv = itemView.findViewById(R.id.id_time_tv);
        }

        public void bindData(InviteExchangeRecord inviteExchangeRecord) {
            // Elapsed milliseconds since the exchange, shifted by the record's correctingTime.
            long time = System.currentTimeMillis() + inviteExchangeRecord.correctingTime - inviteExchangeRecord.exchangeTime;
            String timeTvStr;
            // Under an hour shows rounded minutes: 150000ms gives 150s, which is 2.5 minutes and
            // rounds to 3. Under a day shows rounded hours: 5400000ms gives 90 minutes, which is
            // 1.5 hours and rounds to 2. Anything longer shows whole days truncated, so 90000000ms
            // shows 1.
            if (time < 60 * 60 * 1000) {
                timeTvStr = ResourceUtils.getStringFormatted(R.string.String_min_ago, "" + Math.round(((double) (time / 1000)) / 60d));
            } else if (time < 24 * 60 * 60 * 1000) {
                timeTvStr = ResourceUtils.getStringFormatted(R.string.String_hours_ago, "" + Math.round(((double) (time / 1000 / 60)) / 60d));
            } else {
                timeTvStr = ResourceUtils.getStringFormatted(R.string.String_day_ago, "" + time / 1000 / 60 / 60 / 24);
            }
            TextViewUtils.setText(timeTv, timeTvStr);
            // Names longer than 7 characters are cut to their first 7 plus an ellipsis.
            String newName = inviteExchangeRecord.name.length() > 7 ? (inviteExchangeRecord.name.substring(0, 7) + "...") : inviteExchangeRecord.name;
            SpannableString spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_invite_activity_carousel, newName, "" + inviteExchangeRecord.count));
            BitmapDrawable userAva = new RemoteCircleImageDrawable(ImageUrls.buildUrl(inviteExchangeRecord.avatar, GameImageSource.SMALL), contentTv, null, ResourceUtils.dpToPxRounded(14));
            userAva.setBounds(0, 0, ResourceUtils.dpToPxRounded(16), ResourceUtils.dpToPxRounded(16));
            CenterImageSpan span3 = new CenterImageSpan(userAva);
            // Each 4-character marker in the formatted string is covered by an image span: this
            // one by the round 16dp avatar, the next by the 16dp prize icon, and the last by the
            // 14dp wheel drawable.
            int avaStartIndex = spannableString.toString().indexOf("**##");
            spannableString.setSpan(span3, avaStartIndex, avaStartIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            BitmapDrawable prizeDrawable = new RemoteImageDrawable(ImageUrls.buildUrl(inviteExchangeRecord.prizeIcon, GameImageSource.SMALL), contentTv, null, ResourceUtils.dpToPxRounded(14));
            prizeDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16), ResourceUtils.dpToPxRounded(16));
            CenterImageSpan span = new CenterImageSpan(prizeDrawable);
            int prizeStartIndex = spannableString.toString().indexOf("#*#*");
            spannableString.setSpan(span, prizeStartIndex, prizeStartIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            Drawable wheed = ResourceUtils.getDrawable2(R.drawable.ic_wheel_12);
            wheed.setBounds(0, 0, ResourceUtils.dpToPxRounded(14), ResourceUtils.dpToPxRounded(14));
            CenterImageSpan span2 = new CenterImageSpan(wheed);
            int welStartIndex = spannableString.toString().indexOf("*#*#");
            spannableString.setSpan(span2, welStartIndex, welStartIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            contentTv.setText(spannableString);
        }
    }

    /**
     * 防止持有Context造成内存泄漏问题
     */
    private static class ScrollHandler extends Handler {
        /**
         * Held weakly so that queued scroll messages don't keep the layout alive once it is
         * discarded; a cleared reference simply ends the loop.
         */
        private WeakReference<ActivityCarouselLayout> layout;

        public ScrollHandler(ActivityCarouselLayout layout) {
            this.layout = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (layout.get() != null) {
                layout.get().smoothScroll();
            }
        }
    }
}
