/*
 * Two constants, Primary and Secondary; entries is built once from values() and getEntries returns
 * that same list on every call.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public enum ButtonStyle {
    Primary,
    Secondary;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
