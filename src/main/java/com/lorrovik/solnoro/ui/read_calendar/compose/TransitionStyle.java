/*
 * Two transition styles, HORIZONTAL and FADE, exposing an entries list built once through
 * getEntries.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum TransitionStyle {
    HORIZONTAL,
    FADE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
