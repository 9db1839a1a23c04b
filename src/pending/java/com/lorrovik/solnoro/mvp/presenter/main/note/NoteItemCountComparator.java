/*
 * Orders ItemWrapper entries by item count, largest first, by passing the two counts to the
 * nullable comparison in swapped order. Other element types fail the cast.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note;

import app.http.ItemWrapper;

import java.util.Comparator;

import app.ui.util2.TextViewUtils;

/**
 * @description 比较器，降序排列
 */
public final class NoteItemCountComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return TextViewUtils.compareNullable(((ItemWrapper) o2).t.getItemCount(), ((ItemWrapper) o1).t.getItemCount());
    }
}
