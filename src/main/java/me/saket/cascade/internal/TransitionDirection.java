/*
 * Two-way direction, FORWARD or BACKWARD, with its constants also available as a cached Kotlin
 * EnumEntries list.
 */
package me.saket.cascade.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransitionDirection {
    FORWARD,
    BACKWARD;

    private static final EnumEntries<TransitionDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TransitionDirection> getEntries() {
        return $ENTRIES;
    }
}
