/*
 * Sorts BookItem values in ascending order of the Long count the map holds for each bookId.
 */
package com.lorrovik.web.service;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import model.BookItem;

public final class MapValueComparator<T> implements Comparator {

    public final Map valueMap;

    public MapValueComparator(Map map) {
        this.valueMap = map;
    }

    @Override
    public final int compare(Object a, Object b) {
        Map map = this.valueMap;
        Long booksOfTagCount = (Long)map.get(((BookItem)a).bookId);
        // Ids absent from the map count as 0, so with {A=5} and B missing, compare(A, B) is
        // positive and B sorts first.
        booksOfTagCount = booksOfTagCount != null ? booksOfTagCount : 0L;
        Long count = (Long)map.get(((BookItem)b).bookId);
        return ComparisonsKt.compareValues(booksOfTagCount, count != null ? count : 0L);
    }
}
