/*
 * Two input styles, Picker and Input. getEntries returns a Kotlin entries list that is built once
 * from values(), in declaration order.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum InputMode {
    Picker,
    Input;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
