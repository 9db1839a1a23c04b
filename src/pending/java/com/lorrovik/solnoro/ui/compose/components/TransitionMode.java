package com.lorrovik.solnoro.ui.compose.components;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum TransitionMode {
    Static,
    StaticSource,
    StaticTarget,
    NumericSource,
    NumericTarget;

    /**
     * Built once; declaration order fixes the ordinals used by TransitionModeMapping.
     */
    private static final TrackedList entries = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
