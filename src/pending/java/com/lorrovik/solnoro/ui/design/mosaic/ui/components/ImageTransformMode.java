package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import app.network2.AppUtils;
import app.collect.TrackedList;

public enum ImageTransformMode {
    NONE,
    SCALE,
    ROTATE;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
