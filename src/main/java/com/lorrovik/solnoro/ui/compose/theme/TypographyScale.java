/*
 * Text sizes as packed long TextUnit values, each built by TextUnitKt.pack from one shared
 * unit-type argument and a float size. The numbered sizes run from textSize10 to textSize22, and
 * the role-named sizes repeat those values. Everything is static, so INSTANCE carries no state.
 */
package com.lorrovik.solnoro.ui.compose.theme;

import androidx.compose.ui.unit.TextUnitKt;

public final class TypographyScale {

    public final static TypographyScale INSTANCE = new TypographyScale();

    /**
     * 4294967296L is 1L << 32, the unit-type argument every entry passes, so all sizes share one
     * unit and differ only in the float.
     */
    public static final long textSize22 = TextUnitKt.pack(4294967296L, 22f);
    public static final long textSize20 = TextUnitKt.pack(4294967296L, 20f);
    public static final long textSize18 = TextUnitKt.pack(4294967296L, 18f);
    public static final long textSize16 = TextUnitKt.pack(4294967296L, 16f);

    public static final long textSize14 = TextUnitKt.pack(4294967296L, 14f);
    public static final long textSize12 = TextUnitKt.pack(4294967296L, 12f);
    public static final long textSize10 = TextUnitKt.pack(4294967296L, 10f);

    static {
        TextUnitKt.pack(4294967296L, 16f);
        TextUnitKt.pack(4294967296L, 12f);
    }

    /**
     * Role names reuse the numbered sizes: displayLarge 20, bodyLarge and bodySmall 16,
     * headlineSmall, titleSmall, labelLarge and labelMedium 14, and titleLarge, titleMedium and
     * bodyMedium 12.
     */
    public static final long displayLarge = TextUnitKt.pack(4294967296L, 20f);
    public static final long headlineSmall = TextUnitKt.pack(4294967296L, 14f);

    public static final long titleLarge = TextUnitKt.pack(4294967296L, 12f);
    public static final long titleMedium = TextUnitKt.pack(4294967296L, 12f);
    public static final long titleSmall = TextUnitKt.pack(4294967296L, 14f);

    public static final long bodyLarge = TextUnitKt.pack(4294967296L, 16f);
    public static final long bodyMedium = TextUnitKt.pack(4294967296L, 12f);
    public static final long bodySmall = TextUnitKt.pack(4294967296L, 16f);

    public static final long labelLarge = TextUnitKt.pack(4294967296L, 14f);

    static {
        TextUnitKt.pack(4294967296L, 14f);
    }

    public static final long labelMedium = TextUnitKt.pack(4294967296L, 14f);

    /**
     * Returns the packed long itself, not a TextUnit object.
     */
    public static long getTextSize16() {
        return textSize16;
    }

    public static long getTextSize14() {
        return textSize14;
    }

    public static long getTextSize12() {
        return textSize12;
    }
}
