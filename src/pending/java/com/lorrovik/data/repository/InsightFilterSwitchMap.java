/*
 * Builds a table from InsightFilter ordinals to switch case numbers 1 to 3, so a switch on the
 * filter keeps working even if the constants are reordered.
 */
package com.lorrovik.data.repository;

import filter.InsightFilter;

public abstract class InsightFilterSwitchMap {

    // Maps each InsightFilter ordinal to its switch case index
    public static final int[] $SwitchMap$filter$InsightFilter;

    static {
        int[] mapping = new int[InsightFilter.values().length];
        // Each slot is guarded by NoSuchFieldError. A missing constant leaves its slot at 0, which
        // matches no case, instead of failing class initialization.
        try {
            mapping[InsightFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InsightFilter.WITH_INSIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InsightFilter.WITHOUT_INSIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$filter$InsightFilter = mapping;
    }
}
