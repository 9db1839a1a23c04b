package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import app.collect.TrackedList;
import app.network2.AppUtils;

/**
 * A constant added here gets slot 0 in TouchActionSwitchMap.
 */
public enum TouchAction {
    DOWN,
    MOVE,
    UP,
    CANCEL,
    OTHER;

    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
