/*
 * Orders BookGroup values by how many books each holds, passing the two list sizes to
 * DateFormatUtils.compare; any argument that is not a BookGroup fails the cast.
 */
package com.lorrovik.solnoro.viewmodel.book;

import com.zalratec.app.data.calendar.model.BookGroup;

import java.util.Comparator;

import util.DateFormatUtils;

public final class BookCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return DateFormatUtils.compare(((BookGroup) obj).getBooks().size(), ((BookGroup) obj2).getBooks().size());
    }
}
