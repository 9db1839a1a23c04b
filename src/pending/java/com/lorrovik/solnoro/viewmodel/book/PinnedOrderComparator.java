/*
 * Orders PinnedItem values by pinnedOrder through DateFormatUtils.compare, first argument first;
 * an argument of any other type fails the cast.
 */
package com.lorrovik.solnoro.viewmodel.book;

import com.lorrovik.common.model.vo.PinnedItem;

import java.util.Comparator;

import util.DateFormatUtils;

public final class PinnedOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return DateFormatUtils.compare(((PinnedItem) o1).pinnedOrder(), ((PinnedItem) o2).pinnedOrder());
    }
}
