/*
 * Lists three transition styles; entries builds the constant list from values() once, and
 * getEntries returns that cached object.
 */
package com.lorrovik.solnoro.ui.compose.components;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum TransitionStyle {
    Static,
    Numeric,
    Fade;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
