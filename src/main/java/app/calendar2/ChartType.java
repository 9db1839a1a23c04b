/*
 * Chart card kinds, each carrying a fixed integer code that CardTypeCompanion.fromValue turns back
 * into a constant.
 */
package app.calendar2;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum ChartType {
    HEATMAP(0),
    ACTIVITY_EVENT(1),
    BOOK_COVER(2);

    private static final EnumEntries<ChartType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final CardTypeCompanion Companion = new CardTypeCompanion();
    /**
     * Codes 0, 1 and 2 are distinct, so fromValue can match at most one constant per code.
     */
    private final int value;

    public static EnumEntries<ChartType> getEntries() {
        return entries;
    }

    private ChartType(int j) {
        this.value = j;
    }

    public final int getValue() {
        return this.value;
    }
}
