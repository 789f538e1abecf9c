/*
 * Draws the game table with OpenGL ES 2.0 in three sprite passes per frame and sets up the GL
 * state around them. Surface creation initialises the Sprite, AlphaSprite and OverlaySprite
 * programs and then the GameTable. A size change resets the viewport and projection to the
 * ScreenLayout size and calls the table's release.
 */
package com.telnono.gamebaloot.render;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.telnono.gamebaloot.game.GameTable;
import com.telnono.gamebaloot.msg.BaloLog;
import com.telnono.gamebaloot.ui.ScreenLayout;
import com.telnono.gamelib.gl.AlphaSprite;
import com.telnono.gamelib.gl.Matrices;
import com.telnono.gamelib.gl.OverlaySprite;
import com.telnono.gamelib.gl.Sprite;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class BaloRenderer implements GLSurfaceView.Renderer {

    private GameTable game;

    public BaloRenderer(GameTable game) {
        this.game = game;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The pass order sets the stacking: the table first, the played cards over it, and the
        // hand last, on top.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_BLEND);
        Sprite.begin();
        game.redraw();
        Sprite.end();

        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        AlphaSprite.begin();
        game.drawPlayedCards();
        AlphaSprite.end();

        OverlaySprite.begin();
        game.drawHand();
        OverlaySprite.end();

        GLES20.glDisable(GLES20.GL_BLEND);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        BaloLog.logDebug("BaloRender onSurfaceChanged ~~~~~~~~~~~~~~~~~~~~~");
        // Uses ScreenLayout's size, not the width and height arguments, for both the viewport and
        // the projection.
        GLES20.glViewport(0, 0, (int)ScreenLayout.getScreenWidth(), (int)ScreenLayout.getScreenHeight());
        // Maps x from 0 to the screen width, and y from 0 at the bottom to the screen height at
        // the top, with depth from 0 to 1.
        Matrix.orthoM(Matrices.projection, 0, 0, ScreenLayout.getScreenWidth(), 0, ScreenLayout.getScreenHeight(), 0, 1);
        game.release();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Runs on the GL thread once a context exists; the three sprite kinds are set up before
        // game.init prepares the table.
        BaloLog.logDebug("BaloRender onSurfaceCreated ~~~~~~~~~~~~~~~~~~~~~");
        // 纹理单元的对象需要在gl环境配置好之后再创建
        Sprite.init();
        AlphaSprite.init();
        OverlaySprite.init();
        // prepare the game
        game.init();

        // Set the background clear color to black.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // Disable depth testing and face culling.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
    }
}
