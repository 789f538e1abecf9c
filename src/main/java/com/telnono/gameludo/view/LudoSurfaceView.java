/*
 * OpenGL ES 2.0 surface that hosts a LudoRenderer built from a LudoState and passes touch input to
 * it on the GL thread. Call initRenderer once before the view renders, because GLSurfaceView needs
 * the client version set before setRenderer.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.telnono.gameludo.log.LudoLogger;
import com.telnono.gameludo.movement.LudoState;
import com.telnono.gameludo.render.LudoRenderer;

public class LudoSurfaceView extends GLSurfaceView {

    private LudoRenderer renderer;

    public LudoSurfaceView(Context context) {
        super(context);
    }

    public LudoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initRenderer(LudoState state){
        LudoLogger.logLudo("LudoSurfaceView initRender");
        setEGLContextClientVersion(2);
        renderer = new LudoRenderer(state);
        setRenderer(renderer);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(renderer != null){
            // The copy is needed because the framework may recycle the original event after
            // dispatch, while the runnable runs later on the renderer thread.
            final MotionEvent copy = MotionEvent.obtain(event);
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.onTouch(copy);
                }
            });
        }
        // Every touch is consumed, even before a renderer exists.
        return true;
    }


}
