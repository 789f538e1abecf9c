package com.telnono.gamelib.gl;

/**
 * Matrices shared by every sprite. The renderers set projection in onSurfaceChanged; model and mvp
 * are scratch space for one draw call on the GL thread.
 */
public class Matrices {
    public static final float[] projection = new float[16];
    static final float[] model = new float[16];
    static final float[] mvp = new float[16];
}
