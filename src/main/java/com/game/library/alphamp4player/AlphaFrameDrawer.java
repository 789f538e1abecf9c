/*
 * Turns a video frame, sampled from an external OES texture, into one transparent image drawn over
 * the whole view. The constructor fills the vertex buffer. setup compiles and links the shaders
 * and must run on a thread with a current GL context. After that, draw is called once per frame
 * with the texture the video is decoded into.
 */
package com.game.library.alphamp4player;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a video frame whose left half holds the colour and right half the alpha (as grey) onto a
 * full-view quad, so the transparent parts of the gift show what is behind.
 */
class AlphaFrameDrawer {

    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n" +
            "attribute vec2 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "  gl_Position = aPosition;\n" +
            "  vTextureCoord = aTextureCoord;\n" +
            "}\n";

    /**
     * Each output pixel reads colour at half its x and alpha at half its x plus 0.5; for x = 0.3,
     * colour comes from 0.15 and alpha from 0.65. The colour is multiplied by alpha, giving
     * premultiplied output.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "  vec4 color = texture2D(sTexture, vec2(vTextureCoord.x * 0.5, vTextureCoord.y));\n" +
            "  float alpha = texture2D(sTexture, vec2(vTextureCoord.x * 0.5 + 0.5, vTextureCoord.y)).r;\n" +
            "  gl_FragColor = vec4(color.rgb * alpha, alpha);\n" +
            "}\n";

    // x, y, u, v for a triangle strip covering the view
    private static final float[] QUAD = {
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f,
    };

    /**
     * A direct buffer in native byte order, which glVertexAttribPointer needs for client-side
     * vertex data.
     */
    private final FloatBuffer quad;
    private int program;
    private int positionHandle;
    private int textureCoordHandle;

    AlphaFrameDrawer() {
        // Four bytes per float, so the 16 values take 64 bytes.
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
    }

    /**
     * Attribute locations are looked up once here and reused by every draw.
     */
    void setup() {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        textureCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
    }

    void draw(int textureId) {
        // Clears to fully transparent so any pixel the video leaves at zero alpha shows the views
        // behind.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        quad.position(0);
        // The stride of 16 bytes is four floats per vertex; x and y start at float 0.
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Moving the buffer to float 2 makes the u and v of each vertex the texture coordinates.
        quad.position(2);
        GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        // Four vertices as a strip form two triangles covering the view.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
