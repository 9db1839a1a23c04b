/*
 * An enum of two view events, appearing and disappearing, whose entry list is built once from
 * values() by a helper and cached for getEntries.
 */
package androidx.compose.ui.contentcapture;

import androidx.compose.ui.graphics.Illllllllllllll_2;

import enums.EnumEntryList;

public enum Wwwwwwwwwwwwwwwwwwwwwww_2 {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    private static final EnumEntryList $ENTRIES = Illllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(values());

    public static EnumEntryList<Wwwwwwwwwwwwwwwwwwwwwww_2> getEntries() {
        return $ENTRIES;
    }
}
