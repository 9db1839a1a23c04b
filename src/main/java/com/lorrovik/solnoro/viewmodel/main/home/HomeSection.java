/*
 * Lists the sixteen home sections in a fixed declaration order, four of them ending in _QUERY.
 * getEntries hands out one shared EnumEntries list built from values().
 */
package com.lorrovik.solnoro.viewmodel.main.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeSection {
    BOOK,
    RECENT_BOOK,
    NOTE,
    RELEVANT,
    REVIEW,
    GROUP,
    TAG,
    SOURCE,
    CHAPTER,
    READING,
    COLLECTION,
    BACKUP,
    TIMELINE_QUERY,
    STATISTICS_QUERY,
    HEAT_QUERY,
    REVIEW_QUERY,
    ;

    public static EnumEntries<HomeSection> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once when the class initializes, so every getEntries call returns the same list in
     * declaration order, BOOK first and REVIEW_QUERY last.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
