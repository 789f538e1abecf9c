/*
 * Lists head frames and keeps one of them marked as equipped. selectFrame clears the equipment
 * flag on the previous frame, sets it on the new one, and passes both to updateData. Rows receive
 * the listener set through setCallback.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.util.CheckUtils;
import com.game.friends.android.R;
import com.game.model.goods.HeadFrameSelection;
import com.game.ui.viewholder.HeadframeViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class HeadframeAdapter extends BaseRecyclerAdapter<HeadframeViewHolder, HeadFrameSelection>  {

    private RecyclerItemClickListener callback;
    /**
     * Public and initially null, so outside code can read or replace the current selection. The
     * first selectFrame call has no old frame to clear.
     */
    public HeadFrameSelection selectedFrame;

    public HeadframeAdapter(Context context) {
        super(context);
    }

    @Override
    public HeadframeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeadframeViewHolder(inflateLayout(R.layout.item_headframe, parent));
    }

    @Override
    public void onBindViewHolder(HeadframeViewHolder holder, int position) {
        holder.bindHeadframe(getItem(position), callback);
    }

    public void setCallback(RecyclerItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * Clearing runs before setting, so passing the frame that is already equipped leaves it
     * equipped. Both the new selection and its getHeadFrame() must be non-null, because both are
     * dereferenced.
     */
    public void selectFrame(HeadFrameSelection newSelection) {
        if(CheckUtils.isNotNull(selectedFrame)){
            selectedFrame.getHeadFrame().setEquipment(false);
            updateData(selectedFrame);
        }
        newSelection.getHeadFrame().setEquipment(true);
        selectedFrame = newSelection;
        updateData(selectedFrame);
    }
}
