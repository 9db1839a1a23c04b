/*
 * Lists five transition modes; entries builds the constant list from values() once, so getEntries
 * returns the same object on every call.
 */
package com.lorrovik.solnoro.ui.compose.components;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum TransitionMode {
    Static,
    StaticSource,
    StaticTarget,
    NumericSource,
    NumericTarget;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
