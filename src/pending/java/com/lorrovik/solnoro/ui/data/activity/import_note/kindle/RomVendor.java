package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

import app.collect.TrackedList;
import app.network2.AppUtils;

/**
 * Phone ROM families; switches map them through BookQuote's vendor table.
 */
public enum RomVendor {
    HUAWEI_HONOR,
    XIAOMI,
    VIVO,
    OPPO,
    DEFAULT;

    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
