package base.sys.share.model;

/**
 * What a share carries: a link, an image file or a video file.
 */
public enum ShareMediaType {
    LINK,
    IMAGE,
    VIDEO
}
