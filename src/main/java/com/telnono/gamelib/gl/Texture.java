package com.telnono.gamelib.gl;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

/**
 * A drawable resource uploaded as a GL texture. Create it on the GL thread, after the context
 * exists.
 */
public class Texture {
    private final int id;

    public Texture(Resources resources, int resId) {
        id = GlUtil.loadTexture(BitmapFactory.decodeResource(resources, resId));
    }

    public int getId() {
        return id;
    }
}
