/*
 * Shows prize records in a RecyclerView that appears endless. The adapter reports
 * Integer.MAX_VALUE rows and wraps each position onto the real list, while scrollStep scrolls one
 * 30 dp row every 2.5 seconds and posts itself again. setData restarts that chain and detaching
 * stops it. All touches are swallowed, so the user can neither drag nor stop the list.
 */
package widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.model.StringPair;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;

/**
 * An endless, self-scrolling list of prize records ("user  prize"), which touches don't stop.
 */
public class StarActivityCarouselLayout extends FrameLayout {

    private final RecyclerView recyclerView;
    private final RecordAdapter adapter = new RecordAdapter();
    /**
     * Reposts itself each time, so only one chain should be running; setData removes it before
     * posting, and onDetachedFromWindow removes it.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // The scroll distance equals the row height, so each step moves the list by one
            // record.
            recyclerView.smoothScrollBy(0, ResourceUtils.dpToPxRounded(30));
            postDelayed(this, 2500);
        }
    };

    public StarActivityCarouselLayout(Context context) {
        this(context, null);
    }

    public StarActivityCarouselLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super keeps every touch from the RecyclerView.
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(scrollStep);
    }

    /** Scrolling starts shortly after non-empty data arrives. */
    public void setData(List<StringPair> records) {
        // Stops the old chain before a new one is posted, so repeated calls never run two at once.
        removeCallbacks(scrollStep);
        adapter.records.clear();
        if (records != null) {
            adapter.records.addAll(records);
        }
        adapter.notifyDataSetChanged();
        if (!adapter.records.isEmpty()) {
            postDelayed(scrollStep, 100);
        }
    }

    private static class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<StringPair> records = new ArrayList<>();

        @Override
        public int getItemCount() {
            // Zero for no records, so onBindViewHolder never takes a modulo by an empty list's
            // size.
            return records.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ResourceUtils.dpToPxRounded(30)));
            textView.setMaxLines(1);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Wraps the position: with 3 records, row 7 shows records[1].
            StringPair record = records.get(position % records.size());
            ((TextView) holder.itemView).setText(record.first + "  " + record.second);
        }
    }
}
