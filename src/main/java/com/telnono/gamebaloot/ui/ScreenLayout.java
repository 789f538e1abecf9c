/*
 * Holds screen-derived sizes and anchor points as static state behind static getters.
 * setScreenSize computes all of them from the screen width and height. Until it runs, getters
 * return zero or null, and any class that copied a value earlier keeps that stale value. Object
 * sizes scale with width against a 360-unit design, while positions are fractions of the screen.
 */
package com.telnono.gamebaloot.ui;

import com.telnono.gamelib.model.Coord;

/**
 * Layout constants and position helpers.
 */
public class ScreenLayout {
  // screen size
  private static float screenWidth;
  private static float screenHeight;
  private static float scale;
  // game object
  private static float cardWidth;
  private static float cardHeight;
  private static float smallGap;
  private static float chipWidth;
  private static float chipRadius;
  private static float badgeSize;
  // card position
  private static Coord topSeatPos, rightSeatPos, bottomSeatPos, leftSeatPos;
  private static Coord topPlayPos, rightPlayPos, bottomPlayPos, leftPlayPos;
  /**
   * Score anchors sit at 35% and 65% of the width, and the center anchors at 38% and 62% of the
   * height.
   */
  private static Coord centerTopPos, rightScorePos, centerBottomPos, leftScorePos, centerOffsetPos, centerPos;

  public static float getHalfWidth() {
    return screenWidth / 2f;
  }

  public static float getHalfHeight() {
    return screenHeight / 2f;
  }

  public static float getScreenHeight() {
    return screenHeight;
  }

  public static float getScreenWidth() {
    return screenWidth;
  }

  public static float getChipWidth() {
    return chipWidth;
  } // width game object

  public static float getSmallGap() {
    return smallGap;
  }

  public static Coord getCenterPos() {
    return centerPos;
  }

  public static Coord getCenterTopPos() {
    return centerTopPos;
  }

  public static Coord getLeftScorePos() {
    return leftScorePos;
  }

  public static Coord getRightScorePos() {
    return rightScorePos;
  }

  public static Coord getCenterBottomPos() {
    return centerBottomPos;
  }

  /**
   * CardHand uses this as the y shift applied to every point on its fan circle.
   */
  public static float getHandHeight() {
    return screenHeight / 1.2f;
  }

  public static Coord getCenterOffsetPos() {
    return centerOffsetPos;
  }

  public static float getCardHeight() {
    return cardHeight;
  }   // height card

  public static float getChipRadius() {
    return chipRadius;
  } // radius game object

  // badge game object
  public static float getBadgeSize() {
    return badgeSize;
  }

  public static float getCardWidth() {
    return cardWidth;
  } //  width card

  public static Coord getTopSeatPos() {
    return topSeatPos;
  }

  public static Coord getLeftSeatPos() {
    return leftSeatPos;
  }

  public static Coord getRightSeatPos() {
    return rightSeatPos;
  }

  public static Coord getBottomSeatPos() {
    return bottomSeatPos;
  }

  public static Coord getTopPlayPos() {
    return topPlayPos;
  }

  public static Coord getLeftPlayPos() {
    return leftPlayPos;
  }

  public static Coord getRightPlayPos() {
    return rightPlayPos;
  }

  public static Coord getBottomPlayPos() {
    return bottomPlayPos;
  }

  /**
   * Replaces every Coord with a new object, so Coords fetched earlier keep the old values.
   */
  public static void setScreenSize(float width, float height) {
    screenWidth = width;
    screenHeight = height;

    // scale
    scale = width / 360.0f;

    // object exact size
    cardWidth = 96.5f * scale;     //card width
    // With scale = width / 360, a 1080-wide screen gives scale 3, card width 289.5 and card height
    // 396.
    cardHeight = 132.0f * scale;  //card height
    smallGap = 36.0f * scale;
    chipWidth = 49.0f * scale;    //width chip
    chipRadius = 23.0f * scale;   //radius chip
    badgeSize = 25.0f * scale;    //badge width & height

    // seat positions
    topSeatPos = new Coord(width / 2f, height / 5f);
    rightSeatPos = new Coord(screenWidth * 0.80f, screenHeight / 2f);
    bottomSeatPos = new Coord(screenWidth / 2, screenHeight / 4 * 3);
    leftSeatPos = new Coord(screenWidth * 0.20f, screenHeight / 2f);
    topPlayPos = new Coord(screenWidth / 2, screenHeight / 4);
    rightPlayPos = new Coord(screenWidth * 0.80f, screenHeight / 2f);
    bottomPlayPos = new Coord(screenWidth / 2, screenHeight / 4 * 3);
    leftPlayPos = new Coord(screenWidth * 0.20f, screenHeight / 2f);

    centerTopPos = new Coord(screenWidth / 2, 0.38f * screenHeight);
    rightScorePos = new Coord(screenWidth * 0.65f, screenHeight / 2f);
    centerBottomPos = new Coord(screenWidth / 2, 0.62f * screenHeight);
    leftScorePos = new Coord(screenWidth * 0.35f, screenHeight / 2f);

    // Offset from the centre by a tenth of the small gap in x and a tenth of the card height in y.
    centerOffsetPos = new Coord(screenWidth / 2 + smallGap / 10, screenHeight / 2f + cardHeight / 10);
    centerPos = new Coord(screenWidth / 2, screenHeight / 2f);
  }
}
