package com.game.image;

/**
 * 游戏图片大小类型, ImageUrls 据此给出 url 的大小后缀
 */
public enum GameImageSource {
    SMALL,
    MID,
    LARGE,
    SUPER_LARGE,
    ORIGIN_IMAGE
}
