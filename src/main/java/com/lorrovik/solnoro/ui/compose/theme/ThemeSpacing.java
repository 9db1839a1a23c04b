/*
 * Spacing constants as floats: spacingS reuses spacingXs (4f) and spacingXl reuses spacingL (6f),
 * so editing a base changes its alias too. INSTANCE holds no state.
 */
package com.lorrovik.solnoro.ui.compose.theme;

public final class ThemeSpacing {

    public final static ThemeSpacing INSTANCE = new ThemeSpacing();

    public static final float spacingXs = 4f;
    public static final float spacingS = spacingXs;
    public static final float spacingM = 16f;
    public static final float spacingL = 6f;
    public static final float spacingXl = spacingL;

}
