/*
 * Orders BookGroup values by their getOrder value through DateFormatUtils.compare; this raw
 * Comparator casts each argument to BookGroup.
 */
package com.lorrovik.solnoro.viewmodel.book;

import com.zalratec.app.data.calendar.model.BookGroup;

import java.util.Comparator;

import util.DateFormatUtils;

public final class OrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return DateFormatUtils.compare(((BookGroup) obj).getOrder(), ((BookGroup) obj2).getOrder());
    }
}
