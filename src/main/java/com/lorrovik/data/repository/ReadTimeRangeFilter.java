/*
 * Keeps a shared default status set {0, 1, 2} and a static filter that narrows reading-time
 * records to a time window.
 */
package com.lorrovik.data.repository;

import java.util.ArrayList;
import java.util.Set;

import com.lorrovik.common.model.vo.ReadTimeRecord;
import com.lorrovik.common.model.vo.ReadTimeRecord;

public abstract class ReadTimeRangeFilter {

    public static final Set<Integer> defaultStatuses = kotlin.collections.SetsKt.setOf(new Integer[]{0,
            1, 2});

    // Splits the records by day, then keeps exact-date ones that start inside [fromTime, toTime]
    public static final ArrayList<ReadTimeRecord> filterByReadTime(ArrayList<ReadTimeRecord> source, long fromTime, long toTime) {
        // Every source record is expanded through splitByDay and the pieces are gathered into one
        // list. An empty source gives an empty result.
        ArrayList<ReadTimeRecord> tempReadTimeList = new ArrayList<>();
        for (ReadTimeRecord record : source) {
            kotlin.collections.CollectionsKt.addAll(tempReadTimeList,
                    (Iterable) ReadTimeRecord.Companion.splitByDay(record));
        }

        ArrayList<ReadTimeRecord> filtered = new ArrayList<>();
        for (ReadTimeRecord record : tempReadTimeList) {
            // Only records whose fuzzy read date is 0 are tested. With fromTime 100 and toTime
            // 200, a start of 200 passes and 201 fails. If fromTime is greater than toTime,
            // nothing passes.
            if (record.getFuzzyReadDate() == 0L) {
                long startReadTime = record.getStartReadTime();
                if (fromTime <= startReadTime && startReadTime <= toTime) {
                    filtered.add(record);
                }
            }
        }
        return filtered;
    }
}
