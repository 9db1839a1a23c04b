/*
 * Selects half of either the width or the height.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util;

public enum HalfAxis {
    HALF_WIDTH,
    HALF_HEIGHT
}
