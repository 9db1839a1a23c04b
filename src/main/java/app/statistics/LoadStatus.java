/*
 * Three load outcomes (pending, succeeded and failed), plus a cached Kotlin EnumEntries view of
 * the constants.
 */
package app.statistics;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum LoadStatus {
    PENDING,
    SUCCEEDED,
    FAILED;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
