/*
 * Declares five vendor constants ending with DEFAULT; getEntries returns one EnumEntries list
 * built once from values().
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum RomVendor {
    HUAWEI_HONOR,
    XIAOMI,
    VIVO,
    OPPO,
    DEFAULT;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
