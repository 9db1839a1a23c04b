/*
 * Names the horizontal and vertical edge and centre alignment options.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util;

public enum Alignment {
    LEFT, CENTER_H, RIGHT,
    TOP, CENTER_V, BOTTOM
}
