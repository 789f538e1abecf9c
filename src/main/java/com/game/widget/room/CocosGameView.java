/*
 * Android view for the Cocos2d-x OpenGL surface, tagged with the empty GameView marker interface;
 * both constructors only pass their arguments to the superclass.
 */
package com.game.widget.room;

import android.content.Context;
import android.util.AttributeSet;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

// Cocos游戏窗口
public class CocosGameView extends Cocos2dxGLSurfaceView implements GameView {
    public CocosGameView(Context context) {
        super(context);
    }

    public CocosGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
