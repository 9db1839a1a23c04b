/*
 * Maps three comparison periods to a raw mode string and a Chinese display label, kept in
 * declaration order YEAR, MONTH, WEEK.
 */
package com.lorrovik.web.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GrowthComparison {
    YEAR("year_over_year", "比上年度"),
    MONTH("month_over_month", "比上个月"),
    WEEK("week_over_week", "比上周");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * rawMode differs from the constant name; for example, WEEK carries week_over_week, so name()
     * never yields it.
     */
    private final String rawMode;
    private final String label;

    GrowthComparison(String rawMode, String label) {
        this.rawMode = rawMode;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getLabel() {
        return label;
    }

    public final String getRawMode() {
        return rawMode;
    }
}
