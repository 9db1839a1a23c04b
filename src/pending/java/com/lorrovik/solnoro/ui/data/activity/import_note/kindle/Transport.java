package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

import app.collect.TrackedList;
import app.network2.AppUtils;

/**
 * How the Kindle is attached; switches read CategoryContentRelationLoader's table.
 */
public enum Transport {
    MTP,
    MASS_STORAGE;

    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    /**
     * Returns the same list on every call.
     */
    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
