/*
 * Shows a tree of TopShowClassificationInfo nodes as a flat list in cacheDatas, where a node's
 * children sit right after it and itemLevel gives their depth. expandChildren splices a node's
 * children in after it and marks the first child selected. collapseChildren removes the run of
 * deeper rows that follows a node. Both methods take index as the current position of info in
 * cacheDatas and send exact insert, remove and change notifications.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowClassificationInfo;
import com.game.ui.viewholder.TopShowClassificationViewHolder;
import com.game.util.log.TopShowLog;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class TopShowClassificationAdapter extends BaseRecyclerAdapter<TopShowClassificationViewHolder, TopShowClassificationInfo> {
    private RecyclerItemClickListener callback;

    public TopShowClassificationAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(TopShowClassificationViewHolder holder, int position) {
        holder.bindInfo(getItem(position), callback);
    }

    @Override
    public TopShowClassificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopShowClassificationViewHolder(inflateLayout(R.layout.item_top_show_classification, parent));
    }

    public TopShowClassificationInfo expandChildren(final TopShowClassificationInfo info, int index){
        TopShowClassificationInfo defaultCurrent = null;
        // A node without children is left as it is, and null is returned.
        if(info.child!=null&&info.child.size()>0){
            defaultCurrent = info.child.get(0);
            info.child.get(0).isSelected = true;
            TopShowLog.logDebug(info.child.get(0).code+" "+info.child.get(0).isSelected);

            // Only direct children are inserted; their own children stay hidden until each of them
            // is expanded in turn.
            cacheDatas.addAll(index+1,info.child);
            // itemState 1 marks the node as expanded; collapseChildren sets it back to 0.
            info.itemState = 1;
            notifyItemRangeInserted(index+1,info.child.size());
            notifyItemChanged(index);
        }
        return defaultCurrent;
    }

    private void resetChildState(final TopShowClassificationInfo convertInfo){
        // Walks the whole subtree, not only the visible rows, so every descendant ends with
        // itemState 0.
        if(convertInfo.child!=null){
            for(TopShowClassificationInfo child:convertInfo.child){
                child.itemState = 0;
                this.resetChildState(child);
            }
        }
    }

    public boolean collapseChildren(final TopShowClassificationInfo info, int index){
        boolean collapseChild = false;
        if(info.child!=null&&info.child.size()>0){
            // Defaults to the last row, so when a node's descendants run to the end of the list,
            // everything after the node is removed.
            int endIndex = cacheDatas.size()-1;
            if(cacheDatas.size()>index+1){
                // Descendants are the rows deeper than the node, and the scan stops at the first
                // row at the same or a shallower level. With rows A(0), a1(1), a2(1), B(0) and
                // index 0, the scan stops at B, so endIndex is 2 and two rows are removed.
                for(int i=index+1;i<cacheDatas.size();i++){
                    if(cacheDatas.get(i).itemLevel<=cacheDatas.get(index).itemLevel){
                        endIndex = i-1;
                        break;
                    }
                }
                this.resetChildState(cacheDatas.get(index));
                // Returns false when no deeper row follows the node, even though the child states
                // have already been reset.
                if(endIndex>index){
                    cacheDatas.subList(index+1,endIndex+1).clear();
                    info.itemState = 0;
                    // The count is endIndex minus index, which is the number of rows in the
                    // cleared range.
                    notifyItemRangeRemoved(index+1,endIndex-index);
                    notifyItemChanged(index);
                    collapseChild = true;
                }
            }
        }
        return collapseChild;
    }

    public void setCallback(RecyclerItemClickListener callback) {
        this.callback = callback;
    }
}
