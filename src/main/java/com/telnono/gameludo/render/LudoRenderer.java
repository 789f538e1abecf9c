/*
 * Renderer for a GLSurfaceView that forwards touches to a LudoState and drives its drawing.
 * onSurfaceCreated sets up the GL helpers, sprite batching and the board. onSurfaceChanged sets
 * the viewport and an orthographic projection from LudoMap's view size, then calls the state's
 * onStop. onDrawFrame clears the screen and draws the board and then the frame inside one sprite
 * batch, with blending enabled only for that batch.
 */
package com.telnono.gameludo.render;

import static android.opengl.GLES20.GL_BLEND;
import static android.opengl.GLES20.GL_COLOR_BUFFER_BIT;
import static android.opengl.GLES20.GL_CULL_FACE;
import static android.opengl.GLES20.GL_DEPTH_TEST;
import static android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA;
import static android.opengl.GLES20.GL_SRC_ALPHA;
import static android.opengl.GLES20.glBlendFunc;
import static android.opengl.GLES20.glClear;
import static android.opengl.GLES20.glClearColor;
import static android.opengl.GLES20.glDisable;
import static android.opengl.GLES20.glEnable;
import static android.opengl.GLES20.glViewport;
import static android.opengl.Matrix.orthoM;

import android.opengl.GLSurfaceView.Renderer;
import android.view.MotionEvent;

import com.telnono.gamelib.gl.GlUtil;
import com.telnono.gamelib.gl.Matrices;
import com.telnono.gamelib.gl.Sprite;
import com.telnono.gameludo.board.LudoMap;
import com.telnono.gameludo.log.LudoLogger;
import com.telnono.gameludo.movement.LudoState;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class LudoRenderer implements Renderer {

    private LudoState game;

    public LudoRenderer(LudoState game) {
        LudoLogger.logLudo("LudoSurfaceRender init");
        this.game = game;
    }

    /**
     * Passes every touch event straight to the game state without filtering.
     */
    public void onTouch(MotionEvent ev) {
        game.processTouch(ev);
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        LudoState g = game;

        glClear(GL_COLOR_BUFFER_BIT);
        glEnable(GL_BLEND);// 开启混合模式
        Sprite.begin();// 开始批量绘
        g.redrawBoard();
        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);// 设置混合因子
        g.drawFrame();
        Sprite.end();// 结束批量绘图
        glDisable(GL_BLEND);// 结束混合模式
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        LudoLogger.logLudo("LudoSurfaceRender onSurfaceChanged");

        // Uses LudoMap's view size rather than the width and height passed in, so the reported
        // surface size does not affect the viewport.
        glViewport(0, 0, (int) LudoMap.viewWidth, (int) LudoMap.viewHeight);

        // set orthographic projection
        // bottom-left limited as (0,0), top-right as (viewWidth, viewHeight)
        orthoM(Matrices.projection, 0, 0, LudoMap.viewWidth, 0, LudoMap.viewHeight, 0, 1);
        
        // Called on every surface change, including the first one after the surface is created.
        game.onStop();
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        LudoLogger.logLudo("LudoSurfaceRender onSurfaceCreated");

        // GlUtil and Sprite are initialised before game.initBoard, and this sequence repeats
        // whenever a new surface and GL context are created.
        GlUtil.init();
        Sprite.init();
        game.initBoard();

        // Opaque black clear color; with depth testing and face culling off, sprites are drawn in
        // call order whatever their depth or winding.
        glClearColor(0, 0, 0, 1);
        glDisable(GL_DEPTH_TEST);
        glDisable(GL_CULL_FACE);

    }
}
