/*
 * Orders SortableItem arguments ascending by getOrder() on their t field. Equal orders compare as
 * 0, so a stable sort keeps their input order.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note;

import com.lorrovik.common.model.vo.SortableItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        int a = ((SortableItem) o1).t.getOrder();
        int b = ((SortableItem) o2).t.getOrder();
        return ComparisonsKt.compareValues(a, b);
    }
}
