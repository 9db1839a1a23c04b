/*
 * Orders SortableItem arguments ascending by getItemCount() on their t field, through
 * compareValues. An argument of any other type fails the cast with ClassCastException.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note;

import com.lorrovik.common.model.vo.SortableItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public  final class ItemCountComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        int countA = ((SortableItem) a).t.getItemCount();
        int countB = ((SortableItem) b).t.getItemCount();

        return ComparisonsKt.compareValues(countA , countB);
    }
}
