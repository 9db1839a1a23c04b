/*
 * Compares two TextFields items by a key that selector extracts from each, with mode choosing the
 * direction of the order.
 */
package com.lorrovik.web.service;

import java.util.Comparator;

import app.model2.TextFields;
import app.ui.util2.TextViewUtils;

public final class BookKeyComparator implements Comparator {
    public final int mode;
    public final MapLongGetter selector;

    public BookKeyComparator(MapLongGetter selector, int mode) {
        this.mode = mode;
        this.selector = selector;
    }

    // Mode 0 orders by the selected key ascending, any other mode descending.
    @Override
    public final int compare(Object t, Object t2) {
        switch (this.mode) {
            case 0:
                // Both items must be TextFields and both keys Comparable, or these casts throw
                // ClassCastException.
                TextFields item = (TextFields) t;
                return TextViewUtils.compareNullable((Comparable) this.selector.invoke(item), (Comparable) this.selector.invoke((TextFields) t2));
            default:
                TextFields item2 = (TextFields) t2;
                // Descending order comes from swapping the operands: for keys 3 and 7, compare(a,
                // b) evaluates compareNullable(7, 3) instead of compareNullable(3, 7).
                return TextViewUtils.compareNullable((Comparable) this.selector.invoke(item2), (Comparable) this.selector.invoke((TextFields) t));
        }
    }
}
