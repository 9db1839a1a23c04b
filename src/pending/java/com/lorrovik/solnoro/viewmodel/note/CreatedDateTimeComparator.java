/*
 * Orders Note3 values by creation time, passing the arguments to DateFormatUtils.compare in
 * swapped order, which reverses the order that call gives.
 */
package com.lorrovik.solnoro.viewmodel.note;

import com.lorrovik.common.model.vo.Note3;

import java.util.Comparator;

import util.DateFormatUtils;

public final class CreatedDateTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return DateFormatUtils.compare(((Note3) obj2).getCreatedDateTime(), ((Note3) obj).getCreatedDateTime());
    }
}
