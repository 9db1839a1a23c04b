/*
 * Builds, once at class load, a table from each SearchProgressState ordinal to a case number 1, 2
 * or 3, so a switch can branch on those numbers.
 */
package com.lorrovik.solnoro.ui.search.compose;

/** Ordinal lookup table for switches over {@link SearchStatus}. */
public abstract class SearchStateMapper {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$search$compose$SearchStatus;

    static {
        // Slots start at 0, and each store is wrapped so that a constant missing at run time
        // leaves its slot at 0 instead of failing class initialization.
        int[] ordinals = new int[SearchProgressState.values().length];
        try {
            ordinals[SearchProgressState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchProgressState.Searching.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchProgressState.PartialFailure.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$search$compose$SearchStatus = ordinals;
    }
}
