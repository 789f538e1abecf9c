/*
 * Grid of share targets, three per row; tapping one shares to that platform. Nothing is built at
 * construction, so the host must call initView. The first call creates the recycler, and every
 * call fetches the current share targets and installs a fresh adapter over them. Each bound row
 * shows its target's icon and label and gets its own click listener, which passes the row's
 * platform to GameShareLauncher.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareTarget;

import com.game.friends.android.R;
import com.game.sys.share.ShareLauncher;
import com.game.sys.share.GameShareLauncher;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

import app.util.CheckUtils;

import java.util.List;

public class ShareCommonLayout extends FrameLayout {
    /**
     * Null until the first initView call.
     */
    private RecyclerView recyclerView;
    /**
     * Replaced on each initView call with the list the adapter displays.
     */
    private List<ShareTarget> shareOptions;

    public ShareCommonLayout(Context context) {
        super(context);
    }

    public ShareCommonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareCommonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShareCommonLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initView(){
        if (CheckUtils.isNull(recyclerView)){
            // Inflating with attachToRoot false and then calling addView adds the recycler exactly
            // once, and the null check keeps repeat calls from adding another one.
            recyclerView = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.layout_common_recyclerview, this, false);
            addView(recyclerView);

            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        }

        // Targets are fetched again on every call, so a repeat call reflects any change in what
        // ShareLauncher returns.
        shareOptions = ShareLauncher.getAppShareTargets();
        ShareOptionAdapter shareOptionAdapter = new ShareOptionAdapter(getContext(), shareOptions);
        recyclerView.setAdapter(shareOptionAdapter);
    }

    private class ShareOptionAdapter extends BaseRecyclerAdapter<ShareOptionAdapter.ViewHolder, ShareTarget>{

        public ShareOptionAdapter(Context context, List<ShareTarget> list) {
            super(context, list);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_option, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final ShareTarget shareTarget = getItem(position);
            SharePlatform sharePlatform = shareTarget.platform;
            // The level field is used as the icon's drawable resource id.
            holder.icon.setImageResource(shareTarget.level);
            holder.text.setText(shareTarget.label);
            // The item's context is cast to AppCompatActivity, so this adapter only works when the
            // layout is hosted in one; any other context throws ClassCastException.
            View.OnClickListener listener = new RecyclerItemClickListener((AppCompatActivity) (holder.itemView.getContext())) {
                @Override
                protected void onItemClick(RecyclerView parent, View itemView, int position, AppCompatActivity activity) {
                    // The listener captures this row's platform, so each bind gives a recycled
                    // holder a new listener instead of reusing the old one.
                    GameShareLauncher.shareToPlatform(activity, sharePlatform);
                }
            }
            ;
            holder.itemView.setOnClickListener(listener);
        }

        class ViewHolder  extends RecyclerView.ViewHolder{
            ImageView icon;
            TextView text;

            /**
             * Child views are found by the ids icon and text; if either id is missing, the field
             * stays null and binding that row throws.
             */
            public ViewHolder(View itemView){
                super(itemView);
                icon = itemView.findViewById(R.id.icon);
                text = itemView.findViewById(R.id.text);

            }
        }

    }

}
