/*
 * Holds the layout and text-size constants for the reading calendar as static fields of an
 * abstract class that is never instantiated. Many fields are aliases that copy another field's
 * value, so editing a source value moves every alias with it. One size pair is packed into a long
 * and two floats are read back from it at class initialization. The text sizes are long encodings
 * built by TextUnits, not plain numbers.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import geometry.PackedSizeReader;
import sizes.PackedSizes;
import typography.TextUnits;

// region 布局尺寸
public abstract class CalendarDimensions {
    public static final float gapTiny = 4;
    public static final float cornerRadius = 20;
    public static final float gapXLarge = 30;
    public static final float gapSmall = 6;
    public static final float monthLabelHeight = 13;
    public static final float dotSize = 5;
    public static final float paddingSmall = 12;
    /**
     * Alias chain: dotSize 5 feeds itemHeight, which outlineWidth copies too, so all three stay 5
     * unless the alias is replaced by a literal.
     */
    public static final float itemHeight = dotSize;
    public static final float horizontalPadding = cornerRadius;
    public static final float dividerWidth = 18;
    public static final float dividerWidthThin = dividerWidth;
    public static final float textSpacing = 2;
    public static final float labelHeight = monthLabelHeight;
    public static final float labelSpacing = textSpacing;
    public static final float indicatorSize = 23;
    public static final float iconSize = gapTiny;
    public static final float gapMedium = (float) 1.5;
    public static final float outlineWidth = itemHeight;
    public static final float gapMicro = (float) 6.5;
    public static final float strokeWidth = 9;
    /**
     * Packs 44 and 64 into one long; this field must stay above cellSpacing and weekLabelHeight,
     * which read it during class initialization.
     */
    public static final long cellCornerRadius = PackedSizes.pack(44, 64);
    /**
     * cellSpacing and weekLabelHeight are read from the same packed value, so they are always
     * equal.
     */
    public static final float cellSpacing = PackedSizeReader.dimensionOf(cellCornerRadius);
    public static final float weekLabelHeight = PackedSizeReader.dimensionOf(cellCornerRadius);
    public static final float weekLabelSize = 7;
    public static final float chipHeight = gapSmall;
    public static final float monthLabelSize = paddingSmall;
    public static final float legendSize = 16;
    public static final float legendSpacing = 48;
    /**
     * Chain paddingSmall 12 → monthLabelSize → gapLarge, so both of the latter are 12.
     */
    public static final float gapLarge = monthLabelSize;
    public static final float legendHeight = 56;
    /**
     * Two separate fromInt(17) calls: this field and fontSizeSmallMedium are equal but
     * independent, so changing one leaves the other alone. The same holds for fontSizeBody and
     * fontSizeLarge, both fromDouble(18.5).
     */
    public static final long cellTextSizeLong = TextUnits.fromInt(17);
    public static final long cellTextSizeMedium = TextUnits.fromInt(29);
    public static final long fontSizeXLarge = TextUnits.fromInt(32);
    public static final long fontSizeBody = TextUnits.fromDouble(18.5);
    public static final long fontSizeMediumLarge = TextUnits.fromInt(30);
    public static final long fontSizeMedium = TextUnits.fromDouble(20.5);
    public static final long fontSizeSmallMedium = TextUnits.fromInt(17);
    public static final long fontSizeSmall = TextUnits.fromInt(18);
    public static final long fontSizeTiny = TextUnits.fromInt(15);
    public static final long fontSizeCaption = TextUnits.fromDouble(12.5);
    public static final long fontSizeLarge = TextUnits.fromDouble(18.5);
    public static final long fontSizeSubtitle = TextUnits.fromDouble(11.5);
    public static final long fontSizeTitle = TextUnits.fromDouble(14.5);
    public static final long fontSizeHeadline = TextUnits.fromDouble(10.2);
    public static final float lineHeight = 40;
    /**
     * legendGap follows chipHeight, which follows gapSmall, so all three are 6.
     */
    public static final float legendGap = chipHeight;
    /**
     * iconPadding copies iconSize, which copies gapTiny, so all three are 4.
     */
    public static final float iconPadding = iconSize;
}
// endregion
