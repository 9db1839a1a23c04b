/*
 * Two overscroll axes; getEntries returns a Kotlin EnumEntries list built once from values().
 */
package com.lorrovik.solnoro.ui.compose.overscroll;

public enum OverscrollOrientation {
    Vertical,
    Horizontal;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
