/*
 * Holds the app's text sizes as packed text-unit longs, each built once at class load by
 * StringResources.getTextUnit from a point size and one shared unit argument. Several fields share
 * a size under different suffixes: FontSize16, FontSize16Alt, FontSize16B, FontSize16C and
 * FontSize16D all hold 16, so the suffix, not the value, tells them apart.
 */
package app.theme4;

import app.network2.StringResources;

public final class TextSizes {
    public static final long FontSize10;
    public static final long FontSize12;
    public static final long FontSize12B;
    public static final long FontSize12C;
    public static final long FontSize12D;
    public static final long FontSize14;
    public static final long FontSize14B;
    public static final long FontSize14C;
    public static final long FontSize14D;
    public static final long FontSize14E;
    public static final long FontSize15;
    public static final long FontSize16;
    public static final long FontSize16Alt;
    public static final long FontSize16B;
    public static final long FontSize16C;
    public static final long FontSize16D;
    public static final long FontSize18;
    public static final long FontSize20;
    public static final long FontSize20B;
    public static final long FontSize20C;
    public static final long FontSize22;
    public static final TextSizes instance;

    static {
        // The instance is set first; every size field is final and assigned exactly once below, in
        // an order unrelated to declaration order, which Java allows because all assignments
        // finish before the class is usable.
        TextSizes sizes = new TextSizes();
        instance = sizes;
        // Every call passes the same second argument, so the sizes differ only by the float, which
        // ranges from 10 to 22.
        long fromPixel = StringResources.getTextUnit((float)22, 4294967296L);
        FontSize22 = fromPixel;
        FontSize20 = StringResources.getTextUnit((float)20, 4294967296L);
        FontSize18 = StringResources.getTextUnit((float)18, 4294967296L);
        FontSize16 = StringResources.getTextUnit((float)16, 4294967296L);
        FontSize14 = StringResources.getTextUnit((float)14, 4294967296L);
        FontSize12 = StringResources.getTextUnit((float)12, 4294967296L);
        FontSize10 = StringResources.getTextUnit((float)10, 4294967296L);
        FontSize16Alt = StringResources.getTextUnit((float)16, 4294967296L);
        StringResources.getTextUnit((float)12, 4294967296L);
        FontSize20B = StringResources.getTextUnit((float)20, 4294967296L);
        FontSize14B = StringResources.getTextUnit((float)14, 4294967296L);
        FontSize12B = StringResources.getTextUnit((float)12, 4294967296L);
        FontSize12C = StringResources.getTextUnit((float)12, 4294967296L);
        FontSize14C = StringResources.getTextUnit((float)14, 4294967296L);
        FontSize16B = StringResources.getTextUnit((float)16, 4294967296L);
        FontSize12D = StringResources.getTextUnit((float)12, 4294967296L);
        FontSize16C = StringResources.getTextUnit((float)16, 4294967296L);
        FontSize20C = StringResources.getTextUnit((float)20, 4294967296L);
        FontSize15 = StringResources.getTextUnit((float)15, 4294967296L);
        FontSize16D = StringResources.getTextUnit((float)16, 4294967296L);
        FontSize14D = StringResources.getTextUnit((float)14, 4294967296L);
        StringResources.getTextUnit((float)14, 4294967296L);
        FontSize14E = StringResources.getTextUnit((float)14, 4294967296L);
    }

    /**
     * These return the base 12 and 14 fields, not their lettered variants; the other sizes are
     * read directly from the public fields.
     */
    public static long getFontSize12() { return FontSize12; }

    public static long getFontSize14() { return FontSize14; }
}
