/*
 * Orders BookItem values by their Long count in the map, highest first, treating missing ids as 0.
 */
package com.lorrovik.web.service;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import model.BookItem;

public final class ReversedMapValueComparator<T> implements Comparator {

    public final Map bookCountNoteMap;

    public ReversedMapValueComparator(Map map) {
        this.bookCountNoteMap = map;
    }

    @Override
    public final int compare(Object b, Object a) {
        Map map = this.bookCountNoteMap;
        Long bookCount = (Long)map.get(((BookItem)a).bookId);
        bookCount = bookCount != null ? bookCount : 0L;
        Long noteCount = (Long)map.get(((BookItem)b).bookId);
        return ComparisonsKt.compareValues(bookCount, noteCount != null ? noteCount : 0L);
    }
}
