package org.cocos2dx.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for the Cocos2d-x engine's game surface (org.cocos2dx.lib.Cocos2dxGLSurfaceView). The
 * engine's renderer is not run here, so this is a plain surface that takes the game's place in
 * the layout.
 */
public class Cocos2dxGLSurfaceView extends SurfaceView {
    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
