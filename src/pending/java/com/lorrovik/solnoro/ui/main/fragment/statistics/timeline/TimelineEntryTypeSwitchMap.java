/*
 * Builds a lookup table once, at class initialization. The table maps each TimelineEntryType
 * constant's ordinal to a case number from 1 to 7, so code can switch on those numbers.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public abstract class TimelineEntryTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$TimelineEntryType;
    static {
        // The array is sized to the enum's constant count and starts all zero, so an ordinal left
        // unassigned maps to 0, which matches no case number.
        int[] mapping = new int[TimelineEntryType.values().length];
        try {
            // Each assignment sits in its own try. If a named constant is absent at runtime, the
            // NoSuchFieldError is dropped and that slot stays 0, while the later constants still
            // get their numbers.
            mapping[TimelineEntryType.NOTE.ordinal()] = 1;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            mapping[TimelineEntryType.REVIEW.ordinal()] = 2;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            mapping[TimelineEntryType.RELEVANT.ordinal()] = 3;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            mapping[TimelineEntryType.RELEVANT_BOOK.ordinal()] = 4;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            mapping[TimelineEntryType.TIMING.ordinal()] = 5;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            mapping[TimelineEntryType.BOOK_STATUS.ordinal()] = 6;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            mapping[TimelineEntryType.CHECK_IN.ordinal()] = 7;
        } catch (java.lang.NoSuchFieldError e) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$TimelineEntryType = mapping;
    }
}
