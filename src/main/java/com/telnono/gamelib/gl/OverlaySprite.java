package com.telnono.gamelib.gl;

/**
 * A sprite of the last pass (the hand), drawn over everything else. It shares Sprite's program,
 * so OverlaySprite.init, begin and end are Sprite's.
 */
public class OverlaySprite extends Sprite {
}
