/*
 * Three resolution states, PLACEHOLDER, RESOLVED and FALLBACK, whose getEntries list is built once
 * from values().
 */
package app.calendar2;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum ResolveState {
    PLACEHOLDER,
    RESOLVED,
    FALLBACK;

    private static final EnumEntries<ResolveState> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ResolveState> getEntries() {
        return entries;
    }
}
