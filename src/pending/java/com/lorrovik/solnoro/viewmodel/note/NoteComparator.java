/*
 * Orders SortItem2 values by their sortOrder field, passing the second argument first, so the
 * result is the reverse of what DateFormatUtils.compare gives.
 */
package com.lorrovik.solnoro.viewmodel.note;

import com.lorrovik.common.model.vo.SortItem2;

import java.util.Comparator;

import util.DateFormatUtils;

public final class NoteComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return DateFormatUtils.compare(((SortItem2) obj2).sortOrder, ((SortItem2) obj).sortOrder);
    }
}
