/*
 * Three resource kinds, exposed through a Kotlin EnumEntries list that the static initializer
 * builds once from values().
 */
package app.image.transform;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum ResourceKind {
    BOOK,
    IMAGE,
    NONE;

    private static final EnumEntries $ENTRIES;

    static {
        ResourceKind[] entries = ResourceKind.values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
