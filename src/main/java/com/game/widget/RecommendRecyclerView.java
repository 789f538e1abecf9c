/*
 * RecyclerView subclass whose three constructors each call an empty init, so it behaves like a
 * plain RecyclerView that RecommendGameLayout binds by type.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecommendRecyclerView extends RecyclerView {

    public RecommendRecyclerView(Context context) {
        super(context);
        init();
    }

    public RecommendRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecommendRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Empty, so construction adds nothing to RecyclerView's own setup.
     */
    private void init(){
    }
}
