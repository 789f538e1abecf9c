/*
 * Gives the shared Ludo user layout its top-seat form: every constructor ends in the
 * three-argument one, which passes the top layout resource to the base class's init once the view
 * itself exists.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.game.friends.android.R;

public class SingleTopLudoUserLayout extends SingleLudoUserBaseLayout {

    public SingleTopLudoUserLayout(Context context) {
        this(context, null);
    }

    public SingleTopLudoUserLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleTopLudoUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, R.layout.layout_single_top_ludo_game_user);
    }

}
