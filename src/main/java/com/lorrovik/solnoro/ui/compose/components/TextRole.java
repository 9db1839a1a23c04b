/*
 * Names three text roles, Title, Body and Secondary, and exposes them through a cached Kotlin
 * EnumEntries list.
 */
package com.lorrovik.solnoro.ui.compose.components;

public enum TextRole {
    Title,
    Body,
    Secondary;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
