/*
 * Eight setting categories, also exposed as a cached EnumEntries list.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.enums.EnumEntries;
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
     * Built once at class load from values(), so its order is the declaration order.
     */
    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
