/*
 * Lists three sizing modes for app widgets and exposes them in declaration order through
 * getEntries.
 */
package com.lorrovik.solnoro.ui.appwidgets;

public enum WidgetSizeMode {
    RESPONSIVE,
    LEGACY,
    DEFAULT;

    public static kotlin.enums.EnumEntries getEntries() { return $ENTRIES; }

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
