package com.telnono.gamelib.gl;

import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A textured quad drawn centred on its position, in the pixel space that Matrices.projection maps.
 * init compiles the shared program once per GL context; draw calls go between begin and end.
 */
public class Sprite {
    private static final String VERTEX_SHADER =
            "uniform mat4 uMvp;attribute vec2 aPos;attribute vec2 aUv;varying vec2 vUv;"
            + "void main(){vUv=aUv;gl_Position=uMvp*vec4(aPos,0.0,1.0);}";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;uniform sampler2D uTex;uniform float uAlpha;varying vec2 vUv;"
            + "void main(){vec4 c=texture2D(uTex,vUv);gl_FragColor=vec4(c.rgb,c.a*uAlpha);}";
    private static final FloatBuffer QUAD = floats(-0.5f, -0.5f, 0.5f, -0.5f, -0.5f, 0.5f, 0.5f, 0.5f);

    private static int program;
    private static int mvpHandle;
    private static int posHandle;
    private static int uvHandle;
    private static int alphaHandle;

    private final FloatBuffer uv = floats(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f);
    private int textureId;
    private int textureWidth;
    private int textureHeight;
    private float x;
    private float y;
    private float width;
    private float height;
    private float rotation;
    private float alpha = 1f;

    public static void init() {
        program = GlUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        mvpHandle = GLES20.glGetUniformLocation(program, "uMvp");
        alphaHandle = GLES20.glGetUniformLocation(program, "uAlpha");
        posHandle = GLES20.glGetAttribLocation(program, "aPos");
        uvHandle = GLES20.glGetAttribLocation(program, "aUv");
    }

    public static void begin() {
        GLES20.glUseProgram(program);
        GLES20.glEnableVertexAttribArray(posHandle);
        GLES20.glEnableVertexAttribArray(uvHandle);
        GLES20.glVertexAttribPointer(posHandle, 2, GLES20.GL_FLOAT, false, 0, QUAD);
    }

    public static void end() {
        GLES20.glDisableVertexAttribArray(posHandle);
        GLES20.glDisableVertexAttribArray(uvHandle);
    }

    private static FloatBuffer floats(float... values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /**
     * The texture's pixel size is also the sprite's size until setSize or reset changes it.
     */
    public void setTexture(int textureId, int width, int height) {
        this.textureId = textureId;
        this.textureWidth = width;
        this.textureHeight = height;
        this.width = width;
        this.height = height;
    }

    /**
     * The part of the texture drawn, in the pixel size given to setTexture. The bitmap's top row is
     * drawn at the top of the quad.
     */
    public void setSourceRect(Rect rect) {
        float w = textureWidth == 0 ? 1 : textureWidth;
        float h = textureHeight == 0 ? 1 : textureHeight;
        uv.put(new float[]{rect.left / w, rect.bottom / h, rect.right / w, rect.bottom / h,
                rect.left / w, rect.top / h, rect.right / w, rect.top / h}).position(0);
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Degrees, counter-clockwise.
     */
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * Back to the texture's size, no rotation and full opacity; the position stays.
     */
    public void reset() {
        width = textureWidth;
        height = textureHeight;
        rotation = 0;
        alpha = 1f;
    }

    public void draw() {
        drawTexture(textureId);
    }

    /**
     * Draws another texture with this sprite's place, size, rotation and alpha.
     */
    protected void drawTexture(int texture) {
        Matrix.setIdentityM(Matrices.model, 0);
        Matrix.translateM(Matrices.model, 0, x, y, 0);
        Matrix.rotateM(Matrices.model, 0, rotation, 0, 0, 1);
        Matrix.scaleM(Matrices.model, 0, width, height, 1);
        Matrix.multiplyMM(Matrices.mvp, 0, Matrices.projection, 0, Matrices.model, 0);
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, Matrices.mvp, 0);
        GLES20.glUniform1f(alphaHandle, alpha);
        GLES20.glVertexAttribPointer(uvHandle, 2, GLES20.GL_FLOAT, false, 0, uv);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
