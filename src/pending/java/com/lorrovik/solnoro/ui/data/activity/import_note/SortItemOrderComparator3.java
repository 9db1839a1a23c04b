/*
 * Comparator ranking SortItem objects by their getOrder() values through
 * Mmmmm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwww.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note;

import com.lorrovik.common.model.vo.SortItem;

import java.util.Comparator;

public final class SortItemOrderComparator3<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        // The raw Comparator type lets any object in; one that is not a SortItem fails this cast.
        Comparable first = ((SortItem) a).getOrder();
        Comparable second = ((SortItem) b).getOrder();
        return Mmmmm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwww(first, second);
    }
}
