/*
 * Gives the shared Ludo user layout its bottom-seat form: every constructor funnels into the
 * three-argument one, which hands the bottom layout resource to the base class's init after the
 * view is constructed.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.game.friends.android.R;

public class SingleBottomLudoUserLayout extends SingleLudoUserBaseLayout {

    public SingleBottomLudoUserLayout(Context context) {
        this(context, null);
    }

    public SingleBottomLudoUserLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleBottomLudoUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, R.layout.layout_single_bottom_ludo_game_user);
    }
}
