/*
 * Checks that a second setAdapter call on an ExtendRecyclerView, after its vertical layout manager
 * is made, takes over. The list then reports the second adapter's count, and the first adapter has
 * no registered observers left. Rows is a minimal adapter whose only behaviour is a fixed item
 * count.
 */
package widget.md.view.swiperefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtendRecyclerViewTest {

    /** A list given a second adapter shows it, and the first one no longer feeds the list. */
    @Test
    public void aSecondAdapterReplacesTheFirst() {
        ExtendRecyclerView list = new ExtendRecyclerView(RuntimeEnvironment.getApplication());
        list.createVerticalLayoutManager();
        Rows first = new Rows(3);
        list.setAdapter(first);
        list.setAdapter(new Rows(1));

        // Three rows from the first adapter against one from the second tell the two apart.
        assertEquals(1, list.getAdapter().getItemCount());
        // RecyclerView registers an observer on the adapter it is given and removes it when the
        // adapter is replaced.
        assertFalse(first.hasObservers());
    }

    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
