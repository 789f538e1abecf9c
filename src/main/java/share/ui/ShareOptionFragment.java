/*
 * Shows a four-column grid of share targets and passes the platform of a tapped cell to the
 * registered OnShareListener. The items must be set before the view is created, because
 * onCreateView hands them to a new adapter at that moment. The click handler reads the listener
 * field only when a tap happens, so a listener set later still receives clicks. Each cell shows
 * target.level as its image resource and target.label as its text.
 */
package share.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareTarget;

import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

import java.util.List;

import lib.basement.R;

/**
 * <pre>
 * Desc: share option fragment
 * </pre>
 **/
public class ShareOptionFragment extends Fragment {

    private OnShareListener listener;
    private List<ShareTarget> items;

    private void initRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // The span count 4 lays the targets out in rows of four. Seven targets fill one row of
        // four and a second row of three.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(manager);
        ShareOptionAdapter adapter = new ShareOptionAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ShareTarget> items) {
        this.items = items;
    }

    private class ShareOptionAdapter extends BaseRecyclerAdapter<ShareOptionAdapter.ShareOptionViewHolder, ShareTarget> {
        public ShareOptionAdapter(Context context, List<ShareTarget> shareTargets) {
            super(context, shareTargets);
        }

        @Override
        public void onBindViewHolder(@NonNull ShareOptionViewHolder holder, int position) {
            // Each bind installs a new click listener that captures this position's platform. A
            // recycled holder therefore reports the target it currently shows, not the one it
            // showed before.
            final ShareTarget target = getItem(position);
            final SharePlatform platform = target.platform;

            holder.icon.setImageResource(target.level);
            holder.label.setText(target.label);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While no listener is set, taps do nothing.
                    if (listener != null) {
                        listener.onShare(platform);
                    }
                }
            });

        }

        @NonNull
        @Override
        public ShareOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing attachToRoot as false lets the RecyclerView attach the cell itself, while
            // parent still supplies its layout params.
            return new ShareOptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_option, parent, false));
        }

        class ShareOptionViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView label;

            public ShareOptionViewHolder(View itemView) {
                super(itemView);
                this.icon = itemView.findViewById(R.id.icon);
                this.label = itemView.findViewById(R.id.text);
            }
        }
    }

    /**
     * Callback that receives the SharePlatform of the tapped target.
     */
    public interface OnShareListener {
        void onShare(SharePlatform platform);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_option, container, false);

        initRecyclerView(view);
        return view;
    }
}
