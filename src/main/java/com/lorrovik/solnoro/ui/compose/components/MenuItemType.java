/*
 * Three menu item kinds; getEntries returns a list built once from values() in declaration order.
 */
package com.lorrovik.solnoro.ui.compose.components;

public enum MenuItemType {
    ACTION,
    SUBMENU,
    HEADER;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
