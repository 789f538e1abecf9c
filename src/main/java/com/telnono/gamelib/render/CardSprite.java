package com.telnono.gamelib.render;

import com.telnono.gamelib.gl.AlphaSprite;

/**
 * A played card: the card face, with a star over it when it is ready (a trump) and the max mark
 * when it is flipped (the trick's current winner).
 */
public class CardSprite extends AlphaSprite {
    private int starTexture;
    private int maxTexture;
    private boolean ready;
    private boolean flipped;

    public void setStarTexture(int textureId) {
        starTexture = textureId;
    }

    public void setMaxTexture(int textureId) {
        maxTexture = textureId;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    @Override
    public void draw() {
        super.draw();
        if (ready) {
            drawTexture(starTexture);
        }
        if (flipped) {
            drawTexture(maxTexture);
        }
    }
}
