package com.telnono.gamelib.view;

import com.telnono.gamelib.gl.OverlaySprite;

/**
 * A card of the local hand, drawn in the overlay pass: the face, greyed by the mask while selected
 * (not playable), with a star when highlighted (a trump) and the light while moving (picked to
 * play). The apply methods keep the seat state that a game shows with
 * the card; a hidden bridge draws nothing.
 */
public class BaseViewBridge extends OverlaySprite {
    private int maskTexture;
    private int starTexture;
    private int lightTexture;
    private boolean selected;
    private boolean highlighted;
    private boolean moving;
    protected int seatIndex = -1;
    protected boolean ready;
    protected int points;
    protected boolean muted;
    protected int turn;
    protected int turnResultSide = -1;
    protected boolean hidden;

    public void setMaskTexture(int textureId) {
        maskTexture = textureId;
    }

    public void setStarTexture(int textureId) {
        starTexture = textureId;
    }

    public void setLightTexture(int textureId) {
        lightTexture = textureId;
    }

    public void setCardTexture(int textureId) {
        setTexture(textureId, 0, 0);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
    }

    @Override
    public void draw() {
        if (hidden) {
            return;
        }
        super.draw();
        if (highlighted) {
            drawTexture(starTexture);
        }
        if (selected) {
            drawTexture(maskTexture);
        }
        if (moving) {
            drawTexture(lightTexture);
        }
    }

    protected void applySeatIndex(int index) {
        seatIndex = index;
    }

    protected void applyReady(boolean ready) {
        this.ready = ready;
    }

    protected void applyPoints(int points) {
        this.points = points;
    }

    protected void applyMuted(boolean muted) {
        this.muted = muted;
    }

    protected void applyTurn(int turn) {
        this.turn = turn;
    }

    /**
     * side is the winning side; the card and screen sizes place the result and are not kept.
     */
    protected void applyTurnResult(int side, int cardWidth, int screenHeight) {
        turnResultSide = side;
    }

    protected void applyHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
