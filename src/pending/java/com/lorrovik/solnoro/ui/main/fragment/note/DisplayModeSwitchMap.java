/*
 * Builds a lookup table from DisplayMode ordinals to the case numbers 1 to 4, used by switch
 * statements over that enum.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

public abstract class DisplayModeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$note$BookReviewsFragment$DisplayMode;

    static {
        // Sized by the constant count; a constant not named below keeps 0, which matches no case.
        int[] map = new int[BookReviewsFragment.DisplayMode.values().length];
        // Each try stands alone, so a NoSuchFieldError on one constant still leaves the other
        // entries filled.
        try {
            map[BookReviewsFragment.DisplayMode.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookReviewsFragment.DisplayMode.CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookReviewsFragment.DisplayMode.IMAGE_WALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookReviewsFragment.DisplayMode.BOOK_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$note$BookReviewsFragment$DisplayMode = map;
    }
}
