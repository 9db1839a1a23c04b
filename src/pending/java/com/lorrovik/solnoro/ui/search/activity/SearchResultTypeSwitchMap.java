/*
 * Ordinal lookup table built at class initialisation for SearchSortType: RELEVANT maps to 1 and
 * REVIEW to 2, while other constants stay 0. A NoSuchFieldError leaves that slot at 0.
 */
package com.lorrovik.solnoro.ui.search.activity;

// Ordinal lookup table for switches over SearchSortType.
public abstract class SearchResultTypeSwitchMap {
    public static final int[] $SwitchMap$searchsort$SearchSortType;

    static {
        int[] is = new int[searchsort.SearchSortType.values().length];
        try {
            is[searchsort.SearchSortType.RELEVANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[searchsort.SearchSortType.REVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$searchsort$SearchSortType = is;
    }
}
