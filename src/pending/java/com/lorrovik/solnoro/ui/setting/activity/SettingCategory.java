package com.lorrovik.solnoro.ui.setting.activity;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum SettingCategory {
    APPEARANCE,
    CONTENT_SHOW,
    NOTE_CREATE,
    OCR,
    READ_TIMING,
    DATA_INPUT,
    SCOPE_STORAGE,
    SERVICE_INTEGRATION;

    /**
     * Built once from values(), so the list follows declaration order. Reordering the constants
     * reorders it.
     */
    private static final TrackedList ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return ENTRIES;
    }
}
