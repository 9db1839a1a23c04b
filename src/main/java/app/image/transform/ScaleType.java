/*
 * Four image scaling modes, with a Kotlin EnumEntries list built once from values() at class load
 * and returned by getEntries.
 */
package app.image.transform;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum ScaleType {
    FIT_CENTER,
    CENTER_CROP,
    CENTER_INSIDE,
    NONE;

    private static final EnumEntries $ENTRIES;

    static {
        ScaleType[] entries = ScaleType.values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
