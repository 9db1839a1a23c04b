/*
 * Three image transform modes (NONE, SCALE, ROTATE), with a Kotlin entries list built once from
 * values().
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import app.network2.AppUtils;
import kotlin.enums.EnumEntries;

public enum ImageTransformMode {
    NONE,
    SCALE,
    ROTATE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
