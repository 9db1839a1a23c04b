/*
 * Pairs a container color and a content color, each packed in a long, as a value object. Equality
 * and text form go through Wwwwwwwwww_2 helpers from the Compose graphics package, while the hash
 * uses the raw longs.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class AppBottomSheetIconActionColors {
    public final long containerColor;
    public final long contentColor;

    public AppBottomSheetIconActionColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppBottomSheetIconActionColors)) {
            return false;
        }
        AppBottomSheetIconActionColors colors = (AppBottomSheetIconActionColors) other;
        // Compares each color with the same graphics helper, container first; the first mismatch
        // returns false without checking the other color.
        if (!androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.containerColor,
                colors.containerColor)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.contentColor,
                colors.contentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both longs with the multiplier 31, containerColor first, so swapping the two
        // colors generally changes the hash.
        return ((Long.hashCode(this.containerColor) * 31) + Long.hashCode(this.contentColor));
    }

    @Override
    public final String toString() {
        // Each color is turned into text by the graphics helper before it is joined into the
        // label.
        return Ccccccccccc.CompiledSnippets.concat("AppBottomSheetIconActionColors(containerColor=",
                androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.containerColor),
                ", contentColor=",
                androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.contentColor),
                ")");
    }
}
