package com.telnono.gamelib.gl;

/**
 * A sprite of the blended pass (played cards), drawn after the opaque sprites with their own
 * alpha. It shares Sprite's program, so AlphaSprite.init, begin and end are Sprite's.
 */
public class AlphaSprite extends Sprite {
}
