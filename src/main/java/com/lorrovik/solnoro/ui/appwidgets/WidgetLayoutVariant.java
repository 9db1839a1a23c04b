/*
 * Enumerates the AppWidget layout variants, one standard and two others, with an EnumEntries view
 * of all three.
 */
package com.lorrovik.solnoro.ui.appwidgets;

/**
 * 描述: AppWidget布局变体
 */
public enum WidgetLayoutVariant {
    /**
     * 标准布局
     */
    STANDARD,
    VIVO_ORIGIN_OS_COMPACT,
    VIVO_ORIGIN_OS_TALL,
    ;

    public static kotlin.enums.EnumEntries getEntries() { return $ENTRIES; }

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
