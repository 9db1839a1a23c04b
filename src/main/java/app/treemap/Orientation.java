/*
 * Enum of two constants, VERTICAL and HORIZONTAL, exposed through a Kotlin EnumEntries list built
 * once from values().
 */
package app.treemap;

import app.network2.AppUtils;

import kotlin.enums.EnumEntries;

public enum Orientation {
    VERTICAL,
    HORIZONTAL;

    private static final EnumEntries<Orientation> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Orientation> getEntries() {
        return entries;
    }
}
