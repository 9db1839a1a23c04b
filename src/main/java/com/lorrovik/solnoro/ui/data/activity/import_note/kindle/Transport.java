/*
 * Two transport kinds, MTP and MASS_STORAGE; getEntries returns one EnumEntries list built at
 * class load.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum Transport {
    MTP,
    MASS_STORAGE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
