package com.lorrovik.solnoro.ui.book.bottom_sheet;

import app.collect.TrackedList;
import app.network2.AppUtils;

/**
 * getEntries returns the same list, built once from values(), on every call.
 */
public enum CoverSource {
    Local,
    Net;

    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
