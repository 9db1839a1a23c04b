package com.lorrovik.solnoro.ui.compose.theme;

import textunit.TextUnitFactory;

public final class TypographyScale {

    /**
     * INSTANCE is created before the static sizes below, so its constructor must not read them.
     */
    public final static TypographyScale INSTANCE = new TypographyScale();

    /**
     * Every size passes the same second argument to TextUnitFactory.create; only the first number
     * differs.
     */
    public static final long textSize22 = TextUnitFactory.create(22f, 4294967296L);
    public static final long textSize20 = TextUnitFactory.create(20f, 4294967296L);
    public static final long textSize18 = TextUnitFactory.create(18f, 4294967296L);
    public static final long textSize16 = TextUnitFactory.create(16f, 4294967296L);

    public static final long textSize14 = TextUnitFactory.create(14f, 4294967296L);
    public static final long textSize12 = TextUnitFactory.create(12f, 4294967296L);
    public static final long textSize10 = TextUnitFactory.create(10f, 4294967296L);

    static {
        TextUnitFactory.create(16f, 4294967296L);
        TextUnitFactory.create(12f, 4294967296L);
    }

    /**
     * Role names reuse the sizes above: displayLarge matches textSize20, and titleLarge,
     * titleMedium and bodyMedium all match textSize12.
     */
    public static final long displayLarge = TextUnitFactory.create(20f, 4294967296L);
    public static final long headlineSmall = TextUnitFactory.create(14f, 4294967296L);

    public static final long titleLarge = TextUnitFactory.create(12f, 4294967296L);
    public static final long titleMedium = TextUnitFactory.create(12f, 4294967296L);
    public static final long titleSmall = TextUnitFactory.create(14f, 4294967296L);

    public static final long bodyLarge = TextUnitFactory.create(16f, 4294967296L);
    public static final long bodyMedium = TextUnitFactory.create(12f, 4294967296L);
    public static final long bodySmall = TextUnitFactory.create(16f, 4294967296L);

    public static final long labelLarge = TextUnitFactory.create(14f, 4294967296L);

    static {
        TextUnitFactory.create(14f, 4294967296L);
    }

    public static final long labelMedium = TextUnitFactory.create(14f, 4294967296L);

    /**
     * Getters exist only for 16, 14 and 12; other sizes are read through the fields.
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
