/*
 * Lists three modes, DATE, ZONE and CLOCK; getEntries returns the same list, built once, in
 * declaration order.
 */
package com.lorrovik.solnoro.viewmodel.main.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeTimeMode {
    DATE,
    ZONE,
    CLOCK;

    private static final EnumEntries<HomeTimeMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HomeTimeMode> getEntries() {
        return $ENTRIES;
    }
}
