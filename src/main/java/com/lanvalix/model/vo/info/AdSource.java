package com.lanvalix.model.vo.info;

/**
 * Where an ad comes from. No source is named by the app, so an ad's source stays Unknown.
 */
public enum AdSource {
    Unknown
}
