/*
 * Three states declared as STEADY, PREPARING, ANIMATING, with the constants also exposed through a
 * cached Kotlin EnumEntries list.
 */
package me.saket.cascade.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransitionState {
    STEADY,
    PREPARING,
    ANIMATING;

    private static final EnumEntries<TransitionState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TransitionState> getEntries() {
        return $ENTRIES;
    }
}
