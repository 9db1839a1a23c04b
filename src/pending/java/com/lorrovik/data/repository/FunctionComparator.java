/*
 * Adapts a two-argument function to Comparator by casting the function's result to Number and
 * taking its int value.
 */
package com.lorrovik.data.repository;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final DataListComparatorHolder function;

    public FunctionComparator(DataListComparatorHolder function) {
        this.function = function;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.function.invoke(obj, obj2)).intValue();
    }
}
