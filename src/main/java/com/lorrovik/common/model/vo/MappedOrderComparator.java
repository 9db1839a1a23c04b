/*
 * Orders book action menu setting items by the delegate comparator first, then by each item's
 * value in an id-to-order map.
 */
package com.lorrovik.common.model.vo;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class MappedOrderComparator implements Comparator {
    public final Comparator delegate;
    public final LinkedHashMap idOrderMap;

    public MappedOrderComparator(Comparator delegate, LinkedHashMap idOrderMap) {
        this.delegate = delegate;
        this.idOrderMap = idOrderMap;
    }

    @Override
    public final int compare(Object a, Object b) {
        int v = this.delegate.compare(a, b);
        if (v != 0) return v;
        // Only reached on a tie; MapsKt.getValue throws NoSuchElementException for an id that is
        // not a key, and the values must be Comparable.
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) kotlin.collections.MapsKt.getValue(this.idOrderMap, ((BookActionMenuSettingItem) a).getId()), (Comparable) kotlin.collections.MapsKt.getValue(this.idOrderMap, ((BookActionMenuSettingItem) b).getId()));
    }

}
