/*
 * Serializable holder of an x, y position and a VirusType.
 */
package com.game.widget;

import com.game.model.VirusType;

import java.io.Serializable;

/**
 * 病毒信息
 */
public class VirusInfo implements Serializable {
    public int x;
    public int y;
    public VirusType virusType;
}
