/*
 * A GLSurfaceView that draws a GameTable through a BaloRenderer once initRenderer has been called.
 */
package com.telnono.gamebaloot.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.telnono.gamebaloot.game.GameTable;
import com.telnono.gamebaloot.render.BaloRenderer;

public class BaloSurfaceView extends GLSurfaceView {

    private BaloRenderer renderer;

    public BaloSurfaceView(Context context) {
        super(context);
    }

    public BaloSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initRenderer(GameTable game) {
        // The ES 2.0 client version must be set before setRenderer, and setRenderer may be called
        // only once, so initRenderer runs once per view.
        setEGLContextClientVersion(2);
        renderer = new BaloRenderer(game);
        setRenderer(renderer);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
