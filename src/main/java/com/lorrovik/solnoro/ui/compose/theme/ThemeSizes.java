/*
 * Holds one size constant: sizeMedium evaluates to 34f, and sizeLarge reuses it.
 */
package com.lorrovik.solnoro.ui.compose.theme;

public final class ThemeSizes {

    public static final float sizeMedium = 32f + 2;
    public static final float sizeLarge = sizeMedium;
}
