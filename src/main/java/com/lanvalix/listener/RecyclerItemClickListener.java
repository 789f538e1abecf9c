/*
 * Splits clicks by where the view sits: a direct child of a RecyclerView goes to onItemClick with
 * its adapter position, and anything else goes to onViewClick. Both hooks do nothing by default.
 */
package com.lanvalix.listener;

import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener extends ActivityClickListener{

    public RecyclerItemClickListener(AppCompatActivity activity) {
        super(activity);
    }

    public RecyclerItemClickListener(AppCompatActivity activity, boolean isCheckFastLick) {
        super(activity,isCheckFastLick);
    }

    @Override
    final protected void onClick(View view, AppCompatActivity activity) {
        ViewParent parent = view.getParent();
        if(parent instanceof RecyclerView){
            final RecyclerView recyclerView = ((RecyclerView)parent);
            // Can be RecyclerView.NO_POSITION (-1) when the adapter position is unknown, so
            // onItemClick should range-check it.
            int itemPosition = recyclerView.getChildAdapterPosition(view);
            onItemClick(recyclerView,view,itemPosition,activity);

        } else {
            onViewClick(view,activity);
        }

    }

    protected void onViewClick(View view, AppCompatActivity activity) {

    }

    protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity activity) {

    }
}
