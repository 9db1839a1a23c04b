/*
 * Orders BookItem values by sortKey from largest to smallest by comparing b with a; compareValues
 * puts null keys last.
 */
package com.lorrovik.web.repository;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import model.BookItem;

public final class ReversedSortKeyComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((BookItem) b).sortKey, ((BookItem) a).sortKey);
    }
}
