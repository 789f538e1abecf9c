/*
 * Lists head images as UserHeadInfoBean rows and keeps one selected through each bean's isSelect
 * flag. The constructor seeds the selection, and selectHead moves it by clearing the old bean,
 * marking the new one, and passing both to updateData.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.util.CheckUtils;
import com.game.friends.android.R;
import com.game.model.UserHeadInfoBean;
import com.game.ui.viewholder.UserHeadInfoViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class UserHeadInfoAdapter extends BaseRecyclerAdapter<UserHeadInfoViewHolder, UserHeadInfoBean>  {

    private RecyclerItemClickListener callback;
    public UserHeadInfoBean selectedHead;

    /**
     * The seeded bean is stored without touching its isSelect flag. The first selectHead call then
     * clears whatever flag that bean has.
     */
    public UserHeadInfoAdapter(Context context,UserHeadInfoBean selectedBean) {
        super(context);
        this.selectedHead = selectedBean;
    }

    @Override
    public UserHeadInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserHeadInfoViewHolder(inflateLayout(R.layout.item_user_head_view, parent));
    }

    @Override
    public void onBindViewHolder(UserHeadInfoViewHolder holder, int position) {
        holder.bindData(getItem(position), callback);
    }

    public void setCallback(RecyclerItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * Clearing runs before setting, so reselecting the current bean leaves isSelect true.
     * selectedBean must be non-null, because its field is written.
     */
    public void selectHead(UserHeadInfoBean selectedBean){
        if (CheckUtils.isNotNull(selectedHead)) {
            selectedHead.isSelect = false;
            updateData(this.selectedHead);
        }
        selectedBean.isSelect = true;
        selectedHead = selectedBean;
        updateData(this.selectedHead);
    }

}
