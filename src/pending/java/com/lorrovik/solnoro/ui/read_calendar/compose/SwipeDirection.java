package com.lorrovik.solnoro.ui.read_calendar.compose;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum SwipeDirection {
    PREVIOUS,
    NEXT,
    /**
     * SlideState starts its direction at NONE.
     */
    NONE;

    /**
     * Built once at class load. getEntries always hands back the same list.
     */
    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
